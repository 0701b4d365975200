/*
 * Callbacks for sending a rating: data-less success, error message, loading toggle.
 */
package com.torbelor.tismartcab.driver.interfaces;

public interface SendCalificationView {
    void onRequestSuccessSend();
    void onRequestErrorSend(String messageError);

    void showLoading(boolean isShowing);

}
