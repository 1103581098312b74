/*
 * Describes a fixed reduction or gift spread over a list of goods numbers. reduceValue holds the
 * amount off in cents. The condition view and the discount view return the same list: goodsNoList
 * followed by any side goods. The detail-list views make one bean per goods number. Their setters
 * replace goodsNoList with the numbers taken from the given beans. The clone copies both number
 * lists into new lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品定额减免或赠送
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsCustomReduceDetail extends AbstractCustomDetail {

    /**
     * 商品编码列表
     */
    private List<String> goodsNoList;

    /**
     * 优惠减免 单位分
     */
    private Long reduceValue;

    /**
     * 赠送商品
     */
    private List<String> sideGoodsNoList;

    /**
     * 折扣率(*100以整形存储)<br>
     * 若discount是50，则表示优惠折扣是5折。
     */
    private Integer discountRate;

    /**
     * Same as the discount number list. Each call returns a fresh combined list.
     */
    @Override
    public List<String> getConditionGoodsNoList() {
        return getPreferenceGoodsNoList();
    }

    @Deprecated
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // Delegates to the discount detail list, so the condition beans and discount beans always
        // match.
        return getDiscountGoodsDetailList();
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        // Routes to the discount setter, which writes goodsNoList.
        setDiscountGoodsDetailList(conditionGoodsList);
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        return getPreferenceGoodsNoList();
    }

    @Deprecated
    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        // Iterates goodsNoList directly, so it must be set before this is called. Each number
        // becomes its own bean with 1 as the second argument.
        List<GoodsDetailBean> goodsList = new ArrayList<>();
        for (String goods : this.goodsNoList) {
            goodsList.add(new GoodsDetailBean(goods, 1));
        }
        return goodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailList) {
        // A null or empty input leaves the current goodsNoList unchanged.
        if (CollectionUtils.isEmpty(goodsDetailList)) {
            return;
        }
        // Replaces the whole list with the numbers extracted from the beans, instead of merging
        // them.
        this.goodsNoList = GoodsUtilV2.getGoodsNo(goodsDetailList);
    }

    private List<String> getPreferenceGoodsNoList() {
        // Copies goodsNoList first, so appending side goods never changes the field. For example,
        // [A, B] with side goods [S] gives [A, B, S].
        List<String> conditionGoodsList = Lists.newArrayList(goodsNoList);
        if (CollectionUtils.isNotEmpty(sideGoodsNoList)) {
            conditionGoodsList.addAll(sideGoodsNoList);
        }
        return conditionGoodsList;
    }

    @Override
    public GoodsCustomReduceDetail clone() throws CloneNotSupportedException {
        GoodsCustomReduceDetail clone = (GoodsCustomReduceDetail) super.clone();
        // goodsNoList is always copied into a new list, so it must be non-null when the detail is
        // cloned.
        clone.setGoodsNoList(Lists.newArrayList(goodsNoList));
        // A null or empty side list becomes an empty list in the copy.
        if (CollectionUtils.isEmpty(sideGoodsNoList)) {
            clone.setSideGoodsNoList(new ArrayList<>());
        } else {
            clone.setSideGoodsNoList(Lists.newArrayList(sideGoodsNoList));
        }
        return clone;
    }

    @Override
    public String getDisplayName() {
        // GOODS_PRESENT and GOODS_REDUCE each use their enum's title.
        if (CustomType.GOODS_PRESENT.getValue() == getCustomType()) {
            return CustomType.GOODS_PRESENT.getTitle();
        } else if (CustomType.GOODS_REDUCE.getValue() == getCustomType()) {
            return CustomType.GOODS_REDUCE.getTitle();
        } else {
            // Any other custom type gets an empty display name.
            return "";
        }
    }
}
