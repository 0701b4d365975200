/*
 * Verifies a phone number with a code sent through Firebase phone auth. onCreate reads the number
 * from the launching intent and asks for a code at once. The shared callbacks object stores the
 * verification id and resend token when a code is sent. The text watcher enables the send button
 * only when the code field has text and that id exists. Automatic verification and a typed code
 * both end in signInWithPhoneAuthCredential, which on success signs out again, returns RESULT_OK
 * and finishes, and on failure shows an error dialog.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;

import java.util.concurrent.TimeUnit;

public class ValidatePhoneActivity extends BaseActivity {
    public static final String LOG_TAG = "ValidatePhoneActivity";

    @BindView(R.id.etPhoneValidationCode)
    protected CustomEditText etPhoneValidationCode;
    @BindView(R.id.btPhoneValidationSend)
    protected CustomButton btPhoneValidationSend;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;


    /**
     * Extra key shared by newInstance and onCreate; the stored number has no prefix, because "+51"
     * is prepended at each request.
     */
    private static String ARG_PHONE = "arg_phone";
    private String mPhoneNumber = null;
    /**
     * Stays null until onCodeSent runs; both the send button's enabled state and
     * handleSendConfirmationCode depend on it.
     */
    private String mVerificationId = null;
    /**
     * Set together with the verification id in onCodeSent; when present, handleRetrySendCode
     * passes it so Firebase treats the request as a resend.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;

    private Unbinder unbinder;

    /**
     * The result reaches the caller only if it starts this intent for a result, since success is
     * reported with setResult(RESULT_OK).
     */
    public static Intent newInstance(Context context, String phone){
        Intent intent = new Intent(context, ValidatePhoneActivity.class);
        intent.putExtra(ARG_PHONE, phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_phone);
        // Binding has to come first, because setupToolbar and the listener registration below use
        // the bound fields.
        unbinder = ButterKnife.bind(this);

        setupToolbar();
        mPhoneNumber = getIntent().getStringExtra(ARG_PHONE);

        // The button state is recomputed only on text changes, so text typed before onCodeSent
        // arrives leaves the button disabled until the text changes again.
        etPhoneValidationCode.addTextChangedListener(mTvCodeTextWatcher);
        // Nothing is kept in savedInstanceState, so each new instance of the activity asks for a
        // fresh code.
        sendConfirmationCode(mPhoneNumber);
    }

    @Override
    protected void onPermissionAccept() {

    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields and click listeners before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultOnItemSelected = false;

        switch (item.getItemId()){

            // The up arrow enabled in setupToolbar acts like the back key.
            case android.R.id.home:
                onBackPressed();
                resultOnItemSelected = true;
                break;

            default:
                resultOnItemSelected = super.onOptionsItemSelected(item);
                break;
        }

        return resultOnItemSelected;
    }

    @OnClick(R.id.tvPhoneValidationRetry)
    protected void handleRetrySendCode(){
        // After a first code has been sent, the token is reused; otherwise this falls back to a
        // plain first request.
        if (mForceResendingToken != null){
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    "+51" + mPhoneNumber,
                    60, TimeUnit.SECONDS,
                    this,
                    mOnVerificationStateChangedCallbacks,
                    mForceResendingToken);
        } else {
            sendConfirmationCode(mPhoneNumber);
        }
    }

    @OnClick(R.id.btPhoneValidationSend)
    protected void handleSendConfirmationCode(){

        // Does nothing until onCodeSent has stored an id; the typed text is used as the code
        // exactly as entered.
        if (mVerificationId != null){
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId,
                    etPhoneValidationCode.getText().toString());
            signInWithPhoneAuthCredential(credential);
        }

    }

    private void setupToolbar(){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Valida tu número");
        }
    }

    private TextWatcher mTvCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, "1234" with an id stored enables the button, while empty text or a null
            // id disables it.
            boolean isEnableButtonSendCode = !TextUtils.isEmpty(s) && mVerificationId != null;
            btPhoneValidationSend.setEnabled(isEnableButtonSendCode);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Shared by the first request and by retries, so every outcome lands in the same three
     * handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mOnVerificationStateChangedCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            Log.d(LOG_TAG, "onVerificationCompleted");

            // Firebase can complete verification without a typed code, and this path then signs in
            // directly.
            if (phoneAuthCredential != null){
                signInWithPhoneAuthCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Log.d(LOG_TAG, "onVerificationFailed");
            e.printStackTrace();
            // Every verification failure shows the same connection message, whatever the
            // exception.
            AlertUtils.showMessageAccept(ValidatePhoneActivity.this, "",
                            ValidatePhoneActivity.this.getString(R.string.internet_conection),
                            ValidatePhoneActivity.this.getString(R.string.accept),null);
        }

        @Override
        public void onCodeSent(String verficationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            Log.d(LOG_TAG, "onCodeSent ->" + verficationId);
            // A null id is ignored, which keeps any earlier id and token.
            if (verficationId != null){
                mVerificationId = verficationId;
                mForceResendingToken = forceResendingToken;
            }
        }
    };

    private void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential){
        FirebaseAuth.getInstance().signInWithCredential(phoneAuthCredential)
        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()){

                    // The Firebase session is not kept; the caller receives only RESULT_OK, with
                    // no data.
                    FirebaseAuth.getInstance().signOut();
                    setResult(Activity.RESULT_OK);
                    finish();

                }else{
                    // A wrong code and any other sign-in failure both show the incorrect-code
                    // message, and the activity stays open for another try.
                    AlertUtils.showMessageAccept(ValidatePhoneActivity.this, "",
                            ValidatePhoneActivity.this.getString(R.string.validate_phone_incorrect_code_error),
                            ValidatePhoneActivity.this.getString(R.string.accept),null);

                }
            }
        });
    }

    /**
     * For example, "987654321" is sent as "+51987654321" with a 60-second timeout; passing the
     * activity ties the callbacks to its lifecycle.
     */
    private void sendConfirmationCode(String phoneNumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+51" + phoneNumber,
                60, TimeUnit.SECONDS,
                this,
                mOnVerificationStateChangedCallbacks);
    }
}
