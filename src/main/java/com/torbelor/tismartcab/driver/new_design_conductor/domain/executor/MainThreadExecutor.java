package com.torbelor.tismartcab.driver.new_design_conductor.domain.executor;

/**
 * This executor will be in charge of getting a {@link Runnable} object and return the run method on the UI thread.
 */
public interface MainThreadExecutor {

    /**
     * This method should call the Runnable object on the UI thread.
     *
     * @param runnable Runnable
     */
    void execute(final Runnable runnable);
}
