/*
 * Lists the four dialog stages. Each carries a numeric code, a title, a description and the
 * caption for its confirm button. ADD has no description, and ADD_RESULT and TEST share title and
 * description but differ in button text. getCustomerShowType maps the codes 1 to 4 back to
 * constants and returns null for any other value, for example 0 or 5, so callers must handle null.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.dialog;

public enum CustomerShowType {
    VIEW(1, "客显外观示例", "当前仅支持LED-8数字客显，客显的显示方式为单行8位LED发光数字显示，如下图：", "我知道了"),
    ADD(2, "添加客显", null, "确定"),
    ADD_RESULT(3, "核对客显状态", "请检查客显屏幕是否展示了如下示例内容", "展示正确，配置完成"),
    TEST(4, "核对客显状态", "请检查客显屏幕是否展示了如下示例内容", "展示正确");

    private int type;
    private String title;
    private String desc;
    private String extra;

    CustomerShowType(int type, String title, String desc, String extra) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public static CustomerShowType getCustomerShowType(int type) {
        switch (type) {
            case 1:
                return VIEW;
            case 2:
                return ADD;
            case 3:
                return ADD_RESULT;
            case 4:
                return TEST;
            default:
                return null;
        }
    }
}
