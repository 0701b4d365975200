/*
 * Callback contract for a waiting dialog: it receives ETA text, the request data, and an Intent
 * once the client accepts.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import android.content.Intent;

public interface IWaitingRequestDialogView {
    void setEta(String eta);
    void setServiceData(int idRequest, String origin,  String destiny, String eta, boolean showCancelButton);
    void onClientAccept(Intent intent);
}
