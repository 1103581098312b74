/*
 * Names handled apart from AttrEnum attributes, each with an element-kind mask, a designer-panel
 * flag and a value regex. Three of the four apply to both ROW and COL elements (8|16 = 24), while
 * TIME applies to ROW only. isNonAttributes checks membership by exact name.
 */
package com.sankuai.sjst.print.receipt.definition;

import java.util.regex.Pattern;

public enum NonAttributesEnum {
    /**
     * 时间值，由系统自动填充
     * 动态属性
     */
    TIME("time", Type.ROW, false, ValueConst.TIME_EXPRESSION),

    /**
     * 动态属性
     **/
    DATA_PROVIDER("dataProvider", Type.ROW | Type.COL, true, ValueConst.REGEX_ANY),

    /**
     * 转义范围
     */
    ESCAPE_SCOPE("escapeScope", Type.ROW | Type.COL, true, ValueConst.REGEX_ESCAPE_SCOPE),
    /**
     * 动态属性
     */
    ATTR_PROVIDER("attrProvider",
            Type.ROW | Type.COL, true, ValueConst.REGEX_ANY);

    private String name;
    /**
     * 属性应该使用的元素类型
     */
    private int type;
    /**
     * 是否可以在设计器面板出现
     */
    private boolean face;
    /**
     * 正则
     */
    private Pattern pattern;

    NonAttributesEnum(String name, int type, boolean face, Pattern pattern) {
        this.name = name;
        this.type = type;
        this.face = face;
        this.pattern = pattern;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isFace() {
        return face;
    }

    public Pattern getPattern() {
        return pattern;
    }

    /**
     * Returns a boxed Boolean that is never null. It calls equals on each constant's non-null
     * name, so a null argument yields false instead of throwing, and attribute names such as
     * "hide" also yield false.
     */
    public static Boolean isNonAttributes(String name) {
        NonAttributesEnum[] attrEnums = values();
        for (NonAttributesEnum attrEnum : attrEnums) {
            if (attrEnum.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

}
