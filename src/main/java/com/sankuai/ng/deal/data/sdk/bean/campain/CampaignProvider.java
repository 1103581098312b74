/*
 * Holds a process-wide cache of store campaigns converted from the base config. It also keeps a
 * separate list of member campaigns and a cache of member discount usage limits for one card. The
 * singleton loads campaigns once when it is created. update() converts again from config, and
 * getAllCampaign(boolean) converts again when the cached count differs from the configured count.
 * Updates replace each campaign list as a whole, and readers copy or iterate whichever list
 * reference is current.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.ng.deal.data.sdk.converter.discount.DiscountLimitConverter2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitUsedTO;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class CampaignProvider {

    private static final String TAG = "CampaignProvider";
    /**
     * Converted store campaigns. Updates assign a new list and never edit the existing one, so a
     * copy taken by a reader stays consistent.
     */
    private List<AbstractCampaign> mCampaigns = Collections.emptyList();

    /**
     * Member campaigns filtered to the POS channel; this becomes null when updateMemberCampaigns
     * is given null.
     */
    private List<AbstractCampaign> mMemberCampaigns = Collections.emptyList();

    private IConfigService mConfigService = DealDataService.getConfigService();
    /**
     * first is the vip card id and second is that card's usage list; the field is null when
     * nothing is cached.
     */
    private Pair<Long, List<DiscountLimitUsed>> mMemberLimitUsedCache; // 会员优惠使用限制缓存

    /**
     * Loads campaigns during construction only when a config service exists; otherwise the list
     * stays empty until an update.
     */
    private CampaignProvider() {
        if (mConfigService != null) {
            update(getCampaignTO());
        }
    }

    /**
     * Returns a new copy of the configured campaign list. It returns an empty list when the
     * service, base config, configs, campaign config or its list is missing or empty.
     */
    private List<StoreCampaignTO> getCampaignTO() {
        if (mConfigService == null || mConfigService.getBaseConfig() == null) {
            return new ArrayList<>();
        }

        ConfigsTO configsTO = mConfigService.getBaseConfig().getConfigs();
        if (configsTO == null || configsTO.getCampaignConfig() == null
                || CollectionUtils.isEmpty(configsTO.getCampaignConfig().getCampaignList())) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(configsTO.getCampaignConfig().getCampaignList());
        }
    }

    public static CampaignProvider getInstance() {
        return CampaignProvider.LazyHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class LazyHolder {
        static final CampaignProvider INSTANCE = new CampaignProvider();
    }

    public void update() {
        update(getCampaignTO());
    }

    /**
     * A null list clears the cache. Conversion and assignment run under the class lock, the same
     * lock findCampaignById uses.
     */
    public void update(List<StoreCampaignTO> campaigns) {
        synchronized (CampaignProvider.class) {
            if (campaigns != null) {
                mCampaigns = CampaignConverterHelper.convertCampaigns(campaigns);
                LogHelper.monitor(TAG, "before convert size is:", campaigns.size(), " after convert :", CollectionUtils.isEmpty(mCampaigns) ? 0 : mCampaigns.size());
            } else {
                mCampaigns = Collections.emptyList();
            }
        }
    }

    /**
     * Keeps a campaign when its channel list is empty or contains the POS channel value. For
     * example, [] and [POS] pass, while a list without POS is dropped. Null or empty input is
     * stored as given.
     */
    public void updateMemberCampaigns(List<AbstractCampaign> campaigns) {
        if (!CollectionUtils.isEmpty(campaigns)) {
            mMemberCampaigns = Stream.of(campaigns).filter(p -> !CollectionUtils.isEmpty(p.getChannelList()) ?
                    p.getChannelList().contains(CampaignChannel.POS.getValue()) : true).toList();
        } else {
            mMemberCampaigns = campaigns;
        }
    }

    public List<AbstractCampaign> getMemberCampaign() {
        return mMemberCampaigns;
    }

    /**
     * With useByTime set, results are filtered by the current time from TimeManager2; otherwise it
     * returns an unmodifiable copy of the whole cache.
     */
    public List<AbstractCampaign> getAllCampaign(boolean useByTime) {
        checkAndUpdateCacheCampaigns();
        if (useByTime) {
            return getAllCampaign(new Date(TimeManager2.getInstance().now()));
        } else {
            return Collections.unmodifiableList(new ArrayList<>(mCampaigns));
        }
    }

    /**
     * 配置中的活动数与缓存的活动数不一致时，按配置重新转换缓存
     */
    private void checkAndUpdateCacheCampaigns() {
        // Only counts are compared. A config change that keeps the number of campaigns the same
        // does not trigger conversion here; for example, 5 configured and 5 cached means no update
        // even if the campaigns differ.
        Collection campaignTOS = Collections.EMPTY_LIST;
        if (null != mConfigService) {
            campaignTOS = getCampaignTO();
        }
        int size_config = CollectionUtils.isEmpty(campaignTOS) ? 0 : campaignTOS.size();
        int size_bank = CollectionUtils.isEmpty(mCampaigns) ? 0 : mCampaigns.size();
        if (size_config != size_bank) {
            LogHelper.error(TAG, "checkAndUpdateCacheCampaigns config size not equal cache, so update");
            this.update((List<StoreCampaignTO>)(campaignTOS == null ? new ArrayList<>() : new ArrayList<StoreCampaignTO>(campaignTOS)));
        }
    }

    /**
     * Works on a copy, so removing campaigns leaves the cache untouched. This path does not
     * compare the cache with the config.
     */
    public List<AbstractCampaign> getAllCampaign(Date queryTime) {
        List<AbstractCampaign> bankList = new ArrayList<>(mCampaigns);
        List<AbstractCampaign> notAvailableList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bankList)) {
            for (AbstractCampaign campaign : bankList) {
                if (!campaign.isAvailableWhenCheckTime(queryTime)) {
                    notAvailableList.add(campaign);
                }
            }
        }

        if (!CollectionUtils.isEmpty(notAvailableList)) {
            bankList.removeAll(notAvailableList);
        }
        return Collections.unmodifiableList(bankList);
    }

    public List<AbstractCampaign> getAutoUsedCampaign() {
        List<AbstractCampaign> abstractCampaignList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mCampaigns)) {
            for (AbstractCampaign campaign : mCampaigns) {
                // Reads the cache without the class lock; the returned list is new and mutable.
                if (campaign.getAutoEffected()) {
                    abstractCampaignList.add(campaign);
                }
            }
        }

        return abstractCampaignList;
    }

    /**
     * The first campaign with a matching id wins. The cast to T is unchecked, so a wrong expected
     * type shows up as a ClassCastException where the caller assigns the result.
     */
    public <T extends AbstractCampaign> T findCampaignById(long id) {
        synchronized (CampaignProvider.class) {
            if (mCampaigns != null) {
                for (AbstractCampaign cp : mCampaigns) {
                    if (cp.getCampaignId() == id) {
                        return (T) cp;
                    }
                }
            }

            return null;
        }
    }

    /**
     * 设置当前会员优惠使用限制
     * @param vipCardId 会员卡ID
     */
    public void setMemberLimitUsed(long vipCardId, List<DiscountLimitUsed> discountLimitUsedList) {
        // A mismatch with the current order's card is only logged; the data is still cached under
        // the given card id.
        long currentVipCardId = OrderDataCenter.getInstance().getOrder().getBase().getVipCardId();
        if (currentVipCardId != vipCardId) {
            LogHelper.error(TAG, "setMemberLimitUsed with vipCardId(", vipCardId, ") != currentVipCardId(" + currentVipCardId + ")");
        }
        mMemberLimitUsedCache = new Pair<>(vipCardId, discountLimitUsedList);
    }

    public void setMemberLimitUsedByTO(long vipCardId, List<DiscountLimitUsedTO> discountLimitUsedTOList) {
        setMemberLimitUsed(vipCardId, Stream.of(discountLimitUsedTOList)
                .map(o -> DiscountLimitConverter2.toDiscountLimitUsed(o))
                .toList());
    }

    /**
     * 获取当前会员的优惠使用限制
     */
    public List<DiscountLimitUsed> getMemberLimitUsed(long vipCardId) {
        // Non-positive card ids never reach the cache. Data is returned only for the cached card;
        // for example, if card 42 is cached, asking for card 7 returns an empty list.
        if (vipCardId <= 0) {
            return Collections.emptyList();
        }
        long cacheVipId = null == mMemberLimitUsedCache ? 0 : mMemberLimitUsedCache.first;
        List<DiscountLimitUsed> discountLimitUsedList = null;
        if (cacheVipId == vipCardId) {
            discountLimitUsedList = mMemberLimitUsedCache.second;
        }
        return discountLimitUsedList == null ? Collections.emptyList() : discountLimitUsedList;
    }

    public void clearMemberLimitUsedCache() {
        mMemberLimitUsedCache = null;
    }
}
