/*
 * Exposes a LoginStateManager and whether the provider can currently be used.
 */
package com.sankuai.ng.account.common.interfaces;

public interface ModuleProvider {

    LoginStateManager getStatusManager();


    boolean isAvailable();
}
