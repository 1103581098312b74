/*
 * Stores the quota config in the base holder and a map from quota number to total count, which is
 * rebuilt on each non-null update. onUpdate is routed through applyQuotas, so the base value and
 * the map are refreshed in one call. The four quota getters each read one fixed QuotaNoEnum entry
 * from the map and return 0 when that entry is missing.
 */
package com.sankuai.ng.config.impl.posControl;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.posControl.PosControlProvider;
import com.sankuai.ng.config.sdk.posControl.QuotaConfig;
import com.sankuai.ng.config.sdk.posControl.QuotaRemainder;
import com.sankuai.sjst.rms.ls.control.common.QuotaNoEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * pos台控制配置管理器
 *
 */
public class PosControlManager extends ConfigHolder<QuotaConfig> implements PosControlProvider {
    
    /**
     * Keyed by quota number string. It is a plain HashMap that is cleared and refilled in place
     * rather than replaced.
     */
    public Map<String, Integer> quotaRemainders = new HashMap<String, Integer>();
    
    public PosControlManager() {
        super(ConfigUpdateEvent.POS_CONTROL);
    }
    
    public static PosControlManager getInstance() {
        return PosControlManager.InstanceHolder.INSTANCE;
    }
    
    private static class InstanceHolder {
        static final PosControlManager INSTANCE = new PosControlManager();
    }
    
    @Override
    public void onUpdate(QuotaConfig c) {
        applyQuotas(c);
    }
    
    public void applyQuotas(QuotaConfig quotaConfig) {
        super.onUpdate(quotaConfig);
        
        // A null config is still stored in the base holder, but the previous quota map is kept as
        // it was.
        if (quotaConfig == null) {
            return;
        }
        
        // Clearing first makes quotas left out of the new config read as 0.
        quotaRemainders.clear();
        for (QuotaRemainder remainder : quotaConfig.getQuotaRemainders()) {
            // If a quota number repeats, the last total wins.
            quotaRemainders.put(remainder.quotaNo, remainder.quotaTotalNum);
        }
    }
    
    
    /**
     * Each getter returns the total stored under the enum entry it names. For example, with the
     * POS entry mapped to 3, getMaxQuota returns 3.
     */
    @Override
    public int getMaxQuota() {
        return getQuota(QuotaNoEnum.POS);
    }
    
    @Override
    public int getUsedQuota() {
        return getQuota(QuotaNoEnum.DIAN_CAN_ZHU_SHOU);
    }
    
    @Override
    public int getRemainingQuota() {
        return getQuota(QuotaNoEnum.DIAN_CAN_PAD);
    }
    
    @Override
    public int getQuotaPeriod() {
        return getQuota(QuotaNoEnum.KDS);
    }
    
    @Override
    public QuotaConfig getQuotaConfig() {
        return get();
    }
    
    private int getQuota(QuotaNoEnum quotaNo) {
        Integer quota = quotaRemainders.get(quotaNo.getQuotaNo());
        // A missing entry yields 0 instead of null, which also avoids unboxing a null.
        return quota == null ? 0 : quota;
    }
}
