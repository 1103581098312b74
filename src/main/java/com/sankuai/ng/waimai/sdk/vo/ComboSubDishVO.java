/*
 * Carries one order's combo sub-dish data through Lombok builders. The items list mixes Combo
 * headers and Group entries through the ComboItem marker, and each Group holds its Dish options
 * and swap state. wmStatus drives the two status checks at the end.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.WmPrintTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import java.util.List;

import lombok.Builder;
import lombok.ToString;

/**
 * @Description: 套餐子菜信息
 */
@Builder
@ToString
public final class ComboSubDishVO {

    /**
     * 订单ID
     */
    public String orderId;

    /**
     * 套餐菜品编号
     */
    public String comboItemNo;

    /**
     * 菜品列表
     */
    public List<ComboItem> items;

    /**
     * 菜品打印类型
     */
    public List<WmPrintTypeEnum> printModes;

    /**
     * 订单状态
     */
    public WmStatusEnum wmStatus;

    /**
     * Marker with no methods that Group and Combo implement, so callers check the runtime type of
     * each items entry to tell them apart.
     */
    public interface ComboItem{
    }


    /**
     * One group inside a combo. isModify and canModify flag the swap state, oldSubDish and
     * newSubDish hold the before and after picks, and their handled quantities are kept as
     * strings.
     */
    @Builder
    @ToString
    public static final class Group implements ComboItem {
        // 套餐序号
        public int comboIndex;
        // 分组ID
        public long groupId;
        // 分组名
        public String groupName;
        // 是否已换菜
        public boolean isModify;
        // 是否可换菜
        public boolean canModify;
        // 原餐内菜
        public Dish oldSubDish;
        // 换菜后
        public Dish newSubDish;
        // 某组菜品列表
        public List<Dish> subDishes;
        // 原餐内菜处理类型
        public int oldSubDishHandleType;
        // 原餐内菜处理数量
        public String oldSubDishHandleQuantity;
        // 新配菜品处理数量
        public String newSubDishHandleQuantity;
    }

    /**
     * Dish is final and not a ComboItem, so it cannot sit in items directly and is reached through
     * a Group's fields.
     */
    @Builder
    @ToString
    public static final class Dish {
        // 菜品SPUID
        public long spuId;
        // 菜品SKUId
        public long skuId;
        // 菜品编码
        public String itemNo;
        // 第三方平台skuId
        public String platformSkuId;
        // 菜品名字
        public String dishName;
        // 菜品展示名
        public String displayDishName;
        // 数量
        public int quantity;
        // 是否选中
        public boolean isSelected;
        // 是否能选择
        public boolean canSelect;
        // 库存
        public int stock;
        // 规格名
        public String spec;
    }


    /**
     * Header entry in items that carries a combo name and its index.
     */
    @Builder
    @ToString
    public static final class Combo implements ComboItem {
        public String comboName;
        public int index;
    }

    /**
     * Enum constants are compared by reference, so a null wmStatus does not throw and returns
     * true.
     */
    public boolean isNotAcceptedOrConfirmed() {
        return WmStatusEnum.ACCEPT != this.wmStatus && WmStatusEnum.CONFIRMED != this.wmStatus;
    }

    /**
     * A narrower check that returns true for CONFIRMED and for null.
     */
    public boolean isNotAccepted() {
        return WmStatusEnum.ACCEPT != this.wmStatus;
    }
}
