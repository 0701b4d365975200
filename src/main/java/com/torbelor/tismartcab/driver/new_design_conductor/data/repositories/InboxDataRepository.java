/*
 * Serves the driver's inbox. Each call gets a REST InboxDataStore from the factory, forwards the
 * inbox id where one is needed, and maps results to InboxEntity through InboxDataMapper. Marking a
 * message as read returns nothing, so success shows only as the absence of an InboxException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.InboxDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.InboxDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.InboxDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.InboxEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.InboxRepository;

import java.util.List;

/**
 * {@link InboxRepository} implementation.
 */
public class InboxDataRepository implements InboxRepository {

    /**
     * Consulted on every call, so each request works with a new store instance.
     */
    private final InboxDataStoreFactory inboxDataStoreFactory;
    /**
     * Shared by the list and detail calls, which use separate list and single-item transforms.
     */
    private final InboxDataMapper inboxDataMapper;

    public InboxDataRepository(
            final InboxDataStoreFactory inboxDataStoreFactory,
            final InboxDataMapper inboxDataMapper
    ) {
        this.inboxDataStoreFactory = inboxDataStoreFactory;
        this.inboxDataMapper = inboxDataMapper;
    }

    @Override
    public void markInboxAsRead(String inboxId) throws InboxException {
        final InboxDataStore dataStore = this.inboxDataStoreFactory.create(DataStoreEnum.REST);
        // Nothing local is updated here; the effect is visible only through later responses from
        // the store.
        dataStore.markInboxAsRead(inboxId);
    }

    @Override
    public List<InboxEntity> getInbox() throws InboxException {
        final InboxDataStore dataStore = this.inboxDataStoreFactory.create(DataStoreEnum.REST);
        return this.inboxDataMapper.transformListGetInboxResultDataToListInboxEntity(dataStore.getInbox());
    }

    @Override
    public InboxEntity getInboxDetail(String inboxId) throws InboxException {
        final InboxDataStore dataStore = this.inboxDataStoreFactory.create(DataStoreEnum.REST);
        return this.inboxDataMapper.transformGetInboxResultDataToInboxEntity(dataStore.getInboxDetail(inboxId));
    }
}
