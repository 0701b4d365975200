package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a Vehicle.
 */
public class GarageException extends Exception {

  /**
   * This is a checked exception that takes a message only, and the message reaches getMessage()
   * unchanged.
   */
  public GarageException(String msg) {
    super(msg);
  }

}
