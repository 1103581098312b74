/*
 * Holds the outcome of matching one goods Nth-item discount campaign against an order: the rule,
 * the goods that met the Nth-item condition, the goods the discount was applied to, related goods,
 * and how many times the discount applied, both in total and per SKU id. The constructor copies
 * the type and campaign id into the parent, so a null campaign throws a NullPointerException
 * there. Two comparisons coexist: equals and hashCode cover every field plus the parent's, while
 * eq only checks the exact class, the campaign id and the condition goods through GoodsUtilV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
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
public class GoodsNthDiscountMatchResult extends AbstractCampaignMatchResult {

    /**
     * 菜品-第N道N折 活动详情
     */
    @Setter
    private GoodsNthDiscountCampaign campaign;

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
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    /**
     * 创建一个新的 GoodsNthDiscountMatchResult 对象。
     *
     * @param campaign 表示商品-第N道N折 活动的 GoodsNthDiscountCampaign 对象
     */
    public GoodsNthDiscountMatchResult(GoodsNthDiscountCampaign campaign) {
        // The type code comes from the fixed enum constant, not from the campaign, so every
        // instance reports GOODS_NTH_DISCOUNT whatever campaign is passed in.
        super(CampaignType.GOODS_NTH_DISCOUNT.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * A subclass can override this to refuse equality with this class, which keeps equals
     * symmetric across the hierarchy.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof GoodsNthDiscountMatchResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsNthDiscountMatchResult)) {
            return false;
        }
        GoodsNthDiscountMatchResult other = (GoodsNthDiscountMatchResult) o;
        // Asks the other side too, so a subclass that narrows canEqual is not equal to a plain
        // instance even if all fields match.
        if (!other.canEqual(this)) {
            return false;
        }
        // Parent fields are compared first, and any mismatch there ends the check before the local
        // fields are read.
        if (!super.equals(o)) {
            return false;
        }
        // Lists are compared with List.equals, which is order-sensitive, so the same goods in a
        // different order make two results unequal here.
        return Objects.equals(getCampaign(), other.getCampaign())
                && Objects.equals(getConditionGoodsList(), other.getConditionGoodsList())
                && Objects.equals(getDiscountCount(), other.getDiscountCount())
                && Objects.equals(getDiscountGoodsList(), other.getDiscountGoodsList())
                && Objects.equals(getRelatedGoodsList(), other.getRelatedGoodsList())
                && Objects.equals(getSkuIdDiscountCountMap(), other.getSkuIdDiscountCountMap());
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, with multiplier 59, and a null field
        // adds 0 through Objects.hashCode; for example, a parent hash of 1 gives 60 before the
        // campaign is mixed in. Every field has a setter and the lists are mutable, so the hash
        // changes whenever the state changes.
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
     * 判断是否为同一活动：类型相同、活动ID相同且条件菜品相同。
     *
     * @param obj 与该匹配结果进行比较的对象
     * @return 如果是同一个活动，则为 true，否则为 false
     */
    @Override
    public boolean eq(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never eq to this one, even
        // with the same id and goods.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof GoodsNthDiscountMatchResult)) {
            return false;
        }
        GoodsNthDiscountMatchResult result = (GoodsNthDiscountMatchResult) obj;
        //比较两个活动ID是否相同
        if (!Objects.equals(super.getCampaignId(), result.getCampaignId())) {
            return false;
        }
        //比较商品集合是否相同
        return GoodsUtilV2.isGoodsDetailListEqual(conditionGoodsList, result.getConditionGoodsList());
    }

    /**
     * 返回当前的商品-第N道N折 活动。
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        // Gives callers that hold only the parent type access to the typed rule; it returns
        // whatever the constructor or setter last stored.
        return this.getCampaign();
    }
}
