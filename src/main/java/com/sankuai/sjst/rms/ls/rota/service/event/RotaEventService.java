/*
 * Turns rota ids or login ids into sync events and posts them through the event service, which
 * must be injected into the field before either method is called.
 */
package com.sankuai.sjst.rms.ls.rota.service.event;

import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.rota.sync.RotaDataSyncEvent;
import com.sankuai.sjst.rms.ls.rota.sync.RotaLoginDataSyncEvent;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RotaEventService {

    @Inject
    IEventService eventService;

    @Inject
    public RotaEventService() {
    }

    /**
     * 发送营业异步事件
     */
    public void postRota(String... rotaIds) {
        // The varargs array is wrapped as a fixed-size list view; a call with no ids posts an
        // event with an empty list.
        eventService.post(new RotaDataSyncEvent(Arrays.asList(rotaIds)));
    }

    /**
     * 发送登陆异步事件
     */
    public void postLogin(Long... loginInfoo) {
        eventService.post(new RotaLoginDataSyncEvent(Arrays.asList(loginInfoo)));
    }
}
