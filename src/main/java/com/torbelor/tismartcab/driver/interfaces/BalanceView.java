/*
 * Callbacks a view implements for a balance history request: toggle loading, receive the list of
 * history entries, or get an error message.
 */
package com.torbelor.tismartcab.driver.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.BalanceHistoryResultData;

import java.util.List;

public interface BalanceView {
    void showLoading(boolean isShowing);

    void onRequestSuccess(List<BalanceHistoryResultData> balances);

    void onRequestError(String messageError);
}
