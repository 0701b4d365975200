package com.torbelor.tismartcab.driver.new_design_conductor.data.exception;

/**
 * Exception caused by an error during a Service.
 */
public class ServiceException extends Exception {

  /**
   * The message goes unchanged to Exception, and no cause parameter is offered.
   */
  public ServiceException(String msg) {
    super(msg);
  }

}
