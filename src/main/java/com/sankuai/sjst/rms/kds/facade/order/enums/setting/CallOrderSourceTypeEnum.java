/*
 * Defines the order-source categories used for call reminders and translates them to and from two
 * other source vocabularies: trade-side OrderSourceEnum values and KdsSourceTypeEnum codes.
 * getByCode turns stored integer codes into constants, falling back to TYPE_OTHER. Both
 * list-conversion methods run each input code through getByCode before expanding that category
 * into its source codes. getCallOrderSourceByOrderSource works the other way, collapsing one
 * OrderSourceEnum into a single category. Every list-returning method builds a new ArrayList per
 * call, so callers may modify the result.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

import com.sankuai.rmstrade.center.common.enums.OrderSourceEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsSourceTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 呼单来源
 */
public enum CallOrderSourceTypeEnum {
    /**
     * 店内下单
     */
    TYPE_POS(1, "店内下单"),
    /**
     * 手机点餐
     */
    TYPE_MOBOLE(2, "手机点餐"),
    /**
     * 美团外卖
     */
    TYPE_MEITUAN(3, "美团外卖"),
    /**
     * 饿了么
     */
    TYPE_ELME(4, "饿了么"),
    /**
     * 自营外卖
     */
    TYPE_SELF_WM(5, "自营外卖"),
    /**
     * 自提单
     */
    TYPE_SELF_PICKUP(6, "自提单"),
    /**
     * 抖音
     */
    TYPE_TIK_TOK(7, "抖音"),
    /**
     * 美团团购配送
     */
    TYPE_MT_GROUP(8, "美团团购配送"),
    /**
     * keeta外卖
     */
    TYPE_KEETA(9, "Keeta外卖"),


    /**
     * 其他
     */
    TYPE_OTHER(99, "其它");

    /**
     * Code 99 belongs to TYPE_OTHER, the catch-all that getByCode and
     * getCallOrderSourceByOrderSource fall back to.
     */
    private final Integer code;

    private final String desc;

    CallOrderSourceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 全部的列表
     */
    public static List<Integer> getAllSourceList() {
        // Holds the nine concrete category codes, 1 through 9, in declaration order; TYPE_OTHER
        // (99) is left out.
        List<Integer> returnList = new ArrayList<>();
        Collections.addAll(returnList,
                TYPE_POS.getCode(),
                TYPE_MOBOLE.getCode(),
                TYPE_MEITUAN.getCode(),
                TYPE_ELME.getCode(),
                TYPE_SELF_WM.getCode(),
                TYPE_SELF_PICKUP.getCode(),
                TYPE_TIK_TOK.getCode(),
                TYPE_MT_GROUP.getCode(),
                TYPE_KEETA.getCode());

        return returnList;
    }

    /**
     * 根据 OrderSourceEnum 获取 CallOrderSourceTypeEnum
     */
    public static CallOrderSourceTypeEnum getCallOrderSourceByOrderSource(OrderSourceEnum sourceEnum) {
        // A null argument makes the switch throw a NullPointerException. Any OrderSourceEnum value
        // not named in a case is reported as TYPE_OTHER.
        switch (sourceEnum) {
            // 店内下单
            case POS:
            case WAITER:
            case ORDER_PDA:
            case PAD_DC:
                return TYPE_POS;
            // 手机点餐
            case DC:
            case PRE_DC:
            case THIRD_APPLET:
                return TYPE_MOBOLE;
            // 美团外卖
            case MT_WM:
                return TYPE_MEITUAN;
            // 饿了么
            case ELE_WM:
                return TYPE_ELME;
            // 自营外卖
            case SELF_WM:
                return TYPE_SELF_WM;
            // 自提单
            case SELF_PICKUP:
            case MT_PICK_UP_ONLINE:
                return TYPE_SELF_PICKUP;
            // 抖音
            case DY_WM:
                return TYPE_TIK_TOK;
            // 团购配送
            case MT_GROUP:
                return TYPE_MT_GROUP;
            case KEETA_WM:
                return TYPE_KEETA;
            default:
                return TYPE_OTHER;
        }
    }

    /**
     * 根据呼单提醒来源获取自办单来源
     */
    public static List<Integer> getKdsSourcesByCallOrderSources(List<Integer> callOrderSources) {
        List<Integer> resultList = new ArrayList<>();
        // Null or empty input returns an empty list, not null.
        if (null == callOrderSources || callOrderSources.isEmpty()) {
            return resultList;
        }

        // Output follows input order and is not deduplicated, so a repeated code repeats its KDS
        // codes. A null element fails when getByCode unboxes it to long.
        for (Integer callOrderSource : callOrderSources) {
            // Unknown codes resolve to TYPE_OTHER and add nothing. For example, input [2, 99]
            // yields only the ORDER_DISH, ORDER_DISH_PRE_BOOK, THIRD_APPLET and
            // THIRD_APPLET_PRE_BOOK codes.
            CallOrderSourceTypeEnum callOrderSourceType = getByCode(callOrderSource);
            switch (callOrderSourceType) {
                case TYPE_POS:
                    // 自办单-POS
                    resultList.add(KdsSourceTypeEnum.POS.getCode());
                    break;
                // This category covers two KDS channels, each with its pre-book variant, so one
                // input code yields four KDS codes.
                case TYPE_MOBOLE:
                    // 自办单-点餐王
                    resultList.add(KdsSourceTypeEnum.ORDER_DISH.getCode());
                    resultList.add(KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode());
                    // 小程序
                    resultList.add(KdsSourceTypeEnum.THIRD_APPLET.getCode());
                    resultList.add(KdsSourceTypeEnum.THIRD_APPLET_PRE_BOOK.getCode());
                    break;
                case TYPE_MEITUAN:
                    // 自办单-美团
                    resultList.add(KdsSourceTypeEnum.MEI_TUAN.getCode());
                    resultList.add(KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode());
                    break;
                case TYPE_ELME:
                    // 自办单-饿了么
                    resultList.add(KdsSourceTypeEnum.ELE_ME.getCode());
                    resultList.add(KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode());
                    break;
                case TYPE_SELF_WM:
                    // 自办单-自营外卖
                    resultList.add(KdsSourceTypeEnum.SELF_WM.getCode());
                    resultList.add(KdsSourceTypeEnum.SELF_WM_PRE_BOOK.getCode());
                    break;
                case TYPE_SELF_PICKUP:
                    // 自办单-自提单
                    resultList.add(KdsSourceTypeEnum.SELF_PICKUP.getCode());
                    resultList.add(KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode());
                    break;
                case TYPE_TIK_TOK:
                    // 自办单-抖音
                    resultList.add(KdsSourceTypeEnum.TIK_TOK.getCode());
                    resultList.add(KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode());
                    break;
                case TYPE_MT_GROUP:
                    // 自办单-团购配送
                    resultList.add(KdsSourceTypeEnum.MT_GROUP.getCode());
                    resultList.add(KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode());
                    break;
                // Keeta adds a single code with no pre-book counterpart, unlike the other
                // categories here that add two.
                case TYPE_KEETA:
                    // 自办单-Keeta外卖
                    resultList.add(KdsSourceTypeEnum.KEETA.getCode());
                    break;
                case TYPE_OTHER:
                default:
                    break;
            }
        }

        return resultList;
    }

    public static boolean isWm(Integer sourceType) {
        // True only for codes 3, 4, 5, 7, 8 and 9. Codes 1, 2, 6, 99, unknown values and null all
        // return false, because calling equals on a constant's code never throws on a null
        // argument.
        return TYPE_MEITUAN.getCode().equals(sourceType)
                || TYPE_ELME.getCode().equals(sourceType)
                || TYPE_SELF_WM.getCode().equals(sourceType)
                || TYPE_TIK_TOK.getCode().equals(sourceType)
                || TYPE_MT_GROUP.getCode().equals(sourceType)
                || TYPE_KEETA.getCode().equals(sourceType);
    }

    public static boolean isMtGroup(Integer sourceType) {
        // Because equals is called on the constant's code, a null sourceType returns false instead
        // of throwing.
        return TYPE_MT_GROUP.getCode().equals(sourceType);
    }

    /**
     * 取外卖来源对应的自办单来源
     * 美团外卖、饿了么、自营外卖、抖音、团购配送
     */
    public static List<Integer> getTakeoutSourceList() {
        List<Integer> callOrderSourceList = new ArrayList<>();
        // Each of these five categories expands to a live code and a pre-book KDS code, so the
        // result holds ten codes. Keeta (9) is not passed in, so its KDS code does not appear.
        Collections.addAll(callOrderSourceList,
                TYPE_MEITUAN.getCode(),
                TYPE_ELME.getCode(),
                TYPE_SELF_WM.getCode(),
                TYPE_TIK_TOK.getCode(),
                TYPE_MT_GROUP.getCode());

        return getKdsSourcesByCallOrderSources(callOrderSourceList);
    }

    /**
     * Takes a long, so an Integer argument is unboxed and widened, and a null Integer throws a
     * NullPointerException at the call site. The loop scans values() linearly, and the == compares
     * numeric values, not object identity. No match returns TYPE_OTHER rather than signalling an
     * error.
     */
    public static CallOrderSourceTypeEnum getByCode(long code) {
        for (CallOrderSourceTypeEnum sourceType : CallOrderSourceTypeEnum.values()) {
            if (sourceType.code == code) {
                return sourceType;
            }
        }
        return TYPE_OTHER;
    }

    /**
     * Expands each category into every OrderSourceEnum value that getCallOrderSourceByOrderSource
     * maps into it, so the two methods agree only while their cases match. Example: [1, 6] yields
     * the POS, WAITER, ORDER_PDA, PAD_DC, SELF_PICKUP and MT_PICK_UP_ONLINE values.
     */
    public static List<Integer> getOrderSourcesByCallOrderSources(List<Integer> queueSourceTypes) {
        List<Integer> resultList = new ArrayList<>();
        // Null or empty input gives an empty list. Otherwise, as in the KDS conversion, order is
        // kept, duplicates repeat and unknown codes add nothing.
        if (CollectionUtils.isEmpty(queueSourceTypes)) {
            return resultList;
        }
        for (Integer queueSource : queueSourceTypes) {
            CallOrderSourceTypeEnum queueSourceType = getByCode(queueSource);
            switch (queueSourceType) {
                case TYPE_POS:
                    resultList.add(OrderSourceEnum.POS.getValue());
                    resultList.add(OrderSourceEnum.WAITER.getValue());
                    resultList.add(OrderSourceEnum.ORDER_PDA.getValue());
                    resultList.add(OrderSourceEnum.PAD_DC.getValue());
                    break;
                case TYPE_MOBOLE:
                    resultList.add(OrderSourceEnum.DC.getValue());
                    resultList.add(OrderSourceEnum.PRE_DC.getValue());
                    resultList.add(OrderSourceEnum.THIRD_APPLET.getValue());
                    break;
                case TYPE_MEITUAN:
                    resultList.add(OrderSourceEnum.MT_WM.getValue());
                    break;
                case TYPE_ELME:
                    resultList.add(OrderSourceEnum.ELE_WM.getValue());
                    break;
                case TYPE_SELF_WM:
                    resultList.add(OrderSourceEnum.SELF_WM.getValue());
                    break;
                case TYPE_SELF_PICKUP:
                    resultList.add(OrderSourceEnum.SELF_PICKUP.getValue());
                    resultList.add(OrderSourceEnum.MT_PICK_UP_ONLINE.getValue());
                    break;
                case TYPE_TIK_TOK:
                    resultList.add(OrderSourceEnum.DY_WM.getValue());
                    break;
                case TYPE_MT_GROUP:
                    resultList.add(OrderSourceEnum.MT_GROUP.getValue());
                    break;
                case TYPE_KEETA:
                    resultList.add(OrderSourceEnum.KEETA_WM.getValue());
                    break;
                case TYPE_OTHER:
                default:
                    break;
            }
        }
        return resultList;
    }

}
