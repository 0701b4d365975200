/*
 * Callbacks for a coupon charge: loading toggle, data-less success, or error.
 */
package com.torbelor.tismartcab.driver.interfaces;

public interface ChargeCouponView {
    void onRequestSuccess();

    void onRequestError(String messageError);

    void showLoading(boolean isShowing);
}
