package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities;

/**
 * Clase vacía usada como tipo marcador.
 */
public class GeneralEntity {
}
