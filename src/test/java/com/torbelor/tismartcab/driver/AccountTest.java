/*
 * Drives the driver app's account flows end to end under Robolectric: login, a saved session on
 * the next start, password recovery, registration with phone validation and joining a network, and
 * logout. Each test starts from the launcher through Host, types into fields, taps buttons and
 * waits with Host.settle or Host.next so background work can finish. It then checks what the user
 * sees (field errors, alert messages, the next activity) and what Host.backend() and Host.driver()
 * recorded. Screens that return a result are joined by hand with returnResult, so the waiting
 * screen gets the finished one's result before the flow goes on.
 */
package com.torbelor.tismartcab.driver;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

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
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Clicks the view and returns what Host.next gives within a 10000 ms limit; callers assert the
     * returned type, so a click that opens no new screen fails there.
     */
    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return Host.next(activity, 10000);
    }

    /** Hands the finished screen's result back to the screen that asked for it, as Android does. */
    private static void returnResult(Activity from, Activity to) {
        // The finished screen's own intent is passed as the request, along with the code and data
        // it set, so the waiting screen's result handler runs; without this, register would never
        // learn that validation or joining is done. The 200 ms settle lets that handler run.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Host.settle(200);
    }

    @Test
    public void loginSavesTheAccountRegistersTheDeviceAndOpensMain() {
        Activity main = Host.login();
        assertTrue(main instanceof MainActivity);
        // Gives the account save and the device-token call time to finish before the account list
        // and the backend's driver record are read.
        Host.settle(1000);
        assertEquals("conductor@example.com", Host.accounts()[0].name);
        JsonObject driver = Host.driver();
        assertTrue(driver.get("loggedIn").getAsBoolean());
        // The token the backend stores for the driver must match the current Firebase token, which
        // shows that login sent it.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), driver.get("notificationCode").getAsString());
    }

    @Test
    public void loginScreenShowsFieldErrorsAndTheServersAnswer() {
        // After the launch screen, the next screen is the login screen, because no session exists
        // yet.
        Activity login = Host.next(Host.launch(), 10000);
        // With both fields empty, one tap must set both empty-field errors, not just the first.
        Host.tap(login, R.id.btSignIn, 50);
        assertEquals(login.getString(R.string.email_empty_error), Host.error(login, R.id.etLoginEmail));
        assertEquals(login.getString(R.string.login_password_empty_error), Host.error(login, R.id.etLoginPassword));

        // An address without a domain ending and a short password move both fields on to their
        // format and length errors.
        Host.type(login, R.id.etLoginEmail, "conductor@example");
        Host.type(login, R.id.etLoginPassword, "Clave");
        Host.tap(login, R.id.btSignIn, 50);
        assertEquals(login.getString(R.string.email_format_error), Host.error(login, R.id.etLoginEmail));
        assertEquals(login.getString(R.string.login_password_textsize_error), Host.error(login, R.id.etLoginPassword));

        // Well-formed credentials the server rejects show its answer as an alert, start no screen
        // and save no account. The password differs from the one signIn uses later, which is
        // accepted.
        Host.type(login, R.id.etLoginEmail, "conductor@example.com");
        Host.type(login, R.id.etLoginPassword, "Clave2020");
        Host.tap(login, R.id.btSignIn, 1500);
        assertEquals(login.getString(R.string.error_email_invalidate), Host.message(Host.alert()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, Host.accounts().length);
    }

    @Test
    public void savedSessionOpensMainOnTheNextStart() {
        Host.login();
        // Lets the session be stored before the second launch reads it.
        Host.settle(500);
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(Host.next(splash, 10000) instanceof MainActivity);
        Host.settle(1000);
        // A restored session does not resend loggedIn, but it still sends the device token again.
        assertFalse(Host.driver().has("loggedIn"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), Host.driver().get("notificationCode").getAsString());
    }

    @Test
    public void recoverPasswordAnswersUnknownAndKnownAddresses() {
        Activity recover = click(Host.next(Host.launch(), 10000), R.id.tvForgotPassword);
        assertTrue(recover instanceof RecoverPasswordActivity);
        // An address the backend does not know gets the server's own text back as an alert.
        Host.type(recover, R.id.etRecoverPasswordEmail, "nadie@example.com");
        Host.tap(recover, R.id.btnSendEmail, 1000);
        assertEquals("El correo ingresado no existe", Host.message(Host.alert()));

        Host.type(recover, R.id.etRecoverPasswordEmail, "conductor@example.com");
        Host.tap(recover, R.id.btnSendEmail, 1000);
        // A known address shows the success text on the screen, and the backend logs it as the
        // first entry of passwordRecoveries.
        assertTrue(Host.screen(recover).contains(recover.getString(R.string.recover_password_success_message)));
        assertEquals("conductor@example.com", Host.backend().state().getAsJsonArray("passwordRecoveries").get(0).getAsString());
    }

    /**
     * Opens the register screen from login and fills five fields with fixed values and the given
     * email. It does not send, so each caller chooses the path after btSend.
     */
    private static Activity register(Activity login, String email) {
        Activity register = click(login, R.id.tvRegister);
        assertTrue(register instanceof RegisterActivity);
        Host.type(register, R.id.etRegisterFirstName, "Ana");
        Host.type(register, R.id.etRegisterLastName, "Ríos");
        Host.type(register, R.id.etRegisterDni, "41234567");
        Host.type(register, R.id.etRegisterPhone, "987000111");
        Host.type(register, R.id.etRegisterMail, email);
        return register;
    }

    @Test
    public void registerValidatesThePhoneJoinsANetworkAndSendsTheForm() {
        // The first launch lets the app load its settings; the changed setting is read only on a
        // start, so a fresh launcher intent is started afterwards.
        Host.next(Host.launch(), 10000);
        // The server asks for phone validation; the app reads it on its next start.
        Host.backend().setConfiguration("General", 55, "true");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity register = register(Host.next(Host.start(launcher), 10000), "ana.rios@example.com");

        Activity validate = click(register, R.id.btSend);
        assertTrue(validate instanceof ValidatePhoneActivity);
        // The phone check logs the SMS under the tag PhoneAuth; the newest entry must carry the
        // typed number with the +51 prefix, and its last six characters are typed as the code.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuth");
        String message = sms.get(sms.size() - 1).msg;
        assertTrue(message.contains("+51987000111"));
        Host.type(validate, R.id.etPhoneValidationCode, message.substring(message.length() - 6));
        Host.tap(validate, R.id.btPhoneValidationSend, 200);
        // A correct code finishes the screen with RESULT_OK; that result, handed back, is what
        // moves register on to the join screen.
        assertTrue(validate.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(validate).getResultCode());
        returnResult(validate, register);

        Activity join = Host.next(register, 10000);
        assertTrue(join instanceof JoinToNetworkActivity);
        Host.tap(join, R.id.tvJoinToNetworkTermsLink, 1000);
        // The terms dialog is found by the class's full name as tag, and its text must equal the
        // terms the backend holds.
        DialogFragment terms = (DialogFragment) join.getFragmentManager().findFragmentByTag(TermsAndConditionsDialogFragment.class.getName());
        String termsText = Host.text(terms.getView(), R.id.tvTermsAndConditionsDialog);
        assertEquals(Host.backend().state().get("terms").getAsString(), termsText);
        Host.tap(terms.getView(), R.id.btTermsAndConditionsDialog, 200);

        Host.type(join, R.id.etJoinToNetworkCode, "CARLOS01");
        // Typing the code and settling lets the network lookup fill in the owner's label.
        Host.settle(1000);
        assertEquals("Red de Carlos Mendoza", Host.text(join, R.id.tvJoinToUrlOwner));
        ((CheckBox) join.findViewById(R.id.chkJoinToNetworkTerms)).setChecked(true);
        Host.tap(join, R.id.btJoinToNetworkSend, 50);
        assertTrue(join.isFinishing());
        returnResult(join, register);
        Host.settle(1000);

        // Once join's result arrives, register sends the form, and the backend's first
        // registration holds the typed email, phone and network code.
        JsonObject form = Host.backend().state().getAsJsonArray("registrations").get(0).getAsJsonObject();
        assertEquals("ana.rios@example.com", form.get("Email").getAsString());
        assertEquals("987000111", form.get("Phone").getAsString());
        assertEquals("CARLOS01", form.get("NetworkCode").getAsString());
        // This dialog's tag is the simple class name, unlike the full name used for the terms
        // dialog.
        DialogFragment finish = (DialogFragment) register.getFragmentManager().findFragmentByTag(FinishRegisterDialog.class.getSimpleName());
        Host.tap(finish.getView(), R.id.btRegisterAccept, 200);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerWithARegisteredEmailShowsRegisterExist() {
        // Without phone validation on, send goes straight to the join screen.
        Activity register = register(Host.next(Host.launch(), 10000), "conductor@example.com");
        Activity join = click(register, R.id.btSend);
        assertTrue(join instanceof JoinToNetworkActivity);
        ((CheckBox) join.findViewById(R.id.chkJoinToNetworkTerms)).setChecked(true);
        // The no-code option finishes the join screen, and its result makes register send the
        // form.
        Host.tap(join, R.id.tvJoinToUrlNoCode, 50);
        returnResult(join, register);
        Host.settle(1000);
        // The backend refuses an already-registered email: its message is shown and no
        // registration is stored.
        assertEquals("Ya existe una solicitud registrada con sus datos", Host.message(Host.alert()));
        assertEquals(0, Host.backend().state().getAsJsonArray("registrations").size());
    }

    @Test
    public void logoutFromTheDrawerRemovesTheAccountAndReturnsToLogin() {
        Activity main = Host.login();
        Host.settle(1000);
        // Fires the logout drawer item directly; a confirmation alert appears before anything is
        // removed.
        Host.menu(main).performIdentifierAction(R.id.navMenuLogout, 0);
        assertEquals(main.getString(R.string.wish_to_close_session), Host.message(Host.alert()));
        Host.press(DialogInterface.BUTTON_POSITIVE);
        // Confirming leads to the splash screen with the device account removed and loggedIn false
        // on the backend.
        Activity splash = Host.next(main, 10000);
        assertTrue(splash instanceof SplashActivity);
        assertEquals(0, Host.accounts().length);
        assertFalse(Host.driver().get("loggedIn").getAsBoolean());
        Activity login = Host.next(splash, 10000);
        assertTrue(login instanceof LoginActivity);
        // Saved before signing in again, to show that the token sent at the new login is the
        // current Firebase token and differs from this one.
        String token = Host.driver().get("notificationCode").getAsString();
        Host.signIn(login, "conductor@example.com", "Clave2019");
        Host.settle(1000);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), Host.driver().get("notificationCode").getAsString());
        assertFalse(token.equals(FirebaseInstanceId.getInstance().getToken()));
    }
}
