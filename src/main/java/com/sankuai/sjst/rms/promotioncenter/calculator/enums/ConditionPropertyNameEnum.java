/*
 * Names the properties that a rule condition can test, each with an integer code and a
 * description, and turns a code back into its property. Codes below 100001 form one block that is
 * not grouped by leading digit. From 100001 upward, the inline section comments mark 1xxxxx as
 * order properties, 2xxxxx as goods properties and 3xxxxx as coupon properties. 400001 stands
 * apart for the passed-in check time. Lookup goes through a HashMap that is built once, when the
 * class loads, from every declared constant.
 */
package com.sankuai.sjst.rms.promotioncenter.calculator.enums;

import com.google.common.collect.Maps;
import lombok.Getter;

import java.util.Map;

/**
 * 规则条件相关 属性名字
 * <pre>
 * 如下几个维度的属性：
 * 1：订单维度属性
 * 2：商品维度属性
 * 3：优惠维度属性
 * 4：券维度属性
 * ......
 *
 * </pre>
 */
@Getter
public enum ConditionPropertyNameEnum {


    /**
     * This block starts the small sequential codes, which run from 1 to 23 and carry no dimension
     * prefix.
     */
    SKU_ID(1, "\u5546\u54c1SkuId(\u5305\u542bcomboId)"),
    OPEN_TABLE_TIME(2, "\u5f00\u53f0\u65f6\u95f4"),
    ORDER_DATE_TIME(3, "\u4e0b\u5355\u65e5\u671f & \u65f6\u95f4"),
    ORDER_TIME(4, "\u4e0b\u5355\u65f6\u95f4"),
    APPLY_TIME(5, "\u5e94\u7528\u65f6\u95f4\u65f6\u95f4"),
    ORDER_CHECKOUT_TIME(6, "\u7ed3\u8d26\u65f6\u95f4"),
    AREA(7, "\u533a\u57df"),
    CATE_ID(8, "\u5546\u54c1\u5206\u7c7bid"),
    GOODS_UNIT_PRICE(9, "\u5546\u54c1\u539f\u59cb\u5355\u4ef7"),
    GOODS_NO(10, "\u5546\u54c1GoodsNo"),
    ORDER_TOTAL_PRICE(10, "\u8ba2\u5355\u603b\u989d"),
    QUANTITY(11, "\u6570\u91cf"),
    COMBO(12, "\u5957\u9910\u5546\u54c1"),
    GOODS_PRICE(13, "\u5546\u54c1\u4ef7\u683c"),
    COMBO_TOTAL(14, "\u5957\u9910\u4e3b\u5546\u54c1(\u5373\u5957\u9910\u672c\u8eab)"),
    COMB(15, "\u5957\u9910\u5546\u54c1"),
    COMB_TOTAL(16, "\u5957\u9910\u4e3b\u5546\u54c1(\u5373\u5957\u9910\u672c\u8eab)"),
    WEIGHT_GOODS(17, "\u79f0\u91cd\u83dc"),
    PRICE_CHANGEABLE_GOODS(18, "\u65f6\u4ef7\u83dc"),
    SIDE_GOODS(19, "\u52a0\u6599"),
    SIDE_GOODS_PRICE_CONTAINED_BY_COMB(20, "\u52a0\u6599--\u4ef7\u683c\u5305\u542b\u5728\u5957\u9910\u4ef7\u683c\u5185"),

    GOODS_TYPE(21, "\u5546\u54c1\u7c7b\u578b"),
    DISPLAY_CATE_ID(22, "\u5546\u54c1\u5c55\u793a\u5206\u7c7bid"),

    CUSTOMER_QUANTITY(23,"\u5f00\u53f0\u4eba\u6570"),



    /**    订单维度属性    **/
    ORDER_DELIVERY_FEE(100001,"\u8ba2\u5355\u914d\u9001\u8d39"),
    SUB_ORDER(100002,"\u8ba2\u5355\u5b50\u5355"),

    /**    商品维度属性    **/
    COMBO_ID(200001,"\u5546\u54c1comboId"),
    SPU_ID(200002, "\u5546\u54c1SpuId"),

    IS_COMBO_ITEM_MAIN_DISH(200003, "\u4ea7\u54c1\u662f\u5426\u4e3a\u5957\u9910\u5b50\u83dc"),

    GOODS_COUPON_TOTAL_THRESHOLD(200004, "\u83dc\u54c1\u53ef\u7528\u4e8e\u5238\u7c7b\u4f18\u60e0\u7684\u91d1\u989d"),

    GOODS_HAS_CONFIGED_MEMBER_PRICE(200005, "\u83dc\u54c1\u914d\u7f6e\u4e86\u4f1a\u5458\u4ef7\u5c5e\u6027"),

    GOODS_IS_COMBO_SIDE_DISH_PROPERTY(200006, "\u83dc\u54c1\u4e3a\u5957\u9910\u52a0\u6599"),

    GOODS_IS_COMBO_PACKING_BOX(200007, "\u83dc\u54c1\u4e3a\u5957\u9910\u53c2\u9910\u76d2"),

    GOODS_IS_COMBO_CONTAIN_SIDE_PRICE(200008, "\u5957\u9910\u83dc\u54c1\u5305\u542b\u52a0\u6599\u4ef7\u683c"),

    GOODS_IS_PRICE_CHANGEABLE(200009, "\u83dc\u54c1\u4e3a\u65f6\u4ef7\u83dc"),

    GOODS_ACTUAL_TOTAL_PRICE_OF_ATTR(200010,"\u83dc\u54c1\u505a\u6cd5\u5b9e\u9645\u4ef7\u683c"),

    GOODS_ACTUAL_TOTAL_PRICE_WITHOUT_ATTR(200011,"\u83dc\u54c1\u9664\u505a\u6cd5\u5916\u7684\u5b9e\u9645\u4ef7\u683c"),

    GOODS_ACTUAL_TOTAL_PRICE(200012,"\u83dc\u54c1\u5b9e\u9645\u4ef7\u683c\uff0c\u5305\u542b\uff1a\u83dc\u54c1\u4ef7\u683c + \u505a\u6cd5\u4ef7\u683c"),

    GOODS_ROOT_CATE_ID(200013,"\u6839\u8282\u70b9CatID"),

    GOODS_ROOT_SKU_ID(200014,"\u6839\u8282\u70b9SKUID"),

    GOODS_DISCOUNTABLE_COUNT(200015,"\u83dc\u54c1\u5269\u4f59\u53ef\u7528\u4f18\u60e0\u6570\u91cf"),

    GOODS_COUPON_THRESHOLD(200016,"\u83dc\u54c1\u5238\u95e8\u69db"),

    GOODS_IS_SIDE_DISH_PROPERTY(200017,"\u83dc\u54c1\u4e3a\u9644\u52a0\u83dc\u54c1"),

    GOODS_IS_DELIVERY_FEE(200018,"\u83dc\u54c1\u4e3a\u8fd0\u8d39"),

    GOODS_SIDE_ACTUAL_PRICE_FOR_SINGLE_MAIN_GOODS(200019,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_PACKAGE_BOX_ACTUAL_PRICE_FOR_SINGLE_MAIN_GOODS(200020,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_ACTUAL_PRICE(200020,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_MAIN_SKU_ID(200021,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_MAIN_CATE_ID(200022,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_ACTUAL_PRICE_WITHOUT_ATTR(200023,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_ACTUAL_PRICE_OF_ATTR(200024,"\u5bf9\u4e8e\u5355\u4e00\u4e3b\u83dc\u7684\u52a0\u6599\u4ef7\u683c"),

    GOODS_STATUS(200025,"\u83dc\u54c1\u72b6\u6001"),

    GOODS_IS_NORMAL_SIDE_DISH_PROPERTY(200026,"\u83dc\u54c1\u4e3a\u666e\u901a\u83dc\u52a0\u6599"),

    GOODS_TOTAL_QUANTITY_PROPERTY(2000027, "\u83dc\u54c1\u603b\u6570\u91cf"),

    /**    券维度属性    **/
    COUPON_CHECK_TIME(300001, "\u5238\u68c0\u67e5\uff08checkTime\uff09\u65f6\u95f4"),


    /**
     * DEFAULT_CHECK_TIME is the only constant with the 4xxxxx prefix. The semicolon on the next
     * line ends the constant list, so new properties must be added above it.
     */
    DEFAULT_CHECK_TIME(400001, "\u4f20\u5165\u7684checkTime\u53c2\u6570"),
    ;


    /**
     * The map is keyed by code. HashMap.put replaces any earlier entry with the same key, so if
     * two constants declare the same code, codeOf returns the one declared later.
     */
    private static final Map<Integer, ConditionPropertyNameEnum> CODE_MAP = Maps.newHashMap();
    static {
        // The constants already exist when this static initializer runs, so values() returns all
        // of them in declaration order.
        ConditionPropertyNameEnum[] cpnes = values();
        for (ConditionPropertyNameEnum cpne : cpnes) {
            // getCode is the Lombok-generated getter and returns the same code field that the
            // constructor set.
            CODE_MAP.put(cpne.getCode(), cpne);
        }
    }

    /**
     * 类型值
     */
    private int code;

    /**
     * 备注说明
     */
    private String desc;

    ConditionPropertyNameEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * This method takes a boxed Integer, so a null code returns null instead of failing on
     * unboxing. A code that no constant declares also returns null.
     */
    public static ConditionPropertyNameEnum codeOf(Integer code){
        if(code == null){
            return null;
        }
        return CODE_MAP.get(code);
    }

}
