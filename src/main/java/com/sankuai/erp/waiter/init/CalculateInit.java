/*
 * Registers a server time source for the order calculator utilities, so that their time reads come
 * from ServerClock instead of the device clock. The source is installed once, at module init.
 */
package com.sankuai.erp.waiter.init;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeInterface;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;

/**
 * 计算服务管理
 */
public class CalculateInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        ServerTimeUtil.setServerTimeInterface(new ServerTimeInterface() {
            @Override
            public long getServerTime() {
                return ServerClock.currentTimeMillis();
            }
        });
    }

    @Override
    public String getInitName() {
        return "CalculateInit";
    }
}
