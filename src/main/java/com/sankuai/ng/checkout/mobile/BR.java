package com.sankuai.ng.checkout.mobile;

/**
 * Binding variable ids of this module, as the data binding compiler generates them
 * (_all first, then the variables in name order).
 */
public class BR {
    public static final int _all = 0;

    public static final int dialogFragment = 1;
}
