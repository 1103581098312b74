/*
 * Open versus blind handover mode, with ids 1 and 2 mapping to SIGHT and BLIND; both parsers fall
 * back to SIGHT.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 交班模式
 *
 */
public enum RotaMode {

    SIGHT() {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "明交班";
        }
    },

    BLIND() {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "盲交班";
        }
    };

    public abstract Integer getId();

    public abstract String getName();

    public static RotaMode parse(int id) {
        // Example: parse(2) gives BLIND, while parse(1) or parse(7) gives SIGHT.
        switch (id) {
            case 2:
                return BLIND;
            default:
                return SIGHT;
        }
    }

    public static RotaMode parse(String name) {
        // A null name does not throw here and yields SIGHT.
        if ("盲交班".equals(name)) {
            return BLIND;
        }
        return SIGHT;
    }

}
