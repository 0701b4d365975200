/*
 * Collects the payer's name, document, phone and e-mail for a payment request and submits them
 * through a presenter. onCreate builds the document-type spinner from three parallel resource
 * arrays, creates the presenter, optionally prefills every field from a parcelable extra, and
 * wires the submit button. The spinner listener keeps the document-number field consistent with
 * the selected type: maximum length, numeric or text keyboard, and trimming of text that is too
 * long. The presenter reports back through the ICollectionRequestView methods: field errors,
 * dialogs, progress and success.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SPTypeDocumentVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.UserInfoRequestPayVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.CollectionRequestPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations.CollectionRequestPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.adapter.SPTypeDocumentAdapter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.ICollectionRequestView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.FormatUtils;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectionRequestActivity extends AppCompatActivity implements ICollectionRequestView {
    /**
     * Intent extra key under which newInstance stores the UserInfoRequestPayVM that prefills the
     * form.
     */
    public static final String ARG_INFO_REQUEST_PAY = "arg-info-request-pay";
    /**
     * Document-type ids compared against SPTypeDocumentVM.getId(); only these two switch the
     * document-number field to a numeric keyboard.
     */
    private static final String DNI = "273";
    private static final String RUC = "294";
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.spRequestCollectTypeDocument)
    protected Spinner spRequestCollectTypeDocument;
    @BindView(R.id.etRequestCollectFirstName)
    protected CustomEditText etRequestCollectFirstName;
    @BindView(R.id.etRequestCollectLastName)
    protected CustomEditText etRequestCollectLastName;
    @BindView(R.id.etRequestCollectDocumentNumber)
    protected CustomEditText etRequestCollectDocumentNumber;
    @BindView(R.id.etRequestCollectPhone)
    protected CustomEditText etRequestCollectPhone;
    @BindView(R.id.etRequestCollectMail)
    protected CustomEditText etRequestCollectMail;
    @BindView(R.id.tvAmountPay)
    protected CustomTextView tvAmountPay;
    @BindView(R.id.btRequestPay)
    protected CustomButton btRequestPay;

    private CollectionRequestPresenter presenter;
    private ProgressDialog dialog;

    private SPTypeDocumentAdapter spTypeDocumentAdapter;
    /**
     * True until the spinner delivers its first selection, which is the initial one, so that
     * callback keeps a prefilled document number instead of clearing it.
     */
    private boolean selectionDocTypeDefault = true;

    public static Intent newInstance(Context context, UserInfoRequestPayVM vm) {
        Intent intent = new Intent(context, CollectionRequestActivity.class);
        intent.putExtra(ARG_INFO_REQUEST_PAY, vm);
        return intent;
    }

    /**
     * Runs on every selection, including the initial one, and adapts the document-number field to
     * the chosen type.
     */
    private AdapterView.OnItemSelectedListener spDocumentTypeOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            SPTypeDocumentVM selectedDocumentType = (SPTypeDocumentVM) adapterView.getSelectedItem();
            // A length filter only limits new edits and does not shorten text already present,
            // which is why the explicit trim further down is needed.
            InputFilter fArray[] = {new InputFilter.LengthFilter(selectedDocumentType.getLength())};
            etRequestCollectDocumentNumber.setFilters(fArray);
            // Only a change made after the initial selection clears the number; the first pass
            // keeps text set in onCreate.
            if (selectionDocTypeDefault) {
                selectionDocTypeDefault = false;
            } else {
                etRequestCollectDocumentNumber.setText("");
            }

            if (DNI.equals(selectedDocumentType.getId()) || RUC.equals(selectedDocumentType.getId())) {
                etRequestCollectDocumentNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                etRequestCollectDocumentNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            // Trims existing text to the new maximum, e.g. 11 characters with a type length of 8
            // becomes substring(0, 8).
            if (etRequestCollectDocumentNumber.getText().length() > selectedDocumentType.getLength()) {
                etRequestCollectDocumentNumber.setText(etRequestCollectDocumentNumber.getText().toString().substring(0, selectedDocumentType.getLength()));
            }
            // Puts the cursor at the end of the text that remains.
            etRequestCollectDocumentNumber.setSelection(etRequestCollectDocumentNumber.getText().length());
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_request);
        ButterKnife.bind(this);
        setupToolbar();

        List<SPTypeDocumentVM> lstSpTypeDocumentVM = new ArrayList<>();

        // The loop runs over the id array and reads the name and length arrays at the same index,
        // so each of those must have at least as many entries or indexing throws.
        String lstTypeDocumentId[] = getResources().getStringArray(R.array.type_document_id);
        String lstTypeDocumentName[] = getResources().getStringArray(R.array.tpy_dpcument_name);
        int lstTypeDocumentLength[] = getResources().getIntArray(R.array.tpy_dpcument_length);

        for (int i = 0; i < lstTypeDocumentId.length; i++) {
            SPTypeDocumentVM spTypeDocumentVM = new SPTypeDocumentVM();
            spTypeDocumentVM.setId(lstTypeDocumentId[i]);
            spTypeDocumentVM.setName(lstTypeDocumentName[i]);
            spTypeDocumentVM.setLength(lstTypeDocumentLength[i]);
            lstSpTypeDocumentVM.add(spTypeDocumentVM);
        }
        spTypeDocumentAdapter = new SPTypeDocumentAdapter(this, lstSpTypeDocumentVM);
        spRequestCollectTypeDocument.setAdapter(spTypeDocumentAdapter);
        spRequestCollectTypeDocument.setOnItemSelectedListener(spDocumentTypeOnItemSelectedListener);

        // The presenter gets the application context, and initialize hands it this activity as the
        // view before any request can be made.
        presenter = new CollectionRequestPresenterImpl(getApplicationContext());
        presenter.initialize(this);

        // Without the extra the form starts empty and the amount text keeps its layout value.
        if (getIntent().hasExtra(ARG_INFO_REQUEST_PAY)) {
            UserInfoRequestPayVM userInfoRequestPay = getIntent().getParcelableExtra(ARG_INFO_REQUEST_PAY);
            tvAmountPay.setText("S/. " + FormatUtils.formatAmount(userInfoRequestPay.getAmount()));
            etRequestCollectFirstName.setText(userInfoRequestPay.getFirstname());
            etRequestCollectLastName.setText(userInfoRequestPay.getLastname());
            // The numeric document type is turned into text to match the string ids; when no id
            // matches, indexOfSelected falls back to the first entry.
            spRequestCollectTypeDocument.setSelection(indexOfSelected(lstSpTypeDocumentVM, String.valueOf(userInfoRequestPay.getDocumentType())));
            etRequestCollectDocumentNumber.setText(userInfoRequestPay.getDocumentNumber());
            etRequestCollectPhone.setText(userInfoRequestPay.getPhoneNumber());
            etRequestCollectMail.setText(userInfoRequestPay.getEmail());
        }

        btRequestPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id must be numeric text, because Integer.valueOf throws on anything else;
                // the type's maximum length is sent along with the fields.
                SPTypeDocumentVM selectedTypeDocument = (SPTypeDocumentVM) spRequestCollectTypeDocument.getSelectedItem();
                presenter.requestPay(
                        etRequestCollectFirstName.getText().toString()
                        , etRequestCollectLastName.getText().toString()
                        , Integer.valueOf(selectedTypeDocument.getId())
                        , etRequestCollectDocumentNumber.getText().toString()
                        , etRequestCollectPhone.getText().toString()
                        , etRequestCollectMail.getText().toString()
                        , selectedTypeDocument.getLength());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so it stops calling back, then any progress dialog is
        // dismissed, because a dialog still showing when the activity is destroyed leaks its
        // window.
        presenter.deattach();
        hideProgress();
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar ar = getSupportActionBar();
        if (ar != null) {
            ar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear search by id that returns the first match, or 0 when the list is null or empty or
     * when nothing matches.
     */
    private int indexOfSelected(List<SPTypeDocumentVM> spTypeDocumentVMList, String selectedId) {
        int selectedIndex = 0;

        if (spTypeDocumentVMList != null && !spTypeDocumentVMList.isEmpty()) {
            for (int i = 0; i < spTypeDocumentVMList.size(); i++) {
                if (spTypeDocumentVMList.get(i).getId().equals(selectedId)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Field errors take a string resource id and attach the resolved text to the matching input.
     */
    @Override
    public void showErrorFirstname(@StringRes int errorMessage) {
        etRequestCollectFirstName.setError(getString(errorMessage));
    }

    @Override
    public void showErrorLastname(@StringRes int errorMessage) {
        etRequestCollectLastName.setError(getString(errorMessage));
    }

    @Override
    public void showErrorDocumentNumber(@StringRes int errorMessage) {
        etRequestCollectDocumentNumber.setError(getString(errorMessage));
    }

    @Override
    public void showErrorPhone(@StringRes int errorMessage) {
        etRequestCollectPhone.setError(getString(errorMessage));
    }

    @Override
    public void showErrorEmail(@StringRes int errorMessage) {
        etRequestCollectMail.setError(getString(errorMessage));
    }

    @Override
    public void showErrorDocumentType(@StringRes int errorMessage) {
        // The document type has no error slot of its own, so this error is shown in an accept-only
        // dialog with an empty title.
        AlertUtils.showMessageAccept(this, "", getString(errorMessage), R.string.accept, null);
    }

    @Override
    public void showError(String errorMessage) {
        AlertUtils.showMessageAccept(this, "", errorMessage, R.string.accept, null);
    }

    @Override
    public void showProgress() {
        // Indeterminate and not cancelable, so the user cannot close it; each call replaces the
        // reference, and hideProgress dismisses only the latest dialog.
        dialog = ProgressDialog.show(this, "", getString(R.string.get_network_info_loader), true, false);
    }

    @Override
    public void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRequestPaySuccess() {
        // The activity finishes only when the positive button is pressed; the negative callback
        // does nothing.
        GenericConfirmationDialog.newInstance(this, GenericConfirmationDialog.ImageStateEnum.OK, getString(R.string.alert_request_pay_success),
                "Aceptar", null, new GenericConfirmationDialog.GenericConfirmationDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        CollectionRequestActivity.this.finish();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                }).show(getFragmentManager(), GenericConfirmationDialog.TAG);
    }
}
