/*
 * Maps between the order channels offered in kitchen settings and the finer KdsSourceTypeEnum
 * sources. Most channels cover one immediate source and one pre-book source.
 * getKitchenOrderSourceTypeWithSourceType folds one raw source into its channel.
 * getKdsSourcesByKitchenOrderSources expands channel codes back into source codes through
 * getByCode. getAllSourceList lists every channel code, and matchLtVersion selects channel codes
 * by their starting version.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

import com.sankuai.sjst.rms.kds.facade.order.enums.KdsSourceTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * kds渠道
 */
public enum KitchenOrderSourceTypeEnum {

    TYPE_POS(1, "店内下单", 0),
    TYPE_MOBOLE(2, "手机点餐", 0),
    TYPE_MEITUAN(3, "美团外卖", 0),
    TYPE_ELME(4, "饿了么", 0),
    TYPE_SELF_WM(5, "自营外卖", 0),
    TYPE_SELF_PICKUP(6, "自提单", 0),
    TYPE_TIK_TOK(7, "抖音", 0),
    /**
     * In matchLtVersion, a startVersion of 0 includes the channel for any target above 0, a
     * positive value includes it only for targets strictly above it, and TYPE_OTHER's -1 excludes
     * it always.
     */
    TYPE_MT_GROUP(8, "美团团购配送", 5531000),
    TYPE_OTHER(99, "其它", -1),
    ;

    private final Integer code;
    private final String desc;
    private final Integer startVersion;

    KitchenOrderSourceTypeEnum(Integer code, String desc, Integer startVersion) {
        this.code = code;
        this.desc = desc;
        this.startVersion = startVersion;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getStartVersion() {
        return startVersion;
    }

    /**
     * If KdsSourceTypeEnum.getBySource returns null, the result is TYPE_OTHER, as it is for any
     * source not listed in the switch. Immediate and pre-book variants fold into one channel; for
     * example, ELE_ME_PRE_BOOK gives TYPE_ELME, and all four app and applet sources give
     * TYPE_MOBOLE.
     */
    public static KitchenOrderSourceTypeEnum getKitchenOrderSourceTypeWithSourceType(Integer sourceType){
        KdsSourceTypeEnum source = KdsSourceTypeEnum.getBySource(sourceType);
        if (null == source){
            return TYPE_OTHER;
        }
        switch (source){
            case POS:
                return TYPE_POS;
            case ORDER_DISH:
            case ORDER_DISH_PRE_BOOK:
            case THIRD_APPLET:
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
            default:
                return TYPE_OTHER;
        }
    }

    /**
     * Returns a new mutable list, which is empty for null or empty input. Each channel code
     * expands to all of its sources in input order, so [3, 1] yields the MEI_TUAN,
     * MEI_TUAN_PRE_BOOK and POS codes. Repeated input codes repeat their sources. An unmatched
     * code such as 42 becomes TYPE_OTHER and adds KdsSourceTypeEnum.OTHER's code.
     */
    public static List<Integer> getKdsSourcesByKitchenOrderSources(List<Integer> orderSources){
        List<Integer> kdsSources = new ArrayList<>();
        if (null == orderSources || orderSources.isEmpty()){
            return kdsSources;
        }
        for (Integer sourceCode: orderSources){
            // Each element is unboxed and widened to long for getByCode, so elements must be
            // non-null.
            KitchenOrderSourceTypeEnum source = getByCode(sourceCode);
            switch (source){
                case TYPE_POS:
                    kdsSources.add(KdsSourceTypeEnum.POS.getCode());
                    break;
                case TYPE_TIK_TOK:
                    kdsSources.add(KdsSourceTypeEnum.TIK_TOK.getCode());
                    kdsSources.add(KdsSourceTypeEnum.TIK_TOK_PRE_BOOK.getCode());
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
                case TYPE_MT_GROUP:
                    kdsSources.add(KdsSourceTypeEnum.MT_GROUP.getCode());
                    kdsSources.add(KdsSourceTypeEnum.MT_GROUP_PRE_BOOK.getCode());
                    break;
                default:
                    kdsSources.add(KdsSourceTypeEnum.OTHER.getCode());
                    break;
            }
        }
        return kdsSources;
    }

    /**
     * Scans values() in declaration order and compares the Integer field as a long. Unmatched
     * codes such as 0 or 9 return TYPE_OTHER instead of null, just as 99 does.
     */
    public static KitchenOrderSourceTypeEnum getByCode(long code) {
        for (KitchenOrderSourceTypeEnum orderSource : values()) {
            if (orderSource.code == code) {
                return orderSource;
            }
        }
        return TYPE_OTHER;
    }

    /**
     * Lists all nine channel codes in declaration order, 1 through 8 and then 99. The list is
     * wrapped read-only, so add or set throws UnsupportedOperationException.
     */
    public static List<Integer> getAllSourceList(){
        List<Integer> codeList = new ArrayList<>();
        Collections.addAll(codeList, KitchenOrderSourceTypeEnum.TYPE_POS.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_MOBOLE.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_MEITUAN.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_ELME.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_SELF_WM.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_SELF_PICKUP.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_TIK_TOK.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_MT_GROUP.getCode(),
                KitchenOrderSourceTypeEnum.TYPE_OTHER.getCode());
        return Collections.unmodifiableList(codeList);
    }

    /**
     * Collects the codes of channels whose startVersion is non-negative and strictly below
     * dstKdsVersion. With 5531000 the result is 1 to 7, because TYPE_MT_GROUP's 5531000 is not
     * below the target and TYPE_OTHER's -1 is excluded. With 5531001 the result is 1 to 8, and
     * with 0 it is empty. dstKdsVersion must be non-null, because it is unboxed in the comparison.
     */
    public static List<Integer> matchLtVersion(Integer dstKdsVersion){
        List<Integer> list = new ArrayList<>();
        for (KitchenOrderSourceTypeEnum value : KitchenOrderSourceTypeEnum.values()) {
            Integer startVersion = value.getStartVersion();
            // Every constant sets a startVersion, so this check only guards the unboxing below.
            if (null == startVersion){
                continue;
            }
            //如果版本小于目标版本，且大于等于0 -1代表所有版本都不需要处理
            if (startVersion < dstKdsVersion && startVersion >= 0){
                list.add(value.getCode());
            }
        }
        return list;
    }
}
