/*
 * Operations on a label scale, each carrying a Chinese description: add, edit, or detect whether
 * the scale is connected.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

public enum LabelScaleAction {
    ADD("增加"),
    EDIT("编辑"),
    DETECT("检测标签秤是否处于连接状态");

    public String description;

    LabelScaleAction(String description) {
        this.description = description;
    }

}
