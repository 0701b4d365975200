/*
 * Callbacks for a service status change: loading toggle, data-less success, error.
 */
package com.torbelor.tismartcab.driver.interfaces;

public interface ServiceStatusView {
    void showLoading(boolean isShowing);

    void onRequestSuccess();

    void onRequestError(String messageError);
}
