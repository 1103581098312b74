package com.sankuai.erp.waiter.ng.scanorder.constant;

/**
 * 扫码点餐消息的用户类型（userType），值见 DcDish/DcOrderBase 的字段说明：
 * 0 点餐、1 服务通知、2 餐后点评、3 总买单
 */
public enum UserTypeEnum {
    ORDER(0, "点餐"),
    SERVICE_NOTICE(1, "服务通知"),
    COMMENT(2, "餐后点评"),
    PAY_ALL(3, "总买单");

    private final int type;
    private final String showName;

    UserTypeEnum(int type, String showName) {
        this.type = type;
        this.showName = showName;
    }

    public int getType() {
        return type;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * 类型的显示名，未知类型为空串
     */
    public static String getShowName(int type) {
        for (UserTypeEnum value : values()) {
            if (value.type == type) {
                return value.showName;
            }
        }
        return "";
    }
}
