package com.sankuai.erp.waiter.ng;

/**
 * Binding variable ids of the waiter screens, as the data binding compiler generates them
 * (_all first, then the variables in name order).
 */
public class BR {
    public static final int _all = 0;

    public static final int count = 1;

    public static final int selected = 2;

    public static final int state = 3;
}
