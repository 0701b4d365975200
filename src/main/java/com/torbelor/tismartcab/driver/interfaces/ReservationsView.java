/*
 * Callbacks for a reservations request: toggle loading, receive the list of service history
 * entries, or show an error message.
 */
package com.torbelor.tismartcab.driver.interfaces;

import com.torbelor.tismartcab.driver.entities.ServiceHistory;

import java.util.ArrayList;

public interface ReservationsView {
    void onRequestSuccess(ArrayList<ServiceHistory> serviceHistories);
    void onRequestError(String messageError);

    void showLoading(boolean isShowing);
}
