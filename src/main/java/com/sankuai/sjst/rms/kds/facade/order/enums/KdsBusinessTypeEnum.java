/*
 * Enumerates business types by integer code and classifies a code as a delivery order or as one
 * that supports call order. The two checks use different sets. isWmType accepts 3, 4, 11, 13 and
 * 16. supportCallOrder accepts 1, 3, 4, 11, 12, 13, 16 and 17. DINNER (2) and BANQUET (9) pass
 * neither check.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业模式
 * 1-快餐 / 2-正餐 / 3-美团外卖 / 4-饿了么外卖/ 9-宴会/13-抖音/16-美团团购配送
 */
public enum KdsBusinessTypeEnum {
    /**
     * 快餐
     */
    FAST_FOOD(1, "快餐"),
    /**
     * 正餐
     */
    DINNER(2, "正餐"),
    /**
     * 美团外卖
     */
    MEI_TUAN(3, "美团外卖"),
    /**
     * 饿了么外卖
     */
    ELE_ME(4, "饿了么外卖"),
    /**
     * 宴会
     */
    BANQUET(9, "宴会"),
    /**
     * 自营外卖
     */
    SELF_WM(11, "自营外卖"),
    /**
     * 自提
     */
    SELF_PICKUP(12, "自提"),
    /**
     * 抖音
     */
    TIK_TOK(13, "抖音"),
    /**
     * 美团团购配送
     */
    MT_GROUP(16, "美团团购配送"),

    /**
     * Keeta外卖
     */
    KEETA(17, "Keeta外卖"),

    ;

    /**
     * An anonymous ArrayList subclass builds this list once, adding the codes in its instance
     * initializer. It can read the constants because enum constants are initialised before other
     * static fields. The list is public and mutable, so any change to it alters supportCallOrder
     * for every caller.
     */
    public static final List<Integer> CALL_ORDER_BUSSINESS_LIST = new ArrayList<Integer>() {
        {
            add(FAST_FOOD.getCode());
            add(MEI_TUAN.getCode());
            add(ELE_ME.getCode());
            add(SELF_WM.getCode());
            add(TIK_TOK.getCode());
            add(SELF_PICKUP.getCode());
            add(MT_GROUP.getCode());
            add(KEETA.getCode());
        }
    };

    private int code;
    private String desc;

    KdsBusinessTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 是否是外卖订单
     */
    public static boolean isWmType(Integer businessType){
        // The null check comes first, so the == comparisons unbox a non-null value. For example,
        // 12 (self pickup) and 17 (Keeta) return false.
        return businessType != null && (businessType == MEI_TUAN.getCode()
                || businessType == ELE_ME.getCode()
                || businessType == SELF_WM.getCode()
                || businessType == TIK_TOK.getCode()
                || businessType == MT_GROUP.getCode()
                );
    }

    public static boolean supportCallOrder(Integer businessType) {
        // contains compares with equals, so a null argument returns false, as do 2 and 9.
        return CALL_ORDER_BUSSINESS_LIST.contains(businessType);
    }
}
