/*
 * Converts ride and service history responses into domain entities. Flat ride records and a single
 * service detail become ServiceEntity objects, and range summaries become a HistoryEntity with
 * nested Day entries. A driver's day of rides becomes a HistoryEntity holding HistoryDetailEntity
 * rows. Nested structures are mapped in two levels, one private helper for the list and one for
 * each element, so list helpers return an empty list for null input while element helpers return
 * null. Date strings are parsed with the shared formatter fields and re-rendered as display labels
 * in the default locale and time zone, and a missing or unparseable value becomes "-".
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryDriverV2ResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetRidesHistoryResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.GetServiceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDailyServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListDaysServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data.ListServiceHistoryByRangeResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.HistoryEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class HistoryDataMapper {

    /**
     * Input pattern for day-level date strings (slash-separated day, month and four-digit year);
     * every range and day mapper parses with it before re-rendering through dayFormat or
     * shortDateFormat. Default lenient parsing rolls out-of-range fields over instead of failing,
     * and text after the year is ignored.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Input pattern for the ride timestamps in the V2 driver history; only their hour and minute
     * survive, via timeFormat.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Long label made of the full weekday name, the two-digit day and the full month name in the
     * default locale, with no year; used for single days: daily and per-day entries, the V2 day
     * date and the ServiceEntity lastModification.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, dd MMMM");
    /**
     * Compact label of day plus abbreviated month, used for the start and end of range summaries,
     * for example 05 Mar in an English locale.
     */
    private final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMM");
    /**
     * Output for ride times: a timestamp whose time part is 14:07:33 yields 14:07, dropping the
     * seconds and the whole date.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Copies each GetRidesHistoryResultData field by field into a new ServiceEntity, keeping list
     * order. No date is re-formatted here, so dateService and lastModification keep their raw
     * text. A null list gives null rather than an empty list, and each element must be non-null
     * because its getters are called directly.
     */
    public List<ServiceEntity> transformGetRidesHistoryResultDataListToServiceEntityList(List<GetRidesHistoryResultData> lstData) {
        List<ServiceEntity> lst = null;
        if (lstData == null) {
            lst = null;
        } else {
            lst = new ArrayList<ServiceEntity>();
            for (GetRidesHistoryResultData data : lstData) {
                ServiceEntity serviceEntity = new ServiceEntity();
                serviceEntity.setCalificationClient(data.getCalificationClient());
                serviceEntity.setCalificationService(data.getCalificationService());
                serviceEntity.setClient(data.getClient());
                serviceEntity.setDateService(data.getDateService());
                serviceEntity.setDriver(data.getDriver());
                serviceEntity.setFavorite(data.isFavorite());
                serviceEntity.setFinalAddress(data.getFinalAddress());
                serviceEntity.setFinalLatitude(data.getFinalLatitude());
                serviceEntity.setFinalLongitude(data.getFinalLongitude());
                serviceEntity.setFirstNameClient(data.getFirstNameClient());
                serviceEntity.setFirstNameDriver(data.getFirstNameDriver());
                serviceEntity.setIdClient(data.getIdClient());
                serviceEntity.setIdDriver(data.getIdDriver());
                serviceEntity.setIdPayType(data.getIdPayType());
                serviceEntity.setIdService(data.getIdService());
                serviceEntity.setIdServiceType(data.getIdServiceType());
                serviceEntity.setIdStatus(data.getIdStatus());
                serviceEntity.setIdTaxi(data.getIdTaxi());
                serviceEntity.setInitialAddress(data.getInitialAddress());
                serviceEntity.setInitialLatitude(data.getInitialLatitude());
                serviceEntity.setInitialLongitude(data.getInitialLongitude());
                serviceEntity.setLastModification(data.getLastModification());
                serviceEntity.setLastNameClient(data.getLastNameClient());
                serviceEntity.setLastNameDriver(data.getLastNameDriver());
                serviceEntity.setPayType(data.getPayType());
                serviceEntity.setServicePrice(data.getServicePrice());
                serviceEntity.setServiceType(data.getServiceType());
                // The response's status field lands in historicStatus, not in a field named
                // status.
                serviceEntity.setHistoricStatus(data.getStatus());
                serviceEntity.setTimeDelay(data.getTimeDelay());
                serviceEntity.setTimeService(data.getTimeService());
                lst.add(serviceEntity);
            }
        }
        return lst;
    }

    /**
     * Reads a dd/MM/yyyy HH:mm string as UTC and writes it back with the same pattern in the
     * device's default zone. Two formatter objects are needed because each carries its own zone.
     * For example, 15:30 UTC comes out as 10:30 on a device set to UTC-5, moving to the previous
     * day when the shift crosses midnight.
     */
    private static String convertUtcToGmt(String date) {
        SimpleDateFormat utcDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat localDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        localDateFormat.setTimeZone(TimeZone.getDefault());
        String myDate = "";

        // On a parse failure the stack trace is printed and the empty string set above is
        // returned.
        try {
            myDate = localDateFormat.format(utcDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return myDate;
    }

    /**
     * Builds the detail ServiceEntity for a single service. It copies the core fields of the list
     * mapper plus vehicle, contact, photo and fare breakdown fields. Null input returns null, and
     * the entity allocated before the check is then discarded.
     */
    public ServiceEntity transformGetServiceResultDataToServiceEntity(GetServiceResultData data) {

        ServiceEntity serviceEntity = new ServiceEntity();
        if (data == null) {
            serviceEntity = null;
        } else {
            serviceEntity.setCalificationClient(data.getCalificationClient());
            serviceEntity.setCalificationService(data.getCalificationService());
            serviceEntity.setCardNumber(data.getCardNumber());
            serviceEntity.setCellphone(data.getCellphone());
            serviceEntity.setClient(data.getClient());
            serviceEntity.setColor(data.getColor());
            serviceEntity.setDateService(data.getDateService());
            serviceEntity.setDriver(data.getDriver());
            serviceEntity.setFavorite(data.isFavorite());
            serviceEntity.setFinalAddress(data.getFinalAddress());
            serviceEntity.setFinalLatitude(data.getFinalLatitude());
            serviceEntity.setFinalLongitude(data.getFinalLongitude());
            serviceEntity.setFirstNameClient(data.getFirstNameClient());
            serviceEntity.setFirstNameDriver(data.getFirstNameDriver());
            serviceEntity.setIdClient(data.getIdClient());
            serviceEntity.setIdDriver(data.getIdDriver());
            serviceEntity.setIdPayType(data.getIdPayType());
            serviceEntity.setIdService(data.getIdService());
            serviceEntity.setIdServiceType(data.getIdServiceType());
            serviceEntity.setIdStatus(data.getIdStatus());
            serviceEntity.setIdTaxi(data.getIdTaxi());
            serviceEntity.setInitialAddress(data.getInitialAddress());
            serviceEntity.setInitialLatitude(data.getInitialLatitude());
            serviceEntity.setInitialLongitude(data.getInitialLongitude());
            // lastModification is read as dd/MM/yyyy and shown with dayFormat. The broad catch
            // stores "-" for any failure while parsing or formatting, not only a ParseException.
            try {
                serviceEntity.setLastModification(dayFormat.format(dateFormat.parse(data.getLastModification())));
            } catch (Exception ex) {
                ex.getMessage();
                serviceEntity.setLastModification("-");
            }
            // The time part is copied unchanged, so only the date half of the last modification is
            // re-formatted.
            serviceEntity.setLastModificationTime(data.getLastModificationTime());
            serviceEntity.setLastNameClient(data.getLastNameClient());
            serviceEntity.setLastNameDriver(data.getLastNameDriver());
            serviceEntity.setMarca(data.getMarca());
            serviceEntity.setModel(data.getModel());
            serviceEntity.setPayType(data.getPayType());
            serviceEntity.setPlate(data.getPlate());
            serviceEntity.setReference(data.getReference());
            // The cast narrows reputation to int; if the source value is fractional, the fraction
            // is dropped, so 4.8 becomes 4.
            serviceEntity.setReputation((int) data.getReputation());
            serviceEntity.setServicePrice(data.getServicePrice());
            serviceEntity.setServiceType(data.getServiceType());
            serviceEntity.setHistoricStatus(data.getStatus());
            serviceEntity.setTimeDelay(data.getTimeDelay());
            serviceEntity.setTimeService(data.getTimeService());
            serviceEntity.setUrlPhoto(data.getUrlPhoto());
            serviceEntity.setIdVehicleType(data.getIdVehicleType());
            serviceEntity.setVehicleType(data.getVehicleType());
            serviceEntity.setParking(data.getParking());
            serviceEntity.setPromotion(data.getPromotion());
            // Fare breakdown fields follow. Several source getters differ in name from their
            // setters, so the pairing written here, not the names, decides which response field
            // fills which entity field.
            serviceEntity.setServiceAmount(data.getServiceAmount());
            serviceEntity.setStandbyTime(data.getStandbyTime());
            serviceEntity.setToll(data.getToll());
            serviceEntity.setTotalBaseService(data.getTotalBaseServices());
            serviceEntity.setRounding(data.getRounding());
            serviceEntity.setAmountPenality(data.getMontoPenalidad());
            serviceEntity.setSubTotal(data.getSubTotal());
            serviceEntity.setReferentialPrice(data.getTarifaBase());
            serviceEntity.setPayWithMyNet(data.getPayWithMyNet());
            serviceEntity.setInsurance(data.getInsurance());
        }
        return serviceEntity;
    }

    /**
     * Maps the daily range response into a HistoryEntity carrying the total and one Day per
     * returned day. Unlike the per-day variant, it sets no range begin or end on the HistoryEntity
     * itself. Null input gives null.
     */
    public HistoryEntity transformListDailyServiceHistoryByRangeResultDataToHistoryEntity(ListDailyServiceHistoryByRangeResultData listDailyServiceHistoryByRangeResultData) {
        HistoryEntity historyEntity = null;
        if (listDailyServiceHistoryByRangeResultData == null) {
            historyEntity = null;
        } else {
            historyEntity = new HistoryEntity();
            historyEntity.setTotalServices(listDailyServiceHistoryByRangeResultData.getTotalServices());
            // The list helper never returns null, so lstDay is at least an empty list even when
            // the response has no days.
            historyEntity.setLstDay(transformListListDailyServiceHistoryByRangeResultDataDayToListHistoryEntityDay(listDailyServiceHistoryByRangeResultData.getLstDay()));
        }
        return historyEntity;
    }

    /**
     * A null list gives an empty list; a null element passes through as a null entry, since the
     * element mapper returns null for it.
     */
    private List<HistoryEntity.Day> transformListListDailyServiceHistoryByRangeResultDataDayToListHistoryEntityDay(List<ListDailyServiceHistoryByRangeResultData.Day> lstListDailyServiceHistoryByRangeResultDataDay) {
        List<HistoryEntity.Day> lstHistoryEntityDay = new ArrayList<HistoryEntity.Day>();
        if (lstListDailyServiceHistoryByRangeResultDataDay != null) {
            for (ListDailyServiceHistoryByRangeResultData.Day listDailyServiceHistoryByRangeResultDataDay : lstListDailyServiceHistoryByRangeResultDataDay) {
                lstHistoryEntityDay.add(transformListDailyServiceHistoryByRangeResultDataDayToHistoryEntityDay(listDailyServiceHistoryByRangeResultDataDay));
            }
        }
        return lstHistoryEntityDay;
    }

    private HistoryEntity.Day transformListDailyServiceHistoryByRangeResultDataDayToHistoryEntityDay(ListDailyServiceHistoryByRangeResultData.Day listDailyServiceHistoryByRangeResultDataDay) {
        HistoryEntity.Day historyEntityDay = null;
        if (listDailyServiceHistoryByRangeResultDataDay == null) {
            historyEntityDay = null;
        } else {
            // Day is an inner class, so it needs an enclosing HistoryEntity instance. A throwaway
            // one is created here, not the HistoryEntity that will later hold this Day.
            historyEntityDay = new HistoryEntity().new Day();
            historyEntityDay.setNumberOfServices(listDailyServiceHistoryByRangeResultDataDay.getNumberOfServices());
            // A missing day keeps rangeBegin null and shows "-". An unparseable day keeps its raw
            // text in rangeBegin but still shows "-".
            if (listDailyServiceHistoryByRangeResultDataDay.getDay() == null) {
                historyEntityDay.setRangeBegin(null);
                historyEntityDay.setRangeBeginFormat("-");
            } else {
                historyEntityDay.setRangeBegin(listDailyServiceHistoryByRangeResultDataDay.getDay());
                try {
                    historyEntityDay.setRangeBeginFormat(dayFormat.format(dateFormat.parse(listDailyServiceHistoryByRangeResultDataDay.getDay())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntityDay.setRangeBeginFormat("-");
                }
            }
            // Only Days built from the daily response get data set to true; the other two Day
            // builders leave it at its default.
            historyEntityDay.setData(true);
        }
        return historyEntityDay;
    }

    /**
     * Public entry for range lists: each ListServiceHistoryByRangeResultData becomes one Day
     * covering a range, in input order. Null input gives an empty list, and null elements give
     * null entries.
     */
    public List<HistoryEntity.Day> transformListListServiceHistoryByRangeResultDataToListHistoryEntityDay(List<ListServiceHistoryByRangeResultData> lstListServiceHistoryByRangeResultData) {
        List<HistoryEntity.Day> lstHistoryEntityDay = new ArrayList<HistoryEntity.Day>();
        if (lstListServiceHistoryByRangeResultData != null) {
            for (ListServiceHistoryByRangeResultData listServiceHistoryByRangeResultData : lstListServiceHistoryByRangeResultData) {
                lstHistoryEntityDay.add(transformListServiceHistoryByRangeResultDataToHistoryEntityDay(listServiceHistoryByRangeResultData));
            }
        }
        return lstHistoryEntityDay;
    }

    /**
     * Each range Day gets its service count, then rangeBegin and rangeEnd, each kept as raw text
     * next to a short label or "-"; no data flag is set.
     */
    private HistoryEntity.Day transformListServiceHistoryByRangeResultDataToHistoryEntityDay(ListServiceHistoryByRangeResultData listServiceHistoryByRangeResultData) {
        HistoryEntity.Day historyEntityDay = null;
        if (listServiceHistoryByRangeResultData == null) {
            historyEntityDay = null;
        } else {
            historyEntityDay = new HistoryEntity().new Day();
            historyEntityDay.setNumberOfServices(listServiceHistoryByRangeResultData.getNumberOfServices());
            if (listServiceHistoryByRangeResultData.getRangeBegin() == null) {
                historyEntityDay.setRangeBegin(null);
                historyEntityDay.setRangeBeginFormat("-");
            } else {
                historyEntityDay.setRangeBegin(listServiceHistoryByRangeResultData.getRangeBegin());
                // Range bounds use the short day-month label, so a range reads like 01 Mar to 07
                // Mar in an English locale. Each bound has its own try, so one can be "-" while
                // the other is formatted.
                try {
                    historyEntityDay.setRangeBeginFormat(shortDateFormat.format(dateFormat.parse(listServiceHistoryByRangeResultData.getRangeBegin())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntityDay.setRangeBeginFormat("-");
                }
            }
            if (listServiceHistoryByRangeResultData.getRangeEnd() == null) {
                historyEntityDay.setRangeEnd(null);
                historyEntityDay.setRangeEndFormat("-");
            } else {
                historyEntityDay.setRangeEnd(listServiceHistoryByRangeResultData.getRangeEnd());
                try {
                    historyEntityDay.setRangeEndFormat(shortDateFormat.format(dateFormat.parse(listServiceHistoryByRangeResultData.getRangeEnd())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntityDay.setRangeEndFormat("-");
                }
            }
        }
        return historyEntityDay;
    }

    /**
     * Maps the per-day range response. The HistoryEntity gets the total, both range bounds as raw
     * text plus short labels, and a Day list built by the helpers below.
     */
    public HistoryEntity transformListDaysServiceHistoryByRangeResultDataToHistoryEntity(ListDaysServiceHistoryByRangeResultData listDaysServiceHistoryByRangeResultData) {
        HistoryEntity historyEntity = null;
        if (listDaysServiceHistoryByRangeResultData == null) {
            historyEntity = null;
        } else {
            historyEntity = new HistoryEntity();
            historyEntity.setTotalServices(listDaysServiceHistoryByRangeResultData.getTotalServices());
            // Bounds follow the same rule as in the Day builders: null gives null and "-", and an
            // unparseable value keeps its raw text with "-" as its label.
            if (listDaysServiceHistoryByRangeResultData.getRangeBegin() == null) {
                historyEntity.setRangeBegin(null);
                historyEntity.setRangeBeginFormat("-");
            } else {
                historyEntity.setRangeBegin(listDaysServiceHistoryByRangeResultData.getRangeBegin());
                try {
                    historyEntity.setRangeBeginFormat(shortDateFormat.format(dateFormat.parse(listDaysServiceHistoryByRangeResultData.getRangeBegin())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntity.setRangeBeginFormat("-");
                }
            }
            if (listDaysServiceHistoryByRangeResultData.getRangeEnd() == null) {
                historyEntity.setRangeEnd(null);
                historyEntity.setRangeEndFormat("-");
            } else {
                historyEntity.setRangeEnd(listDaysServiceHistoryByRangeResultData.getRangeEnd());
                try {
                    historyEntity.setRangeEndFormat(shortDateFormat.format(dateFormat.parse(listDaysServiceHistoryByRangeResultData.getRangeEnd())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntity.setRangeEndFormat("-");
                }
            }
            // The day list is built last; its helper always returns a list, so lstDay is never
            // null here.
            historyEntity.setLstDay(transformListListDaysServiceHistoryByRangeResultDataToListHistoryEntityDay(listDaysServiceHistoryByRangeResultData.getLstDay()));
        }
        return historyEntity;
    }

    private List<HistoryEntity.Day> transformListListDaysServiceHistoryByRangeResultDataToListHistoryEntityDay(List<ListDaysServiceHistoryByRangeResultData.Day> lstListDaysServiceHistoryByRangeResultDataDay) {
        List<HistoryEntity.Day> lstHistoryDay = new ArrayList<HistoryEntity.Day>();
        if (lstListDaysServiceHistoryByRangeResultDataDay != null) {
            for (ListDaysServiceHistoryByRangeResultData.Day listDaysServiceHistoryByRangeResultDataDay : lstListDaysServiceHistoryByRangeResultDataDay) {
                lstHistoryDay.add(transformListDaysServiceHistoryByRangeResultDataToHistoryEntityDay(listDaysServiceHistoryByRangeResultDataDay));
            }
        }
        return lstHistoryDay;
    }

    /**
     * Each day entry gets its count and a long dayFormat label taken from rangeBegin; rangeEnd is
     * never set on these Days.
     */
    private HistoryEntity.Day transformListDaysServiceHistoryByRangeResultDataToHistoryEntityDay(ListDaysServiceHistoryByRangeResultData.Day listDaysServiceHistoryByRangeResultDataDay) {
        HistoryEntity.Day historyEntityDay = null;
        if (listDaysServiceHistoryByRangeResultDataDay == null) {
            historyEntityDay = null;
        } else {
            historyEntityDay = new HistoryEntity().new Day();
            historyEntityDay.setNumberOfServices(listDaysServiceHistoryByRangeResultDataDay.getNumberOfServices());
            if (listDaysServiceHistoryByRangeResultDataDay.getRangeBegin() == null) {
                historyEntityDay.setRangeBegin(null);
                historyEntityDay.setRangeBeginFormat("-");
            } else {
                historyEntityDay.setRangeBegin(listDaysServiceHistoryByRangeResultDataDay.getRangeBegin());
                try {
                    historyEntityDay.setRangeBeginFormat(dayFormat.format(dateFormat.parse(listDaysServiceHistoryByRangeResultDataDay.getRangeBegin())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntityDay.setRangeBeginFormat("-");
                }
            }
        }
        return historyEntityDay;
    }

    /**
     * Maps a driver's single-day ride history: numberOfServices becomes the total, dayDate fills
     * rangeBegin with its long day label, and each ride becomes a HistoryDetailEntity. No rangeEnd
     * is set, and null input gives null.
     */
    public HistoryEntity transformGetRidesHistoryDriverV2ResultDataToHistoryEntity(GetRidesHistoryDriverV2ResultData getRidesHistoryDriverV2ResultData) {
        HistoryEntity historyEntity = null;
        if (getRidesHistoryDriverV2ResultData == null) {
            historyEntity = null;
        } else {
            historyEntity = new HistoryEntity();
            historyEntity.setTotalServices(getRidesHistoryDriverV2ResultData.getNumberOfServices());
            // A null or unparseable dayDate shows "-". Otherwise the label holds the weekday, day
            // and month without the year, while the raw dayDate stays in rangeBegin.
            if (getRidesHistoryDriverV2ResultData.getDayDate() == null) {
                historyEntity.setRangeBegin(null);
                historyEntity.setRangeBeginFormat("-");
            } else {
                historyEntity.setRangeBegin(getRidesHistoryDriverV2ResultData.getDayDate());
                try {
                    historyEntity.setRangeBeginFormat(dayFormat.format(dateFormat.parse(getRidesHistoryDriverV2ResultData.getDayDate())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyEntity.setRangeBeginFormat("-");
                }
            }
            historyEntity.setLstHistoryDetailEntity(transformListGetRidesHistoryDriverV2ResultDataServiceToListHistoryDetailEntity(getRidesHistoryDriverV2ResultData.getLstService()));
        }
        return historyEntity;
    }

    /**
     * A null ride list yields an empty detail list; null rides yield null entries.
     */
    private List<HistoryDetailEntity> transformListGetRidesHistoryDriverV2ResultDataServiceToListHistoryDetailEntity(List<GetRidesHistoryDriverV2ResultData.Service> lstGetRidesHistoryDriverV2ResultDataService) {
        List<HistoryDetailEntity> lstHistoryDetailEntity = new ArrayList<HistoryDetailEntity>();
        if (lstGetRidesHistoryDriverV2ResultDataService != null) {
            for (GetRidesHistoryDriverV2ResultData.Service getRidesHistoryDriverV2ResultDataService : lstGetRidesHistoryDriverV2ResultDataService) {
                lstHistoryDetailEntity.add(transformGetRidesHistoryDriverV2ResultDataServiceToHistoryDetailEntity(getRidesHistoryDriverV2ResultDataService));
            }
        }
        return lstHistoryDetailEntity;
    }

    /**
     * Each ride keeps its id and both addresses. dateService and lastModification are parsed as
     * yyyy-MM-dd HH:mm:ss and reduced to HH:mm, so the raw timestamps are not kept on the detail
     * entity.
     */
    private HistoryDetailEntity transformGetRidesHistoryDriverV2ResultDataServiceToHistoryDetailEntity(GetRidesHistoryDriverV2ResultData.Service getRidesHistoryDriverV2ResultDataService) {
        HistoryDetailEntity historyDetailEntity = null;
        if (getRidesHistoryDriverV2ResultDataService == null) {
            historyDetailEntity = null;
        } else {
            historyDetailEntity = new HistoryDetailEntity();
            historyDetailEntity.setFinalAddress(getRidesHistoryDriverV2ResultDataService.getFinalAddress());
            historyDetailEntity.setInitialAddress(getRidesHistoryDriverV2ResultDataService.getInitialAddress());
            historyDetailEntity.setIdService(getRidesHistoryDriverV2ResultDataService.getIdService());
            if (getRidesHistoryDriverV2ResultDataService.getDateService() == null) {
                historyDetailEntity.setDateService("-");
            } else {
                try {
                    historyDetailEntity.setDateService(timeFormat.format(dateTimeFormat.parse(getRidesHistoryDriverV2ResultDataService.getDateService())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyDetailEntity.setDateService("-");
                }
            }
            // lastModification is converted in its own block, so a bad value here does not blank
            // the already-set dateService, and the reverse holds too.
            if (getRidesHistoryDriverV2ResultDataService.getLastModification() == null) {
                historyDetailEntity.setLastModification("-");
            } else {
                try {
                    historyDetailEntity.setLastModification(timeFormat.format(dateTimeFormat.parse(getRidesHistoryDriverV2ResultDataService.getLastModification())));
                } catch (ParseException pex) {
                    pex.printStackTrace();
                    historyDetailEntity.setLastModification("-");
                }
            }
        }
        return historyDetailEntity;
    }

}
