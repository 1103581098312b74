/*
 * Wraps one promotion campaign as an ICampaign. It combines the campaign rule, a match result and
 * the detail records of discounts already applied, and answers discount queries by reading those
 * parts or passing them to CampaignParseFactory. The Builder fills a private instance, and its
 * build step works out the use state from the details and, when an order is attached, precomputes
 * the selected levels. The public constructors instead check that each detail's campaign type
 * equals the match result's. getCampaign picks the rule first, then the match result, then the
 * first detail, and most type, title and goods queries go through it.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.discount.OrderDiscountConverter2;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Campaign implements ICampaign {
    private AbstractCampaignMatchResult matchResult;
    private List<AbstractCampaignDetail> mCampaignDetail;
    /**
     * Starts as UNUSED. Builder.build replaces it unless it was set to UNAVAILABLE, while objects
     * from the public constructors keep UNUSED until setState is called.
     */
    private DiscountUseStateEnum mState = DiscountUseStateEnum.UNUSED;
    private List<String> disableReason;
    private CampaignTimeState mTimeState;
    /**
     * Sum of the per-detail counts from CampaignParseFactory, filled by initUsedDiscountCount;
     * updateDiscountCount overwrites it.
     */
    private int usedDiscountCount = 0;
    /**
     * Created only by the public constructor, so Builder-made instances keep it null, which
     * getExtraValue tolerates.
     */
    private Map<String, Object> extras;
    /**
     * Levels computed against an attached order in build; when set, getSelectedLevels returns it
     * instead of recomputing from the details alone.
     */
    private List<CampaignUseLevel> selectLevels;
    /**
     * Discount numbers of the details in list order. It is null for a Builder-made instance whose
     * details were never set or were empty, and an empty list from the public constructor in that
     * case.
     */
    private List<String> usedDiscountNos;
    /**
     * Rule set through the Builder; it takes priority over the match result and the details in
     * getCampaign.
     */
    private AbstractCampaign rule;

    public void setDisableReason(List<String> disableReason) {
        this.disableReason = disableReason;
    }

    /**
     * Writes every setter straight into one Campaign created up front, so build returns that same
     * instance, and using the Builder after build changes the object already returned.
     */
    public static class Builder {
        Campaign mCampaign;
        Order attachOrder;

        public Builder() {
            mCampaign = new Campaign();
        }

        public Builder setMatchResult(AbstractCampaignMatchResult result) {
            mCampaign.matchResult = result;
            return this;
        }

        public Builder setDetails(List<AbstractCampaignDetail> details) {
            mCampaign.mCampaignDetail = details;
            // Counts and discount numbers are taken from the details here, and each call adds to
            // the existing count rather than starting from zero.
            mCampaign.initUsedDiscountCount();
            return this;
        }

        public Builder setCampaignTimeState(CampaignTimeState state) {
            mCampaign.setCampaignTimeState(state);
            return this;
        }

        /**
         * Marks the campaign UNAVAILABLE only when isDisable is true; a false flag leaves state
         * and reasons untouched, so an earlier disable is not undone here.
         */
        public Builder setCampaignDisableState(boolean isDisable, List<String> reasons) {
            if (isDisable) {
                mCampaign.setState(DiscountUseStateEnum.UNAVAILABLE);
                mCampaign.setDisableReason(reasons);
            }
            return this;
        }

        public Builder setCampaignRule(AbstractCampaign rule) {
            mCampaign.rule = rule;
            return this;
        }

        public Builder setAttachedOrder(Order order) {
            attachOrder = order;
            return this;
        }

        public Campaign build() {
            // An UNAVAILABLE state set by setCampaignDisableState is kept as is, and no levels are
            // computed for it.
            if (mCampaign.getState() != DiscountUseStateEnum.UNAVAILABLE) {
                if (!CollectionUtils.isEmpty(mCampaign.getCampaignDetail())) {
                    // Any non-empty detail list means the campaign counts as applied.
                    mCampaign.setState(DiscountUseStateEnum.USED);
                    if (attachOrder != null) {
                        // LinkedHashMap keeps levels in first-seen order, and levels sharing a
                        // level key are merged into the first one, so two details that each yield
                        // a level with key 5062 end up as one merged entry.
                        Map<Long, CampaignUseLevel> levelMap = new LinkedHashMap<>();
                        for (AbstractCampaignDetail detail : mCampaign.getCampaignDetail()) {
                            List<CampaignUseLevel> tmpLevels = CampaignParseFactory.getSelectedLevelWithOrder(attachOrder, detail);
                            if (!CollectionUtils.isEmpty(tmpLevels)) {
                                for (CampaignUseLevel level : tmpLevels) {
                                    if (levelMap.containsKey(level.getLevelKey())) {
                                        levelMap.get(level.getLevelKey()).mergeLevel(level);
                                    } else {
                                        levelMap.put(level.getLevelKey(), level);
                                    }
                                }
                            }
                        }
                        // selectLevels stays null when nothing was found, so getSelectedLevels
                        // falls back to computing the levels from the details.
                        if (!CollectionUtils.isEmpty(levelMap)) {
                            mCampaign.selectLevels = new ArrayList<>(levelMap.values());
                        }
                    }
                } else {
                    // Without details the campaign is left as not used.
                    mCampaign.setState(DiscountUseStateEnum.UNUSED);
                }
            }
            return mCampaign;
        }
    }

    /**
     * Returns null both for a missing key and when extras was never created, as in Builder-made
     * instances.
     */
    @Override
    public Object getExtraValue(String key) {
        if (extras != null) {
            return extras.get(key);
        }
        return null;
    }

    /**
     * Used only by the Builder; it leaves extras null and skips the campaign type check.
     */
    private Campaign() {
    }

    /**
     * Passes null details, so the used count stays 0 and getDiscountNos returns an empty list.
     */
    public Campaign(AbstractCampaignMatchResult matchResult) {
        this(matchResult, null);
    }

    /**
     * Each detail adds its own used count and its discount number, so details reporting 1 and 2
     * give usedDiscountCount 3 and two numbers. With null or empty details nothing changes, and
     * the previous list and count remain.
     */
    private void initUsedDiscountCount() {
        if (!CollectionUtils.isEmpty(mCampaignDetail)) {
            usedDiscountNos = new ArrayList<>();
            for (AbstractCampaignDetail discountDetail : mCampaignDetail) {
                usedDiscountCount += CampaignParseFactory.getUsedDiscountCount(discountDetail);
                usedDiscountNos.add(discountDetail.getDiscountNo());
            }
        }
    }

    public Campaign(AbstractCampaignMatchResult matchResult, List<AbstractCampaignDetail> campaignDetail) {
        // Throws IllegalArgumentException if any detail belongs to a different campaign type than
        // the match result.
        checkArgumentsValid(matchResult, campaignDetail);
        // Set to an empty list first, so getDiscountNos is non-null even when
        // initUsedDiscountCount finds no details and leaves the list alone.
        usedDiscountNos = new ArrayList<>();
        this.matchResult = matchResult;
        this.mCampaignDetail = campaignDetail;
        extras = new HashMap<>();
        initUsedDiscountCount();

    }

    /**
     * The check is skipped when either side is missing, so a null match result or an empty detail
     * list is accepted.
     */
    private void checkArgumentsValid(AbstractCampaignMatchResult matchResult,
                                     List<AbstractCampaignDetail> campaignDetail) {
        if (matchResult == null || CollectionUtils.isEmpty(campaignDetail)) {
            return;
        }
        for (AbstractCampaignDetail detail : campaignDetail) {
            checkArgumentsValid(matchResult.getCampaignType(), detail);
        }
    }

    /**
     * Compares the raw integer campaign types; the first detail that differs ends construction
     * with IllegalArgumentException.
     */
    private void checkArgumentsValid(int matchType, AbstractCampaignDetail detail) {
        if (matchType != detail.getCampaignType()) {
            throw new IllegalArgumentException("优惠匹配规则和流水不为同一活动");
        }
    }

    /**
     * Returns 0 when no rule, match result or detail is available.
     */
    @Override
    public long getCampaignId() {
        AbstractCampaign campaign = getCampaign();
        return campaign != null ? campaign.getCampaignId() : 0L;
    }

    /**
     * Returns only the first detail's number (getDiscountNos gives all of them), or an empty
     * string when there are no details.
     */
    @Override
    public String getDisCountNo() {
        if (!CollectionUtils.isEmpty(mCampaignDetail)) {
            return mCampaignDetail.get(0).getDiscountNo();
        }
        return "";
    }

    /**
     * Maps the campaign mode together with the campaign type value to a DiscountType through
     * OrderDiscountConverter2.
     */
    @Override
    public DiscountType getDiscountType() {
        return getCampaignType() != null ? OrderDiscountConverter2
            .resolveDiscountType(DiscountMode.CAMPAIGN.getValue(),
                getCampaignType().getValue()) : null;
    }

    /**
     * Returns UNKNOWN when getCampaign yields nothing.
     */
    @Override
    public CampaignType getCampaignType() {
        AbstractCampaign campaign = getCampaign();
        return campaign != null ? CampaignType.valueOf(campaign.getCampaignType()) :
            CampaignType.UNKNOWN;
    }

    /**
     * Checks the Builder-set rule first, then the campaign parsed from the match result, then the
     * one from the first detail, and returns null when none exists. The cast is unchecked, so
     * asking for the wrong subtype fails with ClassCastException at the caller.
     */
    @Override
    public <T extends AbstractCampaign> T getCampaign() {
        if (rule != null) {
            return (T) rule;
        }
        return matchResult != null ? (T) CampaignParseFactory.getCampaign(matchResult) :
            !CollectionUtils.isEmpty(mCampaignDetail) ?
                (T) CampaignParseFactory.getCampaign(mCampaignDetail.get(0)) : null;
    }

    @Override
    public DiscountUseStateEnum getState() {
        return mState;
    }

    public void setState(DiscountUseStateEnum state) {
        this.mState = state;
    }

    @Override
    public <T extends AbstractCampaignDetail> List<T> getCampaignDetail() {
        return (List<T>) mCampaignDetail;
    }

    @Override
    public <T extends AbstractCampaignMatchResult> T getMatchResult() {
        return (T) matchResult;
    }

    /**
     * Folds each detail's selected goods map into a fresh map through
     * OrderDiscountUtils.mergeIntegerMaps, and returns an empty map when there are no details.
     */
    @Override
    public Map<String, Integer> getSelectedGoodsMap() {
        Map<String, Integer> selectedGoodsMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(mCampaignDetail)) {
            for (AbstractCampaignDetail detail : mCampaignDetail) {
                OrderDiscountUtils.
                    mergeIntegerMaps(selectedGoodsMap, CampaignParseFactory.getSelectedGoodsMap(detail));
            }
        }
        return selectedGoodsMap;
    }

    /**
     * Derived from getSelectedGoodsMap, so it reflects the same details.
     */
    @Override
    public Map<Long, Integer> getSelectedSkuCountMap() {
        return GoodsUtils.getSkuCountFromUUIDMap(getSelectedGoodsMap());
    }

    /**
     * Reads only the match result, not the applied details.
     */
    @Override
    public BigDecimal getMaxCount() {
        return new BigDecimal(CampaignParseFactory.getMaxDiscountGoodsCount(matchResult));
    }

    @Override
    public Map<Long, Integer> getMaxSelectAbleSkuCount() {
        return CampaignParseFactory.getMaxSelectAbleSkuCount(matchResult);
    }

    @Override
    public Map<String, Integer> getSelectAbleGoodsMap() {
        return CampaignParseFactory.getSelectAbleGoodsUidCountMap(matchResult);
    }

    @Override
    public List<Long> getSelectAbleSkuList() {
        return CampaignParseFactory.getSelectAbleGoods(matchResult);
    }

    /**
     * Adds every count in the selected goods map, so {a=2, b=3} gives 5; the result is 0 when
     * nothing is selected.
     */
    @Override
    public BigDecimal getSelectedGoodsCount() {
        Map<String, Integer> goodsUuidCountMap = getSelectedGoodsMap();
        int selectCount = 0;
        if (!CollectionUtils.isEmpty(goodsUuidCountMap)) {
            for (Integer count : goodsUuidCountMap.values()) {
                selectCount += count;
            }
        }

        return new BigDecimal(selectCount);
    }

    /**
     * Only order full-reduce campaigns report a value. The first detail's discount amount wins
     * when that detail is an OrderFullReduceCampaignDetail, otherwise the match result supplies
     * it; every other type, or no data, gives 0.
     */
    @Override
    public long getReduceableAmount() {
        if (getCampaignType() == CampaignType.ORDER_FULL_REDUCE) {
            if (!CollectionUtils.isEmpty(mCampaignDetail) && mCampaignDetail.get(0) instanceof OrderFullReduceCampaignDetail) {
                return ((OrderFullReduceCampaignDetail) mCampaignDetail.get(0)).getDiscountAmount();
            } else if (matchResult != null) {
                return CampaignParseFactory.getReduceValueFromMatchResult(matchResult);
            }
        }

        return 0;
    }

    @Override
    public long getAdditionalAmount() {
        return CampaignParseFactory.getExtraAmount(matchResult);
    }

    @Override
    public int getDiscountRate() {
        return CampaignParseFactory.getDiscountRate(matchResult);
    }

    /**
     * Returns an empty map for every type other than GOODS_SPECIAL_PRICE.
     */
    @Override
    public Map<Long, Long> getSpecialPrice() {
        return getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE ?
            CampaignParseFactory.getSpecialPrice(getCampaign()) :
            Collections.emptyMap();
    }

    @Override
    public Map<Long, Integer> getDiscountRateMap() {
        return CampaignParseFactory.getDiscountRateMap(getCampaign());
    }

    /**
     * Passes false here and true in getLowestLevelThreshold; both read the match result.
     */
    @Override
    public long getThreshold() {
        return CampaignParseFactory.getThreshold(matchResult, false);
    }

    /**
     * Prefers the campaign's own title. Without a campaign it logs an error and falls back to the
     * discount type's title, and it returns null if neither exists.
     */
    @Override
    public String getDiscountTitle() {
        AbstractCampaign campaign = getCampaign();
        if (campaign != null) {
            return campaign.getTitle();
        } else if (campaign == null && getDiscountType() != null) {
            LogHelper.error("Campaign", "not find campain " + getCampaignId());
            return getDiscountType().getTitle();
        }
        return null;
    }

    @Override
    public String getCampaignShowTitle() {
        return CampaignParseFactory.getDiscountParser(getCampaignType()).getCampaignLabelName(getCampaign(), null);
    }

    /**
     * Counts from the match result, unlike getUsedDiscountCount, which counts the applied details.
     */
    @Override
    public int getDiscountCount() {
        return CampaignParseFactory.getMatchDiscountCount(matchResult);
    }

    @Override
    public int getUsedDiscountCount() {
        return usedDiscountCount;
    }

    /**
     * Replaces the count computed from the details.
     */
    public void updateDiscountCount(int count) {
        this.usedDiscountCount = count;
    }

    /**
     * Sums the discount amounts of all details, so 300 and 200 give 500; the result is 0 without
     * details.
     */
    @Override
    public long getDiscountAmount() {
        long totalAmount = 0;
        if (!CollectionUtils.isEmpty(mCampaignDetail)) {
            for (AbstractCampaignDetail detail : mCampaignDetail) {
                totalAmount += detail.getDiscountAmount();
            }
        }

        return totalAmount;
    }

    @Override
    public String getReason() {
        return getDiscountTitle();
    }

    @Override
    public List<String> getConditionUuid() {
        Map<String, Integer> goodsUuidCountMap =
                matchResult != null ? CampaignParseFactory.getConditionGoods(matchResult) : null;

        List<String> result = CollectionUtils.isEmpty(goodsUuidCountMap) ?
                Collections.emptyList() :
                new ArrayList<>(goodsUuidCountMap.keySet());
        return result;
    }

    @Override
    public List<Long> getConditionGoodsSkus() {
        return CampaignParseFactory.getConditionGoodsSku(getCampaign());
    }

    @Override
    public int getConditionGoodsCount() {
        return CampaignParseFactory.getConditionGoodsCount(getCampaign());
    }

    @Override
    public int getAdditionalCount() {
        return CampaignParseFactory.getCampaignAdditionCount(matchResult);
    }

    @Override
    public long getLowestLevelThreshold() {
        return CampaignParseFactory.getThreshold(matchResult, true);
    }

    /**
     * Returns the levels precomputed against the order in build when present. Otherwise it
     * rebuilds them from the details on every call without caching, merges levels with equal keys
     * in first-seen order, and returns an empty list when none are found.
     */
    @Override
    public List<CampaignUseLevel> getSelectedLevels() {
        if (selectLevels != null) {
            return selectLevels;
        }
        if (!CollectionUtils.isEmpty(mCampaignDetail)) {
            Map<Long, CampaignUseLevel> levelMap = new LinkedHashMap<>();
            for (AbstractCampaignDetail detail : mCampaignDetail) {
                List<CampaignUseLevel> tmpLevels = CampaignParseFactory.getSelectedLevel(detail);
                if (!CollectionUtils.isEmpty(tmpLevels)) {
                    for (CampaignUseLevel level : tmpLevels) {
                        if (levelMap.containsKey(level.getLevelKey())) {
                            levelMap.get(level.getLevelKey()).mergeLevel(level);
                        } else {
                            levelMap.put(level.getLevelKey(), level);
                        }
                    }
                }
            }

            if (!CollectionUtils.isEmpty(levelMap)) {
                return new ArrayList<>(levelMap.values());
            }
        }

        return Collections.emptyList();
    }

    @Override
    public List<CampaignLevel> getAvailableLevels() {
        return CampaignParseFactory.getAvailableLevels(matchResult);
    }

    @Override
    public List<String> getDiscountNos() {
        // May be null for Builder-made instances without details.
        return usedDiscountNos;
    }

    @Override
    public boolean isCampaignLimitGoods() {
        AbstractCampaign campaign = getCampaign();
        return campaign != null && campaign.hasPurchaseLimit();
    }

    @Override
    public boolean isGoodsMatchCampaign(GoodsSpecs specs) {
        AbstractCampaign campaign = getCampaign();
        if (campaign != null) {
            GoodsInfo goodsInfo = new GoodsInfo();
            goodsInfo.setCateId(specs.getCateId());
            goodsInfo.setSkuId(specs.getSkuId());
            return campaign.isGoodsMatchCampaign(goodsInfo);
        }
        return false;
    }

    @Override
    public boolean isAutoUseNeedChooseGoods() {
        return CampaignParseFactory.getDiscountParser(getCampaignType()).isAutoUseNeedChooseGoods();
    }

    @Override
    public List<String> getDisableReason() {
        return disableReason;
    }

    @Override
    public DiscountMode getDiscountMode() {
        return DiscountMode.CAMPAIGN;
    }

    @Override
    public int getSubModeValue() {
        return getCampaignType().getValue();
    }

    @Override
    public long getDiscountValue() {
        return 0;
    }

    @Override
    public boolean isConditionNeedSameGoods() {
        return CampaignParseFactory.getDiscountParser(getCampaignType()).isConditionNeedSameGoods(getCampaign());
    }

    /**
     * True when there is no campaign, when the campaign lists no channels, or when its channel
     * list contains the POS channel value.
     */
    @Override
    public boolean isCampaignSupportPosChannel() {
        AbstractCampaign campaign = getCampaign();
        return campaign == null || CollectionUtils.isEmpty(campaign.getChannelList()) ||
            campaign.getChannelList().contains(CampaignChannel.POS.getValue());
    }

    @Override
    public CampaignTimeState getCampaignTimeState() {
        return mTimeState;
    }

    @Override
    public ExecutionType getExecutionType() {
        return ExecutionType.valueOf(getCampaign().getExecutionType());
    }

    @Override
    public RoleLimit getRoleLimit() {
        AbstractCampaign campaign = getCampaign();
        return campaign == null ? null : campaign.getRoleLimit();
    }

    @Override
    public boolean shouldSelectInSecondLevel() {
        return CampaignParseFactory.getDiscountParser(getCampaignType()).shouldSelectInSecondLevel(getCampaign());
    }

    /**
     * Only the Builder sets the time state, so instances from the public constructors report null.
     */
    private void setCampaignTimeState(CampaignTimeState state) {
        mTimeState = state;
    }

    @Override
    public boolean isMemberCampaign() {
        AbstractCampaign campaign = getCampaign();
        return campaign != null && campaign.ifOnlyCrmMemberUsable();
    }
}
