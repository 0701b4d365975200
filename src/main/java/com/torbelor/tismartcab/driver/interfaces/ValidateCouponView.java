/*
 * Callbacks for coupon handling: loading toggle, a validated coupon, a separate success for adding
 * it, or error.
 */
package com.torbelor.tismartcab.driver.interfaces;

import com.torbelor.tismartcab.driver.entities.Coupon;

public interface ValidateCouponView {
    void showLoading(boolean isShowing);

    void onRequestSuccess(Coupon coupon);

    void onAddCuponSuccess();

    void onRequestError(String messageError);

}
