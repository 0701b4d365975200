/*
 * Lets a driver type a network code, asks the presenter to validate it as soon as the text is
 * exactly CODE_LENGTH characters long, and returns the accepted code to the caller as an activity
 * result. The view methods below update the status text, the field's status icons, the owner label
 * and the verified flag, and onCodeSentSuccess closes the screen with the code. The isCodeVerified
 * flag links the text watcher and the send button: each edit clears it, and the send button
 * forwards the code only while it is set. A driver with no code can still leave with RESULT_OK and
 * no code extra, but only after ticking the terms checkbox.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.BaseActivity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.JoinToNetworkPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations.JoinToNetworkPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog.TermsAndConditionsDialogFragment;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.IJoinToNetworkView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class JoinToNetworkActivity extends BaseActivity implements IJoinToNetworkView {

    /**
     * The text watcher asks for validation only when the text has exactly this length; any other
     * length resets the status views. For example, 7 characters calls cleanFields and 8 calls
     * presenter.validateCode.
     */
    public static final int CODE_LENGTH = 8;
    /**
     * Key of the extra that onCodeSentSuccess writes and RegisterActivity.onActivityResult reads,
     * so both sides must use this constant.
     */
    public static final String ARG_CODE = "ARG_CODE";

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.etJoinToNetworkCode)
    protected CustomEditText etJoinToNetworkCode;
    @BindView(R.id.tvJoinToNetworkStatus)
    protected CustomTextView tvJoinToNetworkStatus;
    @BindView(R.id.tvJoinToUrlOwner)
    protected CustomTextView tvJoinToUrlOwner;
    @BindView(R.id.chkJoinToNetworkTerms)
    protected CustomCheckBox chkJoinToUrlTerms;
    private JoinToNetworkPresenter presenter;
    /**
     * Only setCodeVerified sets this flag, and every text change clears it, so a code edited after
     * validation cannot be sent until it is validated again.
     */
    private boolean isCodeVerified = false;
    /**
     * Holds the dialog from the latest showProgress call; hideProgress dismisses it, and onDestroy
     * calls hideProgress as well.
     */
    private ProgressDialog dialog;

    /**
     * Plain explicit intent; RegisterActivity starts it for a result under
     * REQUEST_CODE_JOIN_TO_NETWORK.
     */
    public static Intent newIntance(Context context) {
        return new Intent(context, JoinToNetworkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_to_network);
        // Binding must come before setUpToolbar and the listener registration below, because both
        // read the bound fields.
        ButterKnife.bind(this);
        setUpToolbar();
        // From here on, every edit of the code field passes through etCodeTextWatcher.
        etJoinToNetworkCode.addTextChangedListener(etCodeTextWatcher);
        presenter = new JoinToNetworkPresenterImpl(this);
        presenter.initialize(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow behaves like Back, which finishes without setResult, so the caller gets
            // the default cancelled result and does not register.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, then any open progress dialog is dismissed before the
        // activity itself is torn down.
        presenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    @Override
    protected void onPermissionAccept() {

    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.join_to_network_toolbar_title);
        }
    }

    @Override
    public void showNetworkOwner(String owner) {
        // The owner string is substituted into the format resource before the label is made
        // visible.
        tvJoinToUrlOwner.setText(getString(R.string.join_to_network_owner_format, owner));
        tvJoinToUrlOwner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetworkOwner() {
        // INVISIBLE keeps the label's space in the layout, so hiding it does not shift the views
        // below.
        tvJoinToUrlOwner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCodeError(String error) {
        tvJoinToNetworkStatus.setVisibility(View.VISIBLE);
        tvJoinToNetworkStatus.setText(error);
        // setCompoundDrawablesWithIntrinsicBounds replaces all four drawable slots, so showing the
        // right-hand error icon also removes the left icon that cleanFields sets.
        etJoinToNetworkCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_error, 0);
    }

    @Override
    public void showCodeSuccess(String message) {
        tvJoinToNetworkStatus.setVisibility(View.VISIBLE);
        tvJoinToNetworkStatus.setText(message);
        etJoinToNetworkCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_green, 0);
    }

    @Override
    public void onCodeSentSuccess(String code) {
        Intent intent = new Intent();
        intent.putExtra(ARG_CODE, code);
        // RESULT_OK plus the ARG_CODE extra is what makes RegisterActivity register the driver
        // with this code.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showAlertError(String error) {
        // Alert with an empty title and a single accept button that has no callback.
        AlertUtils.showMessageAccept(this, "", error, getString(R.string.accept), null);
    }

    @Override
    public void showTermnsAndConditionsError() {
        showAlertError(getString(R.string.join_to_network_terms_and_conditions_error));
    }

    @Override
    public void cleanFields() {
        tvJoinToNetworkStatus.setVisibility(View.INVISIBLE);
        tvJoinToUrlOwner.setVisibility(View.INVISIBLE);
        // Puts the left icon back and clears any right-hand success or error icon, because all
        // four slots are replaced together.
        etJoinToNetworkCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_mired_code, 0, 0, 0);
    }

    @Override
    public void setCodeVerified(boolean verified) {
        this.isCodeVerified = verified;
    }


    @Override
    public void showProgress() {
        // Indeterminate and not cancelable, so the user cannot dismiss it with Back while the
        // request runs.
        dialog = ProgressDialog.show(this, "", "Cargando ...", true, false);
    }

    @Override
    public void hideProgress() {
        if (dialog != null)
            dialog.dismiss();
    }

    @OnClick(R.id.btJoinToNetworkSend)
    protected void handleSendCode() {
        // The code is sent only after the current text has been validated; the terms checkbox
        // state is passed to the presenter instead of being checked here, unlike
        // handleNoCodeClick.
        if (isCodeVerified) {
            presenter.sendCode(etJoinToNetworkCode.getText().toString(), chkJoinToUrlTerms.isChecked());
        }
    }

    @OnClick(R.id.tvJoinToUrlNoCode)
    protected void handleNoCodeClick() {
        // With the terms accepted, the screen returns RESULT_OK without ARG_CODE, and
        // RegisterActivity then registers the driver with an empty code.
        if (chkJoinToUrlTerms.isChecked()) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showTermnsAndConditionsError();
        }
    }

    @OnClick(R.id.tvJoinToNetworkTermsLink)
    protected void handleTermnsAndConditionsClick() {
        TermsAndConditionsDialogFragment mTermsAndConditionsDialogFragment = new TermsAndConditionsDialogFragment();
        // The dialog is shown with the fragment class name as its tag.
        mTermsAndConditionsDialogFragment.show(getFragmentManager(), TermsAndConditionsDialogFragment.class.getName());
    }

    private TextWatcher etCodeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The flag is reset before anything else, so any edit cancels an earlier verification,
            // even an edit that leaves the length at 8.
            isCodeVerified = false;
            if (editable.length() == CODE_LENGTH)
                presenter.validateCode(etJoinToNetworkCode.getText().toString());
            else
                cleanFields();
        }
    };
}
