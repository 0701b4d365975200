/*
 * Loads the driver's garage cars and switches the active car, and reports results to an attached
 * IGarageView. Each request first checks the network, then the stored account, and then hands the
 * account id to an interactor. Both interactors share one repository and the same executors.
 * initialize must be called before either request, because the network and progress calls use the
 * view without a null check. The interactor callbacks do check for a null view, so a view detached
 * during a request gets no update.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.presenter.implementations;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.GarageDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.GarageDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.repositories.GarageDataRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.ListGarageInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations.SelectCarInteractorImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.ListGarageInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.SelectCarInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.GarageRepository;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.presenter.GaragePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.garage.view.interfaces.IGarageView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.ConnectionUtil;

import java.util.List;

public class GaragePresenterImpl implements GaragePresenter {
    private Context context;
    /**
     * Set by initialize and cleared by deattach. The async callbacks test it before use.
     */
    private IGarageView callback;
    private ListGarageInteractor listCarInteractor;
    private SelectCarInteractor selectCarInteractor;

    public GaragePresenterImpl(Context context) {
        this.context = context;
        // A single repository instance backs both the list and the select interactors.
        GarageRepository repository = new GarageDataRepository(new GarageDataStoreFactory(), new GarageDataMapper());
        listCarInteractor = new ListGarageInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
        selectCarInteractor = new SelectCarInteractorImpl(DriverApplication.threadExecutor, DriverApplication.mainThreadExecutor, repository);
    }

    @Override
    public void initialize(IGarageView view) {
        callback = view;
    }

    @Override
    public void deattach() {
        callback = null;
    }


    @Override
    public void getListCartsGarage() {
        // Offline, the view gets an alert and no request is made.
        if (!ConnectionUtil.isNetworkAvailable(context)) {
            callback.onAlertError(context.getString(R.string.internet_conection));
        } else {
            AccountDataEntity account = DriverApplication.getAccount();
            // With no stored account nothing happens: no progress is shown and no message is
            // given.
            if (account != null) {
                callback.showProgress();
                listCarInteractor.execute(new ListGarageInteractor.Callback() {
                    @Override
                    public void onGarageCarList(List<GarageEntity> lst) {
                        // If the view was detached meanwhile, the result is dropped, including the
                        // hideProgress call.
                        if (callback != null) {
                            callback.hideProgress();
                            callback.onCarList(lst);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.hideProgress();
                            callback.onMessageError(error);
                        }
                    }
                }, account.getAccountId());
            }

        }
    }

    @Override
    public void selectCartsActive(int idTaxi) {

        // Follows the same checks as the list request, but uses the dialog progress indicator.
        if (!ConnectionUtil.isNetworkAvailable(context)) {
            callback.onAlertError(context.getString(R.string.internet_conection));
        } else {
            AccountDataEntity account = DriverApplication.getAccount();
            if (account != null) {
                callback.showDialogProgress();
                selectCarInteractor.execute(new SelectCarInteractor.Callback() {
                    @Override
                    public void onActiveCar() {
                        if (callback != null) {
                            // The "Turn On Car" event is logged to Answers only when a view is
                            // still attached.
                            Answers.getInstance().logCustom(new CustomEvent("Turn On Car"));
                            callback.hideDialogProgress();
                            callback.onActiveSuccesCar();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.hideDialogProgress();
                            // Select errors are shown as an alert, while list errors go to
                            // onMessageError.
                            callback.onAlertError(error);
                        }
                    }
                }, account.getAccountId(), idTaxi);
            }

        }

    }
}
