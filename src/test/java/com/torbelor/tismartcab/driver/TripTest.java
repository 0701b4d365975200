/*
 * End-to-end Robolectric tests that drive the driver app through trips against the Backend held by
 * Host, tapping views and dialogs and then reading the service record the backend keeps. Most
 * tests start from assigned(), which logs in, goes online and gets one request assigned.
 * serviceId() then picks the newest service, and status() rereads its IdStatus after each tap.
 * Dialogs are found by fragment tag through dialog(), which returns null once a dialog is gone, so
 * tests can assert that it closed. The flows cover navigation, courtesy timing, destination
 * search, panic, costs with toll, voucher and delivery code, rating and both kinds of cancel.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.PlacesAutocomplete;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TripTest {

    /** Logs in, goes online with the garage's car and gets a request of the given type and payment type assigned. */
    private static Activity assigned(String type, int payType) {
        Activity main = Host.goOnline(Host.login());
        Backend backend = Host.backend();
        backend.assign(backend.createRequest(type, payType));
        // Callers tap the main screen as soon as this returns, so the pause must stay between the
        // assignment and the return.
        Host.settle(4000);
        return main;
    }

    /**
     * Takes the IdService of the last entry in the backend's services array, so it names the most
     * recently created service; call it only after the request under test exists, since an empty
     * array makes get(-1) throw.
     */
    private static int serviceId() {
        JsonObject state = Host.backend().state();
        return state.getAsJsonArray("services").get(state.getAsJsonArray("services").size() - 1).getAsJsonObject().get("IdService").getAsInt();
    }

    /**
     * Fetches the service from the backend on every call, so the status reflects whatever the last
     * tap produced.
     */
    private static int status(int serviceId) {
        return Host.backend().service(serviceId).get("IdStatus").getAsInt();
    }

    /**
     * Gives the dialog's decor view only when the tagged fragment is an added DialogFragment; a
     * missing, removed or non-dialog fragment yields null, which tests use to prove a dialog
     * closed, while callers that look up views in the result need the dialog showing.
     */
    private static View dialog(Activity activity, String tag) {
        Fragment f = activity.getFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment && f.isAdded() ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : null;
    }

    /** Types a delivery's security code into the cost dialog's four pins. */
    private static void code(View cost, String code) {
        // The k-th character of the code goes into the k-th pin, in this order, so the code needs
        // at least four characters or substring throws.
        int[] pins = {R.id.et_first_pin, R.id.et_second_pin, R.id.et_third_pin, R.id.et_forth_pin};
        for (int k = 0; k < pins.length; k++) {
            ((EditText) cost.findViewById(pins[k])).setText(code.substring(k, k + 1));
            Host.settle(300);
        }
        // The tests check the pins' resulting state (iv_validateCode, the disabled first pin)
        // right after this final pause.
        Host.settle(1000);
    }

    @Test
    public void tripFromNavigationToRatingEndsInTheRequestList() {
        Backend backend = Host.backend();
        Activity main = assigned("normal", 1);
        int id = serviceId();
        JsonObject service = backend.service(id);

        // Navigate: Waze falls back to its web link; Google Maps opens when installed.
        Host.tap(main, R.id.tv_view_route, 200);
        // With nothing registered to open the Waze link, the tap must start the web URL built from
        // the pickup coordinates; %f gives six decimals, e.g. -12.118 becomes -12.118000, and the
        // pair is then URL-encoded.
        Host.tap(dialog(main, "NavigationDialog"), R.id.btWaze, 200);
        String ll = Uri.encode(String.format(Locale.ENGLISH, "%f,%f", service.get("InitialLatitude").getAsDouble(),
                service.get("InitialLongitude").getAsDouble()), "UTF-8");
        assertEquals("https://waze.com/ul?ll=" + ll + "&navigate=yes", shadowOf(main).getNextStartedActivity().getDataString());
        // Registering a resolver entry for this intent makes the package manager report Maps as
        // installed, so the next Navigation tap must start this exact intent, compared with
        // filterEquals on action, data and package rather than extras.
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + ll + "&navigate=yes")).setPackage("com.google.android.apps.maps");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.apps.maps";
        info.activityInfo.name = "Maps";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(maps, info);
        Host.tap(main, R.id.tv_view_route, 200);
        Host.tap(dialog(main, "NavigationDialog"), R.id.btNavigation, 200);
        assertTrue(maps.filterEquals(shadowOf(main).getNextStartedActivity()));

        // Arrive: the courtesy counter counts down from configuration 8 (5 minutes).
        Host.tap(main, R.id.ibMainButton, 2500);
        // The arrive tap must leave the backend status at 17.
        assertEquals(17, status(id));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_counter_courtesy).getVisibility());
        // The counter starts at 5 minutes and has run through the 2500 ms pause, so it reads
        // 00:04:5x, e.g. 00:04:57.
        assertTrue(Host.text(main, R.id.tv_counter_courtesy_value).startsWith("00:04:5"));
        // Before aboarding, the route tap shows this notice instead of the navigation dialog, and
        // it must be dismissed before the next step.
        Host.tap(main, R.id.tv_view_route, 200);
        View notice = dialog(main, GenericConfirmationDialog.TAG);
        assertNotNull(notice);
        assertEquals("Debe \"Abordar\" para ver la navegación", Host.text(notice, R.id.tvGenericConfirmationText));
        Host.tap(notice, R.id.btGenericConfirmationPositive, 200);

        // Destination: three letters list the geocode stand-in's places; picking one sets it.
        PlacesAutocomplete places = main.findViewById(R.id.etPlaces);
        places.setText("Arequipa");
        Host.settle(2000);
        assertEquals("Av. Arequipa 2450, Lince, Lima", ((PlaceEntity) places.getAdapter().getItem(0)).getDirection());
        // The throwaway ListView carries the same adapter, so the click listener called directly
        // gets a parent whose item at position 0 is the first suggestion.
        ListView suggestions = new ListView(main);
        suggestions.setAdapter(places.getAdapter());
        places.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        Host.settle(200);
        assertEquals("Av. Arequipa 2450, Lince, Lima", places.getText().toString());

        // Aboard: stops the counter; its STOPPED broadcast sends AboardToServiceV2 with 0 over-time minutes.
        Host.tap(main, R.id.ibMainButton, 3000);
        // Reread after the aboard tap: status 18 and zero courtesy minutes, because the counter
        // was stopped inside its 5 minutes.
        service = backend.service(id);
        assertEquals(18, service.get("IdStatus").getAsInt());
        assertEquals(0, service.get("_courtesy").getAsInt());
        assertEquals(View.GONE, main.findViewById(R.id.rl_counter_courtesy).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_panic).getVisibility());
        assertTrue(Host.screen(main).contains("Av. Arequipa 2450, Lince, Lima"));

        // Panic: the dialog counts down 5 s, then GeneratePanic.
        Host.tap(main, R.id.tv_alet_panic, 200);
        assertNotNull(dialog(main, "PanicServiceDialog"));
        // Idling the main looper for 6 s passes the 5 s countdown, so the panic is sent without
        // any further tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Host.settle(1000);
        assertEquals(1, backend.service(id).get("_panics").getAsInt());

        // Finalize: the route's trace, then the stand-in's cost from the distance and the tariff.
        Host.fix(-12.1050, -77.0310, 700);
        Host.fix(-12.0861, -77.0349, 700);
        Host.tap(main, R.id.ibMainButton, 4000);
        service = backend.service(id);
        assertEquals(19, service.get("IdStatus").getAsInt());
        double km = service.get("_km").getAsDouble();
        assertTrue(km > 3);
        View cost = dialog(main, "CostServiceDialog");
        // Expected base is 4.5 plus 1.2 per km, rounded to cents: with 3.5 km, 4.5 + 4.2 = 8.70,
        // shown "S/ 8.70"; Locale.ENGLISH keeps the dot as the decimal separator.
        assertEquals(String.format(Locale.ENGLISH, "S/ %.2f", Math.round((4.5 + km * 1.2) * 100) / 100.0), Host.text(cost, R.id.tvBase));
        // The voucher row stays hidden for pay type 1.
        assertEquals(View.GONE, cost.findViewById(R.id.llCostItemContainerVoucherCode).getVisibility());

        // Cost and payment: a toll through ValueDialog, then SetCost and ConfirmClientPayment.
        Host.tap(cost, R.id.tvPeaje, 200);
        EditText value = dialog(main, "ValueDialog").findViewById(R.id.tvValueValue);
        // Clearing the field must show "0.00", so typed digits are read as cents: "350" below
        // becomes S/ 3.50 on screen and a stored Toll of 3.5.
        value.setText("");
        assertEquals("0.00", value.getText().toString());
        value.setText("350");
        // The Enter key press confirms the value and closes ValueDialog.
        value.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.settle(200);
        assertEquals("S/ 3.50", Host.text(cost, R.id.tvPeaje));
        // Ending the service must move the status to 20 and open the rating dialog.
        Host.tap(cost, R.id.btEndService, 3000);
        service = backend.service(id);
        assertEquals(20, service.get("IdStatus").getAsInt());
        assertEquals(3.5, service.get("Toll").getAsDouble(), 0.001);

        // Rating: RateRide, then the empty request list.
        View rating = dialog(main, "RatingServiceDialog");
        // Submitting with no stars must show the toast and leave the dialog open.
        Host.tap(rating, R.id.bt_rating_service, 200);
        assertTrue(ShadowToast.showedToast("Debe de calificar al cliente"));
        ((RatingBar) rating.findViewById(R.id.rbRating)).setRating(4);
        ((EditText) rating.findViewById(R.id.etComments)).setText("Puntual");
        Host.tap(rating, R.id.bt_rating_service, 2000);
        assertEquals(4, backend.service(id).get("CalificationClient").getAsInt());
        assertEquals("Puntual", backend.service(id).get("_comment").getAsString());
        // After a valid rating the dialog is gone and the request list fragment is back.
        assertNull(dialog(main, "RatingServiceDialog"));
        assertNotNull(main.getFragmentManager().findFragmentByTag(ServiceFragment.class.getName()));

        // A second trip in the same run of the app: arrive, then aboard.
        backend.assign(backend.createRequest("normal"));
        Host.settle(4000);
        int second = serviceId();
        Host.tap(main, R.id.ibMainButton, 2500);
        assertEquals(17, status(second));
        Host.tap(main, R.id.ibMainButton, 3000);
        assertEquals(18, status(second));
    }

    @Test
    public void waitingPastTheCourtesyTimeCountsUpAndSendsTheOverTimeMinutes() throws Exception {
        // The backend records the service as arrived 390 s before sign-in, so the resumed counter
        // is past its 5 minutes: 390 - 300 = 90 s over, shown "+ 00:01:3x". The aboard tap then
        // stores 1 over-time minute, and the cost dialog shows "1 min S/ 0.50".
        Backend backend = Host.backend();
        Activity login = Host.next(Host.launch(), 10000);
        int id = backend.forceService("normal");
        Host.sent("TaxiDriverActive", "{\"idDriver\": 101, \"idTaxi\": 11}");
        Host.sent("ArriveToService", "{\"idService\": " + id + "}");
        backend.arrivedAgo(id, 390);
        Activity main = Host.signIn(login, "conductor@example.com", "Clave2019");
        Host.settle(1500);
        Host.fix(-12.1180, -77.0270, 700);
        Host.settle(2000);
        String counter = Host.text(main, R.id.tv_counter_courtesy_value);
        assertTrue(counter, counter.startsWith("+ 00:01:3"));
        Host.tap(main, R.id.ibMainButton, 3000);
        assertEquals(18, status(id));
        assertEquals(1, backend.service(id).get("_courtesy").getAsInt());
        Host.fix(-12.1000, -77.0300, 700);
        Host.tap(main, R.id.ibMainButton, 4000);
        assertEquals("1 min S/ 0.50", Host.text(dialog(main, "CostServiceDialog"), R.id.tvWaitingPrice));
    }

    @Test
    public void deliveryShowsTheParcelAndNeedsTheSecurityCodeOrThePenalty() {
        Backend backend = Host.backend();
        Activity main = assigned("delivery", 1);
        int id = serviceId();
        // For a delivery the aboard tap opens the parcel dialog tagged "TAG" instead of aboarding
        // at once; only bt_send there moves the status to 18 and closes it.
        Host.tap(main, R.id.ibMainButton, 3000);
        View parcel = dialog(main, "TAG");
        assertTrue(Host.text(parcel, R.id.tv_name_destinatario).contains("Carmen Salas"));
        Host.tap(parcel, R.id.bt_send, 3000);
        assertEquals(18, status(id));
        assertNull(dialog(main, "TAG"));

        Host.fix(-12.1000, -77.0300, 700);
        Host.tap(main, R.id.ibMainButton, 4000);
        View cost = dialog(main, "CostServiceDialog");
        assertEquals(View.VISIBLE, cost.findViewById(R.id.ll_section_encomienda).getVisibility());
        assertEquals("Carmen Salas", Host.text(cost, R.id.tv_name_destinatario));
        // Ending without a code shows the refusal message and keeps the status at 19.
        Host.tap(cost, R.id.btEndService, 300);
        assertTrue(Host.message(ShadowDialog.getLatestDialog()).startsWith("No puede terminar el servicio sin registrar el codigo correcto"));
        assertEquals(19, status(id));

        // Code 9999 makes iv_validateCode visible, yet the end tap still leaves the status at 19.
        code(cost, "9999");
        assertEquals(View.VISIBLE, cost.findViewById(R.id.iv_validateCode).getVisibility());
        Host.tap(cost, R.id.btEndService, 300);
        assertEquals(19, status(id));

        // "No se pudo entregar" shows the stand-in's penalty and lets the service end.
        Host.tap(cost, R.id.rb_delivery_order, 300);
        assertEquals("S/ 6.00", Host.text(cost, R.id.tv_monto_penalida));
        Host.tap(cost, R.id.btEndService, 3000);
        assertEquals(20, status(id));
        assertNotNull(dialog(main, "RatingServiceDialog"));
    }

    @Test
    public void deliveryPaidByTheCompanyEndsWithTheSecurityCodeAndTheVoucher() {
        Backend backend = Host.backend();
        // Pay type 4 shows "Empresarial" and makes the voucher field visible.
        Activity main = assigned("delivery", 4);
        int id = serviceId();
        Host.tap(main, R.id.ibMainButton, 3000);
        Host.tap(dialog(main, "TAG"), R.id.bt_send, 3000);
        Host.fix(-12.1000, -77.0300, 700);
        Host.tap(main, R.id.ibMainButton, 4000);
        View cost = dialog(main, "CostServiceDialog");
        assertEquals("Empresarial", Host.text(cost, R.id.tvPaymentType));
        assertEquals(View.VISIBLE, cost.findViewById(R.id.llCostItemContainerVoucherCode).getVisibility());
        ((EditText) cost.findViewById(R.id.etVoucherCode)).setText("VALE-0425");
        // Code 1234 must disable the first pin, and the end tap then stores the voucher with
        // HasPenalty false.
        code(cost, "1234");
        assertFalse(cost.findViewById(R.id.et_first_pin).isEnabled());
        Host.tap(cost, R.id.btEndService, 3000);
        JsonObject service = backend.service(id), costs = service.getAsJsonObject("_costs");
        assertEquals(20, service.get("IdStatus").getAsInt());
        assertEquals(4, service.get("IdPayType").getAsInt());
        assertEquals("VALE-0425", costs.get("VoucherCode").getAsString());
        assertFalse(costs.get("HasPenalty").getAsBoolean());
        assertNotNull(dialog(main, "RatingServiceDialog"));
    }

    @Test
    public void dragOfTheCancelIconOntoTheTrashCancelsTheRide() {
        Activity main = assigned("normal", 1);
        int id = serviceId();
        View container = main.findViewById(R.id.rlCancelContainer), icon = main.findViewById(R.id.ivCancel), trash = main.findViewById(R.id.ivTrash);
        int[] c = new int[2], from = new int[2], to = new int[2];
        container.getLocationOnScreen(c);
        icon.getLocationOnScreen(from);
        trash.getLocationOnScreen(to);
        // Start and end points are the centres of the icon and the trash, relative to the
        // container, because the events are dispatched to the container.
        float x0 = from[0] - c[0] + icon.getWidth() / 2f, y0 = from[1] - c[1] + icon.getHeight() / 2f;
        float x1 = to[0] - c[0] + trash.getWidth() / 2f, y1 = to[1] - c[1] + trash.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten evenly spaced moves, 10 ms apart: with centres at (20, 40) and (120, 40), step 5
        // lands at (70, 40).
        for (int i = 1; i <= 10; i++)
            container.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        Host.settle(3000);
        // Dropping on the trash must leave status 21 and return to the request list.
        assertEquals(21, status(id));
        assertNotNull(main.getFragmentManager().findFragmentByTag(ServiceFragment.class.getName()));
    }

    @Test
    public void cancelByThePassengerOrTheOperatorTellsWhoAndResyncs() {
        Backend backend = Host.backend();
        Activity main = assigned("normal", 1);
        String tag = GenericConfirmationDialog.TAG;
        // Passing true must produce the passenger message, while null below produces the operator
        // message; the notice is dismissed before a new request is assigned in the same session.
        backend.cancelService(serviceId(), true);
        Host.settle(3000);
        View notice = dialog(main, tag);
        assertEquals("Su servicio ha sido cancelado por el cliente", Host.text(notice, R.id.tvGenericConfirmationText));
        assertNotNull(main.getFragmentManager().findFragmentByTag(ServiceFragment.class.getName()));
        Host.tap(notice, R.id.btGenericConfirmationPositive, 300);

        backend.assign(backend.createRequest("normal"));
        Host.settle(4000);
        backend.cancelService(serviceId(), null);
        Host.settle(3000);
        assertEquals("Su servicio ha sido cancelado por el operador", Host.text(dialog(main, tag), R.id.tvGenericConfirmationText));
    }
}
