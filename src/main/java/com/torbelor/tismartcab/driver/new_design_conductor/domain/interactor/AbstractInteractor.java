/*
 * Subclasses pass both executors to the constructor and reach them through the protected getters.
 * The class runs nothing itself and leaves the work to subclasses.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.Interactor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;

/**
 * Holds the two executors: run() goes to the worker executor, callbacks to the main thread.
 */
public abstract class AbstractInteractor implements Interactor {

    /**
     * Both fields are final, so each interactor keeps the executors it was built with for its
     * whole life.
     */
    private final InteractorExecutor interactorExecutor;
    private final MainThreadExecutor mainThreadExecutor;

    /**
     * Stores both executors as given, with no null check, so a null shows up only when a subclass
     * uses it.
     */
    protected AbstractInteractor(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor) {
        this.interactorExecutor = interactorExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    /**
     * Protected so only subclasses and classes in this package can reach the executors.
     */
    protected InteractorExecutor getInteractorExecutor() {
        return interactorExecutor;
    }

    protected MainThreadExecutor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
