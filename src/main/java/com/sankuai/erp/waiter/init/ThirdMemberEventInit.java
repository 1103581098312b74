/*
 * Subscribes a ThirdMemberEventSubscriber to RxBus VipLoginMessage events once, at module init.
 * Events are delivered on the main thread because each one shows a dialog, and the init name is
 * "ThirdMemberEventInit".
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.init.network.interceptor.VipLoginExceptionHandler.VipLoginMessage;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ThirdMemberEventInit extends AbstractModuleInit {

    private static final String logTag = "ThirdMemberEventInit";

    @Override
    public void onInit() {
        RxBus.getInstance()
                .observe(VipLoginMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThirdMemberEventSubscriber(this));
    }

    @Override
    public String getInitName() {
        return logTag;
    }
}
