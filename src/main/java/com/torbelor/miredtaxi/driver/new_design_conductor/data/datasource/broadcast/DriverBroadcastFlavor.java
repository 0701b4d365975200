/*
 * Declares a subclass of DriverBroadcast from the tismartcab package that adds no members.
 */
package com.torbelor.miredtaxi.driver.new_design_conductor.data.datasource.broadcast;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.broadcast.DriverBroadcast;

public class DriverBroadcastFlavor extends DriverBroadcast {

}
