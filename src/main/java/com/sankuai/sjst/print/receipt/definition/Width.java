/*
 * Enumerates the supported paper widths, each pairing a width value with an attribute name, a
 * character count, a TSPL flag and, for TSPL entries, a millimetre width and height. The lookups
 * scan values() in declaration order and return the first match or null. The list and map helpers
 * filter by print type and leave out the custom-width entry.
 */
package com.sankuai.sjst.print.receipt.definition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 纸张规格宽度常量
 *
 */
@SuppressWarnings("AlibabaEnumConstantsMustHaveComment")
public enum Width {
    // 热敏打印
    /**
     * 58纸宽
     */
    width58(58, AttrEnum.WIDTH_58.getName(), 32, false, null, null),
    /**
     * 76纸宽
     */
    width76(76, AttrEnum.WIDTH_76.getName(), 42, false, null, null),
    /**
     * 80纸宽
     */
    width80(80, AttrEnum.WIDTH_80.getName(), 48, false, null, null),
    // TSPL
    /**
     * 101纸宽
     */
    width101(101, AttrEnum.WIDTH_101.getName(), 24, true, 40, 30),
    /**
     * 102纸宽
     */
    width102(102, AttrEnum.WIDTH_102.getName(), 30, true, 50, 30),
    /**
     * 103纸宽
     */
    width103(103, AttrEnum.WIDTH_103.getName(), 30, true, 50, 40),
    /**
     * 104纸宽
     */
    width104(104, AttrEnum.WIDTH_104.getName(), 24, true, 40, 50),
    /**
     * 105纸宽
     */
    width105(105, AttrEnum.WIDTH_105.getName(), 24, true, 40, 60),
    /**
     * 106纸宽
     */
    width106(106, AttrEnum.WIDTH_106.getName(), 18, true, 30, 50),
    /**
     * 107纸宽
     */
    width107(107, AttrEnum.WIDTH_107.getName(), 24, true, 40, 40),
    /**
     * 自定义 宽度
     */
    widthCustom(-1, AttrEnum.CUSTOM_WIDTH.getName(), 0, true, 0, 0);
    /**
     * The value -1 marks widthCustom, and isCustomWidth relies on it.
     */
    private final int paperWidth;
    private final String attrName;
    /**
     * Counts repeat among TSPL entries: 24 is used four times and 30 twice.
     */
    private final int charCount;
    /**
     * widthCustom is flagged true here even though it has no fixed size.
     */
    private final boolean tspl;
    /**
     * 宽度
     */
    private final Integer mmWidth;
    /**
     * 高度
     */
    private final Integer mmHeight;

    Width(int paperWidth, String attrName, int charCount, boolean tspl, Integer mmWidth, Integer mmHeight) {
        this.paperWidth = paperWidth;
        this.attrName = attrName;
        this.charCount = charCount;
        this.tspl = tspl;
        this.mmWidth = mmWidth;
        this.mmHeight = mmHeight;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public int getCharCount() {
        return charCount;
    }

    public boolean isTspl() {
        return tspl;
    }

    public boolean isCustomWidth() {
        // Only widthCustom is declared with -1.
        return this.paperWidth == -1;
    }

    public Integer getMmWidth() {
        return mmWidth;
    }

    public Integer getMmHeight() {
        return mmHeight;
    }

    public static Width fromAttrName(String attrName) {
        for (Width width : Width.values()) {
            if (width.getAttrName().equals(attrName)) {
                return width;
            }
        }
        // Null when no entry carries the given attribute name.
        return null;
    }

    public static Width fromPaperWidth(int paperWidth) {
        for (Width width : Width.values()) {
            // Passing -1 returns widthCustom.
            if (width.getPaperWidth() == paperWidth) {
                return width;
            }
        }
        return null;
    }

    public static Width fromCharCount(int charCount) {
        for (Width width : Width.values()) {
            // The first declared entry wins, so 24 gives width101, 30 gives width102 and 0 gives
            // widthCustom.
            if (width.getCharCount() == charCount) {
                return width;
            }
        }
        return null;
    }

    /**
     * 1. 获取这种打印类型下的纸宽列表
     * 2. 理论上不会返回customWidth，已适配。后续如果有变化需要注意！！！
     * @param tspl
     * @return
     */
    public static List<Width> values(boolean tspl) {
        List<Width> widthList = new ArrayList();
        Width[] allWidths = values();
        int length = allWidths.length;

        for(int i = 0; i < length; ++i) {
            Width width = allWidths[i];
            // widthCustom is flagged TSPL, so without this exclusion values(true) would include
            // it.
            if (width.isTspl() == tspl && !width.equals(widthCustom)) {
                widthList.add(width);
            }
        }

        return widthList;
    }

    public static Map<String, Integer> getCharCountMap(boolean isTspl) {
        Map<String, Integer> charCountMap = new HashMap();
        List<Width> widths = values(isTspl);
        Iterator iterator = widths.iterator();

        while(iterator.hasNext()) {
            Width width = (Width)iterator.next();
            // The thermal map gets three entries and the TSPL map seven, keyed by attribute name.
            charCountMap.put(width.getAttrName(), width.getCharCount());
        }

        return charCountMap;
    }

    public static Integer getCharCountByWidth(int width) {
        // The result is 0.6 times the width, truncated toward zero and not looked up in the enum:
        // 40 gives 24, and 41 gives 24 as well (from 24.6).
        return (int)(0.6 * (double)width);
    }
}
