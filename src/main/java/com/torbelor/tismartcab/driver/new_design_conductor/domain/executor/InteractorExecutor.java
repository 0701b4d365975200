package com.torbelor.tismartcab.driver.new_design_conductor.domain.executor;

/**
 * This executor will be in charge of running the {@link Interactor}'s {@link Interactor#run()} methods on background
 * thread.
 */
public interface InteractorExecutor {

    /**
     * This method should call the {@link Interactor#run()} method in a new
     * thread.
     *
     * @param interactor Interactor
     */
    void run(final Interactor interactor);
}
