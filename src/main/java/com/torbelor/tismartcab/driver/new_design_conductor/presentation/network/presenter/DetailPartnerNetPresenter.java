/*
 * Presenter contract for the partner-detail view that adds nothing beyond the attach and detach
 * calls from BasePresenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IDetailPartnerNetView;

public interface DetailPartnerNetPresenter extends BasePresenter<IDetailPartnerNetView> {
}
