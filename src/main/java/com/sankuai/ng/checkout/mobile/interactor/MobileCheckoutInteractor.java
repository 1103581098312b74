/*
 * Base for mobile checkout interactors that adds two checks comparing the global AppInfo.appType
 * with fixed codes.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.common.info.AppInfo;

public abstract class MobileCheckoutInteractor extends DealInteractor {

    /**
     * 匹配a码的手机
     */
    protected boolean isAppInfoTypeA() {
        return AppInfo.appType == 45;
    }

    /**
     * 匹配b码的手机
     */
    protected boolean isAppInfoTypeB() {
        return AppInfo.appType == 58;
    }
}
