/*
 * Callbacks for sending a rating: loading toggle, success with message, request id and rate, or
 * error.
 */
package com.torbelor.tismartcab.driver.interfaces;

public interface ReferenteRate {
    void showLoading(boolean isShowing);

    void onRequestSuccessSend(String messageSuccess, int idTaxiRequest, double setRate);

    void onRequestError(String messageError);
}
