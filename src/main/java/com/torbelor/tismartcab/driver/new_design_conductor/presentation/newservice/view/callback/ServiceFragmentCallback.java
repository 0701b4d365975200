/*
 * Callback through which a view asks its host to subscribe to or unsubscribe from a request by its
 * integer id.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.callback;

public interface ServiceFragmentCallback {
    void subscribeToRequest(int requestId);

    void unsubscribeFromRequest(int requestId);
}
