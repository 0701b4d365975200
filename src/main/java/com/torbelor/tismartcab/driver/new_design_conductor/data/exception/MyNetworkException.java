package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a network process.
 */
public class MyNetworkException extends Exception {

  /**
   * It takes a message only and chains no cause, so callers see only this stack trace.
   */
  public MyNetworkException(String message) {
    super(message);
  }
}
