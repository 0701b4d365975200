package com.torbelor.tismartcab.driver;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.torbelor.start.Host;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.login.view.activities.LoginActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.activities.MainActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.recover_password.view.activities.RecoverPasswordActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities.JoinToNetworkActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities.RegisterActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities.ValidatePhoneActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog.FinishRegisterDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog.TermsAndConditionsDialogFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static Account[] accounts() {
        return AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType(RuntimeEnvironment.getApplication().getString(R.string.app_account_type));
    }

    private static JsonObject driver() {
        return Host.backend().state().getAsJsonObject("driver");
    }

    private static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getError();
    }

    /** Taps a view and lets the app answer (ButterKnife takes the next tap only after the main looper ran). */
    private static void tap(Activity activity, int id, long millis) {
        activity.findViewById(id).performClick();
        Host.settle(millis);
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return Host.next(activity, 10000);
    }

    /** Hands the finished screen's result back to the screen that asked for it, as Android does. */
    private static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.settle(200);
    }

    @Test
    public void loginSavesTheAccountRegistersTheDeviceAndOpensMain() {
        Activity main = Host.login();
        assertTrue(main instanceof MainActivity);
        Host.settle(1000);
        assertEquals("conductor@example.com", accounts()[0].name);
        JsonObject driver = driver();
        assertTrue(driver.get("loggedIn").getAsBoolean());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), driver.get("notificationCode").getAsString());
    }

    @Test
    public void loginScreenShowsFieldErrorsAndTheServersAnswer() {
        Activity login = Host.next(Host.launch(), 10000);
        tap(login, R.id.btSignIn, 50);
        assertEquals(login.getString(R.string.email_empty_error), error(login, R.id.etLoginEmail));
        assertEquals(login.getString(R.string.login_password_empty_error), error(login, R.id.etLoginPassword));

        type(login, R.id.etLoginEmail, "conductor@example");
        type(login, R.id.etLoginPassword, "Clave");
        tap(login, R.id.btSignIn, 50);
        assertEquals(login.getString(R.string.email_format_error), error(login, R.id.etLoginEmail));
        assertEquals(login.getString(R.string.login_password_textsize_error), error(login, R.id.etLoginPassword));

        type(login, R.id.etLoginEmail, "conductor@example.com");
        type(login, R.id.etLoginPassword, "Clave2020");
        tap(login, R.id.btSignIn, 1500);
        assertEquals(login.getString(R.string.error_email_invalidate), alert());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, accounts().length);
    }

    @Test
    public void savedSessionOpensMainOnTheNextStart() {
        Host.login();
        Host.settle(500);
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Host.next(splash, 10000) instanceof MainActivity);
        Host.settle(1000);
        assertFalse(driver().has("loggedIn"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), driver().get("notificationCode").getAsString());
    }

    @Test
    public void recoverPasswordAnswersUnknownAndKnownAddresses() {
        Activity recover = click(Host.next(Host.launch(), 10000), R.id.tvForgotPassword);
        assertTrue(recover instanceof RecoverPasswordActivity);
        type(recover, R.id.etRecoverPasswordEmail, "nadie@example.com");
        tap(recover, R.id.btnSendEmail, 1000);
        assertEquals("El correo ingresado no existe", alert());

        type(recover, R.id.etRecoverPasswordEmail, "conductor@example.com");
        tap(recover, R.id.btnSendEmail, 1000);
        assertTrue(Host.screen(recover).contains(recover.getString(R.string.recover_password_success_message)));
        assertEquals("conductor@example.com", Host.backend().state().getAsJsonArray("passwordRecoveries").get(0).getAsString());
    }

    private static Activity register(Activity login, String email) {
        Activity register = click(login, R.id.tvRegister);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.etRegisterFirstName, "Ana");
        type(register, R.id.etRegisterLastName, "Ríos");
        type(register, R.id.etRegisterDni, "41234567");
        type(register, R.id.etRegisterPhone, "987000111");
        type(register, R.id.etRegisterMail, email);
        return register;
    }

    @Test
    public void registerValidatesThePhoneJoinsANetworkAndSendsTheForm() {
        Host.next(Host.launch(), 10000);
        // The server asks for phone validation; the app reads it on its next start.
        Host.backend().setConfiguration("General", 55, "true");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity register = register(Host.next(Host.start(launcher), 10000), "ana.rios@example.com");

        Activity validate = click(register, R.id.btSend);
        assertTrue(validate instanceof ValidatePhoneActivity);
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuth");
        String message = sms.get(sms.size() - 1).msg;
        assertTrue(message.contains("+51987000111"));
        type(validate, R.id.etPhoneValidationCode, message.substring(message.length() - 6));
        tap(validate, R.id.btPhoneValidationSend, 200);
        assertTrue(validate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(validate).getResultCode());
        returnResult(validate, register);

        Activity join = Host.next(register, 10000);
        assertTrue(join instanceof JoinToNetworkActivity);
        tap(join, R.id.tvJoinToNetworkTermsLink, 1000);
        DialogFragment terms = (DialogFragment) join.getFragmentManager().findFragmentByTag(TermsAndConditionsDialogFragment.class.getName());
        String termsText = ((TextView) terms.getView().findViewById(R.id.tvTermsAndConditionsDialog)).getText().toString();
        assertEquals(Host.backend().state().get("terms").getAsString(), termsText);
        terms.getView().findViewById(R.id.btTermsAndConditionsDialog).performClick();
        Host.settle(200);

        type(join, R.id.etJoinToNetworkCode, "CARLOS01");
        Host.settle(1000);
        assertEquals("Red de Carlos Mendoza", ((TextView) join.findViewById(R.id.tvJoinToUrlOwner)).getText().toString());
        ((CheckBox) join.findViewById(R.id.chkJoinToNetworkTerms)).setChecked(true);
        tap(join, R.id.btJoinToNetworkSend, 50);
        assertTrue(join.isFinishing());
        returnResult(join, register);
        Host.settle(1000);

        JsonObject form = Host.backend().state().getAsJsonArray("registrations").get(0).getAsJsonObject();
        assertEquals("ana.rios@example.com", form.get("Email").getAsString());
        assertEquals("987000111", form.get("Phone").getAsString());
        assertEquals("CARLOS01", form.get("NetworkCode").getAsString());
        DialogFragment finish = (DialogFragment) register.getFragmentManager().findFragmentByTag(FinishRegisterDialog.class.getSimpleName());
        finish.getView().findViewById(R.id.btRegisterAccept).performClick();
        Host.settle(200);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerWithARegisteredEmailShowsRegisterExist() {
        Activity register = register(Host.next(Host.launch(), 10000), "conductor@example.com");
        Activity join = click(register, R.id.btSend);
        assertTrue(join instanceof JoinToNetworkActivity);
        ((CheckBox) join.findViewById(R.id.chkJoinToNetworkTerms)).setChecked(true);
        tap(join, R.id.tvJoinToUrlNoCode, 50);
        returnResult(join, register);
        Host.settle(1000);
        assertEquals("Ya existe una solicitud registrada con sus datos", alert());
        assertEquals(0, Host.backend().state().getAsJsonArray("registrations").size());
    }

    @Test
    public void logoutFromTheDrawerRemovesTheAccountAndReturnsToLogin() {
        Activity main = Host.login();
        Host.settle(1000);
        ((NavigationView) main.findViewById(R.id.nvMainNavigation)).getMenu().performIdentifierAction(R.id.navMenuLogout, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.wish_to_close_session), alert());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity splash = Host.next(main, 10000);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(0, accounts().length);
        assertFalse(driver().get("loggedIn").getAsBoolean());
        assertTrue(Host.next(splash, 10000) instanceof LoginActivity);
    }
}
