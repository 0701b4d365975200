package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a register or login.
 */
public class DriverException extends Exception {

  /**
   * This constructor takes a message only, so any original cause is not kept.
   */
  public DriverException(String message) {
    super(message);
  }
}
