/*
 * Contract for a presenter that reads a dialog's saved arguments from a Bundle and pushes them
 * into a GenericConfirmationView.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.presenter;

import android.os.Bundle;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.interfaces.GenericConfirmationView;

public interface GenericConfirmationPresenter {
    void init(Bundle savedInstanceState, GenericConfirmationView view);
}
