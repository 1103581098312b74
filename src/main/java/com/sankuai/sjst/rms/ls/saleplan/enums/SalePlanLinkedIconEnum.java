/*
 * Maps sales channels and takeaway sources to linkage icon codes and puts icon lists into a fixed
 * display order. The single-code converters return null for anything they cannot map. The list
 * converter drops those nulls and keeps input order, so sortedLinkedIcon is the step that imposes
 * display order.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.google.common.collect.Lists;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.goods.content.WmSourceEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;

import java.util.List;

import lombok.Getter;

/**
 * 沽清联动图标枚举
 */
@Getter
public enum SalePlanLinkedIconEnum {

    STORE(0, "店内"),
    MT(1, "美团"),
    ELEME(2, "饿了么"),
    /**
     * Neither converter below produces code 100; it reaches a list only if the caller adds it.
     */
    SCM(100, "供应链");

    private final int code;
    private final String desc;

    SalePlanLinkedIconEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 排序联动图标
     * @return 排序图标
     */
    private static List<Integer> sortedLinkedIcons() {
        // Display order is store, Meituan, Eleme, then supply chain, built fresh on each call.
        List<Integer> sortedIcons = Lists.newArrayList();
        sortedIcons.add(STORE.getCode());
        sortedIcons.add(MT.getCode());
        sortedIcons.add(ELEME.getCode());
        sortedIcons.add(SCM.getCode());
        return sortedIcons;
    }

    /**
     * Channel code 转换为SalePlan联动图标
     * @param channelCode 渠道码 {@link ChannelCodeEnum}
     * @return 图标码
     */
    public static Integer fromChannelCode(Integer channelCode) {
        // Only the store, Meituan takeaway and Eleme takeaway channel codes map to icons; any
        // other code gives null.
        if (EmptyUtils.isEqual(ChannelCodeEnum.STORE.getCode(), channelCode)) {
            return STORE.getCode();
        }
        if (EmptyUtils.isEqual(ChannelCodeEnum.MT_WAIMAI.getCode(), channelCode)) {
            return MT.getCode();
        }
        if (EmptyUtils.isEqual(ChannelCodeEnum.ELEME_WAIMAI.getCode(), channelCode)) {
            return ELEME.getCode();
        }
        return null;
    }

    public static Integer getCodeFromWmSource(Integer wmSource) {
        // The check returns null before the comparisons, which would otherwise unbox null.
        if (wmSource == null) {
            return null;
        }
        if (wmSource == WmSourceEnum.MEITUAN.getCode()) {
            return MT.getCode();
        }
        if (wmSource == WmSourceEnum.ELEME.getCode()) {
            return ELEME.getCode();
        }
        return null;
    }

    public static List<Integer> sortedLinkedIcon(List<Integer> icons) {
        if (CollectionUtils.isEmpty(icons)) {
            return Lists.newArrayList();
        }
        List<Integer> sortedIcons = Lists.newArrayList();
        List<Integer> sortedLinkedIcons = sortedLinkedIcons();
        // The output follows the fixed order, not the input order. Duplicates collapse and unknown
        // codes are dropped: [2, 100, 0, 2, 7] gives [0, 2, 100].
        for (Integer icon : sortedLinkedIcons) {
            if (icons.contains(icon)) {
                sortedIcons.add(icon);
            }
        }
        return sortedIcons;
    }

    /**
     * Channel code 转换为SalePlan联动图标
     * @param channelCodes ChannelCode list
     * @return 图标码列表
     */
    public static List<Integer> fromChannelCode(List<Integer> channelCodes) {
        // A null or empty input gives an empty list, never null.
        List<Integer> icons = Lists.newArrayList();
        if (CollectionUtils.isEmpty(channelCodes)) {
            return icons;
        }

        // Input order and duplicates are kept, and unmappable codes are skipped. For example,
        // store and Eleme channel codes plus an unknown code give [0, 2].
        for (Integer channelCode : channelCodes) {
            Integer icon = fromChannelCode(channelCode);
            if (icon != null) {
                icons.add(icon);
            }
        }

        return icons;
    }
}
