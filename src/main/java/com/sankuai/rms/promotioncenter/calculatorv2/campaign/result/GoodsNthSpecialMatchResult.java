/*
 * Captures the result of matching one goods Nth-item special-price campaign: the rule, the goods
 * that met the Nth-item condition, the goods priced specially, related goods, and the number of
 * times the price applied, overall and per SKU id. The constructor passes a fixed type and the
 * campaign's id up to the parent, so the campaign must be non-null. equals and hashCode combine
 * every local field with the parent's result. eq decides whether two results stand for the same
 * match using only the exact class, the campaign id and the condition goods compared by
 * GoodsUtilV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Getter
@ToString(callSuper = true)
public class GoodsNthSpecialMatchResult extends AbstractCampaignMatchResult {

    /**
     * 菜品第N件特价活动详情
     */
    @Setter
    private GoodsNthSpecialCampaign campaign;

    /**
     * 满足第N件条件的菜品
     */
    @Setter
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 折扣生效的次数
     */
    @Setter
    private Integer discountCount = 0;

    /**
     * 折扣生效的菜品
     */
    @Setter
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    /**
     * 关联的菜品
     */
    @Setter
    private List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();

    /**
     * 单个菜品折扣次数
     */
    @Setter
    private Map<Long,Integer> skuIdDiscountCountMap = new HashMap<>();

    /**
     * 构造方法，根据给定的商品-第N件特价活动创建商品-第N件特价活动匹配结果
     *
     * @param campaign 商品-第N件特价活动
     */
    public GoodsNthSpecialMatchResult(GoodsNthSpecialCampaign campaign) {
        // The type code is fixed to GOODS_NTH_SPECIAL through the enum, not read from the
        // campaign.
        super(CampaignType.GOODS_NTH_SPECIAL.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * A subclass can override this so that it is never equal to a plain instance, which keeps
     * equality symmetric.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof GoodsNthSpecialMatchResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsNthSpecialMatchResult)) {
            return false;
        }
        GoodsNthSpecialMatchResult other = (GoodsNthSpecialMatchResult) o;
        // Checking canEqual from the other object's side rejects a subclass that restricts
        // equality, even after the instanceof test passes.
        if (!other.canEqual(this)) {
            return false;
        }
        // The parent fields are compared before the fields here, and a mismatch there returns
        // false at once.
        if (!super.equals(o)) {
            return false;
        }
        // List.equals is order-sensitive, so the same goods listed in a different order make the
        // two results unequal here.
        return Objects.equals(getCampaign(), other.getCampaign())
                && Objects.equals(getConditionGoodsList(), other.getConditionGoodsList())
                && Objects.equals(getDiscountCount(), other.getDiscountCount())
                && Objects.equals(getDiscountGoodsList(), other.getDiscountGoodsList())
                && Objects.equals(getRelatedGoodsList(), other.getRelatedGoodsList())
                && Objects.equals(getSkuIdDiscountCountMap(), other.getSkuIdDiscountCountMap());
    }

    @Override
    public int hashCode() {
        // The hash mixes the parent hash and then each field with multiplier 59, matching the
        // order used in equals, and a null field adds 0; for example, a parent hash of 0 gives 59
        // before the first field. Since every field can be set and the lists can be mutated, the
        // hash changes along with the state.
        int result = 59 + super.hashCode();
        result = result * 59 + Objects.hashCode(getCampaign());
        result = result * 59 + Objects.hashCode(getConditionGoodsList());
        result = result * 59 + Objects.hashCode(getDiscountCount());
        result = result * 59 + Objects.hashCode(getDiscountGoodsList());
        result = result * 59 + Objects.hashCode(getRelatedGoodsList());
        result = result * 59 + Objects.hashCode(getSkuIdDiscountCountMap());
        return result;
    }

    /**
     * 判断两个商品-第N件特价活动是否相同
     *
     * @param obj 另一个商品-第N件特价活动
     * @return 如果两个商品-第N件特价活动相同，则返回 true，否则返回 false
     */
    @Override
    public boolean eq(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required here, so subclasses never pass eq, unlike equals, which
        // goes through canEqual.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof GoodsNthSpecialMatchResult)) {
            return false;
        }
        GoodsNthSpecialMatchResult result = (GoodsNthSpecialMatchResult) obj;
        //比较两个活动ID是否相同
        if (!Objects.equals(super.getCampaignId(), result.getCampaignId())) {
            return false;
        }

        //比较商品集合是否相同
        return GoodsUtilV2.isGoodsDetailListEqual(conditionGoodsList, result.getConditionGoodsList());
    }

    /**
     * 获取商品-第N件特价活动
     *
     * @return 商品-第N件特价活动
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        // Hands the typed special-price rule to callers that hold only the parent type, reflecting
        // the latest value set.
        return this.getCampaign();
    }
}
