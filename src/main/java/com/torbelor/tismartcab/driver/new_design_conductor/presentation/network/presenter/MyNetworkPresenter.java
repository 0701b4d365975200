/*
 * Presenter contract for the network screen, with one call that fetches configuration and another
 * that fetches the network info.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IMyNetworkView;

public interface MyNetworkPresenter extends BasePresenter<IMyNetworkView> {

    void getConfiguration();

    void getMyNetworkInfo();

}
