/*
 * Enumerates quick entry shortcuts, each with a numeric type, a name, a description of where it
 * appears, and a short label.
 */
package com.sankuai.ng.business.setting.common.interfaces.quickentry;

public enum QuickEntryType {
    /**
     * Declaration order does not follow the type numbers, so values() yields KDS, ASSESS, ORDER,
     * PAY… rather than 1 to 10; EXPIRY and EXPIRYPRINT share the same short label.
     */
    KDS(1, "kds叫号", "展示页面：快餐点餐/快餐结账页", "叫号"),
    ASSESS(6, "沽清", "展示页面：桌台/点餐/结账页", "估清"),
    ORDER(5, "订单管理", "展示页面：桌台/点餐/结账页", "订单"),
    PAY(2, "支付明细", "展示页面：桌台/点餐/结账页", "支付"),
    PLATFORM(3, "平台外卖出餐", "展示页面：快餐点餐/快餐结账页", "平台"),
    SELF(4, "自营外卖出餐", "展示页面：快餐点餐/快餐结账页", "自营"),
    PRINT(7, "打印菜品码", "展示页面：桌台/点餐/结账页", "打印"),
    EXPIRY(8, "效期看板", "展示页面：桌台/点餐/结账页", "效期"),
    EXPIRYPRINT(9, "效期打印", "展示页面：桌台/点餐/结账页", "效期"),
    LEARNING(10, "学习中心", "展示页面：学习中心页", "学习"),
    ;

    public int type;
    public String name;
    public String desc;
    public String shortName;

    QuickEntryType(int type, String name, String desc, String shortName) {
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.shortName = shortName;
    }

    /**
     * Overloads the built-in valueOf(String) with a linear search by type number, returning null
     * for a number no constant has, such as 0 or 11.
     */
    public static QuickEntryType valueOf(int value) {
        QuickEntryType[] array = values();
        for (QuickEntryType item : array) {
            if (value == item.type) {
                return item;
            }
        }
        return null;
    }
}
