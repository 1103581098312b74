/*
 * Wraps activity ids in a TableDataSyncEvent and posts it on the injected event service; the
 * varargs form only turns the ids into a list first.
 */
package com.sankuai.sjst.rms.ls.table.service;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.table.sync.TableDataSyncEvent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityEventService {
    @Inject
    IEventService eventService;

    @Inject
    public ActivityEventService() {
    }

    public void post(Integer ... activityIds) {
        // Arrays.asList returns a fixed-size list backed by the caller's array.
        post(Arrays.asList(activityIds));
    }

    public void post(List<Integer> activityIds) {
        eventService.post(new TableDataSyncEvent(activityIds));
    }
}
