/*
 * Handover mode, either per cashier or per shift, with each constant carrying an id, a label and
 * an explanatory message. Unlike RotaBelong, the parsers test for the first constant, so BYSHIT is
 * what every unmatched input falls back to.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 交班模式
 *
 */
public enum RotaByShift {

    /**
     * 按人交班
     */
    BYPERSON() {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "按人交班";
        }
        @Override
        public String getMsg() {
            return "每个收银员自己交班，交班只包含自己当班期间的业务数据";
        }
    },

    /**
     * 按班次交班
     */
    BYSHIT() {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "按班次交班";
        }
        @Override
        public String getMsg() {
            return "按班次统一交班，例如早班、晚班，多个收银员在同一个班次要求一起交班时可选择此模式";
        }
    };

    public static RotaByShift parse(int id){
        // Example: parse(1) gives BYPERSON, while 2 or any other id gives BYSHIT.
        if (BYPERSON.getId() == id){
            return BYPERSON;
        }else {
            return BYSHIT;
        }
    }

    public static RotaByShift parse(String name){
        // A null or unmatched name also lands on BYSHIT, since equals is called on BYPERSON's
        // name.
        if (BYPERSON.getName().equals(name)){
            return BYPERSON;
        }else {
            return BYSHIT;
        }
    }


    public abstract Integer getId();

    public abstract String getName();

    public abstract String getMsg();
}
