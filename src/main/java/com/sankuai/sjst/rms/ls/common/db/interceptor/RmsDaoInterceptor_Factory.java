/*
 * Supplies RmsDaoInterceptor instances for Dagger. get calls the no-argument constructor and then
 * the members injector, so the returned object already has its eventService set.
 */
package com.sankuai.sjst.rms.ls.common.db.interceptor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RmsDaoInterceptor_Factory implements Factory<RmsDaoInterceptor> {
    private final MembersInjector<RmsDaoInterceptor> rmsDaoInterceptorMembersInjector;

    public RmsDaoInterceptor_Factory(MembersInjector<RmsDaoInterceptor> rmsDaoInterceptorMembersInjector) {
        this.rmsDaoInterceptorMembersInjector = rmsDaoInterceptorMembersInjector;
    }

    @Override
    public RmsDaoInterceptor get() {
        return MembersInjectors.injectMembers(this.rmsDaoInterceptorMembersInjector, new RmsDaoInterceptor());
    }

    /**
     * Static alternative to the constructor; the injector given here is reused on every get.
     */
    public static Factory<RmsDaoInterceptor> create(MembersInjector<RmsDaoInterceptor> rmsDaoInterceptorMembersInjector) {
        return new RmsDaoInterceptor_Factory(rmsDaoInterceptorMembersInjector);
    }

}
