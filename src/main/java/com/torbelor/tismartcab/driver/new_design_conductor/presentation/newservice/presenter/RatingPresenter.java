/*
 * Contract for a presenter that submits a numeric score and a comment for a service id on behalf
 * of an IRatingView.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IRatingView;

public interface RatingPresenter extends BasePresenter<IRatingView> {
    void sendCalification(int calification, String comment, int serviceId);
}
