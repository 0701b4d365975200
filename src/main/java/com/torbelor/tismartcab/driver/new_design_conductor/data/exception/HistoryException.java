package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a History.
 */
public class HistoryException extends Exception {

  /**
   * Only a message is stored, so any underlying exception is not chained.
   */
  public HistoryException(String msg) {
    super(msg);
  }

}
