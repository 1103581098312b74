/*
 * Holds the outcome of matching a package or single fixed-price discount rule: how many items get
 * the discount, the goods that met the condition and the goods that are discounted, on top of the
 * unusable reasons kept by the parent result. Copies are made through clone, which deep-copies
 * both goods lists so that a copy can be changed without touching the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * @className GoodsPackageSingleDiscountRuleMatchResult
 * 打包一口价 /一口价，匹配结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class GoodsPackageSingleDiscountRuleMatchResult extends AbstractRuleMatchResult implements Cloneable {

    /**
     * 优惠的数量
     */
    private Integer discountCount = 0;

    /**
     * 满足条件的商品
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 优惠的商品
     */
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    /**
     * Passes the reasons to the parent; the count still starts at 0 and both lists start empty
     * from their field initializers.
     */
    public GoodsPackageSingleDiscountRuleMatchResult(List<UnusableReason> unusableReasons) {
        super(unusableReasons);
    }

    @Override
    public Integer getDiscountCount() {
        return discountCount;
    }

    public List<GoodsDetailBean> getConditionGoodsList() {
        return conditionGoodsList;
    }

    public List<GoodsDetailBean> getDiscountGoodsList() {
        return discountGoodsList;
    }

    @Override
    public GoodsPackageSingleDiscountRuleMatchResult clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so both goods lists are rebuilt below with cloned
        // items; a null or empty source list becomes a new empty list, never null.
        GoodsPackageSingleDiscountRuleMatchResult result = (GoodsPackageSingleDiscountRuleMatchResult) super.clone();
        List<GoodsDetailBean> conditionGoodsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(this.conditionGoodsList)) {
            for (GoodsDetailBean goodsDetailBean : this.conditionGoodsList) {
                conditionGoodsList.add(goodsDetailBean.clone());
            }
        }
        result.setConditionGoodsList(conditionGoodsList);
        List<GoodsDetailBean> discountGoodsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(this.discountGoodsList)) {
            for (GoodsDetailBean goodsDetailBean : this.discountGoodsList) {
                discountGoodsList.add(goodsDetailBean.clone());
            }
        }
        result.setDiscountGoodsList(discountGoodsList);
        return result;
    }
}
