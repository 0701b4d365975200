/*
 * Accepts a callback, a time value and a service id for a delay request, keeps them in fields and
 * passes this interactor to the interactor executor.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.implementations;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.InteractorExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.executor.MainThreadExecutor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.AbstractInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces.DelayTimeInteractor;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

public class DelayTimeInteractorImpl extends AbstractInteractor implements DelayTimeInteractor{

    private ServiceRepository repository;
    private DelayTimeInteractor.Callback callback;
    private int idService, time;

    /**
     * The repository is supplied by the caller and kept for the lifetime of this interactor.
     */
    public DelayTimeInteractorImpl(InteractorExecutor interactorExecutor, MainThreadExecutor mainThreadExecutor, ServiceRepository repository) {
        super(interactorExecutor, mainThreadExecutor);
        this.repository = repository;
    }

    /**
     * The time argument comes before idService here, the reverse of the field declaration order,
     * so callers must pass the time first.
     */
    @Override
    public void execute(Callback callback, int time, int idService) {
        this.callback = callback;
        this.idService = idService;
        this.time = time;
        getInteractorExecutor().run(this);
    }

    @Override
    public void run() {

    }

}
