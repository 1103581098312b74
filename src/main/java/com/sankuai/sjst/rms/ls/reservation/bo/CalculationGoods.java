/*
 * Describes one ordered goods item for price calculation: its allocation goods entry, unit price
 * after apportioning, chosen attribute values and attached side goods. Side goods are themselves
 * CalculationGoods, so items can nest.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * No no-argument constructor is declared here, so instances are built through the builder.
 */
@Data
@Builder
@TypeDoc(description = "点餐单商品信息")
public class CalculationGoods {
    /**
     * Goods entry priced here; the documented names price and sideGoodsPlacedList differ from
     * field names.
     */
    private AllocationGoodsInfo allocationGoodsInfo;
    /**
     * 分摊后单价
     */
    @FieldDoc(description = "摊分后单价", name = "price", requiredness = Requiredness.OPTIONAL)
    private Long apportionUnitPrice;
    /**
     * 属性
     */
    @FieldDoc(description = "属性", name = "attrs", rule = "JSON，格式：[{type:0,name:\"甜度\",version:1,values:[{id:0,changeType:1,value:\"半糖\",price:5,actual:3}]}]\n"
        + "参考：https://wiki.example/page/131811872", requiredness = Requiredness.OPTIONAL)
    private List<CalculationGoodsAttrValue> attrValues;

    /**
     * 关联加料菜
     */
    @FieldDoc(description = "关联加料菜", name = "sideGoodsPlacedList", requiredness = Requiredness.OPTIONAL)
    private List<CalculationGoods> sideGoodsList;
}
