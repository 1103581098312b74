/*
 * Subscribes two listeners to the event service when the servlet context starts, and both route
 * into the DataSyncTaskManager singleton. Each SyncEvent is posted to the manager, and each
 * MasterLoginEvent starts its service. No sync work happens in this class itself; it only connects
 * events to the manager.
 */
package com.sankuai.sjst.rms.ls.sync.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.ls.sync.event.SyncEvent;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.sync.DataSyncTaskManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class DataSyncListener extends AbstractLSContextListener {

    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public DataSyncListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        eventService.get().addEventListener(SyncEvent.class, new SyncEventListener());
        eventService.get().addEventListener(MasterLoginEvent.class, new MasterLoginEventListener());
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {

    }

    public static class SyncEventListener implements EventListener<SyncEvent> {

        @Override
        public void onEvent(SyncEvent event) {
            // Hands the event to the manager unchanged; the manager decides what task it becomes.
            DataSyncTaskManager.getInstance().post(event);
        }
    }

    public static class MasterLoginEventListener implements EventListener<MasterLoginEvent> {

        @Override
        public void onEvent(MasterLoginEvent event) {
            // Runs again on every MasterLoginEvent, since nothing here tracks whether the service
            // was already started.
            DataSyncTaskManager.getInstance().startService();
        }
    }
}
