/*
 * Only attaches and detaches the partner-detail view: initialize stores the view reference and
 * deattach sets it back to null. This presenter loads and shows no data.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter.DetailPartnerNetPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.IDetailPartnerNetView;

public class DetailPartnerNetPresenterImpl implements DetailPartnerNetPresenter {

    private IDetailPartnerNetView mView;

    @Override
    public void initialize(IDetailPartnerNetView view) {
        this.mView = view;
    }

    @Override
    public void deattach() {
        this.mView = null;
    }

}
