/*
 * Describes the rights a member grade grants: a discount type, single and list discount entries, a
 * member price flag, text for other rights, asset discount settings, and campaign rules. Its only
 * logic is getCampaignRule, which looks up one campaign rule by id in that list. The constants
 * give named integer values for flag fields.
 */
package com.sankuai.ng.member.verification.sdk.to;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

@Keep
public class GradeRightDTO implements Serializable {
    /**
     * YES is 1 and NO is 2, so an unset int field, which reads 0, equals neither of them.
     */
    public final static int YES = 1;
    public final static int NO = 2;
    public static final int CAMPAIGN = 3;

    /**
     * 权益商品价格是否有效，1-有效，0-失效
     */
    public static final int EQUITY_PRICE_ENABLE_VALUE = 1;

    /**
     * 会员规则是否采纳折扣
     */
    public static final int EQUITY_DISCOUNT_ENABLE_VALUE = 1;
    /**
     * Has the same value, 3, as CAMPAIGN, while both enable constants above are 1, so a field
     * holding 3 matches this constant and CAMPAIGN alike.
     */
    public static final int MEMBER_RULE_DISCOUNT_ENABLE_VALUE = 3;

    /**
     * discountType disCount vipPrice
     * <p>
     * 整单折扣 无 无
     * 权益卡折扣 有 有
     * 会员等级折扣 有 无
     * None 无 无
     */
    private int discountType;

    /**
     * 会员等级折扣
     */
    private DiscountDTO discountInfo;

    /**
     * A list form of discount entries kept next to the single discountInfo; the two are set
     * independently.
     */
    private List<DiscountDTO> discountInfos;

    /**
     * 会员价
     * 0不可享受 1可以享受
     */
    private int vipPrice;

    /**
     * 其他权益(积分、赠送优惠卷等)
     */
    private String other;

    /**
     * 权益卡折扣，会员等级折扣只能二选一，不得同时享受
     * 以下为权益卡折扣字段
     */

    /**
     * 全部资产使用权益折扣 0 不限制（兼容之前逻辑）  1 对全部资产使用折扣 2 对部分资产使用折扣
     */
    @MemberAssetDiscountType
    private int assetUseDiscountType;

    /**
     * 权益卡价格和折扣是否同时享受
     * 默认不限制，即false
     */
    private boolean vipPriceDiscountTogether;
    /**
     * Searched in order by getCampaignRule. The list may be null or may hold null entries, and
     * that method handles both.
     */
    private List<CampaignRuleDTO> campaignRules;
    /**
     * 统一用DiscountDTO,暂不兼容
     */
    private String discountDTOStr;
    /**
     * 全部资产使用权益折扣，满足时忽略会员等级折扣 老逻辑
     */
    private boolean fullAssetUseDiscount;

    /**
     * Returns the first non-null rule whose inherited campaignId equals the argument. It returns
     * null when the list is null or empty or when nothing matches. With duplicate ids the earliest
     * one wins, so for ids [5, 8, 8] a query for 8 returns the element at index 1.
     */
    @Nullable
    public CampaignRuleDTO getCampaignRule(long campaignId) {
        if (CollectionUtils.isEmpty(campaignRules)) {
            return null;
        }

        for (CampaignRuleDTO item : campaignRules) {
            if (item != null && campaignId == item.campaignId) {
                return item;
            }
        }

        return null;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public DiscountDTO getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountDTO discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public boolean isFullAssetUseDiscount() {
        return fullAssetUseDiscount;
    }

    public void setFullAssetUseDiscount(boolean fullAssetUseDiscount) {
        this.fullAssetUseDiscount = fullAssetUseDiscount;
    }

    public boolean isVipPriceDiscountTogether() {
        return vipPriceDiscountTogether;
    }

    public void setVipPriceDiscountTogether(boolean vipPriceDiscountTogether) {
        this.vipPriceDiscountTogether = vipPriceDiscountTogether;
    }

    public List<CampaignRuleDTO> getCampaignRules() {
        return campaignRules;
    }

    public List<DiscountDTO> getDiscountInfos() {
        return discountInfos;
    }

    public String getDiscountDTOStr() {
        return discountDTOStr;
    }

    public void setCampaignRules(List<CampaignRuleDTO> campaignRules) {
        this.campaignRules = campaignRules;
    }

    public void setDiscountInfos(List<DiscountDTO> discountInfos) {
        this.discountInfos = discountInfos;
    }

    public void setDiscountDTOStr(String discountDTOStr) {
        this.discountDTOStr = discountDTOStr;
    }

    public int getAssetUseDiscountType() {
        return assetUseDiscountType;
    }

    /**
     * The expected values are MemberAssetDiscountType's 0, 1 and 2. The parameter itself carries
     * no IntDef annotation, so any int is stored as given.
     */
    public void setAssetUseDiscountType(int assetUseDiscountType) {
        this.assetUseDiscountType = assetUseDiscountType;
    }
}
