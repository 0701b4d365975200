/*
 * Declares a subclass of DriverService from the tismartcab package with an empty body.
 */
package com.torbelor.miredtaxi.driver.new_design_conductor.data.datasource.services;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.DriverService;

public class DriverServiceFlavor extends DriverService {


}
