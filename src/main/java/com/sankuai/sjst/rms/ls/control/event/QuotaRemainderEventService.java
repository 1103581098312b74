/*
 * Wraps a poiId in a QuotaRemainderSyncEvent and posts it on the shared event service;
 * QuotaRemainderServiceImpl calls it after each quota update that reaches the DAO.
 */
package com.sankuai.sjst.rms.ls.control.event;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.control.sync.QuotaRemainderSyncEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuotaRemainderEventService {

    @Inject
    IEventService eventService;

    @Inject
    public QuotaRemainderEventService() {
    }

    public void post(Integer poiId) {
        eventService.post(new QuotaRemainderSyncEvent(poiId));
    }
}
