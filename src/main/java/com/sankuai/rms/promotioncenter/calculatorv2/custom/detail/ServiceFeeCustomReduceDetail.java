/*
 * Describes a manual reduction of the service fee tied to one goods item through goodsNo, with a
 * reduce value and a discount rate carried alongside. One goods number backs both the condition
 * and discount views. The number getters wrap goodsNo in new one-element lists, the detail getters
 * build a bean with quantity 1, and both setters store only the first bean's number. The display
 * name depends only on the custom type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 对整单服务费进行减价处理
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class ServiceFeeCustomReduceDetail extends AbstractCustomDetail {

    /**
     * 减免的商品号
     */
    private String goodsNo;

    /**
     * 减免费用
     */
    private Long reduceValue;
    
    /**
     * 折扣率。80表示打8折；95表示打9.5折等
     */
    private Integer discountRate;

    @Override
    public List<String> getConditionGoodsNoList() {
        return Lists.newArrayList(goodsNo);
    }

    @Override
    @Deprecated
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // Delegates to the discount view, so the condition and discount details are always equal
        // beans built from goodsNo.
        return getDiscountGoodsDetailList();
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        // Writes go through the discount setter, which keeps both views tied to the single
        // goodsNo.
        setDiscountGoodsDetailList(goodsDetailBeanList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return Lists.newArrayList(goodsNo);
    }

    @Override
    @Deprecated
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // 默认数量
        return Lists.newArrayList(new GoodsDetailBean(goodsNo, 1));
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        // An empty incoming list leaves the previous goodsNo in place.
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return;
        }
        // 取第一个，和getDiscountGoodsDetailList的逻辑也能对应上。暂时只支持一个商品
        goodsNo = goodsDetailBeanList.get(0).getGoodsNo();
    }

    /**
     * Narrows the return type so callers get a ServiceFeeCustomReduceDetail without casting.
     */
    @Override
    public ServiceFeeCustomReduceDetail clone() throws CloneNotSupportedException {
        // 浅拷贝即可。bean无引用
        return (ServiceFeeCustomReduceDetail) super.clone();
    }

    @Override
    public String getDisplayName() {
        // Unlike the service-fee discount detail, the title comes from CustomType alone and
        // ignores discountRate and reduceValue. Any other type yields an empty name.
        if (CustomType.SERVICE_FEE_REDUCE.getValue() == this.getCustomType()) {
            return CustomType.SERVICE_FEE_REDUCE.getTitle();
        }
        return "";
    }
}
