/*
 * Callback contract for a detail screen: it shows and dismisses progress, shows an error text, and
 * receives the loaded EncomiendaEntity.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;

public interface IDetailView {
    void showPregress();
    void dismissProgress();
    void errorMessage(String msgError);
    void onGetDetail( EncomiendaEntity encomiendaEntity);
}
