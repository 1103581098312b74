/*
 * Supplies the config, device and app details and optional callbacks that GuardInterceptor reads
 * every time it checks a crash.
 */
package com.sankuai.erp.waiter.guard.listener;

import com.sankuai.ng.business.common.horn.containerto.GuardConfig;

public interface GuardProvider {

    GuardConfig getConfig();

    GuardLogger getLogger();

    CrashInterceptor getInterceptor();

    String getModel();

    String getOsVersion();

    String getAppVersion();

    GuardResultListener getResultListener();

}
