package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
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
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinner() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static Activity drawer(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.nvMainNavigation)).getMenu().performIdentifierAction(item, 0);
        Activity next = Host.next(main, 10000);
        Host.settle(1000);
        return next;
    }

    /** Taps a view and lets the app answer (ButterKnife takes a second tap only after the looper ran). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.settle(300);
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View confirmation(Activity activity) {
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(GenericConfirmationDialog.TAG)).getView();
    }

    private static String confirmationText(Activity activity) {
        return ((TextView) confirmation(activity).findViewById(R.id.tvGenericConfirmationText)).getText().toString();
    }

    private static void accept(Activity activity) {
        confirmation(activity).findViewById(R.id.btGenericConfirmationPositive).performClick();
        Host.settle(300);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void myNetworkShowsCodePartnersAndSettlements() {
        Activity net = drawer(Host.login(), R.id.navMenuMiRed);
        assertTrue(net instanceof MyNetworkActivity);
        View lucia = row(net, R.id.rvPartners, 1);
        String screen = Host.screen(net);
        assertTrue(screen, screen.contains("JQ101") && screen.contains("2 de 10 socios") && screen.contains("S/ 46.50")
                && screen.contains("Pedro Ramos") && screen.contains("Lucía Flores") && screen.contains("Mis liquidaciones"));

        tap(net, R.id.ivCopy);
        assertEquals("Código copiado", ShadowToast.getTextOfLatestToast());
        assertEquals("JQ101", ((ClipboardManager) net.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tap(net, R.id.ivShareCode);
        Intent share = shadowOf(net).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("JQ101"));
        tap(net, R.id.ivInfo);
        assertTrue(confirmationText(net).contains("S/ 20.00"));
        accept(net);

        lucia.performClick();
        Activity partner = Host.next(net, 5000);
        assertTrue(partner instanceof DetailPartnerNetActivity);
        assertTrue(Host.screen(partner).contains("lucia@example.com"));

        tap(net, R.id.tvMySettlements);
        Activity settlements = Host.next(net, 5000);
        Host.settle(1000);
        assertTrue(Host.screen(settlements).contains("01/04/2019 - 30/04/2019"));
        row(settlements, R.id.rvMySettlements, 1).performClick();
        Activity detail = Host.next(settlements, 5000);
        Host.settle(1000);
        assertTrue(detail instanceof MySettlementDetailActivity);
        screen = Host.screen(detail);
        assertTrue(screen, screen.contains("01/05/2019 - 31/05/2019") && screen.contains("37 viajes")
                && screen.contains("Pedro Ramos\n  S/ 12.00") && screen.contains("Lucía Flores\n  S/ 6.50"));
    }

    @Test
    public void requestPaymentSendsTheDriversData() {
        Activity net = drawer(Host.login(), R.id.navMenuMiRed);
        tap(net, R.id.tvRequestPayment);
        assertEquals("¿Desea solicitar el pago de su saldo?", confirmationText(net));
        accept(net);
        Activity collect = Host.next(net, 5000);
        assertTrue(collect instanceof CollectionRequestActivity);
        String screen = Host.screen(collect);
        assertTrue(screen, screen.contains("S/. 46.50") && screen.contains("DNI") && screen.contains("45678912"));

        tap(collect, R.id.btRequestPay);
        Host.settle(1000);
        JsonArray sent = Host.backend().state().getAsJsonArray("payRequests");
        assertEquals(1, sent.size());
        JsonObject pay = sent.get(0).getAsJsonObject();
        assertEquals("45678912", pay.get("documentNumber").getAsString());
        assertEquals(273, pay.get("documentType").getAsInt());
        assertEquals("JQ101", pay.get("myNetCode").getAsString());
        assertEquals("conductor@example.com", pay.get("email").getAsString());
        assertEquals("Su solicitud de pago fue enviada.", confirmationText(collect));
        accept(collect);
        assertTrue(collect.isFinishing());
    }

    /** Below the minimum of configuration 6 the payment text only explains it; the form checks its fields; the server's refusal is shown. */
    @Test
    public void paymentRulesAndRefusal() {
        Activity main = Host.login();
        Host.backend().setNetworkConfiguration(6, "50");
        Activity net = drawer(main, R.id.navMenuMiRed);
        tap(net, R.id.tvRequestPayment);
        assertEquals("Podrá solicitar su pago cuando su saldo supere S/ 50.00.", confirmationText(net));
        accept(net);
        assertNull(shadowOf(net).getNextStartedActivity());

        Host.backend().setNetworkConfiguration(6, "20");
        net = drawer(main, R.id.navMenuMiRed);
        tap(net, R.id.tvRequestPayment);
        accept(net);
        Activity collect = Host.next(net, 5000);
        type(collect, R.id.etRequestCollectFirstName, "");
        type(collect, R.id.etRequestCollectDocumentNumber, "4567891");
        type(collect, R.id.etRequestCollectMail, "conductor@");
        tap(collect, R.id.btRequestPay);
        assertEquals(collect.getString(R.string.tv_error_firstname_empty), ((TextView) collect.findViewById(R.id.etRequestCollectFirstName)).getError().toString());
        assertEquals(collect.getString(R.string.tv_error_doc_number_invalid_length), ((TextView) collect.findViewById(R.id.etRequestCollectDocumentNumber)).getError().toString());
        assertEquals(collect.getString(R.string.tv_error_email_invalid_format), ((TextView) collect.findViewById(R.id.etRequestCollectMail)).getError().toString());
        assertFalse(Host.backend().state().has("payRequests"));

        type(collect, R.id.etRequestCollectFirstName, "Juan");
        type(collect, R.id.etRequestCollectDocumentNumber, "45678912");
        type(collect, R.id.etRequestCollectMail, "conductor@example.com");
        Host.backend().setNetworkConfiguration(6, "100");
        tap(collect, R.id.btRequestPay);
        Host.settle(1000);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertEquals(collect.getString(R.string.error_general), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        assertFalse(Host.backend().state().has("payRequests"));
    }

    @Test
    public void reservationsListAndDetail() {
        Activity list = drawer(Host.login(), R.id.navMenuReserva);
        String screen = Host.screen(list);
        assertTrue(screen, screen.contains("14:30\n  Calle Las Begonias 415, San Isidro, Lima\n  Av. Elmer Faucett s/n, Callao"));
        assertEquals(View.GONE, list.findViewById(R.id.tv_show_no_reservation).getVisibility());

        row(list, R.id.rv_reservation, 0).performClick();
        Activity detail = Host.next(list, 5000);
        assertTrue(detail instanceof ReservationDetailActivity);
        screen = Host.screen(detail);
        assertTrue(screen, screen.contains("María Torres\n  912345678") && screen.contains("Efectivo") && screen.contains("35.00")
                && screen.contains("Av. Elmer Faucett s/n, Callao"));
        tap(detail, R.id.cbStartService);
        Dialog start = ShadowDialog.getLatestDialog();
        assertEquals("¿Deseas comenzar el servicio?", ((TextView) start.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void contactAboutAndShareFromTheDrawer() {
        Activity main = Host.login();
        String contact = Host.screen(drawer(main, R.id.navMenuContact));
        assertTrue(contact, contact.contains("Teléfono\n  014567890") && contact.contains("soporte@example.com"));
        assertTrue(Host.screen(drawer(main, R.id.navMenuAbout)).contains("v 2.0.12"));

        Activity share = drawer(main, R.id.navMenuShare);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torbelor.miredtaxi.driver", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.isFinishing());
    }
}
