/*
 * Lists the setting categories the guide can point to, binding each to an integer id from 0 to 4
 * that getId returns.
 */
package com.sankuai.ng.business.setting.ui.page.index;

public enum GuideItemEnum {
    /**
     * 枚举设置类型，并和ID进行绑定
     */
    TABLE("桌台设置", 0),
    ORDER_MODE("点餐模式设置", 1),
    QUICK_PAY("快速收银设置", 2),
    ODC("接单设置", 3),
    PRINTER("打印机设置", 4);

    private String name;
    private int id;

    GuideItemEnum(String name, int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
