package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a CONFIGURATION process.
 */
public class ConfigurationException extends Exception {

  /**
   * It carries only a message, and getMessage() returns that message exactly as given.
   */
  public ConfigurationException(String message) {
    super(message);
  }
}
