/*
 * Static entry point holding a replaceable main-thread scheduler provider and an init step that
 * runs an optional registered init hook. Callers must set the provider before asking for the
 * scheduler.
 */
package com.sankuai.ng.member.verification.sdk;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.service.ServiceLocator;

import io.reactivex.Scheduler;

/**
 * @description 会员核销SDK
 */
@Keep
public final class MemberVerificationSDK {

    private MemberVerificationSDK() {
    }

    /**
     * The default throws on every call, so getMainThreadScheduler fails until
     * setMainThreadSchedulerProvider replaces it.
     */
    private static SchedulerProvider schedulerProvider = new SchedulerProvider() {
        @NonNull
        @Override
        public Scheduler getScheduler() {
            throw new UnsupportedOperationException("SchedulerProvider not set!");
        }
    };

    public static Scheduler getMainThreadScheduler() {
        return schedulerProvider.getScheduler();
    }

    public static void setMainThreadSchedulerProvider(final SchedulerProvider provider) {
        schedulerProvider = provider;
    }

    public static void init() {
        initSubModuleIfExist();
    }


    private static void initSubModuleIfExist() {
        MemberVerificationInitItem platformInitItem = ServiceLocator.getService(MemberVerificationInitItem.class);
        // With no registered hook, init does nothing.
        if (platformInitItem != null) {
            platformInitItem.init();
        }
    }


    public interface SchedulerProvider {

        Scheduler getScheduler();
    }
}
