/*
 * Declares seven plain enum constants, carrying no ids or lookup method.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums;

public enum BlockType {
	GENERAL, CAR_FEATURE, PAYMENT_TYPE, SERVICE_TYPE, SERVICE_TYPE_REFF, VEHICLE, CONTACTUS
}
