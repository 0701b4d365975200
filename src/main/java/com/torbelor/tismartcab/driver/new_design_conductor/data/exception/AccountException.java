package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a login.
 */
public class AccountException extends Exception {

  /**
   * The message passes straight to Exception, and no cause is attached here.
   */
  public AccountException(String msg) {
    super(msg);
  }
}
