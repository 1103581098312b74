/*
 * Holds a manual order-level reduction, made of a reduce amount, a discount rate and one goods
 * list, mainGoodsList, which serves as both the condition goods and the discount goods. The
 * condition and discount getters both read mainGoodsList, and both setters overwrite it, so a
 * write through either view changes the other. Cloning replaces the copied list reference with a
 * list from CloneUtilsV2. The display name is chosen from the custom type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 订单手动满减
 *
 */

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class OrderCustomReduceDetail extends AbstractCustomDetail {
    
    /**
     * 优惠金额（比如减5元、8元等）
     */
    private Long reduceValue;
    
    /**
     * 参与活动的商品信息，里面有商品编码和数量
     */
    private List<GoodsDetailBean> mainGoodsList;
    
    /**
     * 折扣系数（90表示9折、95表示9.5折等）
     */
    private Integer discountRate;
    
    @Override
    public List<String> getConditionGoodsNoList() {
        // Goods numbers come from mainGoodsList through GoodsUtilV2, the same source
        // getDiscountGoodsNoList uses, so the two number lists match.
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }
    
    @Override
    public List<GoodsDetailBean> getConditionGoodsDetailList() {
        return mainGoodsList;
    }
    
    @Override
    public void setConditionGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        // Stores the caller's list reference itself, and the discount view sees the same list
        // afterwards.
        this.mainGoodsList = goodsDetailBeanList;
    }
    
    @Override
    public List<String> getDiscountGoodsNoList() {
        return GoodsUtilV2.getGoodsNo(mainGoodsList);
    }
    
    @Override
    public List<GoodsDetailBean> getDiscountGoodsDetailList() {
        return mainGoodsList;
    }
    
    @Override
    public void setDiscountGoodsDetailList(List<GoodsDetailBean> goodsDetailBeanList) {
        this.mainGoodsList = goodsDetailBeanList;
    }
    
    @Override
    public OrderCustomReduceDetail clone() throws CloneNotSupportedException {
        //mainGoodsList的深拷贝
        OrderCustomReduceDetail clone = (OrderCustomReduceDetail) super.clone();
        // super.clone copies fields by reference, so without this step the clone and the original
        // would hold the same mainGoodsList.
        clone.setMainGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(this.mainGoodsList));
        return clone;
    }
    
    @Override
    public String getDisplayName() {
        // ORDER_FREE is checked before ORDER_REDUCE, and any other custom type falls through to an
        // empty name.
        if (CustomType.ORDER_FREE.getValue() == this.getCustomType()) {
            return CustomType.ORDER_FREE.getTitle();
        }
        if (CustomType.ORDER_REDUCE.getValue() == this.getCustomType()) {
            return CustomType.ORDER_REDUCE.getTitle();
        }
        return "";
    }
}
