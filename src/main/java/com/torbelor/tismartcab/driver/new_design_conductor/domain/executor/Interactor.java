package com.torbelor.tismartcab.driver.new_design_conductor.domain.executor;

/**
 * This class should contain the necessary methods required to perform any kind of input (typically from the user) and
 * return output.
 */
public interface Interactor extends Runnable {
}
