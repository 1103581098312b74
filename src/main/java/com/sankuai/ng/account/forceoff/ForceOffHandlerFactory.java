/*
 * Supplies one typed ForceOffHandler per force-off case, plus release() for the factory itself.
 * AccountForceOffHandle obtains it from AccountComponent's callback and stores fifteen of these
 * handlers under keys 1 to 15.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.common.network.event.CurrentPosUnbindEvent;
import com.sankuai.ng.common.network.event.DeviceRuleDisableEvent;
import com.sankuai.ng.common.network.event.DeviceRuleUnbindEvent;
import com.sankuai.ng.common.network.event.EnvConflictEvent;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.network.event.LoginLimitEvent;
import com.sankuai.ng.common.network.event.MasterPosUnbindEvent;
import com.sankuai.ng.common.network.event.NotBuyMainCashierProductEvent;
import com.sankuai.ng.common.network.event.PosNotLoginEvent;
import com.sankuai.ng.common.network.event.ShortCountSwitchOffEvent;
import com.sankuai.ng.common.network.event.SystemTimeErrorEvent;

public interface ForceOffHandlerFactory {

    ForceOffHandler<CurrentPosUnbindEvent> currentPosUnbindHandler();

    ForceOffHandler<MasterPosUnbindEvent> masterPosUnbindHandler();

    ForceOffHandler<LoginFailedEvent> loginFailedHandler();

    ForceOffHandler<AccountIsKickEvent> accountKickHandler();

    ForceOffHandler<AccountIsUnbindEvent> accountUnbindHandler();

    ForceOffHandler<AccountIsLogoutEvent> accountLogoutHandler();

    /**
     * reasonHandler and noticeHandler take this package's ForceOffReasonEvent and
     * ForceOffNoticeEvent, each of which carries a reason string.
     */
    ForceOffHandler<ForceOffReasonEvent> reasonHandler();

    /**
     * kickLogoutHandler, forceLogoutHandler and accountLogoutHandler all take
     * AccountIsLogoutEvent; AccountForceOffHandle routes that event, under key 6, to
     * accountLogoutHandler.
     */
    ForceOffHandler<AccountIsLogoutEvent> kickLogoutHandler();

    ForceOffHandler<AccountIsLogoutEvent> forceLogoutHandler();

    ForceOffHandler<ForceOffEvent> posForceOffHandler();

    ForceOffHandler<EnvConflictEvent> envConflictHandler();

    ForceOffHandler<ShortCountSwitchOffEvent> shortCountSwitchOffHandler();

    ForceOffHandler<SystemTimeErrorEvent> systemTimeErrorHandler();

    ForceOffHandler<LoginLimitEvent> loginLimitHandler();

    ForceOffHandler<AnnualFeesDueExpiredEvent> annualFeesDueExpiredHandler();

    ForceOffHandler<PosNotLoginEvent> posNotLoginHandler();

    ForceOffHandler<NotBuyMainCashierProductEvent> notBuyMainCashierProductHandler();

    ForceOffHandler<ForceOffNoticeEvent> noticeHandler();

    ForceOffHandler<DeviceRuleUnbindEvent> deviceRuleUnbindHandler();

    ForceOffHandler<DeviceRuleDisableEvent> deviceRuleDisableHandler();

    /**
     * AccountForceOffHandle calls this after releasing each of its handlers, and init() does so
     * right before asking for new ones, so an implementation must still supply handlers after
     * release().
     */
    void release();
}
