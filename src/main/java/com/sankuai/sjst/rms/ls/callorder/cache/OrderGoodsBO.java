/*
 * Holds one dish line of a call-workbench order as a Lombok data object, with child dishes nested
 * inside it. equalsNoChild gives a looser equality than the generated equals: it compares only the
 * dish's own fields and hands the spec map to checkAttr.
 */
package com.sankuai.sjst.rms.ls.callorder.cache;

import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 呼叫工作台订单菜品 参考OrderGoods
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderGoodsBO {

    /**
     * 菜品名称
     */
    private String goodsName;

    /**
     * 数量
     */
    private String count;

    /**
     * 份数
     */
    private Long servings;

    /**
     * 单位
     */
    private String unit;

    /**
     * 菜品价格
     */
    private String price;

    /**
     * 规格做法
     */
    private Map<String, String> attr;

    /**
     * 主体订单中每个菜品的唯一标识
     */
    private String itemNo;
    /**
     * 父商品 code
     */
    private String parentItemNo;
    /**
     * 商品状态
     */
    private Integer goodsStatus;

    /**
     * 商品总价
     */
    private Long totalPrice;

    /**
     * 子菜品
     */
    private List<OrderGoodsBO> childGoods;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 是否是套餐  子菜品
     */

    private boolean isCombo;
    /**
     * 菜品id
     */
    private Long spuId;


    /**
     * 没有子菜品比较
     */
    public boolean equalsNoChild(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never counts as equal, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderGoodsBO orderGoods = (OrderGoodsBO) o;
        // Servings, totalPrice, type, isCombo, spuId and childGoods are not compared, so dishes
        // that differ only in these still match.
        return Objects.equals(goodsName, orderGoods.goodsName)&&
                Objects.equals(count, orderGoods.count)&&
                Objects.equals(unit, orderGoods.unit)&&
                Objects.equals(price, orderGoods.price)&&
                checkAttr(orderGoods.attr)&&
                Objects.equals(itemNo, orderGoods.itemNo)&&
                Objects.equals(parentItemNo, orderGoods.parentItemNo)&&
                Objects.equals(goodsStatus, orderGoods.goodsStatus);



    }


    /**
     * 只按传入规格的 key 比较两份规格
     */
    private boolean checkAttr(Map<String, String> attr2) {
        // A null map and an empty map count as the same here.
        if(CollectionUtils.isEmpty(attr2) && CollectionUtils.isEmpty(attr)){
            return true;
        }
        if(attr2 == null || attr == null){
            return false;
        }
        // Only the argument's keys are checked. Attr {size:L, spicy:yes} against attr2 {size:L}
        // returns true, but the reverse returns false. An empty non-null attr2 matches any
        // non-null attr.
        for (String s : attr2.keySet()) {
            if(!Objects.equals(attr2.get(s),attr.get(s))){
                return false;
            }
        }
        return true;
    }

}
