package com.torbelor.tismartcab.driver.new_design_conductor.domain.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each interactor on a worker thread. The pool grows as needed, because several interactors
 * busy-wait (for a GPS fix, the FCM token or the trace queue) and must not hold up the others.
 */
public class ThreadExecutor implements InteractorExecutor {

    private final ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    public void run(final Interactor interactor) {
        executorService.execute(interactor);
    }
}
