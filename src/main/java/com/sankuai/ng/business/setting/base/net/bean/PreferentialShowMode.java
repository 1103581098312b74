/*
 * Whether the discount total starts expanded or folded; each constant supplies its id and label by
 * overriding the abstract methods.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 优惠合计显示模式枚举
 */
public enum PreferentialShowMode {
    SHOW() {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "优惠合计默认展开";
        }
    },
    FOLD() {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "优惠合计默认收拢";
        }
    };

    public static PreferentialShowMode parse(int id) {
        // getId returns an Integer, which is unboxed for the comparison with the int argument;
        // only id 1 gives SHOW, and anything else, including 0, gives FOLD.
        if (SHOW.getId() == id) {
            return SHOW;
        } else {
            return FOLD;
        }
    }

    public static PreferentialShowMode parse(String name) {
        if (SHOW.getName().equals(name)) {
            return SHOW;
        } else {
            return FOLD;
        }
    }

    public abstract Integer getId();

    public abstract String getName();
}
