/*
 * Defines item types with int codes and converts type codes coming from the cart or from orders
 * into item-type codes. Lookups scan all constants. listNormalTypes omits BANQUET and METHOD,
 * while getAllType returns every constant's code in declaration order.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import com.google.common.collect.Lists;

import java.util.List;

public enum ItemTypeEnum {
    /** 普通菜 */
    NORMAL(1, "普通菜"),
    /** 加料 */
    SIDE(2, "加料"),
    /** 秤重 */
    WEIGHT(3, "称重"),
    /** 套餐*/
    COMBO(4, "套餐"),

    /**
     * 餐盒
     */
    BOX(5, "餐盒"),

    /**
     * 宴会套餐
     */
    BANQUET(6, "宴会套餐"),

    /**
     * 做法
     */
    METHOD(101, "做法");

    private int type;
    private String desc;
    ItemTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Null gives false; only 101 is true.
     */
    public static boolean isMethod(Integer type) {
        if (type == null) {
            return false;
        }

        return type.equals(METHOD.getType());
    }

    public static boolean isCombo(Integer type) {
        return type != null && type.equals(ItemTypeEnum.COMBO.getType());
    }

    /**
     * Builds a new mutable list of 1, 2, 3, 4 and 5 on each call, so callers may change it.
     */
    public static List<Integer> listNormalTypes() {
        return Lists.newArrayList(NORMAL.getType(), SIDE.getType(), WEIGHT.getType(), COMBO.getType(), BOX.getType());
    }

    public static List<Integer> getAllType() {
        List<Integer> list = Lists.newArrayList();
        ItemTypeEnum[] ites = ItemTypeEnum.values();
        for (ItemTypeEnum ite : ites) {
            list.add(ite.getType());
        }
        return list;
    }

    /**
     * The == unboxes the Integer before comparing it to the int code; null or an unmatched type
     * gives null.
     */
    public static ItemTypeEnum valueOf(Integer type) {
        if (type != null) {
            for (ItemTypeEnum itemType : ItemTypeEnum.values()) {
                if (itemType.getType() == type) {
                    return itemType;
                }
            }
        }
        return null;
    }

    /**
     * 购物车菜品类型转换为商业化菜品类型
     *
     * @param cartGoodsType 购物车中的菜品类型
     * @return 商业化下单菜品类型
     */
    public static Integer convert2ItemType(int cartGoodsType) {
        // Cart codes differ from item codes: cart 2 becomes COMBO 4, 4 becomes BOX 5, 5 becomes
        // SIDE 2, and 0 or anything else, such as 3, becomes NORMAL 1, so WEIGHT is never returned
        // here.
        switch (cartGoodsType) {
            case 2:
                return COMBO.getType();
            case 4:
                return BOX.getType();
            case 5:
                return SIDE.getType();
            case 0:
            default:
                return NORMAL.getType();
        }
    }

    /**
     * 营业化定单菜品类型转为商业化菜品类型
     *
     * @param orderGoodsType 营业化定单菜品类型
     * @param isWeight 是否为称重商品
     * @return Integer 商品化菜品类型
     */
    public static Integer convertOrderGoodsType2ItemType(Integer orderGoodsType, Boolean isWeight) {
        // A null order type returns null before the weight flag is checked.
        if (orderGoodsType == null) {
            return null;
        }
        //如果为称重商品，则返回商业化称重类型
        if (Boolean.TRUE.equals(isWeight)) {
            // The weight flag takes priority: order type 4 with isWeight true still yields the
            // sale-plan WEIGHT code, and a null flag counts as false.
            return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.WEIGHT.getCode();
        }
        //否则按订单菜品类型转换，未知类型按普通菜处理
        switch (orderGoodsType){
            // Results are the sale-plan enum's codes, not this enum's; FEEDING 2 maps to SIDE, and
            // unknown codes such as 3 fall through to NORMAL.
            case OrderGoodsType.FEEDING:
                return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.SIDE.getCode();
            case OrderGoodsType.COMBO:
                return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.COMBO.getCode();
            case OrderGoodsType.BOX:
                return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.BOX.getCode();
            case OrderGoodsType.BANQUET_COMBO:
                return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.BANQUET.getCode();
            case OrderGoodsType.NORMAL:
            default:
                return com.sankuai.sjst.rms.saleplan.core.common.enums.ItemTypeEnum.NORMAL.getCode();
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Writes to the shared constant, which changes the results of every lookup and conversion
     * above.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
