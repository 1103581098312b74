/*
 * Defines three printing modes for shift handover slips, each constant supplying a numeric id, a
 * display label and a longer description through abstract methods it overrides. The two parse
 * methods turn a stored id or label back into a constant. Both fall back to ASK for anything they
 * don't recognise, so neither ever returns null.
 */
package com.sankuai.ng.business.setting.base.net.bean;

public enum RotaPrinter {
    SINGLE {
        @Override
        public Integer getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "打印一张";
        }
        @Override
        public String getMsg(){
            return "pos端交班、交班记录中补打交班单时，自动打印一张交班单。";
        }
    },
    PER_DAY {
        @Override
        public Integer getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "按结算日分别打印";
        }

        @Override
        public String getMsg() {
            return "pos端交班、交班记录中补打交班单时，自动打印多张交班单。";
        }

    },
    ASK {
        @Override
        public Integer getId() {
            return 3;
        }

        @Override
        public String getName() {
            return "每次打印交班单时询问";
        }

        @Override
        public String getMsg() {
            return "pos端交班、交班记录中补打交班单时，询问打印方式。";
        }

    };

    public abstract Integer getId();

    public abstract String getName();

    public abstract String getMsg();

    /**
     * Only 1 and 2 are matched explicitly; 3, 0, negatives and any other value all return ASK.
     */
    public static RotaPrinter parse(int id) {
        if (id == 1) {
            return SINGLE;
        } else if (id == 2) {
            return PER_DAY;
        } else {
            return ASK;
        }
    }

    /**
     * Each constant's label is compared with equals called on the constant side, so a null name
     * cannot throw and, like any unmatched string, yields ASK.
     */
    public static RotaPrinter parse(String name) {
        if (SINGLE.getName().equals(name)) {
            return SINGLE;
        } else if (PER_DAY.getName().equals(name)) {
            return PER_DAY;
        } else {
            return ASK;
        }
    }


}
