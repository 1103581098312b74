/*
 * Describes an order-level manual discount. mainGoodsList is both the condition goods and the
 * discount goods. The getters return that stored list itself, not a copy. Both setters assign that
 * same field, so whichever is called last sets both views. The clone first lets the parent copy
 * the excluded goods, then copies mainGoodsList with CloneUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 订单手动优惠
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class OrderCustomDetail extends AbstractCustomDetail {

    /**
     * 折扣率(*100以整形存储)<br>
     * 若discount是50，则表示优惠折扣是5折。
     */
    private Integer discountRate;

    /**
     * 全局优惠商品
     */
    private List<GoodsDetailBean> mainGoodsList;

    /**
     * Goods numbers are derived from mainGoodsList on each call through GoodsUtilV2.
     */
    @Override
    public List<String> getConditionGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        // Returns the field itself, so changes a caller makes to the list show up in this detail.
        return mainGoodsList;
    }

    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        // Shares the field with setDiscountGoodsDetailList, so the last call wins for both views.
        this.mainGoodsList = conditionGoodsList;
    }

    @Override
    public List<String> getDiscountGoodsNoList() {
        // The same derivation as the condition numbers, because both read mainGoodsList.
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }

    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return mainGoodsList;
    }

    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> conditionGoodsList) {
        this.mainGoodsList = conditionGoodsList;
    }

    @Override
    public OrderCustomDetail clone() throws CloneNotSupportedException {
        OrderCustomDetail clone = (OrderCustomDetail) super.clone();
        // Without this step the copy would share mainGoodsList with the original after
        // super.clone().
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(mainGoodsList));
        return clone;
    }

    @Override
    public String getDisplayName() {
        // ORDER_FREE uses the enum's title. ORDER_CUSTOM builds the label from discountRate, which
        // is stored times 100.
        if (CustomType.ORDER_FREE.getValue() == getCustomType()) {
            return CustomType.ORDER_FREE.getTitle();
        } else if (CustomType.ORDER_CUSTOM.getValue() == getCustomType()) {
            // 订单自定义8折
            return "订单自定义" + CampaignUtilsV2.getDiscountRateDisplayString(discountRate) + "折";
        } else {
            // Any other custom type gets an empty display name.
            return "";
        }
    }
}
