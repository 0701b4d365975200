/*
 * Translates a dialog's argument Bundle into calls on a GenericConfirmationView: an optional image
 * state, optional message text and two optional button labels. The view passed to init is stored
 * in a field before any key is read. The image and text keys are applied only when present, so
 * leaving one out leaves the view as it was. Buttons work the other way round: a missing or empty
 * label hides that button.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.presenter.implementations;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.GenericConfirmationDialog;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.interfaces.GenericConfirmationView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.presenter.GenericConfirmationPresenter;

public class GenericConfirmationPresenterImpl implements GenericConfirmationPresenter {

    private Context context;
    private GenericConfirmationView view;

    public GenericConfirmationPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init(Bundle bundle, GenericConfirmationView view) {
        this.view = view;
        if (bundle.containsKey("args_image_state_enum")) {
            // valueOf throws IllegalArgumentException when the stored string is not one of the
            // enum's constant names; the NONE, OK and BAD cases each show or hide the image before
            // choosing its variant.
            GenericConfirmationDialog.ImageStateEnum imageStateEnum = GenericConfirmationDialog.ImageStateEnum.valueOf(bundle.getString("args_image_state_enum"));
            switch (imageStateEnum) {
                case NONE:
                    view.hideImage();
                    break;
                case OK:
                    view.showImage();
                    view.showOkImage();
                    break;
                case BAD:
                    view.showImage();
                    view.showBadImage();
                    break;
            }
        }
        if (bundle.containsKey("args_text")) {
            view.setDialogText(bundle.getString("args_text"));
        }
        if (bundle.containsKey("args_positive_button_text")) {
            String positiveText = bundle.getString("args_positive_button_text");
            // TextUtils.isEmpty treats null and "" alike, so a key stored with a null value hides
            // the button just as a missing key does.
            if (!TextUtils.isEmpty(positiveText)) {
                view.setPositiveButtonText(positiveText);
            } else {
                view.hidePositiveButton();
            }
        } else {
            view.hidePositiveButton();
        }
        if (bundle.containsKey("args_negative_button_text")) {
            String negativeText = bundle.getString("args_negative_button_text");
            if (!TextUtils.isEmpty(negativeText)) {
                view.setNegativeButtonText(negativeText);
            } else {
                view.hideNegativeButton();
            }
        } else {
            view.hideNegativeButton();
        }
    }
}
