/*
 * Describes a manual service-fee discount on one goods item, held as a single goods number plus a
 * discount rate. The condition and discount views are the same. Both goods-number getters wrap
 * goodsNo in a new one-element list, the detail getter builds a fresh bean with quantity 1, and
 * the setters keep only the first bean's goods number. The display name is assembled from the
 * rate.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 手动修改服务费
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class ServiceFeeCustomDetail extends AbstractCustomDetail {

    /**
     * 折扣商品的商品编码，目前只支持单个商品
     */
    private String goodsNo;

    /**
     * 折扣率。80表示打8折；95表示打9.5折等
     */
    private Integer discountRate;

    @Override
    public List<String> getConditionGoodsNoList() {
        // A new list is built on each call, and if goodsNo is null the list holds one null element
        // rather than being empty.
        return Lists.newArrayList(goodsNo);
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return getDiscountGoodsDetailList();
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        setDiscountGoodsDetailList(goodsDetailBeanList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return Lists.newArrayList(goodsNo);
    }

    /**
     * A new bean is built on each call with the quantity fixed at 1, so any quantity given to the
     * setter is dropped. Editing the returned list does not change this object.
     */
    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // 默认数量
        return Lists.newArrayList(new GoodsDetailBean(goodsNo, 1));
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        // When the incoming list is reported empty, goodsNo keeps its previous value instead of
        // being cleared.
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return;
        }
        // 取第一个，和getDiscountGoodsDetailList的逻辑也能对应上。暂时只支持一个商品
        goodsNo = goodsDetailBeanList.get(0).getGoodsNo();
    }

    @Override
    public ServiceFeeCustomDetail clone() throws CloneNotSupportedException {
        // 浅拷贝即可。bean无引用
        return (ServiceFeeCustomDetail) super.clone();
    }

    @Override
    public String getDisplayName() {
        // A name is built only for SERVICE_FEE_CUSTOM with a non-null rate. For example, a rate of
        // 80 is formatted by CampaignUtilsV2 and placed between the service-fee prefix and the 折
        // suffix. Without a rate the name is empty.
        if (CustomType.SERVICE_FEE_CUSTOM.getValue() == this.getCustomType() && discountRate != null) {
            return "服务费手动" + CampaignUtilsV2.getDiscountRateDisplayString(discountRate) + "折";
        }
        return "";
    }
}
