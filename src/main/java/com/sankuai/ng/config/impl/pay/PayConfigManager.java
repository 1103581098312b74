/*
 * A singleton cache of pay configs keyed by the number from getNo, tied to the pay update event.
 * It also keeps a list of payment channels apart from the cached configs, replaced only through
 * setPayChannels or direct assignment. findPayConfig and findAll read the base map cache.
 */
package com.sankuai.ng.config.impl.pay;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.config.sdk.pay.PaymentItem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 支付配置管理器
 *
 */
public final class PayConfigManager extends AbstractConfigMapCache<Integer, PayConfig> implements PayConfigRepository {
    private PayConfigManager() {
        super(ConfigUpdateEvent.PAY);
    }
    
    public static PayConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    private static class InstanceHolder {
        static final PayConfigManager INSTANCE = new PayConfigManager();
    }
    
    @Override
    public PayConfig findPayConfig(Integer key) {
        return get(key);
    }
    
    @Override
    public Collection<PayConfig> findAll() {
        // Delegates to the base cache's findAll.
        return super.findAll();
    }

    /**
     * Starts as an empty list. setPayChannels stores the given collection reference as is, and
     * getPayChannels returns that same reference.
     */
    public Collection<PaymentItem> payChannels = new ArrayList<PaymentItem>();
    public void setPayChannels(Collection<PaymentItem> payChannels){
        this.payChannels = payChannels;
    }
    public Collection<PaymentItem> getPayChannels(){
        return payChannels;
    }
    
    @Override
    protected Integer keyOf(PayConfig item) {
        // This number is the key that findPayConfig expects.
        return item.getNo();
    }
}
