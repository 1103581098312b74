/*
 * Host callbacks: supplies the force-off handler factory, receives a login token and reports
 * whether short accounts are enabled.
 */
package com.sankuai.ng.account.init;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;

public interface AccountDelegate {

    ForceOffHandlerFactory getForceOffHandlerFactory();

    void onLoginToken(String accessToken);

    boolean isShortAccountEnabled();
}
