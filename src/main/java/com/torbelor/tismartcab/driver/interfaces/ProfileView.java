/*
 * Callbacks for a profile request: toggle a loading state, receive the user information result, or
 * show an error message.
 */
package com.torbelor.tismartcab.driver.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.userinformation.UserResultData;

public interface ProfileView {
    void showLoading(boolean isShowing);

    void onRequestSuccess(UserResultData user);

    void onRequestError(String messageError);
}
