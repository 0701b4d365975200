/*
 * Sends a service rating for an IRatingView. sendCalification shows progress and runs
 * RatingInteractor with the score, comment and service id. It then closes the dialog on success or
 * shows the error message.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations;

import android.content.Context;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.ServiceDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.RatingInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.RatingInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.RatingPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IRatingView;

public class RatingPresenterImpl implements RatingPresenter {
    private IRatingView view;
    private RatingInteractor interactor;
    private Context context;

    public RatingPresenterImpl(Context context){
        this.context = context;
        // The repository here is built from the data store factory alone, without a mapper.
        ServiceDataRepository repository = new ServiceDataRepository(new ServiceDataStoreFactory());
        interactor = new RatingInteractorImpl(DriverApplication.threadExecutor,
                DriverApplication.mainThreadExecutor, repository);
    }
    @Override
    public void initialize(IRatingView view) {this.view = view;}

    @Override
    public void deattach() {
        this.view = null;
    }

    @Override
    public void sendCalification(int calification, String comment, int serviceId) {
        // The view is called without a null check, so initialize must have run first. The
        // callbacks check again because deattach may clear the view before the result comes back.
        view.showProgress(context.getString(R.string.loading));
        interactor.execute(new RatingInteractor.Callback() {
            @Override
            public void onSendRatingSuccess() {
                // Success hides the progress and closes the dialog, and nothing else is reported
                // to the user.
                if (view != null) {
                    view.hideProgress();
                    view.closeDialog();
                }
            }

            @Override
            public void onSendRatingError(String message) {
                if (view != null) {
                    view.hideProgress();
                    view.showErrorMessage(message);
                }
            }
        }, calification, comment, serviceId);
    }
}
