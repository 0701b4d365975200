package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a BillingStatement.
 */
public class BillingStatementException extends Exception {

  /**
   * This is a checked exception, so callers must catch or declare it. It takes a message only,
   * with no cause.
   */
  public BillingStatementException(String msg) {
    super(msg);
  }

}
