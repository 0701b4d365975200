/*
 * Declares a subclass of GPSService from the tismartcab package that adds no members.
 */
package com.torbelor.miredtaxi.driver.new_design_conductor.data.datasource.services;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.GPSService;

public class GPSServiceFlavor extends GPSService {

}
