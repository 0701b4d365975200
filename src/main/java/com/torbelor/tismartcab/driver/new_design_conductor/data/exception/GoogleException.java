/*
 * Checked exception carrying a message only; no cause is attached.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

public class GoogleException extends Exception {

  public GoogleException(String msg) {
    super(msg);
  }
}
