/*
 * Describes one quick-entry shortcut: which item it is, its display rule, its sort position, and
 * custom names for its drop-down and exposed forms. All values are boxed or strings and may stay
 * null. Builder2 writes into a private instance, and build() copies all five fields into a new
 * object, so later builder calls do not affect items already built. Two nested enums map integer
 * codes to item kinds and to display modes (hidden, exposed, drop-down).
 */
package com.sankuai.ng.config.sdk.business;

import android.support.annotation.Keep;

/**
 * @classname QuickEntryItem
 */
@Keep
public class QuickEntryItem {
    /**
     * 生效项
     */
    public Integer itemType;

    /**
     * 展示规则
     */
    public Integer showRule;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 下拉自定义名称
     */
    public String dropDefinedName;

    /**
     * 外露自定义名称
     */
    public String leakageDefinedName;


    public QuickEntryItem() {

    }

    /**
     * Copies all five references; boxed values may be null, and a null source throws
     * NullPointerException.
     */
    public QuickEntryItem(QuickEntryItem setting) {
        this.itemType = setting.itemType;
        this.showRule = setting.showRule;
        this.sort = setting.sort;
        this.dropDefinedName = setting.dropDefinedName;
        this.leakageDefinedName = setting.leakageDefinedName;
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public Integer getShowRule() {
        return this.showRule;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getDropDefinedName() {
        return this.dropDefinedName;
    }

    public String getLeakageDefinedName() {
        return this.leakageDefinedName;
    }


    public static class Builder2 {

        private QuickEntryItem setting;

        public Builder2() {
            this.setting = new QuickEntryItem();
        }

        /**
         * 生效项
         */
        public Builder2 setItemType(Integer itemType) {
            this.setting.itemType = itemType;
            return this;
        }

        /**
         * 展示规则
         */
        public Builder2 setShowRule(Integer showRule) {
            this.setting.showRule = showRule;
            return this;
        }

        /**
         * 排序
         */
        public Builder2 setSort(Integer sort) {
            this.setting.sort = sort;
            return this;
        }

        /**
         * 下拉自定义名称
         */
        public Builder2 setDropDefinedName(String dropDefinedName) {
            this.setting.dropDefinedName = dropDefinedName;
            return this;
        }

        /**
         * 外露自定义名称
         */
        public Builder2 setLeakageDefinedName(String leakageDefinedName) {
            this.setting.leakageDefinedName = leakageDefinedName;
            return this;
        }

        public QuickEntryItem build() {
            return new QuickEntryItem(this.setting);
        }
    }

    /**
     * Constants are declared out of code order (KDS 1, ASSESS 6, ORDER 5, PAY 2), so convert with
     * valueOf(int) on the type field and never by ordinal. Each constant also carries a label and
     * a description of the pages where it appears.
     */
    public enum ItemType {
        /**
         * kds叫号
         */
        KDS(1, "kds叫号", "展示页面：点餐页、结账页"),
        /**
         * 估清
         */
        ASSESS(6, "估清", "展示页面：桌台页、点餐页、结账页"),
        /**
         * 订单管理
         */
        ORDER(5, "订单管理", "展示页面：桌台页、点餐页、结账页"),
        /**
         * 支付明细
         */
        PAY(2, "支付明细", "展示页面：桌台页、点餐页、结账页"),
        /**
         * 平台外卖出餐
         */
        PLATFORM(3, "平台外卖出餐", "展示页面：快餐点餐页、结账页"),
        /**
         * 自营外卖出餐
         */
        SELF(4, "自营外卖出餐", "展示页面：快餐点餐页、结账页"),
        /**
         * 打印菜品码
         */
        PRINT(7, "打印菜品码", "展示页面：桌台页、点餐页、结账页"),
        /**
         * 效期看板
         */
        EXPIRY(8, "效期看板", "展示页面：桌台/点餐/结账页"),
        /**
         * 效期打印
         */
        EXPIRYPRINT(9, "效期打印", "展示页面：桌台/点餐/结账页"),
        /**
         * 学习中心
         */
        LEARNING(10, "学习中心", "展示页面：学习中心页"),
        ;


        public int type;
        /**
         * This public field is separate from Enum.name(), which still returns the constant
         * identifier, such as KDS.
         */
        public String name;
        public String desc;

        ItemType(int type, String name, String desc) {
            this.type = type;
            this.name = name;
            this.desc = desc;
        }

        /**
         * Overloads the generated valueOf(String). Unlike that method, it returns null instead of
         * throwing for an unknown code such as 11, so callers must check the result for null.
         */
        public static ItemType valueOf(int type) {
            for (ItemType one : ItemType.values()) {
                if (type == one.type) {
                    return one;
                }
            }

            return null;
        }
    }


    /**
     * Display modes for an entry, coded 1 to 3 in declaration order.
     */
    public enum SubItem {
        /**
         * 不展示
         */
        NOT_SHOW(1, "不展示"),

        /**
         * 外露展示
         */
        EXPOSED_DISPLAY(2, "外露展示"),

        /**
         * 下拉展示
         */
        DROP_DOWN(3, "下拉展示"),

        ;

        public int type;
        public String name;

        SubItem(int type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * Unknown codes such as 0 or 4 fall back to NOT_SHOW rather than null, unlike
         * ItemType.valueOf.
         */
        public static SubItem valueOf(int type) {
            for (SubItem one : SubItem.values()) {
                if (type == one.type) {
                    return one;
                }
            }

            return NOT_SHOW;
        }
    }
}
