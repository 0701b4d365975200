/*
 * Turns billing-statement responses from the data layer into the domain's BillingStatementEntity
 * and BillingStatementDailyEntity, with one public method per response shape. Numbers and ids are
 * copied unchanged. Date strings are parsed with the shared dd/MM/yyyy format and re-rendered for
 * display, either as weekday, day and month or as a short day and month. A null date, or one that
 * fails to parse, becomes "-"; a null response or list item maps to null; a null list gives an
 * empty list. The three formatters are instance fields, so every call on one mapper reuses the
 * same formatter objects.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.BillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.CurrentPeriodBillingStatementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.DailyBillingStatementByRangeDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListBillingStatementByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.billing_statement.data.ListDailyBillingStatementByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementDailyEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.BillingStatementEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BillingStatementDataMapper {

  /**
   * Input format for every date string in the responses. DateFormat.parse reads from the start of
   * the text, and because it is lenient by default it rolls out-of-range values over, so day 32 of
   * month 01 parses as day 01 of month 02.
   */
  private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
  /**
   * Long display form for daily dates: full weekday name, two-digit day and full month name, with
   * the year dropped. No Locale is passed, so names follow the default locale.
   */
  private final SimpleDateFormat sdfD = new SimpleDateFormat("EEEE, dd MMMM");
  /**
   * Short display form for due, start, end and begin dates: two-digit day and abbreviated month,
   * with the year dropped. For example, day 05 of month 03 shows as "05 Mar" in an English default
   * locale.
   */
  private final SimpleDateFormat sdfBS = new SimpleDateFormat("dd MMM");

  /**
   * Maps a daily statement list for a range. Totals are copied, and the day list goes through the
   * list helper, so a non-null result always has a non-null lstDay. Returns null when the response
   * itself is null.
   */
  public BillingStatementDailyEntity transformListDailyBillingStatementByRangeResulDataToBillingStatementDailyEntity(
      final ListDailyBillingStatementByRangeResultData listDailyBillingStatementByRangeResultData
  ) {
    BillingStatementDailyEntity billingStatementDailyEntity;

    if (listDailyBillingStatementByRangeResultData == null) {
      billingStatementDailyEntity = null;
    } else {
      billingStatementDailyEntity = new BillingStatementDailyEntity();
      billingStatementDailyEntity.setTotalAmount(listDailyBillingStatementByRangeResultData.getTotalAmount());
      billingStatementDailyEntity.setTotalServices(listDailyBillingStatementByRangeResultData.getTotalServices());
      billingStatementDailyEntity.setLstDay(
          transformListListDailyBillingStatementByRangeResulDataDayToListBillingStatementDailyEntityDay(
              listDailyBillingStatementByRangeResultData.getLstDay()
          )
      );
    }
    return billingStatementDailyEntity;
  }

  /**
   * Returns a new list in the input's order, or an empty list when the input is null. A null day
   * element produces a null entry rather than being skipped, so input and output sizes match.
   */
  private List<BillingStatementDailyEntity.Day> transformListListDailyBillingStatementByRangeResulDataDayToListBillingStatementDailyEntityDay(
      final List<ListDailyBillingStatementByRangeResultData.Day> lstListDailyBillingStatementByRangeResultDataDay
  ) {
    final List<BillingStatementDailyEntity.Day> lstBillingStatementDailyEntityDay = new ArrayList<>();

    if (lstListDailyBillingStatementByRangeResultDataDay != null) {
      for (ListDailyBillingStatementByRangeResultData.Day day : lstListDailyBillingStatementByRangeResultDataDay) {
        lstBillingStatementDailyEntityDay.add(
            transformListDailyBillingStatementByRangeResulDataDayToBillingStatementDailyEntityDay(
                day
            )
        );
      }
    }
    return lstBillingStatementDailyEntityDay;
  }

  private BillingStatementDailyEntity.Day transformListDailyBillingStatementByRangeResulDataDayToBillingStatementDailyEntityDay(
      final ListDailyBillingStatementByRangeResultData.Day listDailyBillingStatementByRangeResultDataDay
  ) {
    BillingStatementDailyEntity.Day billingStatementDailyEntityDay;

    if (listDailyBillingStatementByRangeResultDataDay == null) {
      billingStatementDailyEntityDay = null;
    } else {
      // Day is an inner class of BillingStatementDailyEntity, so creating it needs an enclosing
      // instance; a fresh outer object is made for each day just to serve as that instance.
      billingStatementDailyEntityDay =
          (new BillingStatementDailyEntity()).new Day();
      billingStatementDailyEntityDay.setBalanceReceivable(listDailyBillingStatementByRangeResultDataDay.getBalanceReceivable());
      if (listDailyBillingStatementByRangeResultDataDay.getDayDate() == null) {
        billingStatementDailyEntityDay.setDayDate("-");
      } else {
        try {
          // Parsing with sdf and then formatting with sdfD turns the dd/MM/yyyy string into a
          // label such as "Monday, 05 March" when that date falls on a Monday. A ParseException is
          // thrown when the text does not begin with a date in that pattern; it is printed, and
          // the day then shows "-", just as a null date does.
          billingStatementDailyEntityDay.setDayDate(sdfD.format(sdf.parse(listDailyBillingStatementByRangeResultDataDay.getDayDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementDailyEntityDay.setDayDate("-");
        }
      }
      billingStatementDailyEntityDay.setIdBillingStatementDay(listDailyBillingStatementByRangeResultDataDay.getIdBillingStatementDaily());
      billingStatementDailyEntityDay.setNumberOfServices(listDailyBillingStatementByRangeResultDataDay.getNumberOfServices());
      // Every day built from a response element gets the data flag set to true; null elements
      // return earlier and never reach this line.
      billingStatementDailyEntityDay.setData(true);
    }
    return billingStatementDailyEntityDay;
  }

  /**
   * Public entry for the period list. Returns a new list of the same size and order, or an empty
   * list for null input; a null item becomes a null entry.
   */
  public List<BillingStatementEntity> transformListListBillingStatementByRangeResultDataItemToListBillingStatementEntity(
      final List<ListBillingStatementByRangeResultData.Item> lstListBillingStatementByRangeResultDataItem) {
    final List<BillingStatementEntity> lstBillingStatementEntity = new ArrayList<>();

    if (lstListBillingStatementByRangeResultDataItem != null) {
      for (ListBillingStatementByRangeResultData.Item item : lstListBillingStatementByRangeResultDataItem) {
        lstBillingStatementEntity.add(transformListBillingStatementByRangeResultDataItemToBillingStatementEntity(item));
      }
    }
    return lstBillingStatementEntity;
  }

  /**
   * Reformats the due, end and start dates into the short day-and-month form, each on its own. A
   * bad or missing value turns only that one field into "-" and leaves the others unaffected.
   */
  private BillingStatementEntity transformListBillingStatementByRangeResultDataItemToBillingStatementEntity(ListBillingStatementByRangeResultData.Item listBillingStatementByRangeResultDataItem) {

    BillingStatementEntity billingStatementEntity;

    if (listBillingStatementByRangeResultDataItem == null) {

      billingStatementEntity = null;

    } else {

      billingStatementEntity = new BillingStatementEntity();
      billingStatementEntity.setBalanceReceivable(listBillingStatementByRangeResultDataItem.getBalanceReceivable());

      if (listBillingStatementByRangeResultDataItem.getDueDate() == null) {
        billingStatementEntity.setDueDate("-");
      } else {
        try {
          billingStatementEntity.setDueDate(sdfBS.format(sdf.parse(listBillingStatementByRangeResultDataItem.getDueDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setDueDate("-");
        }
      }

      if (listBillingStatementByRangeResultDataItem.getEndDate() == null) {
        billingStatementEntity.setEndDate("-");
      } else {
        try {
          billingStatementEntity.setEndDate(sdfBS.format(sdf.parse(listBillingStatementByRangeResultDataItem.getEndDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setEndDate("-");
        }
      }

      billingStatementEntity.setIdBillingStatement(listBillingStatementByRangeResultDataItem.getIdBillingStatement());
      // The issue date is copied as received, without the parse and reformat applied to the other
      // dates.
      billingStatementEntity.setIssueDate(listBillingStatementByRangeResultDataItem.getIssueDate());
      billingStatementEntity.setNumberOfServices(listBillingStatementByRangeResultDataItem.getNumberOfServices());

      if (listBillingStatementByRangeResultDataItem.getStartDate() == null) {
        billingStatementEntity.setStartDate("-");
      } else {
        try {
          billingStatementEntity.setStartDate(sdfBS.format(sdf.parse(listBillingStatementByRangeResultDataItem.getStartDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setStartDate("-");
        }
      }
    }
    return billingStatementEntity;
  }

  /**
   * Maps one day's detail. All amounts, counts and the daily id are copied, and only the day date
   * is reformatted, into the long weekday form. Returns null for null input.
   */
  public BillingStatementEntity transformDailyBillingStatementByRangeDetailResultDataToBillingStatementEntity(
      final DailyBillingStatementByRangeDetailResultData dailyBillingStatementByRangeDetailResultData) {
    BillingStatementEntity billingStatementEntity;

    if (dailyBillingStatementByRangeDetailResultData == null) {

      billingStatementEntity = null;

    } else {

      billingStatementEntity = new BillingStatementEntity();
      billingStatementEntity.setBalanceReceivable(dailyBillingStatementByRangeDetailResultData.getBalanceReceivable());
      billingStatementEntity.setCashReceived(dailyBillingStatementByRangeDetailResultData.getCashReceived());
      billingStatementEntity.setComission(dailyBillingStatementByRangeDetailResultData.getComission());

      if (dailyBillingStatementByRangeDetailResultData.getDayDate() == null) {
        billingStatementEntity.setDayDate("-");
      } else {
        try {
          billingStatementEntity.setDayDate(sdfD.format(sdf.parse(dailyBillingStatementByRangeDetailResultData.getDayDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setDayDate("-");
        }
      }

      billingStatementEntity.setIdBillingStatementDaily(dailyBillingStatementByRangeDetailResultData.getIdBillingStatementDaily());
      billingStatementEntity.setNumberOfServices(dailyBillingStatementByRangeDetailResultData.getNumberOfServices());
      billingStatementEntity.setParking(dailyBillingStatementByRangeDetailResultData.getParking());
      billingStatementEntity.setPromotion(dailyBillingStatementByRangeDetailResultData.getPromotion());
      billingStatementEntity.setServiceAmount(dailyBillingStatementByRangeDetailResultData.getServiceAmount());
      billingStatementEntity.setStandbyTime(dailyBillingStatementByRangeDetailResultData.getStandbyTime());
      billingStatementEntity.setToll(dailyBillingStatementByRangeDetailResultData.getToll());
      billingStatementEntity.setTotalBaseServices(dailyBillingStatementByRangeDetailResultData.getTotalBaseServices());
      billingStatementEntity.setTotalServices(dailyBillingStatementByRangeDetailResultData.getTotalServices());
    }
    return billingStatementEntity;
  }

  /**
   * Maps one period's detail. Due, end and start dates use the short form, while the issue date
   * stays as received. Both the statement id and the period id are copied, and no day date is set.
   */
  public BillingStatementEntity transformBillingStatementByRangeDetailResultDataToBillingStatementEntity(
      final BillingStatementByRangeDetailResultData billingStatementByRangeDetailResultData) {
    BillingStatementEntity billingStatementEntity;

    if (billingStatementByRangeDetailResultData == null) {

      billingStatementEntity = null;

    } else {

      billingStatementEntity = new BillingStatementEntity();
      billingStatementEntity.setBalanceReceivable(billingStatementByRangeDetailResultData.getBalanceReceivable());
      billingStatementEntity.setCashReceived(billingStatementByRangeDetailResultData.getCashReceived());
      billingStatementEntity.setComission(billingStatementByRangeDetailResultData.getComission());

      if (billingStatementByRangeDetailResultData.getDueDate() == null) {
        billingStatementEntity.setDueDate("-");
      } else {
        try {
          billingStatementEntity.setDueDate(sdfBS.format(sdf.parse(billingStatementByRangeDetailResultData.getDueDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setDueDate("-");
        }
      }

      if (billingStatementByRangeDetailResultData.getEndDate() == null) {
        billingStatementEntity.setEndDate("-");
      } else {
        try {
          billingStatementEntity.setEndDate(sdfBS.format(sdf.parse(billingStatementByRangeDetailResultData.getEndDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setEndDate("-");
        }
      }

      billingStatementEntity.setIdBillingStatement(billingStatementByRangeDetailResultData.getIdBillingStatement());
      billingStatementEntity.setIdBillingStatementPeriod(billingStatementByRangeDetailResultData.getIdBillingStatementPeriod());
      billingStatementEntity.setIssueDate(billingStatementByRangeDetailResultData.getIssueDate());
      billingStatementEntity.setNumberOfServices(billingStatementByRangeDetailResultData.getNumberOfServices());
      billingStatementEntity.setParking(billingStatementByRangeDetailResultData.getParking());
      billingStatementEntity.setPromotion(billingStatementByRangeDetailResultData.getPromotion());
      billingStatementEntity.setServiceAmount(billingStatementByRangeDetailResultData.getServiceAmount());
      billingStatementEntity.setStandbyTime(billingStatementByRangeDetailResultData.getStandbyTime());

      if (billingStatementByRangeDetailResultData.getStartDate() == null) {
        billingStatementEntity.setStartDate("-");
      } else {
        try {
          billingStatementEntity.setStartDate(sdfBS.format(sdf.parse(billingStatementByRangeDetailResultData.getStartDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setStartDate("-");
        }
      }

      billingStatementEntity.setToll(billingStatementByRangeDetailResultData.getToll());
      billingStatementEntity.setTotalBaseServices(billingStatementByRangeDetailResultData.getTotalBaseServices());
      billingStatementEntity.setTotalServices(billingStatementByRangeDetailResultData.getTotalServices());
    }
    return billingStatementEntity;
  }

  /**
   * Maps the current period's detail, which has a begin date in place of a start date and carries
   * no ids, issue date or due date. Begin and end dates use the short form, and every other value
   * is copied unchanged; null input returns null.
   */
  public BillingStatementEntity transformCurrentPeriodBillingStatementDetailResultDataToBillingStatementEntity(
      final CurrentPeriodBillingStatementDetailResultData currentPeriodBillingStatementDetailResultData
  ) {
    BillingStatementEntity billingStatementEntity;

    if (currentPeriodBillingStatementDetailResultData == null) {

      billingStatementEntity = null;

    } else {

      billingStatementEntity = new BillingStatementEntity();
      billingStatementEntity.setBalanceReceivable(currentPeriodBillingStatementDetailResultData.getBalanceReceivable());

      if (currentPeriodBillingStatementDetailResultData.getBeginDate() == null) {
        billingStatementEntity.setBeginDate("-");
      } else {
        try {
          billingStatementEntity.setBeginDate(sdfBS.format(sdf.parse(currentPeriodBillingStatementDetailResultData.getBeginDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setBeginDate("-");
        }
      }

      billingStatementEntity.setCashReceived(currentPeriodBillingStatementDetailResultData.getCashReceived());
      billingStatementEntity.setComission(currentPeriodBillingStatementDetailResultData.getComission());

      if (currentPeriodBillingStatementDetailResultData.getEndDate() == null) {
        billingStatementEntity.setEndDate("-");
      } else {
        try {
          billingStatementEntity.setEndDate(sdfBS.format(sdf.parse(currentPeriodBillingStatementDetailResultData.getEndDate())));
        } catch (ParseException pex) {
          pex.printStackTrace();
          billingStatementEntity.setEndDate("-");
        }
      }

      billingStatementEntity.setNumberOfServices(currentPeriodBillingStatementDetailResultData.getNumberOfServices());
      billingStatementEntity.setParking(currentPeriodBillingStatementDetailResultData.getParking());
      billingStatementEntity.setPromotion(currentPeriodBillingStatementDetailResultData.getPromotion());
      billingStatementEntity.setServiceAmount(currentPeriodBillingStatementDetailResultData.getServiceAmount());
      billingStatementEntity.setStandbyTime(currentPeriodBillingStatementDetailResultData.getStandbyTime());
      billingStatementEntity.setToll(currentPeriodBillingStatementDetailResultData.getToll());
      billingStatementEntity.setTotalBaseServices(currentPeriodBillingStatementDetailResultData.getTotalBaseServices());
      billingStatementEntity.setTotalServices(currentPeriodBillingStatementDetailResultData.getTotalServices());
    }
    return billingStatementEntity;
  }
}
