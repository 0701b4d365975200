/*
 * Declares a subclass of MqttService from the tismartcab package that adds no members.
 */
package com.torbelor.miredtaxi.driver.new_design_conductor.data.datasource.services;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services.MqttService;

public class MqttServiceFlavor extends MqttService {

}
