/*
 * A singleton that keeps the current deposit status as one value in the shared config holder, tied
 * to the deposit update event. getDepositStatus returns whatever value the holder has.
 */
package com.sankuai.ng.config.impl.deposit;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.ng.config.sdk.deposit.DepositStatusProvider;

/**
 * 定金配置管理器
 *
 */
public final class DepositConfigManager extends ConfigHolder<DepositStatus2> implements DepositStatusProvider {
    /**
     * Created eagerly when the class loads, unlike the holder-based managers.
     */
    private static final DepositConfigManager INSTANCE = new DepositConfigManager();;
    
    private DepositConfigManager() {
        super(ConfigUpdateEvent.DEPOSIT);
    }

    public static DepositConfigManager getInstance() {
        return INSTANCE;
    }
    
    @Override
    public DepositStatus2 getDepositStatus() {
        return get();
    }
}
