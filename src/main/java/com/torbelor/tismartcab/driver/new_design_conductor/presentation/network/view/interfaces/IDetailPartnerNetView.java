/*
 * Declares one thing for a partner detail screen: whether it is finishing.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces;

public interface IDetailPartnerNetView {

    boolean isFinishing();
}
