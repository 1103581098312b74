/*
 * Registered as the CommonDaoInterceptor binding. It adds no where-clause filtering and only
 * forwards DAO exceptions to CommonInterceptor.handleDiskFullError, along with its own injected
 * event service.
 */
package com.sankuai.sjst.rms.ls.common.db.interceptor;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.aspectj.CommonDaoInterceptor;
import com.sankuai.sjst.rms.ls.common.event.IEventService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Service
@BeanMap(mapIfaces = CommonDaoInterceptor.class)
@Singleton
public class RmsDaoInterceptor implements CommonDaoInterceptor {

    @Inject
    IEventService eventService;

    @Inject
    public RmsDaoInterceptor() {
    }

    /**
     * Needs eventService to be injected, since a disk-full error on a non-master device posts
     * through it.
     */
    @Override
    public void afterThrowing(Throwable throwable) {
        CommonInterceptor.handleDiskFullError(throwable, eventService);
    }
}
