/*
 * Tests the network screen (copying and sharing the code, the info dialog, partner detail,
 * settlements and their detail), the payment request with its minimum and field checks,
 * reservations, and the contact, about and share items. Each test logs in through Host, opens a
 * drawer item and checks the screen text from Host.screen or the backend's recorded requests.
 * Confirmations are GenericConfirmationDialog fragments found by their tag; confirmationText reads
 * them and accept presses their positive button. A system property turns on device-like spinner
 * selection before each test and is cleared after, because system properties are shared by the
 * whole JVM.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.util.DateConverter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities.CollectionRequestActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities.DetailPartnerNetActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities.MyNetworkActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities.MySettlementDetailActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.reservation.ReservationDetailActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer screens: my network (settlements, payment request), reservations, contact, about, share. */
@RunWith(RobolectricTestRunner.class)
public class NetworkReservationTest {

    /** A spinner tells its listener of a selection on layout, as on a device, not inside setSelection. */
    @Before
    public void realSpinner() {
        // Set in @Before so it holds before any screen in the test builds its spinners.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinner() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Finds the confirmation fragment by its tag; if no dialog is showing, the lookup gives null
     * and getView throws, which fails the test.
     */
    private static View confirmation(Activity activity) {
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG)).getView();
    }

    private static String confirmationText(Activity activity) {
        return Host.text(confirmation(activity), R.id.tvGenericConfirmationText);
    }

    private static void accept(Activity activity) {
        // Taps the positive button with a 300 ms settle so its action can run.
        Host.tap(confirmation(activity), R.id.btGenericConfirmationPositive, 300);
    }

    @Test
    public void myNetworkShowsCodePartnersAndSettlements() {
        Activity net = Host.drawer(Host.login(), R.id.navMenuMiRed);
        assertTrue(net instanceof MyNetworkActivity);
        // Kept aside now and clicked after the code, share and info checks; index 1 is the second
        // partner row.
        View lucia = Host.row(net, R.id.rvPartners, 1);
        String screen = Host.screen(net);
        // One screen holds the network code, the partner count out of its limit, the balance of
        // 46.50, both partners and the settlements entry.
        assertTrue(screen, screen.contains("JQ101") && screen.contains("2 de 10 socios") && screen.contains("S/ 46.50")
                && screen.contains("Pedro Ramos") && screen.contains("Lucía Flores") && screen.contains("Mis liquidaciones"));

        // The copy icon shows a toast and puts the code on the clipboard; the share icon starts
        // ACTION_SEND with the code in its text.
        Host.tap(net, R.id.ivCopy, 300);
        assertEquals("Código copiado", ShadowToast.getTextOfLatestToast());
        assertEquals("JQ101", ((ClipboardManager) net.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        Host.tap(net, R.id.ivShareCode, 300);
        Intent share = shadowOf(net).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("JQ101"));
        // The info dialog mentions S/ 20.00, and accept dismisses it before the partner row is
        // clicked.
        Host.tap(net, R.id.ivInfo, 300);
        assertTrue(confirmationText(net).contains("S/ 20.00"));
        accept(net);

        lucia.performClick();
        Activity partner = Host.next(net, 5000);
        assertTrue(partner instanceof DetailPartnerNetActivity);
        assertTrue(Host.screen(partner).contains("lucia@example.com"));

        // The network screen still handles this tap, and Host.next then gives the settlements
        // screen that it opened.
        Host.tap(net, R.id.tvMySettlements, 300);
        Activity settlements = Host.next(net, 5000);
        Host.settle(1000);
        assertTrue(Host.screen(settlements).contains("01/04/2019 - 30/04/2019"));
        // Settlement row 1 opens the next period's detail, with the trip count and each partner's
        // amount on the line after their name.
        Host.row(settlements, R.id.rvMySettlements, 1).performClick();
        Activity detail = Host.next(settlements, 5000);
        Host.settle(1000);
        assertTrue(detail instanceof MySettlementDetailActivity);
        screen = Host.screen(detail);
        assertTrue(screen, screen.contains("01/05/2019 - 31/05/2019") && screen.contains("37 viajes")
                && screen.contains("Pedro Ramos\n  S/ 12.00") && screen.contains("Lucía Flores\n  S/ 6.50"));
    }

    @Test
    public void requestPaymentSendsTheDriversData() {
        Activity net = Host.drawer(Host.login(), R.id.navMenuMiRed);
        Host.tap(net, R.id.tvRequestPayment, 300);
        // With a balance of 46.50 above the minimum, the question is asked and accepting opens the
        // collection screen, already filled in from the driver's data.
        assertEquals("¿Desea solicitar el pago de su saldo?", confirmationText(net));
        accept(net);
        Activity collect = Host.next(net, 5000);
        assertTrue(collect instanceof CollectionRequestActivity);
        String screen = Host.screen(collect);
        assertTrue(screen, screen.contains("S/. 46.50") && screen.contains("DNI") && screen.contains("45678912"));

        Host.tap(collect, R.id.btRequestPay, 300);
        Host.settle(1000);
        // Exactly one pay request is sent, with the document number, type 273, network code and
        // email taken from the prefilled form.
        JsonArray sent = Host.backend().state().getAsJsonArray("payRequests");
        assertEquals(1, sent.size());
        JsonObject pay = sent.get(0).getAsJsonObject();
        assertEquals("45678912", pay.get("documentNumber").getAsString());
        assertEquals(273, pay.get("documentType").getAsInt());
        assertEquals("JQ101", pay.get("myNetCode").getAsString());
        assertEquals("conductor@example.com", pay.get("email").getAsString());
        // The success confirmation appears on the collection screen, and accepting it finishes
        // that screen.
        assertEquals("Su solicitud de pago fue enviada.", confirmationText(collect));
        accept(collect);
        assertTrue(collect.isFinishing());
    }

    /** Below the minimum of configuration 6 the payment text only explains it; the form checks its fields; the server's refusal is shown. */
    @Test
    public void paymentRulesAndRefusal() {
        Activity main = Host.login();
        // With a minimum of 50 against a balance of 46.50, accepting starts no screen; a minimum
        // of 20 then lets the form open.
        Host.backend().setNetworkConfiguration(6, "50");
        Activity net = Host.drawer(main, R.id.navMenuMiRed);
        Host.tap(net, R.id.tvRequestPayment, 300);
        assertEquals("Podrá solicitar su pago cuando su saldo supere S/ 50.00.", confirmationText(net));
        accept(net);
        assertNull(shadowOf(net).getNextStartedActivity());

        Host.backend().setNetworkConfiguration(6, "20");
        net = Host.drawer(main, R.id.navMenuMiRed);
        Host.tap(net, R.id.tvRequestPayment, 300);
        accept(net);
        Activity collect = Host.next(net, 5000);
        // An empty name, a seven-digit document and an address with no domain each get their own
        // error, and nothing is sent.
        Host.type(collect, R.id.etRequestCollectFirstName, "");
        Host.type(collect, R.id.etRequestCollectDocumentNumber, "4567891");
        Host.type(collect, R.id.etRequestCollectMail, "conductor@");
        Host.tap(collect, R.id.btRequestPay, 300);
        assertEquals(collect.getString(R.string.tv_error_firstname_empty), Host.error(collect, R.id.etRequestCollectFirstName).toString());
        assertEquals(collect.getString(R.string.tv_error_doc_number_invalid_length), Host.error(collect, R.id.etRequestCollectDocumentNumber).toString());
        assertEquals(collect.getString(R.string.tv_error_email_invalid_format), Host.error(collect, R.id.etRequestCollectMail).toString());
        assertFalse(Host.backend().state().has("payRequests"));

        Host.type(collect, R.id.etRequestCollectFirstName, "Juan");
        Host.type(collect, R.id.etRequestCollectDocumentNumber, "45678912");
        Host.type(collect, R.id.etRequestCollectMail, "conductor@example.com");
        // The minimum is raised to 100 only after the form passes its checks, so the server
        // refuses the request: a general error dialog shows and payRequests stays absent.
        Host.backend().setNetworkConfiguration(6, "100");
        Host.tap(collect, R.id.btRequestPay, 300);
        Host.settle(1000);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals(collect.getString(R.string.error_general), Host.message(refusal));
        assertFalse(Host.backend().state().has("payRequests"));
    }

    @Test
    public void reservationsListAndDetail() {
        Activity list = Host.drawer(Host.login(), R.id.navMenuReserva);
        String screen = Host.screen(list);
        // The first row shows the time, the pickup address and the destination, one per line.
        assertTrue(screen, screen.contains("14:30\n  Calle Las Begonias 415, San Isidro, Lima\n  Av. Elmer Faucett s/n, Callao"));
        // the row's month and year, from the day the stand-in sends (UTC, dd/MM/yyyy) on this device's clock
        String day = DateConverter.convertUtcToGmt(Host.backend().state().getAsJsonArray("reservations")
                .get(0).getAsJsonObject().get("DateService").getAsString() + " 14:30");
        // The converted day is cut at characters 3 to 5 and 8 to 9, which for a dd/MM/yyyy layout
        // are the month with its slash and the year's last two digits; the row must show them
        // joined.
        assertTrue(screen, screen.contains(day.substring(3, 6) + day.substring(8, 10)));
        // The empty-list label stays hidden while there are reservations.
        assertEquals(View.GONE, list.findViewById(R.id.tv_show_no_reservation).getVisibility());

        Host.row(list, R.id.rv_reservation, 0).performClick();
        Activity detail = Host.next(list, 5000);
        assertTrue(detail instanceof ReservationDetailActivity);
        screen = Host.screen(detail);
        // The detail shows the passenger and phone, the payment type, the fare of 35.00 and the
        // destination.
        assertTrue(screen, screen.contains("María Torres\n  912345678") && screen.contains("Efectivo") && screen.contains("35.00")
                && screen.contains("Av. Elmer Faucett s/n, Callao"));
        // Checking start-service asks for confirmation in a dialog before anything starts.
        Host.tap(detail, R.id.cbStartService, 300);
        Dialog start = ShadowDialog.getLatestDialog();
        assertEquals("¿Deseas comenzar el servicio?", Host.message(start));
    }

    @Test
    public void contactAboutAndShareFromTheDrawer() {
        Activity main = Host.login();
        // Each drawer item returns its own screen, checked by text: the contact phone and support
        // address, and the version on the about screen.
        String contact = Host.screen(Host.drawer(main, R.id.navMenuContact));
        assertTrue(contact, contact.contains("Teléfono\n  014567890") && contact.contains("soporte@example.com"));
        assertTrue(Host.screen(Host.drawer(main, R.id.navMenuAbout)).contains("v 2.0.12"));

        // The share item starts a chooser wrapping an ACTION_SEND with the store link as its text,
        // then finishes its own screen.
        Activity share = Host.drawer(main, R.id.navMenuShare);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torbelor.miredtaxi.driver", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.isFinishing());
    }
}
