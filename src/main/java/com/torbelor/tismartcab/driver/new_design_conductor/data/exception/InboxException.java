package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a Inbox.
 */
public class InboxException extends Exception {

  /**
   * This is a checked exception, and its message is handed unchanged to Exception.
   */
  public InboxException(String msg) {
    super(msg);
  }

}
