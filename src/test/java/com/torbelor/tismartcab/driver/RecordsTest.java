/*
 * Robolectric tests that open the driver's service-history, month-history and billing-statement
 * screens and check their counts, addresses and amounts against the backend's state. Each expected
 * value is recomputed from the backend's "services" array through finished(), which keeps IdStatus
 * 20 entries inside an inclusive day range and orders them by "_at", newest first. Screens are
 * reached by clicking rows and then waiting for the started activity with next(), so each test
 * walks the same drill-down the user does. The error tests make a named backend call fail with a
 * code, read the alert, and press one of its buttons to check whether the screen retries or
 * finishes.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.billing_statement.view.activities.BillingStatementDailyActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.activities.ServiceHistoryActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.HistoricDetailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The exact alert text expected when a history or billing list call fails; the billing tests
     * append a retry question to it.
     */
    private static final String SERVER_DOWN = "El servidor no está disponible en estos momentos. Intentelo nuevamente";

    /**
     * Waits for the activity that a click on from started (passing 10000 to Host.next), then
     * settles another 500 so the new screen's loads finish before its views are read.
     */
    private static Activity next(Activity from) {
        Activity next = Host.next(from, 10000);
        Host.settle(500);
        return next;
    }

    /**
     * Picks the adapter's final position, count minus one; the tests click it to open the screens
     * for older periods, and an empty list would make the index -1.
     */
    private static View lastRow(Activity activity, int list) {
        return Host.row(activity, list, ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount() - 1);
    }

    /** The stand-in's finished services of the driver between the two days, the latest first. */
    private static List<JsonObject> finished(LocalDate from, LocalDate to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Host.backend().state().getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            // Both day bounds are inclusive: with from and to both set to one day, only services
            // dated that day are kept, and only entries with IdStatus 20 count.
            if (s.get("IdStatus").getAsInt() == 20 && !day(s).isBefore(from) && !day(s).isAfter(to)) list.add(s);
        }
        // Compares y before x to get descending "_at", so get(0) is the latest service, which the
        // screens are expected to show at the top.
        list.sort((x, y) -> Long.compare(y.get("_at").getAsLong(), x.get("_at").getAsLong()));
        return list;
    }

    /**
     * MIN and MAX keep every IdStatus 20 service whatever its date; callers take get(0), which
     * throws when there is none.
     */
    private static List<JsonObject> finished() {
        return finished(LocalDate.MIN, LocalDate.MAX);
    }

    /**
     * DateService must be day/month/four-digit year, so "07/03/2019" becomes 7 March; any other
     * shape throws DateTimeParseException.
     */
    private static LocalDate day(JsonObject service) {
        return LocalDate.parse(service.get("DateService").getAsString(), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static String get(JsonObject service, String key) {
        return service.get(key).getAsString();
    }

    /**
     * Sums ServicePrice in the screens' "S/. " format, with Locale.US so the decimal mark is a
     * dot. With cashOnly, a service whose IdPayType isn't 1 adds 0: prices 10.5 (type 1) and 4
     * (type 2) give "S/. 14.50", or "S/. 10.50" cash only.
     */
    private static String money(List<JsonObject> services, boolean cashOnly) {
        double sum = 0;
        for (JsonObject s : services) sum += cashOnly && s.get("IdPayType").getAsInt() != 1 ? 0 : s.get("ServicePrice").getAsDouble();
        return String.format(Locale.US, "S/. %.2f", sum);
    }

    @Test
    public void serviceHistoryShowsTheLastDaysTheirServicesAndADetail() {
        Activity daily = Host.drawer(Host.login(), R.id.navMenuServiceHistory);
        // The daily list covers seven days counting today: now minus 6 through now.
        List<JsonObject> week = finished(LocalDate.now().minusDays(6), LocalDate.now());
        // The week's newest service belongs to the first day row and to the first service row of
        // that day; this throws if the week is empty.
        JsonObject last = week.get(0);
        List<JsonObject> lastDay = finished(day(last), day(last));
        // The header counts the whole week, while the first row counts only the newest day's
        // services.
        assertEquals(week.size() + " servicios", Host.text(daily, R.id.tvHistoryDailyServices));
        View first = Host.row(daily, R.id.rvHistoryDaily, 0);
        assertEquals(lastDay.size() + " servicios", Host.text(first, R.id.tvItemHistoryDailyServices));

        first.performClick();
        Activity day = next(daily);
        assertEquals(lastDay.size() + " servicios", Host.text(day, R.id.tvHistoryServices));
        // Rows on the day screen must follow the same newest-first order as finished(), matched by
        // origin address.
        for (int n = 0; n < lastDay.size(); n++)
            assertEquals(get(lastDay.get(n), "InitialAddress"), Host.text(Host.row(day, R.id.rvHistory, n), R.id.tvItemHistoryOrigin));

        Host.row(day, R.id.rvHistory, 0).performClick();
        Activity detail = next(day);
        assertEquals(get(last, "FinalAddress"), Host.text(detail, R.id.tvHistoryDetailAddressDestiny));
        assertEquals(get(last, "PayType"), Host.text(detail, R.id.tvHistoryDetailPaymentType));
        // The detail shows a single price in the same "S/. " format as the list totals.
        assertEquals(money(List.of(last), false), Host.text(detail, R.id.tvHistoryDetailServiceAmount));
    }

    @Test
    public void serviceHistoryMoreGoesThroughTheWeeksAndTheirDays() {
        Activity daily = Host.drawer(Host.login(), R.id.navMenuServiceHistory);
        // The last row of the daily list opens the weekly screen rather than a day.
        lastRow(daily, R.id.rvHistoryDaily).performClick();
        Activity weeks = next(daily);
        JsonObject last = finished().get(0);
        // with(MONDAY) moves back to the Monday of the ISO week holding the latest service, so a
        // Thursday maps to three days earlier; the first week row is expected to be that week.
        LocalDate monday = day(last).with(DayOfWeek.MONDAY);

        Host.row(weeks, R.id.rvHistoryServices, 0).performClick();
        Activity days = next(weeks);
        // The week runs Monday through Sunday, both days included.
        assertEquals(finished(monday, monday.plusDays(6)).size() + " servicios", Host.text(days, R.id.tvHistoryDayServices));

        Host.row(days, R.id.rvHistoryDay, 0).performClick();
        Activity day = next(days);
        assertEquals(finished(day(last), day(last)).size() + " servicios", Host.text(day, R.id.tvHistoryServices));
        assertEquals(get(last, "InitialAddress"), Host.text(Host.row(day, R.id.rvHistory, 0), R.id.tvItemHistoryOrigin));
    }

    @Test
    public void billingStatementsShowADayAClosedPeriodAndTheCurrentOne() {
        Activity main = Host.login();
        // left before the statement came, the screen takes no answer
        Host.leftBeforeTheAnswer(new Intent(main, BillingStatementDailyActivity.class));
        Activity daily = Host.drawer(main, R.id.navMenuBillingStatement);
        List<JsonObject> week = finished(LocalDate.now().minusDays(6), LocalDate.now());
        // The newest day with a service within the last seven days, which is the first row of the
        // daily statement.
        List<JsonObject> lastDay = finished(day(week.get(0)), day(week.get(0)));
        assertEquals(week.size() + " servicios", Host.text(daily, R.id.tvBillingStatementServices));

        Host.row(daily, R.id.rvBillingStatementDaily, 0).performClick();
        Activity dayDetail = next(daily);
        assertEquals(lastDay.size() + " servicios", Host.text(dayDetail, R.id.tvBillingStatementDailyDetailServices));
        assertEquals(money(lastDay, false), Host.text(dayDetail, R.id.tvBillingStatementDailyDetailTotalServices));
        // The cash line counts only services with IdPayType 1, while the total above counts all of
        // them.
        assertEquals(money(lastDay, true), Host.text(dayDetail, R.id.tvBillingStatementDailyDetailCashReceived));

        // Services from this Monday on belong to the open period, so closed periods end the day
        // before.
        LocalDate thisMonday = LocalDate.now().with(DayOfWeek.MONDAY);
        // The newest service before this Monday gives the latest closed week once its date is
        // moved to that week's Monday; this throws if no service is older than this week.
        LocalDate closed = day(finished(LocalDate.MIN, thisMonday.minusDays(1)).get(0)).with(DayOfWeek.MONDAY);
        List<JsonObject> closedWeek = finished(closed, closed.plusDays(6));
        // The daily list's last row opens the periods screen, whose first row is expected to be
        // that closed week.
        lastRow(daily, R.id.rvBillingStatementDaily).performClick();
        Activity periods = next(daily);
        Host.row(periods, R.id.rvBillingStatement, 0).performClick();
        Activity period = next(periods);
        assertEquals(closedWeek.size() + " servicios", Host.text(period, R.id.tvBillingStatementDetailServices));
        assertEquals(money(closedWeek, false), Host.text(period, R.id.tvBillingStatementDetailTotalServices));

        List<JsonObject> thisWeek = finished(thisMonday, thisMonday.plusDays(6));
        // llBillingStatementDaily opens the current period, checked against this Monday through
        // Sunday.
        daily.findViewById(R.id.llBillingStatementDaily).performClick();
        Activity current = next(daily);
        assertEquals(thisWeek.size() + " servicios", Host.text(current, R.id.tvBillingStatementPeriodServices));
        assertEquals(money(thisWeek, false), Host.text(current, R.id.tvBillingStatementPeriodTotalServices));
    }

    /** Chooses a month and year on the spinners (position 0 is their placeholder) and searches. */
    private static void search(Activity history, int month, int year) {
        ((Spinner) history.findViewById(R.id.sp_month)).setSelection(month);
        ((Spinner) history.findViewById(R.id.sp_year)).setSelection(year == 0 ? 0 : LocalDate.now().getYear() - year + 1);
        // The tap comes after both spinners are set; the year position counts back from the
        // current year at 1, so the year before sits at 2, and 0 stays the placeholder.
        Host.tap(history, R.id.btn_search, 1500);
    }

    /**
     * Starts ServiceHistoryActivity straight from an intent built on the logged-in main activity,
     * without the drawer.
     */
    private static Activity monthHistory() {
        Activity main = Host.login();
        return Host.start(new Intent(main, ServiceHistoryActivity.class));
    }

    @Test
    public void monthHistoryListsTheServicesOfAMonthAndShowsOneInADialog() {
        Activity history = monthHistory();
        JsonObject last = finished().get(0);
        LocalDate d = day(last);
        // Searching the month of the latest service makes the result list non-empty, so row 0
        // exists.
        search(history, d.getMonthValue(), d.getYear());
        // The list size must equal the services from the 1st to the month's last day,
        // lengthOfMonth giving 28 to 31.
        assertEquals(finished(d.withDayOfMonth(1), d.withDayOfMonth(d.lengthOfMonth())).size(),
                ((RecyclerView) history.findViewById(R.id.rv_service_history)).getAdapter().getItemCount());
        View first = Host.row(history, R.id.rv_service_history, 0);
        assertEquals(get(last, "TimeService"), Host.text(first, R.id.tv_service_history_hour));
        assertEquals(get(last, "InitialAddress"), Host.text(first, R.id.tv_service_history_first_location_name));

        first.performClick();
        Host.settle(1500);
        // The detail is a DialogFragment found by its TAG on the platform FragmentManager after
        // the settle.
        Dialog dialog = ((DialogFragment) history.getFragmentManager().findFragmentByTag(HistoricDetailDialog.TAG)).getDialog();
        assertEquals(get(last, "FinalAddress"), Host.text(dialog.getWindow().getDecorView(), R.id.tvHistoricDetailDestinationAddress));
        // This dialog formats the price as "S/ " with no dot and in the default locale, unlike
        // money().
        assertEquals(String.format("S/ %.2f", last.get("ServicePrice").getAsDouble()), Host.text(dialog.getWindow().getDecorView(), R.id.tvHistoricDetailTotal));
    }

    @Test
    public void monthHistoryRefusesThePlaceholdersAndTellsAnEmptyMonthAndAServerError() {
        Activity history = monthHistory();
        // Positions 0 and 0 are both placeholders, which the screen refuses with a toast instead
        // of searching.
        search(history, 0, 0);
        assertEquals(history.getString(R.string.select_a_valid_date), ShadowToast.getTextOfLatestToast());

        // January four years back has no services, so the screen answers with the empty-month
        // alert.
        search(history, 1, LocalDate.now().getYear() - 4);
        assertEquals("No hay datos con la fecha indicada", Host.message(Host.alert()));

        JsonObject last = finished().get(0);
        // GetRidesHistory fails with this code until the call at 199 passes null and lets it
        // succeed again.
        Host.backend().fail("GetRidesHistory", "2.000");
        search(history, day(last).getMonthValue(), day(last).getYear());
        assertEquals("Error en el servicio", Host.message(Host.alert()));

        Host.backend().fail("GetRidesHistory", null);
        search(history, day(last).getMonthValue(), day(last).getYear());
        // The search at 200 loaded rows; only then GetService fails, so opening a row shows the
        // no-data alert, and pressing positive must leave no detail dialog behind.
        Host.backend().fail("GetService", "3.006");
        Host.row(history, R.id.rv_service_history, 0).performClick();
        Host.settle(1500);
        assertEquals(history.getString(R.string.error_get_service_no_data), Host.message(Host.alert()));
        Host.press(DialogInterface.BUTTON_POSITIVE);
        assertNull(history.getFragmentManager().findFragmentByTag(HistoricDetailDialog.TAG));
    }

    @Test
    public void serviceHistoryErrorsShowTheMessageAndCloseTheScreen() {
        Activity main = Host.login();
        Activity daily = Host.drawer(main, R.id.navMenuServiceHistory);
        Host.row(daily, R.id.rvHistoryDaily, 0).performClick();
        Activity day = next(daily);
        // GetService fails only after the day list has loaded, so the error reaches the detail
        // screen and not the list.
        Host.backend().fail("GetService", "3.006");
        Host.row(day, R.id.rvHistory, 0).performClick();
        Activity detail = next(day);
        assertEquals(detail.getString(R.string.error_get_service_no_data), Host.message(Host.alert()));
        // The neutral button closes the screen that showed the error.
        Host.press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(detail.isFinishing());

        // The daily-history call fails before the drawer opens the screen again, so the alert
        // appears as it starts.
        Host.backend().fail("ListDailyServiceHistoryByRange", "2.000");
        Activity again = Host.drawer(main, R.id.navMenuServiceHistory);
        assertEquals(SERVER_DOWN, Host.message(Host.alert()));
        Host.press(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(again.isFinishing());
    }

    @Test
    public void billingErrorsOfferToRetryOrClose() {
        Activity main = Host.login();
        // The failure is set before the drawer opens the screen, so its first load fails.
        Host.backend().fail("ListDailyBillingStatementByRange", "2.000");
        Activity daily = Host.drawer(main, R.id.navMenuBillingStatement);
        assertEquals(SERVER_DOWN + "\n¿Desea intentarlo nuevamente?", Host.message(Host.alert()));
        // The failure is cleared before retry is pressed, so the retried load fills the list and
        // the screen stays open.
        Host.backend().fail("ListDailyBillingStatementByRange", null);
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.settle(1000);
        assertEquals(finished(LocalDate.now().minusDays(6), LocalDate.now()).size() + " servicios", Host.text(daily, R.id.tvBillingStatementServices));
        assertFalse(daily.isFinishing());

        Host.backend().fail("CurrentPeriodBillingStatementDetail", "2.000");
        daily.findViewById(R.id.llBillingStatementDaily).performClick();
        Activity current = next(daily);
        assertEquals(SERVER_DOWN + "\n¿Desea intentarlo nuevamente?", Host.message(Host.alert()));
        // Declining the retry with the negative button finishes the current-period screen.
        Host.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(current.isFinishing());
    }
}
