/*
 * Dagger module that binds three interfaces to concrete classes as singletons: EventServiceImpl
 * for IEventService, RmsDaoInterceptor for CommonDaoInterceptor and XmLsRpcServiceImpl for
 * XmLsRpcService. Each provider returns the injected implementation unchanged. The component using
 * this module must therefore be able to construct each implementation itself.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.local.server.db.aspectj.CommonDaoInterceptor;
import com.sankuai.sjst.rms.ls.common.db.interceptor.RmsDaoInterceptor;
import com.sankuai.sjst.rms.ls.common.event.EventServiceImpl;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.service.XmLsRpcService;
import com.sankuai.sjst.rms.ls.common.xm.rpc.XmLsRpcServiceImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CommonModule {

    @Provides
    @Singleton
    public static IEventService provideEventServiceImpl(EventServiceImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    public static CommonDaoInterceptor provideRmsDaoInterceptor(RmsDaoInterceptor interceptor) {
        return interceptor;
    }

    @Provides
    @Singleton
    public static XmLsRpcService provideXmLsRpcServiceImpl(XmLsRpcServiceImpl impl) {
        return impl;
    }
}
