/*
 * Keeps campaigns in a map cache filled under the CAMPAIGN event and answers two questions: a
 * lookup by key, and whether any cached campaign is of a supported type. The cache base class
 * takes each entry's key from keyOf. findById and isAvailable only read through the base class's
 * get and findAll. getInstance is the only way to obtain the instance, since the constructor is
 * private.
 */
package com.sankuai.ng.config.impl.campaign;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.campaign.CampaignInfo;
import com.sankuai.ng.config.sdk.campaign.CampaignLookup;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * @description 活动聚合
 */
public final class CampaignConfigProvider
        extends AbstractConfigMapCache<Long, CampaignInfo>
        implements CampaignLookup {
    /**
     * Campaign type codes that make isAvailable report true: goods buy-free, full addition, nth
     * discount, nth reduce and nth special, plus the order-level full addition, full free and full
     * goods reduce types.
     */
    private final Integer[] supportedTypes = new Integer[]{
            CampaignType.GOODS_BUY_FREE.getValue(),
            CampaignType.GOODS_FULL_ADDITION.getValue(),
            CampaignType.GOODS_NTH_DISCOUNT.getValue(),
            CampaignType.GOODS_NTH_REDUCE.getValue(),
            CampaignType.GOODS_NTH_SPECIAL.getValue(),
            CampaignType.ORDER_FULL_ADDITION.getValue(),
            CampaignType.ORDER_FULL_FREE.getValue(),
            CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()};

    @Override
    public CampaignInfo findById(Long id) {
        return super.get(id);
    }

    private CampaignConfigProvider() {
        super(ConfigUpdateEvent.CAMPAIGN);
    }

    public static CampaignConfigProvider getInstance() {
        return CampaignConfigProvider.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final CampaignConfigProvider INSTANCE = new CampaignConfigProvider();
    }

    /**
     * Entries are keyed by creation time, so findById(id) compares its argument with those
     * creation times.
     */
    @Override
    protected Long keyOf(CampaignInfo campaignInfo) {
        return campaignInfo.getCreateTime();
    }

    /**
     * Returns true as soon as one cached campaign has a supported type code. An empty cache
     * returns false. The set of codes is rebuilt on each call.
     */
    @Override
    public boolean isAvailable() {
        Collection<CampaignInfo> campaigns = findAll();
        Set<Integer> supportedTypeCode = new TreeSet<>(Arrays.asList(supportedTypes));
        for (CampaignInfo campaign : campaigns) {
            if (supportedTypeCode.contains(campaign.getType())) {
                return true;
            }
        }
        return false;
    }
}
