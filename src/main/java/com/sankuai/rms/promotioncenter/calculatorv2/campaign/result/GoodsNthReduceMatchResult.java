/*
 * Records how one goods "Nth item reduced by X" campaign matched an order: the rule, the goods
 * that met the Nth-item condition, the goods that received the reduction, related goods, and the
 * reduction count both overall and per SKU id. The constructor takes the campaign id from the
 * campaign and passes a fixed type to the parent, so a null campaign fails immediately. equals and
 * hashCode compare or hash every field together with the parent's state. eq is a narrower identity
 * test that looks only at the exact class, the campaign id and the condition goods, and it ignores
 * counts, discount goods and related goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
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
public class GoodsNthReduceMatchResult extends AbstractCampaignMatchResult {

    /**
     * 菜品第N件减X活动详情
     */
    @Setter
    private GoodsNthReduceCampaign campaign;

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
     * 构造函数，用于创建 GoodsNthReduceMatchResult 实例。
     *
     * @param campaign 商品第N件减活动的规则
     */
    public GoodsNthReduceMatchResult(GoodsNthReduceCampaign campaign) {
        // Whatever campaign is passed, the type code is always GOODS_NTH_REDUCE, because it comes
        // from the enum constant.
        super(CampaignType.GOODS_NTH_REDUCE.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * Returning false from an override in a subclass stops instances of that subclass from being
     * equal to this class, which keeps equality symmetric.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof GoodsNthReduceMatchResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GoodsNthReduceMatchResult)) {
            return false;
        }
        GoodsNthReduceMatchResult other = (GoodsNthReduceMatchResult) o;
        // The check runs from the other object's side, so a subclass that narrows canEqual is
        // rejected even when o passes the instanceof test.
        if (!other.canEqual(this)) {
            return false;
        }
        // The parent's fields must match first; only then are the reduce-specific fields compared.
        if (!super.equals(o)) {
            return false;
        }
        // The list fields are compared element by element in order, so reordered goods count as
        // different, and a null count equals only another null count.
        return Objects.equals(getCampaign(), other.getCampaign())
                && Objects.equals(getConditionGoodsList(), other.getConditionGoodsList())
                && Objects.equals(getDiscountCount(), other.getDiscountCount())
                && Objects.equals(getDiscountGoodsList(), other.getDiscountGoodsList())
                && Objects.equals(getRelatedGoodsList(), other.getRelatedGoodsList())
                && Objects.equals(getSkuIdDiscountCountMap(), other.getSkuIdDiscountCountMap());
    }

    @Override
    public int hashCode() {
        // The fields are combined in the same order as equals with multiplier 59, and nulls add 0;
        // for example, a parent hash of 2 starts at 61 and becomes 61*59 plus the campaign hash.
        // The hash follows the mutable state, so it shifts after any setter call or list change.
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
     * 判断当前活动和另一个活动是否相同：类型相同、活动ID相同且条件菜品相同。
     *
     * @param obj 另一个活动
     * @return 如果当前活动和另一个活动相同，则返回 true；否则返回 false
     */
    @Override
    public boolean eq(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because getClass must match exactly, a subclass instance is never eq to this class, even
        // though canEqual above would allow more.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof GoodsNthReduceMatchResult)) {
            return false;
        }
        GoodsNthReduceMatchResult result = (GoodsNthReduceMatchResult) obj;
        //比较两个活动ID是否相同
        if (!Objects.equals(super.getCampaignId(), result.getCampaignId())) {
            return false;
        }
        //比较商品集合是否相同
        return GoodsUtilV2.isGoodsDetailListEqual(conditionGoodsList, result.getConditionGoodsList());
    }

    /**
     * 获取当前活动规则。
     * 该方法覆盖了父类的方法，返回当前 GoodsNthReduceCampaign 对象。
     *
     * @return 当前 GoodsNthReduceCampaign 对象
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        // Returns the stored reduce campaign through the parent's generic accessor; after a setter
        // replaces it, the new value comes back.
        return this.getCampaign();
    }
}
