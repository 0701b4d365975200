/*
 * Validates the collection-request form and, when every check passes, sends the payment request
 * through an interactor that reports back through a callback. The view must be attached with
 * initialize before requestPay, because validation and the progress indicator write to it
 * directly. deattach clears the view, and the callbacks then skip all view updates, as they also
 * do while the view is finishing. The interactor is built once in the constructor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.MyNetworkDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.MyNetworkDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.NetworkDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RequestPayNetworkInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RequestPayNetworkInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.CollectionRequestPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.ICollectionRequestView;

public class CollectionRequestPresenterImpl implements CollectionRequestPresenter {

    private ICollectionRequestView mView;
    private RequestPayNetworkInteractor requestPayNetworkInteractor;

    /**
     * The repository, data store factory and mapper are created here for each presenter; only the
     * two executors come from DriverApplication.
     */
    public CollectionRequestPresenterImpl(Context ctx) {
        requestPayNetworkInteractor = new RequestPayNetworkInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor,
                new NetworkDataRepository(new MyNetworkDataStoreFactory(ctx), new MyNetworkDataMapper()));
    }

    @Override
    public void initialize(ICollectionRequestView view) {
        this.mView = view;
    }

    @Override
    public void deattach() {
        this.mView = null;
    }

    @Override
    public void requestPay(String firstname, String lastname, int documentType, String documentNumber, String phone, String email, int lengthDocNumber) {
        // When any field fails, nothing is sent and the view shows only the field errors. Progress
        // appears only for a valid form, and lengthDocNumber is used only for validation and is
        // not passed on.
        if(this.isValidForm(firstname, lastname, documentType, documentNumber, phone, email, lengthDocNumber)) {
            this.mView.showProgress();
            this.requestPayNetworkInteractor.execute(new RequestPayNetworkInteractor.Callback() {
                @Override
                public void onSuccess() {
                    // The result can arrive after deattach or while the screen is closing, so the
                    // view is checked before progress is hidden and success reported.
                    if (CollectionRequestPresenterImpl.this.mView != null && !CollectionRequestPresenterImpl.this.mView.isFinishing()) {
                        CollectionRequestPresenterImpl.this.mView.hideProgress();
                        CollectionRequestPresenterImpl.this.mView.onRequestPaySuccess();
                    }
                }

                @Override
                public void onError(String error) {
                    if (CollectionRequestPresenterImpl.this.mView != null && !CollectionRequestPresenterImpl.this.mView.isFinishing()) {
                        CollectionRequestPresenterImpl.this.mView.hideProgress();
                        CollectionRequestPresenterImpl.this.mView.showError(error);
                    }
                }
            }, firstname, lastname, documentType, documentNumber, phone, email);
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so the view gets an error for
     * each bad field in one pass. A field can get two calls in order. An empty email also fails
     * the format check. An empty document number with lengthDocNumber 8 also fails the length
     * check (0 != 8). In each case the later message is sent second.
     */
    private boolean isValidForm(String firstname, String lastname, int documentType, String documentNumber, String phone, String email, int lengthDocNumber) {
        boolean isValid = true;

        if(TextUtils.isEmpty(firstname)) {
            this.mView.showErrorFirstname(R.string.tv_error_firstname_empty);
            isValid = false;
        }

        if(TextUtils.isEmpty(lastname)) {
            this.mView.showErrorLastname(R.string.tv_error_lastname_empty);
            isValid = false;
        }

        // A documentType of 0 counts as no type chosen.
        if(documentType == 0) {
            this.mView.showErrorDocumentType(R.string.tv_error_doc_type_empty);
            isValid = false;
        }

        if(TextUtils.isEmpty(documentNumber)) {
            this.mView.showErrorDocumentNumber(R.string.tv_error_doc_number_empty);
            isValid = false;
        }

        // Length must match exactly: with lengthDocNumber 8, "1234567" (7) and "123456789" (9)
        // both fail.
        if(documentNumber.length() != lengthDocNumber) {
            this.mView.showErrorDocumentNumber(R.string.tv_error_doc_number_invalid_length);
            isValid = false;
        }

        if(TextUtils.isEmpty(phone)) {
            this.mView.showErrorPhone(R.string.tv_error_phone_empty);
            isValid = false;
        }

        if(TextUtils.isEmpty(email)) {
            this.mView.showErrorEmail(R.string.tv_error_email_empty);
            isValid = false;
        }

        // The whole string must match the platform's Patterns.EMAIL_ADDRESS regex.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            this.mView.showErrorEmail(R.string.tv_error_email_invalid_format);
            isValid = false;
        }

        return isValid;
    }

}
