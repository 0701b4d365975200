/*
 * Exercises the drawer's credit screens (coupon recharge, voucher photo upload, balance history),
 * the inbox, including a push that opens a message, and the profile. Each test logs in through
 * Host, opens a screen from the drawer, acts on it and compares the screen's text with what
 * Host.backend() holds: balance, lists, uploads and requests. The back helper replays the
 * lifecycle of a lower screen coming to the front again, so screens that reload in their resume
 * path show fresh data. awaitAlert polls the alert count so a test waits only as long as the next
 * dialog needs.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.FirebaseService;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities.AddCreditActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities.BalanceHistoryActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.activities.BuyCreditActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities.InboxActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.inbox.view.activities.InboxDetailActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditInboxProfileTest {
    /**
     * The exact server text expected for both an unknown coupon and one already used.
     */
    private static final String BAD_COUPON = "El código ingresado es incorrecto o ya sido usado. Por favor ingrese un código válido";

    /** The screen below comes to the front again when the one above finishes, as Android does. */
    private static void back(Activity below) {
        // The calls run in the order Android uses for a screen that is covered and then uncovered:
        // pause, stop, restart, start, resume. Resume is where the screen can refresh, and the
        // 1500 ms settle gives that refresh time to finish.
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(below);
        i.callActivityOnStop(below);
        i.callActivityOnRestart(below);
        i.callActivityOnStart(below);
        i.callActivityOnResume(below);
        Host.settle(1500);
    }

    /** Lets the app work until it shows a new message dialog (at most the given time). */
    private static AlertDialog awaitAlert(int before, long millis) {
        // Settles in 100 ms steps until Host.alerts() grows past before or the time runs out. For
        // example, before 2 and millis 1000 allow about ten rounds. On timeout it still returns
        // Host.alert(), so the caller's message check fails on the older dialog.
        long end = System.currentTimeMillis() + millis;
        while (Host.alerts().size() == before && System.currentTimeMillis() < end) Host.settle(100);
        return Host.alert();
    }

    private static String drawerCredits(Activity main) {
        // The buy-credits drawer item's title carries the balance, so this reads the balance as
        // the main screen shows it.
        return Host.menu(main).findItem(R.id.navMenuBuyCredits).getTitle().toString();
    }

    private static Activity coupon(Activity main, String code) {
        // Opens the buy screen, sends the code with a 1500 ms settle, and returns the screen so
        // callers can check whether it finished.
        Activity buy = Host.drawer(main, R.id.navMenuBuyCredits);
        assertTrue(buy instanceof BuyCreditActivity);
        Host.type(buy, R.id.etCode, code);
        Host.tap(buy, R.id.btBuyCreditsNext, 1500);
        return buy;
    }

    @Test
    public void couponRechargesTheBalanceAndTheMainScreenShowsIt() {
        Activity main = Host.login();
        Host.settle(1500);
        // The driver starts with a balance of 25, shown as S/ 25.00.
        assertEquals("Comprar créditos S/ 25.00", drawerCredits(main));
        // The code has a leading space and is in lower case, yet it is accepted, and the backend
        // balance becomes 37.
        Activity buy = coupon(main, " bono 10");
        assertEquals("Se ha recargado su saldo", Host.message(Host.alert()));
        assertEquals(37.0, Host.backend().balance(), 1e-9);
        // Accepting the alert finishes the buy screen; back then makes main reload, so the title
        // shows the new balance of 37.00.
        Host.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(buy.isFinishing());
        back(main);
        assertEquals("Comprar créditos S/ 37.00", drawerCredits(main));
    }

    @Test
    public void unknownOrSpentCouponShowsOneErrorAndChargesNothing() {
        Activity main = Host.login();
        Host.settle(1500);
        // Each code counts the alerts first, so the assertion proves exactly one new dialog, and
        // the code is used as the failure message. finish closes the buy screen so the next round
        // opens a new one.
        for (String code : new String[]{"NOEXISTE", "USADO5"}) {
            int shown = Host.alerts().size();
            Activity buy = coupon(main, code);
            assertEquals(code, shown + 1, Host.alerts().size());
            assertEquals(BAD_COUPON, Host.message(Host.alert()));
            assertFalse(buy.isFinishing());
            buy.finish();
        }
        // Neither failed code changed the starting balance of 25.
        assertEquals(25.0, Host.backend().balance(), 1e-9);
    }

    /**
     * Native graphics mode makes the app handle the real PNG picked below with real bitmap code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void voucherPhotoAndAmountAreUploadedAndSentAsAReloadRequest() throws Exception {
        // Logs in before the setting changes; the relaunch through the launcher intent is what
        // makes the app read the new setting.
        Host.login();
        // the server turns on voucher recharges; the app reads it on its next start
        Host.backend().setConfiguration("General", 47, "true");
        Context app = RuntimeEnvironment.getApplication();
        Activity main = Host.next(Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), 10000);
        Host.settle(1500);
        Activity add = Host.drawer(main, R.id.navMenuBuyCredits);
        // With voucher recharges on, the same drawer item opens AddCreditActivity, not
        // BuyCreditActivity as in coupon.
        assertTrue(add instanceof AddCreditActivity);

        TextView amount = add.findViewById(R.id.etAddCreditAmount);
        // The checks go in order: with no amount, the field shows an error; with an amount of 50
        // but no photo, an alert appears instead.
        add.findViewById(R.id.btAddCreditSend).performClick();
        assertEquals(add.getString(R.string.add_credit_amount_error), String.valueOf(amount.getError()));
        amount.setText("50");
        int shown = Host.alerts().size();
        add.findViewById(R.id.btAddCreditSend).performClick();
        assertEquals(add.getString(R.string.add_credit_photo_error), Host.message(awaitAlert(shown, 1000)));

        // The photo button must start a GET_CONTENT request for a result; the test answers it with
        // the file URI of a real 8x8 PNG and keeps its bytes to compare with the upload.
        add.findViewById(R.id.btAddCreditPhoto).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("voucher", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        shown = Host.alerts().size();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        add.findViewById(R.id.btAddCreditSend).performClick();

        // The 20000 ms limit covers the upload plus the reload request.
        assertEquals(add.getString(R.string.add_credit_success), Host.message(awaitAlert(shown, 20000)));
        JsonObject reload = Host.backend().state().getAsJsonArray("reloadRequests").get(0).getAsJsonObject();
        assertEquals(50.0, reload.get("Amount").getAsDouble(), 1e-9);
        assertEquals(101, reload.get("IdDriver").getAsInt());
        // Exactly one file is uploaded, under the driver-vouchers/Driver/Voucher/ prefix and
        // byte-for-byte equal to the picked PNG. The request's Url ends with that key, which ties
        // the request to the file.
        Map<String, byte[]> uploads = Host.backend().uploads();
        assertEquals(1, uploads.size());
        String key = uploads.keySet().iterator().next();
        assertTrue(key, key.startsWith("driver-vouchers/Driver/Voucher/"));
        assertArrayEquals(bytes, uploads.get(key));
        assertTrue(reload.get("Url").getAsString(), reload.get("Url").getAsString().endsWith(key));
    }

    @Test
    public void balanceHistoryListsTheMonthAndReportsEmptyOrInvalidDates() {
        // newInstance builds the history screen's intent from the main screen that login returned.
        Activity history = Host.start(BalanceHistoryActivity.newInstance(Host.login()));
        Host.settle(1500);
        // The label is "S/. " plus the balance double's string form; for example 25.0 gives "S/.
        // 25.0".
        assertEquals("S/. " + Host.backend().balance(), Host.text(history, R.id.tvAvailableBalanceBalance));
        // The expected rows are the backend's cashHistory entries whose _at time falls in the
        // current month in the system time zone, formatted as dd/MM/yyyy plus the amount as a
        // double, in backend order.
        LocalDate today = LocalDate.now();
        List<String> month = new ArrayList<>();
        for (JsonElement e : Host.backend().state().getAsJsonArray("cashHistory")) {
            LocalDate d = Instant.ofEpochMilli(e.getAsJsonObject().get("_at").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (d.getYear() == today.getYear() && d.getMonthValue() == today.getMonthValue())
                month.add(d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " " + e.getAsJsonObject().get("amount").getAsDouble());
        }
        List<String> shown = new ArrayList<>();
        // Reads every adapter item through Host.row, so the list must match the expected rows in
        // both count and order.
        for (int i = 0; i < ((RecyclerView) history.findViewById(R.id.rvBalanceHistory)).getAdapter().getItemCount(); i++) {
            View row = Host.row(history, R.id.rvBalanceHistory, i);
            shown.add(Host.text(row, R.id.tv_balance_history_date) + " " + Host.text(row, R.id.tv_balance_history_total));
        }
        assertEquals(month, shown);

        Spinner months = history.findViewById(R.id.sp_month), years = history.findViewById(R.id.sp_year);
        // Searching without choosing a date shows a toast. Month index 1 with the last year entry
        // finds no data and shows an alert. A forced 500 on GetCashHistory shows the service
        // error.
        Host.tap(history, R.id.btBalanceHistory, 300);
        assertEquals(history.getString(R.string.select_a_valid_date), ShadowToast.getTextOfLatestToast());
        months.setSelection(1);
        years.setSelection(years.getCount() - 1);
        Host.tap(history, R.id.btBalanceHistory, 1500);
        assertEquals(history.getString(R.string.error_no_data_in_selected_date), Host.message(Host.alert()));
        Host.backend().fail("GetCashHistory", "500");
        Host.tap(history, R.id.btBalanceHistory, 1500);
        assertEquals(history.getString(R.string.error_in_service), Host.message(Host.alert()));
    }

    @Test
    public void inboxListsMessagesAndAReadMessageShowsAsReadBackInTheList() {
        Activity main = Host.login();
        Host.settle(1000);
        Activity inbox = Host.drawer(main, R.id.navMenuInbox);
        assertTrue(inbox instanceof InboxActivity);
        // The unread first message uses the inbox item background color; after it is read it must
        // turn plain white, 0xFFFFFFFF.
        View first = Host.row(inbox, R.id.rvInbox, 0);
        assertEquals("Bienvenido", Host.text(first, R.id.tvItemInboxTitle));
        assertEquals(inbox.getResources().getColor(R.color.colorInboxItemBackground), ((ColorDrawable) first.getBackground()).getColor());
        first.performClick();
        Activity detail = Host.next(inbox, 10000);
        Host.settle(1000);
        assertTrue(detail instanceof InboxDetailActivity);
        assertEquals("Bienvenido", Host.text(detail, R.id.tvInboxDetailTitle));
        assertEquals("Bienvenido a la red de conductores.", Host.text(detail, R.id.tvInboxDetailBody).trim());
        // Opening the detail is what marks the message Seen on the backend.
        assertTrue(Host.backend().state().getAsJsonArray("inbox").get(0).getAsJsonObject().get("Seen").getAsBoolean());
        detail.finish();
        // back makes the inbox reload, which is what repaints the row.
        back(inbox);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) Host.row(inbox, R.id.rvInbox, 0).getBackground()).getColor());
    }

    @Test
    public void inboxPushOpensTheDetailOverTheInbox() {
        Activity main = Host.login();
        Host.settle(1000);
        // The push data carries IdPush, IdMessage, Push and Message; the notification is later
        // found by the Push value as its title.
        Map<String, String> data = new HashMap<>();
        data.put("IdPush", "33");
        data.put("IdMessage", "1");
        data.put("Push", "Nuevo mensaje");
        data.put("Message", "Bienvenido");
        // Delivers the push straight to a service that Robolectric creates, so the message is
        // handled without a real Firebase connection.
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Host.settle(300);
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = null;
        for (Notification each : shadowOf(nm).getAllNotifications())
            if ("Nuevo mensaje".equals(String.valueOf(shadowOf(each).getContentTitle()))) n = each;
        // The notification's pending intent holds a stack of intents: the inbox second to last and
        // the detail last, so going back from the detail lands on the inbox.
        List<Intent> stack = Arrays.asList(shadowOf(n.contentIntent).getSavedIntents());
        assertEquals(InboxActivity.class.getName(), stack.get(stack.size() - 2).getComponent().getClassName());
        // left before the message came, the screen takes no answer and marks nothing read
        Host.leftBeforeTheAnswer(stack.get(stack.size() - 1));
        assertFalse(Host.backend().state().getAsJsonArray("inbox").get(0).getAsJsonObject().get("Seen").getAsBoolean());
        // Opening the detail from the stack marks the message Seen; the inbox started from the
        // stack then shows the row white.
        Activity detail = Host.start(stack.get(stack.size() - 1));
        Host.settle(1500);
        assertEquals("Bienvenido", Host.text(detail, R.id.tvInboxDetailTitle));
        assertTrue(Host.backend().state().getAsJsonArray("inbox").get(0).getAsJsonObject().get("Seen").getAsBoolean());
        detail.finish();
        Activity inbox = Host.start(stack.get(stack.size() - 2));
        Host.settle(1500);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) Host.row(inbox, R.id.rvInbox, 0).getBackground()).getColor());
    }

    @Test
    public void profileShowsTheDriversDataAndPhoto() {
        // The profile is opened from the drawer right after login, and the 2000 ms settle lets the
        // driver data and the photo load.
        Activity profile = Host.drawer(Host.login(), R.id.navMenuProfile);
        assertTrue(profile instanceof ProfileActivity);
        Host.settle(2000);
        // Name, phone and email come from the backend's driver record.
        assertEquals("Juan Quispe", Host.text(profile, R.id.tv_profile_name));
        assertEquals("987654321", Host.text(profile, R.id.tv_profile_cellphone));
        assertEquals("conductor@example.com", Host.text(profile, R.id.tv_profile_email));
        // the photo the stand-in serves, loaded by Glide in place of the layout's placeholder
        assertTrue(((ImageView) profile.findViewById(R.id.ivProfileImage)).getDrawable() instanceof GlideDrawable);
    }
}
