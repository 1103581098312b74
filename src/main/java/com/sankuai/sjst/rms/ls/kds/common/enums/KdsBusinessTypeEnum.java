/*
 * Gives the kitchen-side business types of an order by code. It answers category questions
 * (call-number support, dine-in, takeaway, single platforms) by resolving a raw code through
 * getByCode and testing the constant it finds. Null or unknown codes resolve to null and so fail
 * every check. kitchenModeSupportOrderType is the exception: it tests the raw code against a fixed
 * exclusion list. convertBusinessType translates the order module's business type into one of
 * these constants and falls back to DINNER.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.ImmutableList;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@AllArgsConstructor
@Getter
public enum KdsBusinessTypeEnum {

    FAST_FOOD(1, "快餐"),
    DINNER(2, "正餐"),
    MEI_TUAN(3, "美团外卖"),
    ELE_ME(4, "饿了么外卖"),
    BANQUET(9, "宴会"),
    /**
     * 自营外卖
     */
    SELF_WM(11, "自营外卖"),

    SELF_PICKUP(12, "自提"),
    /**
     * 抖音外卖
     */
    TIK_TOK(13, "抖音"),
    /**
     * 美团团购配送
     */
    MT_GROUP(16, "美团团购配送"),

    KEE_TA_WM(17, "KeeTa外卖");

    /**
     * Call-number list: the dine-in types DINNER and BANQUET are the only constants left out.
     */
    public static final List<Integer> CALL_ORDER_BUSSINESS_LIST = ImmutableList.of(
            KdsBusinessTypeEnum.FAST_FOOD.getCode(),
            KdsBusinessTypeEnum.MEI_TUAN.getCode(),
            KdsBusinessTypeEnum.ELE_ME.getCode(),
            KdsBusinessTypeEnum.SELF_WM.getCode(),
            KdsBusinessTypeEnum.SELF_PICKUP.getCode(),
            KdsBusinessTypeEnum.TIK_TOK.getCode(),
            KdsBusinessTypeEnum.MT_GROUP.getCode(),
            KdsBusinessTypeEnum.KEE_TA_WM.getCode()
    );
    /**
     * 后厨模式不支持处理订单对应的业务类型
     */
    private static final List<Integer> KITCHEN_MODE_NOT_SOPPORT_BUSINNOTESS = ImmutableList.of(
            KdsBusinessTypeEnum.KEE_TA_WM.getCode()
    );

    private int code;

    private String desc;

    /**
     * 根据类型编码获取获取业务类型
     */
    public static KdsBusinessTypeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        KdsBusinessTypeEnum[] kdsOrderTypeEnums = KdsBusinessTypeEnum.values();
        for (KdsBusinessTypeEnum kdsBusinessTypeEnum : kdsOrderTypeEnums) {
            if (Objects.equals(kdsBusinessTypeEnum.code, code)) {
                return kdsBusinessTypeEnum;
            }
        }
        return null;
    }

    /**
     * 是否支持叫号业务
     */
    public static boolean supportCallOrder(Integer code) {
        // The code must match a constant. getByCode returns null for null or unknown codes, and
        // those codes give false.
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        return kdsBusinessTypeEnum != null && CALL_ORDER_BUSSINESS_LIST.contains(kdsBusinessTypeEnum.getCode());
    }

    /**
     * 是否为堂食类型
     */
    public static boolean isInShop(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        // Only DINNER and BANQUET count as in-shop; FAST_FOOD and unknown codes give false.
        return kdsBusinessTypeEnum == DINNER || kdsBusinessTypeEnum == BANQUET;
    }

    /**
     * 是否是外卖类型
     */
    public static boolean isWmType(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        // KEE_TA_WM, SELF_PICKUP and FAST_FOOD are not counted as takeaway here, even though
        // KEE_TA_WM and SELF_PICKUP are in the call-number list.
        return kdsBusinessTypeEnum == MEI_TUAN || kdsBusinessTypeEnum == ELE_ME || kdsBusinessTypeEnum == SELF_WM || kdsBusinessTypeEnum == TIK_TOK || kdsBusinessTypeEnum == MT_GROUP;
    }

    /**
     * 是否为饿了么外卖
     */
    public static boolean isEleWm(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        return kdsBusinessTypeEnum == ELE_ME;
    }
    /**
     * 是不是美团外卖
     */
    public static boolean isMtWM(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        return kdsBusinessTypeEnum == MEI_TUAN;
    }

    /**
     * 是否美团团购
     */
    public static boolean isMtGroup(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        return kdsBusinessTypeEnum == MT_GROUP;
    }

    public static boolean isKeeTa(Integer code) {
        KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
        // Objects.equals acts the same as == for enum constants, including when the lookup yields
        // null.
        return Objects.equals(kdsBusinessTypeEnum, KEE_TA_WM);
    }

    /**
     * 后厨模式是否支持处理订单对应的业务类型
     * @param code 业务类型枚举编码
     * @return true：支持处理订单对应的业务类型, false：不支持处理订单对应的业务类型
     */
    public static boolean kitchenModeSupportOrderType(Integer code) {
        // Tests the raw code against the exclusion list with no lookup, so null and codes that are
        // not listed are treated as supported. Today only 17 (KEE_TA_WM) is rejected.
        boolean isSkip =  Objects.nonNull(code) && KITCHEN_MODE_NOT_SOPPORT_BUSINNOTESS.contains(code);
        if (isSkip) {
            KdsBusinessTypeEnum kdsBusinessTypeEnum = getByCode(code);
            // getByCode is called only to log a readable description; the raw code is logged if no
            // constant matches.
            log.info("business is:{}, kitchen skip not handler", kdsBusinessTypeEnum == null ? code :kdsBusinessTypeEnum.getDesc());
            return false;
        }
        return true;
    }

    /**
     * 后厨不是所有枚举类型都支持，需要转换为支持的类型
     * @param businessType 业务类型
     * @return KdsBusinessTypeEnum
     */
    public static KdsBusinessTypeEnum convertBusinessType(Integer businessType) {
        // Unknown or null order types fall back to DINNER after a warning, so this method never
        // returns null.
        OrderBusinessTypeEnum orderBusinessTypeEnum = OrderBusinessTypeEnum.getByType(businessType);
        if (null == orderBusinessTypeEnum) {
            log.warn("transferBusinessType orderBusinessTypeEnum is null,businessType:{}", businessType);
            return DINNER;
        }
        switch (orderBusinessTypeEnum) {
            case FAST_FOOD:
                return FAST_FOOD;
            case MT_WM:
                return MEI_TUAN;
            case ELE_WM:
                return ELE_ME;
            case BANQUET:
                return BANQUET;
            case DY_WM:
                return TIK_TOK;
            case MT_GROUP:
                return MT_GROUP;
            case KEETA_WM:
                return KEE_TA_WM;
            // Every order type not listed above, dinner included, becomes DINNER. SELF_WM and
            // SELF_PICKUP are never produced by this method.
            default:
                return DINNER;

        }
    }

}
