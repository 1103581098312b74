/*
 * Order-splitting mode with WIDE as id 1 and NARROW as id 2; each constant overrides the abstract
 * id and name methods.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 分单模式
 *
 */
public enum RegionalMode {

    WIDE() {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "宽模式";
        }
    },

    NARROW() {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "窄模式";
        }
    };

    public abstract Integer getId();

    public abstract String getName();

    public static RegionalMode parse(int id) {
        // Example: parse(2) gives NARROW, while 1 or any unknown id gives WIDE.
        switch (id) {
            case 2:
                return NARROW;
            default:
                return WIDE;
        }
    }

    public static RegionalMode parse(String name) {
        // Calling equals on the literal means a null name does not throw; null falls through to
        // WIDE.
        if ("窄模式".equals(name)) {
            return NARROW;
        }
        return WIDE;
    }

}
