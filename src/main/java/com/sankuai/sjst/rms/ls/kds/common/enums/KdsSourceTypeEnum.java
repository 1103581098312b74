/*
 * Classifies where a KDS order comes from by integer code and groups those codes into static lists
 * for notification and pre-book checks. Most sources come as a pair of an immediate code and its
 * pre-book partner, such as ELE_ME 2 and ELE_ME_PRE_BOOK 6. getPreBookSourceType maps the first to
 * the second, and each isX helper accepts either code of its pair. getBySource turns a stored code
 * back into a constant, and convertKdsSourceToOrderSource maps a code onto OrderSourceEnum's
 * source value.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单类型
 *
 */
@Getter
@AllArgsConstructor
public enum KdsSourceTypeEnum {
    POS(1, "收银"),
    ELE_ME(2, "饿了么"),
    MEI_TUAN(3, "美团"),
    ORDER_DISH(4, "扫码点餐"),
    ELE_ME_PRE_BOOK(6, "饿了么预约单"),
    MEI_TUAN_PRE_BOOK(7, "美团预约单"),
    ORDER_DISH_PRE_BOOK(9, "扫码点餐预定单"),
    SELF_WM(11, "自营外卖"),
    SELF_WM_PRE_BOOK(12, "自营外卖预约单"),
    SELF_PICKUP(13, "自提单"),
    SELF_PICKUP_PRE_BOOK(14, "自提预约单"),
    THIRD_APPLET(15, "第三方小程序"),
    THIRD_APPLET_PRE_BOOK(16, "第三方小程序预约单"),
    TIK_TOK(17, "抖音"),
    TIK_TOK_PRE_BOOK(18, "抖音预约单"),
    MT_GROUP(19, "美团团购配送"),
    MT_GROUP_PRE_BOOK(20, "美团团购配送预约单"),
    KEE_TA(21, "KeeTa"),
    OTHER(99, "其他"),
    ;

    /**
     * Seven codes: the ORDER_DISH, SELF_PICKUP and THIRD_APPLET pairs plus OTHER.
     * Lists.newArrayList returns a modifiable ArrayList that every user of this field shares.
     */
    public static final List<Integer> NOTIFY_WX_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.ORDER_DISH.getCode(),
            KdsSourceTypeEnum.OTHER.getCode(),
            KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.THIRD_APPLET.getCode(),
            KdsSourceTypeEnum.THIRD_APPLET_PRE_BOOK.getCode());

    /**
     * Same seven codes as NOTIFY_WX_LIST plus POS, so a POS order counts here but not in the other
     * list.
     */
    public static final List<Integer> CALL_ORDER_NOTIFY_WX_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.ORDER_DISH.getCode(),
            KdsSourceTypeEnum.OTHER.getCode(),
            KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.THIRD_APPLET.getCode(),
            KdsSourceTypeEnum.THIRD_APPLET_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.POS.getCode());
    /**
     * 扫码点餐的类型
     */
    public static final List<Integer> ORDER_DISH_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.ORDER_DISH.getCode(),
            KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode());
    /**
     * 通知外卖状态变化的类型
     */
    public static final List<Integer> NOTIFY_WM_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.MEI_TUAN.getCode(),
            KdsSourceTypeEnum.ELE_ME.getCode(),
            KdsSourceTypeEnum.SELF_WM.getCode(),
            KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_WM_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MT_GROUP.getCode(),
            KdsSourceTypeEnum.KEE_TA.getCode());

    /**
     * Same thirteen codes, in the same order, as NOTIFY_WM_LIST: the MEI_TUAN, ELE_ME, SELF_WM,
     * SELF_PICKUP, TIK_TOK and MT_GROUP pairs plus KEE_TA.
     */
    public static final List<Integer> WM_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.MEI_TUAN.getCode(),
            KdsSourceTypeEnum.ELE_ME.getCode(),
            KdsSourceTypeEnum.SELF_WM.getCode(),
            KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_WM_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MT_GROUP.getCode(),
            KdsSourceTypeEnum.KEE_TA.getCode());

    /**
     * WM_LIST minus the SELF_WM, SELF_PICKUP and MT_GROUP pairs, which leaves the MEI_TUAN, ELE_ME
     * and TIK_TOK pairs plus KEE_TA, seven codes in all.
     */
    public static final List<Integer> PLATFORM_WM_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.MEI_TUAN.getCode(),
            KdsSourceTypeEnum.ELE_ME.getCode(),
            KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.KEE_TA.getCode());


    /**
     * The eight pre-book codes 6, 7, 9, 12, 14, 16, 20 and 18. isPreBookSourceType reads only this
     * list, so a new pre-book constant must be added here as well.
     */
    public static final List<Integer> PRE_BOOK_SOURCE_TYPE_LIST = Lists.newArrayList(
            KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_WM_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.THIRD_APPLET_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode(),
            KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode());

    int code;
    String desc;

    /**
     * Returns the pre-book partner of an immediate source; for example, MEI_TUAN (3) gives
     * MEI_TUAN_PRE_BOOK (7). POS, KEE_TA, OTHER and constants that are already pre-book come back
     * unchanged. A null argument throws NullPointerException at the switch.
     */
    public static KdsSourceTypeEnum getPreBookSourceType(KdsSourceTypeEnum kste) {
        switch (kste) {
            case ELE_ME:
                return ELE_ME_PRE_BOOK;
            case MEI_TUAN:
                return MEI_TUAN_PRE_BOOK;
            case ORDER_DISH:
                return ORDER_DISH_PRE_BOOK;
            case SELF_WM:
                return SELF_WM_PRE_BOOK;
            case SELF_PICKUP:
                return SELF_PICKUP_PRE_BOOK;
            case THIRD_APPLET:
                return THIRD_APPLET_PRE_BOOK;
            case TIK_TOK:
                return TIK_TOK_PRE_BOOK;
            case MT_GROUP:
                return MT_GROUP_PRE_BOOK;
            default:
                break;
        }
        return kste;
    }

    /**
     * Takes a boxed code. A null or unknown code gives false, because the list holds only the
     * eight pre-book codes.
     */
    public static boolean isPreBookSourceType(Integer sourceType) {
        return PRE_BOOK_SOURCE_TYPE_LIST.contains(sourceType);
    }

    /**
     * Each isX helper is true for either code of one pair: isSelfPickUp(13) and isSelfPickUp(14)
     * are true, isSelfPickUp(11) is false. Passing a null Integer fails when it is unboxed to int.
     */
    public static boolean isSelfPickUp(int sourceType) {
        return sourceType == SELF_PICKUP.code || sourceType == SELF_PICKUP_PRE_BOOK.code;
    }

    public static boolean isSelfWM(int sourceType) {
        return sourceType == SELF_WM.getCode() || sourceType == SELF_WM_PRE_BOOK.getCode();
    }

    public static boolean isMtWM(int sourceType) {
        return sourceType == MEI_TUAN.getCode() || sourceType == MEI_TUAN_PRE_BOOK.getCode();
    }

    public static boolean isElmWM(int sourceType) {
        return sourceType == ELE_ME.getCode() || sourceType == ELE_ME_PRE_BOOK.getCode();
    }

    public static boolean isOrderDish(int sourceType) {
        return sourceType == ORDER_DISH.code || sourceType == ORDER_DISH_PRE_BOOK.code;
    }

    public static boolean isThirdApplet(int sourceType) {
        return sourceType == THIRD_APPLET.code || sourceType == THIRD_APPLET_PRE_BOOK.code;
    }

    public static boolean isMtGroup(int sourceType) {
        return sourceType == MT_GROUP.code || sourceType == MT_GROUP_PRE_BOOK.code;
    }

    /**
     * Scans values() in declaration order. It returns null for codes with no constant, such as 5,
     * 8 or 10, and throws NullPointerException for a null source, because equals is called on
     * source.
     */
    public static KdsSourceTypeEnum getBySource(Integer source) {
        for (KdsSourceTypeEnum kste : KdsSourceTypeEnum.values()) {
            if (source.equals(kste.getCode())) {
                return kste;
            }
        }
        return null;
    }

    /**
     * Checks each pair in turn and maps immediate and pre-book codes to the same value; for
     * example, both 3 and 7 give OrderSourceEnum.MT_WM's source. POS, the ORDER_DISH pair (4 and
     * 9), OTHER and unknown codes fall through to -1.
     */
    public static int convertKdsSourceToOrderSource(int kdsSource) {
        if (MEI_TUAN.getCode() == kdsSource || MEI_TUAN_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.MT_WM.getSource();
        }
        if (ELE_ME.getCode() == kdsSource || ELE_ME_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.ELE_WM.getSource();
        }
        if (SELF_WM.getCode() == kdsSource || SELF_WM_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.SELF_TAKE_OUT.getSource();
        }
        if (SELF_PICKUP.getCode() == kdsSource || SELF_PICKUP_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.SELF_PICKUP.getSource();
        }
        if (THIRD_APPLET.getCode() == kdsSource || THIRD_APPLET_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.THIRD_APPLET.getSource();
        }
        if (TIK_TOK.getCode() == kdsSource || TIK_TOK_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.DY_WM.getSource();
        }
        if (MT_GROUP.getCode() == kdsSource || MT_GROUP_PRE_BOOK.getCode() == kdsSource) {
            return OrderSourceEnum.MT_GROUP.getSource();
        }
        // KEE_TA has no pre-book partner, so only its single code is checked.
        if (KEE_TA.getCode() == kdsSource) {
            return OrderSourceEnum.KEETA_WM.getSource();
        }
        // Marks a code that has no order-source mapping.
        return -1;
    }
}
