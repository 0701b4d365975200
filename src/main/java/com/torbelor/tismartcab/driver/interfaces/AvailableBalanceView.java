/*
 * Callbacks for a view showing loading, an available balance, or an error.
 */
package com.torbelor.tismartcab.driver.interfaces;

public interface AvailableBalanceView {
    void showLoading(boolean isShowing);

    void onResponse(double availableBalance);

    void onError(String messageError);
}
