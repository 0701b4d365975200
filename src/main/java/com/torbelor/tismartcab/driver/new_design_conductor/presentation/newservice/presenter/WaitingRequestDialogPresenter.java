/*
 * Contract for the presenter of a waiting-request dialog, which reads its service data from the
 * Bundle passed to setServiceData.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IWaitingRequestDialogView;

public interface WaitingRequestDialogPresenter extends BasePresenter<IWaitingRequestDialogView> {
    void setServiceData(Bundle bundle);
}
