/*
 * Decides which shift owns orders settled on other terminals: the master cashier POS, or whichever
 * shift claims them at handover. Each constant supplies an id, a label and an explanatory message,
 * and both parse methods default to MASTER.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 交班归属
 *
 */
public enum RotaBelong {

    /**
     * 归属主收银POS
     */
    MASTER() {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "归主收银POS";
        }

        @Override
        public String getMsg() {
            return "设置后，通过扫码点餐、点菜宝、点餐助手、平板点餐等终端结账的订单将自动归属到主收银POS的当前班次中，如店内有以上业务，请您在主POS上开班。";
        }
    },

    /**
     * 交班时认领
     */
    WRAP() {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "交班时认领";
        }

        @Override
        public String getMsg() {
            return "设置后，通过扫码点餐、点菜宝、点餐助手、平板点餐等终端结账的订单不属于任何班次，可在交班时通过【订单认领】功能将订单归属到当前班次中。";
        }
    };

    public static RotaBelong parse(int id) {
        // Only id 2 matches WRAP; 1, 0 or any unexpected id resolves to MASTER.
        if (WRAP.getId() == id) {
            return WRAP;
        } else {
            return MASTER;
        }
    }

    public static RotaBelong parse(String name) {
        // equals is called on the constant's name, so a null or unknown label also resolves to
        // MASTER without throwing.
        if (WRAP.getName().equals(name)) {
            return WRAP;
        } else {
            return MASTER;
        }
    }

    public abstract Integer getId();

    public abstract String getName();

    public abstract String getMsg();

}
