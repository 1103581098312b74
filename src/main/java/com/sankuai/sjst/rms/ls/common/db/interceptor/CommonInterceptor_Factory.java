/*
 * Supplies CommonInterceptor instances for Dagger. get builds one with the no-argument constructor
 * and then runs the members injector on it, so eventService is set before the instance is
 * returned.
 */
package com.sankuai.sjst.rms.ls.common.db.interceptor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonInterceptor_Factory implements Factory<CommonInterceptor> {
    private final MembersInjector<CommonInterceptor> commonInterceptorMembersInjector;

    public CommonInterceptor_Factory(MembersInjector<CommonInterceptor> commonInterceptorMembersInjector) {
        this.commonInterceptorMembersInjector = commonInterceptorMembersInjector;
    }

    @Override
    public CommonInterceptor get() {
        return MembersInjectors.injectMembers(this.commonInterceptorMembersInjector, new CommonInterceptor());
    }

    /**
     * Static alternative to the constructor; every get call reuses the injector passed here.
     */
    public static Factory<CommonInterceptor> create(MembersInjector<CommonInterceptor> commonInterceptorMembersInjector) {
        return new CommonInterceptor_Factory(commonInterceptorMembersInjector);
    }

}
