/*
 * Describes a manual discount or gift on one goods item, given by goodsNo, with an optional list
 * of side goods. The condition view and the discount view return the same number list: goodsNo
 * first, then any side goods. The detail-list views turn goodsNo into a single GoodsDetailBean.
 * Their setters keep only the first bean's number. The display name is chosen from the custom
 * type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品手动优惠或赠送
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsCustomDetail extends AbstractCustomDetail {

    /**
     * 商品编码
     */
    private String goodsNo;

    /**
     * 折扣率(*100以整形存储)<br>
     * 若discount是50，则表示优惠折扣是5折。
     */
    private Integer discountRate;

    /**
     * 赠送商品
     */
    private List<String> sideGoodsNoList;

    /**
     * The condition and discount number lists are identical, and each call builds a new list.
     */
    @Override
    public List<String> getConditionGoodsNoList() {
        return getPreferenceGoodsNoList();
    }

    @Deprecated
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return getDiscountGoodsDetailList();
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        // Writes goodsNo, just like the discount setter, so the two views cannot drift apart.
        setDiscountGoodsDetailList(conditionGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return getPreferenceGoodsNoList();
    }


    @Deprecated
    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // Builds a new one-element list on every call, wrapping goodsNo with 1 as the second
        // argument.
        return Lists.newArrayList(new GoodsDetailBean(goodsNo, 1));
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> discountGoodsDetailList) {
        // A null or empty input is ignored and the current goodsNo stays unchanged.
        if (CollectionUtils.isEmpty(discountGoodsDetailList)) {
            return;
        }
        // Only the first bean counts. For example, beans for goods A and B leave goodsNo as A.
        goodsNo = discountGoodsDetailList.get(0).getGoodsNo();
    }

    private List<String> getPreferenceGoodsNoList() {
        // goodsNo always comes first. For example, with goodsNo G1 and side goods [S1, S2] the
        // result is [G1, S1, S2].
        List<String> preferenceGoodsList = Lists.newArrayList(goodsNo);
        if (CollectionUtils.isNotEmpty(sideGoodsNoList)) {
            preferenceGoodsList.addAll(sideGoodsNoList);
        }
        return preferenceGoodsList;
    }

    @Override
    public GoodsCustomDetail clone() throws CloneNotSupportedException {
        GoodsCustomDetail clone = (GoodsCustomDetail) super.clone();
        // A null or empty side list becomes a new empty list in the copy, so a null in the
        // original comes out empty.
        if (CollectionUtils.isEmpty(sideGoodsNoList)) {
            clone.setSideGoodsNoList(new ArrayList<>());
        } else {
            clone.setSideGoodsNoList(Lists.newArrayList(sideGoodsNoList));
        }
        return clone;
    }

    @Override
    public String getDisplayName() {
        // GOODS_PRESENT uses the enum's title. GOODS_CUSTOM builds the label from discountRate,
        // which is stored times 100.
        if (CustomType.GOODS_PRESENT.getValue() == getCustomType()) {
            return CustomType.GOODS_PRESENT.getTitle();
        } else if (CustomType.GOODS_CUSTOM.getValue() == getCustomType()) {
            // 菜品手动8折
            return "菜品手动" + CampaignUtilsV2.getDiscountRateDisplayString(discountRate) + "折";
        } else {
            // Any other custom type gets an empty display name.
            return "";
        }
    }
}
