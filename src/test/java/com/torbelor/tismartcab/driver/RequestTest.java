/*
 * Robolectric tests of the request list shown while the driver is online: a row per request type,
 * accepting and waiting for assignment, requests leaving the list, swipe to decline, auction bids,
 * forced assignment and multiple selection. Requests are created and moved through the Backend
 * from Host.backend(), and each check reads both its "requests" state (_state, _declined, _bid)
 * and the screen. Screen text comes from texts(), which joins every visible TextView under a view
 * with "|", so assertions match joined fragments such as "Subasta|Tarifa base: ...". Dialogs are
 * found by TAG on the platform FragmentManager, and fixed settles let backend and broker messages
 * arrive before each check.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.DialogFragment;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.AcceptServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.CancelServiceDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.ServiceSubastaDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog.WaitingRequestDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.fragment.ServiceFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.SoundUtil;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests while online: the list, accept, decline, auction bid, withdrawal, forced assignment, multiple selection. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * The list fragment is added under its class name as tag; its presence on the fragment manager
     * is how the tests tell the list is on screen.
     */
    private static final String LIST = ServiceFragment.class.getName();
    /**
     * Request ids returned by createRequest are looked up again in this backend's state by
     * request().
     */
    private final Backend backend = Host.backend();
    /**
     * Set by online() or directly by a test before any helper that reads views.
     */
    private Activity main;

    /** Logs in, gets a GPS fix at the driver's place and turns on with the garage's car, as the shift does. */
    private void online() {
        main = Host.login();
        turnOn();
    }

    /**
     * Kept apart from online() so a test can create requests or change configuration between login
     * and going online.
     */
    private void turnOn() {
        Host.goOnline(main);
        assertNotNull(main.getFragmentManager().findFragmentByTag(LIST));
    }

    private RecyclerView rows() {
        return (RecyclerView) main.findViewById(R.id.recycler);
    }

    private int count() {
        return rows().getAdapter().getItemCount();
    }

    /** The row at this place of the list, scrolled to as the driver does. */
    private View item(int i) {
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition returns null for
        // a row that isn't, and the next line would then throw.
        rows().scrollToPosition(i);
        Host.settle(100);
        return rows().findViewHolderForAdapterPosition(i).itemView;
    }

    private String row(int i) {
        return texts(item(i));
    }

    private JsonObject request(int id) {
        // Linear scan of the backend's "requests" by IdRequest; an unknown id fails the test with
        // an AssertionError naming it.
        for (JsonElement e : backend.state().getAsJsonArray("requests"))
            if (e.getAsJsonObject().get("IdRequest").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("no request " + id);
    }

    /** The texts of a dialog fragment on screen, or null when it is not shown. */
    private String dialog(String tag) {
        DialogFragment f = (DialogFragment) main.getFragmentManager().findFragmentByTag(tag);
        // Null in three cases: no fragment under the tag, a fragment without a dialog, or a dialog
        // not showing; otherwise the texts of the dialog's whole window.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : texts(f.getDialog().getWindow().getDecorView());
    }

    private View inDialog(String tag, int id) {
        // Unlike dialog(), nothing is checked: this throws if the fragment or its dialog is
        // missing.
        return ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    private static String texts(View v) {
        // A view that isn't VISIBLE (INVISIBLE or GONE) returns "" and hides its whole subtree
        // from the result.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each TextView, buttons and edit fields included since they extend it, adds its text and
        // "|"; labels "Subasta" and "Tarifa" give "Subasta|Tarifa|".
        String out = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out += texts(((ViewGroup) v).getChildAt(i));
        return out;
    }

    /** Drags the row across the list with the finger, as the driver does to decline it. */
    private void swipe(int i) {
        RecyclerView list = rows();
        View item = item(i);
        // The row's vertical middle, in the list's coordinates, which are the ones the list's own
        // touch events use.
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves 20 ms apart, each a tenth of the width further right, then the up at 220 ms
        // past the right edge, so the drag crosses the whole list.
        for (int step = 1; step <= 10; step++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, 10 + step * list.getWidth() / 10f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 10 + list.getWidth(), y, 0));
        // Runs the main looper two seconds ahead so the swipe's animation and callbacks finish
        // before the list is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void requestsListWithTheirEtaAndARowPerType() {
        main = Host.login();
        // Created before going online, at a point whose distance gives the ETA checked below.
        int waiting = backend.createRequest("normal", -12.10, -77.03);
        Host.settle(1000);
        turnOn();
        // GetRequestsNotified lists the one asked for before; 2.35 km at the stand-in's 30 km/h is 281 s: "4 min".
        assertEquals(1, count());
        assertTrue(row(0), row(0).contains(request(waiting).get("DescriptionFrom").getAsString()));
        assertTrue(row(0), row(0).contains("4 min"));
        assertFalse(row(0), row(0).contains("Subasta") || row(0).contains("Encomienda"));
        // SoundUtil's static soundPool is read by reflection to check that the notification sound
        // played for the new request.
        SoundPool sound = ReflectionHelpers.getStaticField(SoundUtil.class, "soundPool");
        assertTrue(shadowOf(sound).wasResourcePlayed(R.raw.push_notification_coonductor));

        backend.createRequest("delivery");
        Host.settle(2000);
        int auction = backend.createRequest("auction");
        Host.settle(3000);
        // The auction created last is row 0 and the delivery row 1, so newer requests are expected
        // on top.
        assertEquals(3, count());
        // The auction row starts with its label and base fare, formatted with two decimals in the
        // default locale.
        assertTrue(row(0), row(0).startsWith("Subasta|Tarifa base: S/ " + String.format("%.2f", request(auction).get("ReferentialPrice").getAsDouble())));
        assertTrue(row(1), row(1).startsWith("Encomienda|M(Hasta 5.0kg)|"));
        assertTrue(row(1), row(1).contains("1 min"));
    }

    @Test
    public void acceptWaitsThenTheAssignmentOpensTheServiceInRoute() {
        online();
        int id = backend.createRequest("normal", -12.10, -77.03);
        Host.settle(3000);
        item(0).performClick();
        Host.settle(2000);
        // The backend marks the request "applied" once the app applies to it.
        assertEquals("applied", request(id).get("_state").getAsString());
        String waiting = dialog(WaitingRequestDialog.TAG);
        assertNotNull(waiting);
        // The waiting dialog shows the destination followed directly by the ETA.
        assertTrue(waiting, waiting.contains(request(id).get("DescriptionTo").getAsString() + "|4 min|"));

        // The one-argument assign is expected to give the request to this driver: the waiting
        // dialog closes, the list fragment goes and the accept dialog and pickup screen appear.
        backend.assign(id);
        Host.settle(4000);
        assertNull(dialog(WaitingRequestDialog.TAG));
        assertNull(main.getFragmentManager().findFragmentByTag(LIST));
        assertTrue(dialog(AcceptServiceDialog.TAG), dialog(AcceptServiceDialog.TAG).startsWith("Se te ha asignado un nuevo servicio|"));
        String screen = Host.screen(main);
        assertTrue(screen, screen.contains("Diríjase a recoger al cliente") && screen.contains(request(id).get("FullName").getAsString()));
        inDialog(AcceptServiceDialog.TAG, R.id.btAcceptService).performClick();
        Host.settle(500);
        assertNull(dialog(AcceptServiceDialog.TAG));
    }

    @Test
    public void appliedRequestShowsAgainAfterARestartAndItsAssignmentOpensTheService() throws Exception {
        Activity login = Host.next(Host.launch(), 10000);
        int id = backend.createRequest("normal", -12.10, -77.03);
        // The backend already holds the driver active on taxi 11 and applied to the request before
        // sign-in, so the app must rebuild the waiting dialog from that state.
        Host.sent("TaxiDriverActive", "{\"idDriver\": 101, \"idTaxi\": 11}");
        Host.sent("ApplyToServiceV2", "{\"idRequest\": " + id + "}");
        main = Host.signIn(login, "conductor@example.com", "Clave2019");
        Host.settle(3000);
        String waiting = dialog(WaitingRequestDialog.TAG);
        assertNotNull(waiting);
        assertTrue(waiting, waiting.contains(request(id).get("DescriptionTo").getAsString()));

        backend.assign(id);
        Host.settle(4000);
        assertNull(dialog(WaitingRequestDialog.TAG));
        assertTrue(Host.screen(main).contains("Diríjase a recoger al cliente"));
    }

    @Test
    public void requestsTakenByAnotherDriverOrWithdrawnLeaveTheList() {
        online();
        int taken = backend.createRequest("normal");
        Host.settle(1500);
        int late = backend.createRequest("normal");
        Host.settle(1500);
        int withdrawn = backend.createRequest("delivery");
        Host.settle(2000);
        assertEquals(3, count());
        // Assigning to driver 999 gives the request to someone else, and the row leaves the list
        // without any tap.
        backend.assign(taken, 999);
        Host.settle(2000);
        assertEquals(2, count());
        backend.cancelRequestByClient(withdrawn);
        Host.settle(2000);
        assertEquals(1, count());
        // Tapped before the news arrives: the stand-in answers NOT_APPLIED, the code's message shows.
        View row = item(0);
        // The row view is taken first and the request assigned elsewhere before the click, so the
        // app applies to a request already taken.
        backend.assign(late, 999);
        row.performClick();
        Host.settle(3000);
        assertEquals("El servicio ya fue asignado a otro taxista.", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the list and no waiting dialog opens.
        assertEquals(0, count());
        assertNull(dialog(WaitingRequestDialog.TAG));
    }

    @Test
    public void withdrawnWhileWaitingTellsTheDriver() {
        online();
        int id = backend.createRequest("normal");
        Host.settle(3000);
        item(0).performClick();
        Host.settle(2000);
        assertNotNull(dialog(WaitingRequestDialog.TAG));
        // The client withdraws while the driver waits: the cancel dialog replaces the waiting one
        // and the list stays.
        backend.cancelRequestByClient(id);
        Host.settle(3000);
        assertNull(dialog(WaitingRequestDialog.TAG));
        assertNotNull(dialog(CancelServiceDialog.TAG));
        assertNotNull(main.getFragmentManager().findFragmentByTag(LIST));
    }

    @Test
    public void swipeDeclinesTheRequest() {
        online();
        int kept = backend.createRequest("normal");
        Host.settle(1500);
        int declined = backend.createRequest("delivery");
        Host.settle(3000);
        // Row 0 is the delivery created last; the earlier request must stay "open".
        swipe(0);
        Host.settle(2000);
        assertEquals(1, count());
        // The decline is recorded by putting this driver's id in the request's _declined array.
        assertTrue(request(declined).getAsJsonArray("_declined").toString().contains(String.valueOf(backend.driverId())));
        assertEquals("open", request(kept).get("_state").getAsString());
    }

    @Test
    public void auctionBidBelowTheMinimumIsRefusedAndAValidOneApplies() {
        online();
        int id = backend.createRequest("auction");
        Host.settle(3000);
        double price = request(id).get("ReferentialPrice").getAsDouble();
        item(0).performClick();
        Host.settle(500);
        // Configuration 44 is 10: the minimum is 90 % of the referential price.
        String shown = dialog(ServiceSubastaDialog.TAG);
        assertTrue(shown, shown.contains("Tarifa Base: S/. " + String.format("%.2f", price)));
        assertTrue(shown, shown.contains("S/. " + String.format("%.2f", price * 0.9)));
        TextView amount = (TextView) inDialog(ServiceSubastaDialog.TAG, R.id.txt_set_rode);
        TextView message = (TextView) inDialog(ServiceSubastaDialog.TAG, R.id.tv_insert_amount);
        // Two bids under the minimum: one cent below it, rounded down, and zero. With a price of
        // 20.00 the minimum is 18.00 and the first bid floor(1799)/100 = 17.99. The message is
        // cleared first so each pass checks a fresh refusal.
        for (String bid : new String[]{String.valueOf(Math.floor(price * 0.9 * 100 - 1) / 100), "0"}) {
            message.setText("");
            amount.setText(bid);
            inDialog(ServiceSubastaDialog.TAG, R.id.bt_service_postular).performClick();
            Host.settle(1000);
            assertEquals("El monto es menor al mínimo", message.getText().toString());
            assertEquals("open", request(id).get("_state").getAsString());
        }
        // A valid bid between the minimum and the base fare, rounded up to tenths: 20.00 gives
        // ceil(190)/10 = 19.0. It is typed with a comma, so the dialog must accept "19,0" and the
        // backend stores 19.0.
        double bid = Math.ceil(price * 0.95 * 10) / 10;
        amount.setText(String.valueOf(bid).replace('.', ','));
        inDialog(ServiceSubastaDialog.TAG, R.id.bt_service_postular).performClick();
        Host.settle(2000);
        assertEquals("applied", request(id).get("_state").getAsString());
        assertEquals(bid, request(id).get("_bid").getAsDouble(), 0.001);
        assertNull(dialog(ServiceSubastaDialog.TAG));
    }

    @Test
    public void forcedAssignmentThenUnassignment() {
        online();
        backend.createRequest("normal");
        Host.settle(3000);
        // The service is forced on the driver without any application, even with a request waiting
        // in the list.
        int service = backend.forceService("normal");
        Host.settle(4000);
        assertNull(main.getFragmentManager().findFragmentByTag(LIST));
        assertTrue(dialog(GenericConfirmationDialog.TAG).startsWith("Se te ha asignado un nuevo servicio|"));
        assertTrue(Host.screen(main).contains("Diríjase a recoger al cliente"));
        // The assignment dialog is closed before the unassignment, so the dialog checked below is
        // the new one.
        inDialog(GenericConfirmationDialog.TAG, R.id.btGenericConfirmationPositive).performClick();
        Host.settle(500);

        backend.unassign(service);
        Host.settle(4000);
        assertTrue(dialog(GenericConfirmationDialog.TAG).startsWith("Se te ha desasignado el servicio|"));
        assertFalse(Host.screen(main).contains("Diríjase a recoger al cliente"));
        assertNotNull(main.getFragmentManager().findFragmentByTag(LIST));
    }

    @Test
    public void multipleSelectionOnlyMarksTheAcceptedRow() {
        main = Host.login();
        Host.settle(1000);
        // Turns on General configuration 41 and publishes cab-settingsupdated so the app reloads
        // it; going online waits until after that.
        backend.setConfiguration("General", 41, "true");
        backend.publish("cab-settingsupdated", null);
        Host.settle(2000);
        turnOn();
        int id = backend.createRequest("normal");
        Host.settle(3000);
        backend.createRequest("normal");
        Host.settle(3000);
        // Counts the dialogs shown so far, to tell how many the taps below open.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Row 1 is the request created first, id, since newer rows sit on top.
        item(1).performClick();
        Host.settle(2000);
        assertEquals("applied", request(id).get("_state").getAsString());
        assertNull(dialog(WaitingRequestDialog.TAG));
        // In this mode both rows stay, no waiting dialog opens, and only the applied row shows the
        // indicator.
        assertEquals(2, count());
        assertEquals(View.VISIBLE, item(1).findViewById(R.id.ll_multiple_selection_indicator).getVisibility());
        assertEquals(View.GONE, item(0).findViewById(R.id.ll_multiple_selection_indicator).getVisibility());
        // The marked row takes no second tap: no new progress dialog opens.
        int afterFirst = ShadowDialog.getShownDialogs().size();
        // The first tap opens exactly one dialog.
        assertEquals(dialogs + 1, afterFirst);
        item(1).performClick();
        Host.settle(1000);
        assertEquals(afterFirst, ShadowDialog.getShownDialogs().size());
    }
}
