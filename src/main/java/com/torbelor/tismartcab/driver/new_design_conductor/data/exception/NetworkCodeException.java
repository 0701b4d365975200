package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a Network Code.
 */
public class NetworkCodeException extends Exception {

  /**
   * It carries just a message string, and callers must catch or declare it.
   */
  public NetworkCodeException(String msg) {
    super(msg);
  }

}
