/*
 * Callbacks a view implements for a service history request: toggle loading, receive the list of
 * past services, or show an error message.
 */
package com.torbelor.tismartcab.driver.interfaces;

import com.torbelor.tismartcab.driver.entities.ServiceHistory;

import java.util.ArrayList;

public interface ServiceHistoryView {
    void showLoading (boolean isShowing);
    void onRequestSuccess(ArrayList<ServiceHistory> serviceHistories);
    void onRequestError(String messageError);
}
