package com.sankuai.erp.waiter.ng;

/**
 * Binding variable ids of the waiter screens, as the data binding compiler generates them
 * (_all first, then the variables in name order).
 */
public class BR {
    public static final int _all = 0;

    public static final int count = 1;

    public static final int dialog = 2;

    public static final int hint = 3;

    public static final int negativeListener = 4;

    public static final int neutralListener = 5;

    public static final int positiveListener = 6;

    public static final int selected = 7;

    public static final int state = 8;

    public static final int subtitle = 9;

    public static final int title = 10;

    public static final int view = 11;

    public static final int handler = 12;

    public static final int viewModel = 13;

    public static final int activity = 14;
}
