/*
 * Source categories used when calling an order number, each with an integer code, plus conversions
 * between them and the finer source enums. Two converters fold KDS sources and order sources into
 * one category each, and the regular and pre-book variants of a channel share a category.
 * getKdsSourcesByCallOrderSources runs the other way and expands categories back into KDS source
 * codes. Anything that matches no category falls to TYPE_OTHER, code 99, which expands to no KDS
 * source.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * KDS系统 门店端 叫号来源枚举类
 */
@Getter
@AllArgsConstructor
public enum CallOrderSourceTypeEnum {

    /**
     * B呼C时 叫号来源
     */
    TYPE_POS(1, "店内下单"),
    TYPE_MOBOLE(2, "手机点餐"),
    TYPE_MEITUAN(3, "美团外卖"),
    TYPE_ELME(4, "饿了么"),
    TYPE_SELF_WM(5, "自营外卖"),
    TYPE_SELF_PICKUP(6, "自提单"),
    TYPE_TIK_TOK(7, "抖音"),
    TYPE_MT_GROUP(8, "美团团购配送"),
    TYPE_KEETA(9,"Keeta外卖"),
    TYPE_OTHER(99, "其它"),
    ;
    private final Integer code;
    private final String desc;

    /**
     * Looks the code up through KdsSourceTypeEnum.getBySource; a null result, or a KDS source with
     * no case here, gives TYPE_OTHER. For example, ELE_ME_PRE_BOOK maps to TYPE_ELME, while KEE_TA
     * has no pre-book case and maps straight to TYPE_KEETA.
     */
    public static CallOrderSourceTypeEnum getCallOrderSourceTypeWithSourceType(Integer sourceType) {
        KdsSourceTypeEnum source = KdsSourceTypeEnum.getBySource(sourceType);
        if (source == null) {
            return TYPE_OTHER;
        }
        switch (source) {
            case POS:
                return TYPE_POS;
            case ORDER_DISH:
            case THIRD_APPLET:
            case ORDER_DISH_PRE_BOOK:
            case THIRD_APPLET_PRE_BOOK:
                return TYPE_MOBOLE;
            case MEI_TUAN:
            case MEI_TUAN_PRE_BOOK:
                return TYPE_MEITUAN;
            case ELE_ME:
            case ELE_ME_PRE_BOOK:
                return TYPE_ELME;
            case SELF_WM:
            case SELF_WM_PRE_BOOK:
                return TYPE_SELF_WM;
            case SELF_PICKUP:
            case SELF_PICKUP_PRE_BOOK:
                return TYPE_SELF_PICKUP;
            case TIK_TOK:
            case TIK_TOK_PRE_BOOK:
                return TYPE_TIK_TOK;
            case MT_GROUP:
            case MT_GROUP_PRE_BOOK:
                return TYPE_MT_GROUP;
            case KEE_TA:
                return TYPE_KEETA;
            default:
                return TYPE_OTHER;
        }
    }

    /**
     * Inverse of the KDS mapping: each category code expands into every KDS source code folded
     * into it, in the order added below. A null or empty input gives an empty mutable list.
     */
    public static List<Integer> getKdsSourcesByCallOrderSources(List<Integer> callOrderSources) {
        List<Integer> kdsSources = new ArrayList<>();

        if (CollectionUtils.isEmpty(callOrderSources)) {
            return kdsSources;
        }

        // Input [2, 4] yields the codes of ORDER_DISH, ORDER_DISH_PRE_BOOK, THIRD_APPLET,
        // THIRD_APPLET_PRE_BOOK, ELE_ME and ELE_ME_PRE_BOOK in that order. Duplicate input codes
        // add duplicate output codes, and a null element fails when it is unboxed for getByCode.
        for (Integer codeParam : callOrderSources) {
            switch (getByCode(codeParam)) {
                case TYPE_POS:
                    kdsSources.add(KdsSourceTypeEnum.POS.getCode());
                    break;
                case TYPE_MOBOLE:
                    kdsSources.add(KdsSourceTypeEnum.ORDER_DISH.getCode());
                    kdsSources.add(KdsSourceTypeEnum.ORDER_DISH_PRE_BOOK.getCode());
                    kdsSources.add(KdsSourceTypeEnum.THIRD_APPLET.getCode());
                    kdsSources.add(KdsSourceTypeEnum.THIRD_APPLET_PRE_BOOK.getCode());
                    break;
                case TYPE_MEITUAN:
                    kdsSources.add(KdsSourceTypeEnum.MEI_TUAN.getCode());
                    kdsSources.add(KdsSourceTypeEnum.MEI_TUAN_PRE_BOOK.getCode());
                    break;
                case TYPE_ELME:
                    kdsSources.add(KdsSourceTypeEnum.ELE_ME.getCode());
                    kdsSources.add(KdsSourceTypeEnum.ELE_ME_PRE_BOOK.getCode());
                    break;
                case TYPE_SELF_WM:
                    kdsSources.add(KdsSourceTypeEnum.SELF_WM.getCode());
                    kdsSources.add(KdsSourceTypeEnum.SELF_WM_PRE_BOOK.getCode());
                    break;
                case TYPE_SELF_PICKUP:
                    kdsSources.add(KdsSourceTypeEnum.SELF_PICKUP.getCode());
                    kdsSources.add(KdsSourceTypeEnum.SELF_PICKUP_PRE_BOOK.getCode());
                    break;
                case TYPE_TIK_TOK:
                    kdsSources.add(KdsSourceTypeEnum.TIK_TOK.getCode());
                    kdsSources.add(KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode());
                    break;
                case TYPE_MT_GROUP:
                    kdsSources.add(KdsSourceTypeEnum.MT_GROUP.getCode());
                    kdsSources.add(KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode());
                    break;
                case TYPE_KEETA:
                    kdsSources.add(KdsSourceTypeEnum.KEE_TA.getCode());
                    break;
                // Unknown codes and 99 both resolve to TYPE_OTHER and so add nothing.
                default:
                    break;
            }
        }

        return kdsSources;
    }

    /**
     * 根据code获取信息
     * 没有值的话类型返回”其它”
     */
    public static CallOrderSourceTypeEnum getByCode(long code) {
        // The long parameter is compared with each int code, so any value outside the declared
        // codes, including one beyond int range, ends at TYPE_OTHER. A caller therefore cannot
        // tell code 99 from an unknown code.
        for (CallOrderSourceTypeEnum value : CallOrderSourceTypeEnum.values()) {
            if (value.getCode().intValue() == code) {
                return value;
            }
        }
        return CallOrderSourceTypeEnum.TYPE_OTHER;
    }

    /**
     * 获取除“其它”外的所有code
     */
    public static List<Integer> getAllSourceList() {
        // Lists the nine codes 1 through 9 in declaration order. Guava returns a new mutable
        // ArrayList on each call, so changes by one caller do not affect later calls.
        Integer[] sources = new Integer[]{
                TYPE_POS.getCode(),
                TYPE_MOBOLE.getCode(),
                TYPE_MEITUAN.getCode(),
                TYPE_ELME.getCode(),
                TYPE_SELF_WM.getCode(),
                TYPE_SELF_PICKUP.getCode(),
                TYPE_TIK_TOK.getCode(),
                TYPE_MT_GROUP.getCode(),
                TYPE_KEETA.getCode()
        };
        return Lists.newArrayList(sources);
    }

    /**
     * Maps the order-side source through OrderSourceEnum.getBySource; null or unlisted sources
     * give TYPE_OTHER. POS, WAITER, ORDER_PDA and PAD_DC all become TYPE_POS, and SELF_PICKUP and
     * MT_PICK_UP_ONLINE both become TYPE_SELF_PICKUP.
     */
    public static CallOrderSourceTypeEnum convert4OrderSource(Integer sourceType) {
        OrderSourceEnum orderSourceEnum = OrderSourceEnum.getBySource(sourceType);
        if (orderSourceEnum == null) {
            return TYPE_OTHER;
        }
        switch (orderSourceEnum) {
            case POS:
            case WAITER:
            case ORDER_PDA:
            case PAD_DC:
                return TYPE_POS;
            case DC:
            case PRE_DC:
            case THIRD_APPLET:
                return TYPE_MOBOLE;
            case MT_WM:
                return TYPE_MEITUAN;
            case ELE_WM:
                return TYPE_ELME;
            case SELF_TAKE_OUT:
                return TYPE_SELF_WM;
            case SELF_PICKUP:
            case MT_PICK_UP_ONLINE:
                return TYPE_SELF_PICKUP;
            case DY_WM:
                return TYPE_TIK_TOK;
            case MT_GROUP:
                return TYPE_MT_GROUP;
            case KEETA_WM:
                return TYPE_KEETA;
            default:
                return TYPE_OTHER;
        }
    }

}
