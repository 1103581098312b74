/*
 * Names where an order came from (POS, waiter or self-ordering), coded 1 to 3; it offers no lookup
 * from a code.
 */
package com.sankuai.ng.consants.enums;

public enum OrderSourceEnum {
    POS(1),
    WAITER(2),
    SELF_ORDER(3);

    private int source;
    OrderSourceEnum(int source){
        this.source = source;
    }

    @Override
    public String toString() {
        return "{\"OrderSourceEnum\":" +
                super.toString() +
                ", \"source\":" + "\"" + source + "\"" +
                '}';
    }

    public int getSource() {
        return source;
    }
}
