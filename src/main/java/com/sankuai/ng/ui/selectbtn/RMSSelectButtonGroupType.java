/*
 * Selection modes of a group, each with the numeric code used by the rmsGroupType attribute.
 */
package com.sankuai.ng.ui.selectbtn;

/**
 * 选择按钮组的分组类型
 */

public enum RMSSelectButtonGroupType {
    SINGLE_SWITCH(1, "单选切换"),
    SINGLE_NO_SWITCH(2, "单选但是不切换"),
    MULTIPART(3, "多选");

    int type;
    String desc;

    RMSSelectButtonGroupType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Looks up a mode by numeric code; unknown codes, such as the -1 read for a missing attribute,
     * give MULTIPART.
     */
    public static RMSSelectButtonGroupType valueOf(int type) {
        RMSSelectButtonGroupType[] typeLists = RMSSelectButtonGroupType.values();
        for (RMSSelectButtonGroupType groupType : typeLists) {
            if (groupType.getType() == type) {
                return groupType;
            }
        }

        return RMSSelectButtonGroupType.MULTIPART;
    }
}
