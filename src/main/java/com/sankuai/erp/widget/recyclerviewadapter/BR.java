/*
 * Int ids for named binding variables, each a distinct value from 0 to 5.
 */
package com.sankuai.erp.widget.recyclerviewadapter;

public class BR {
    public static final int _all;

    public static final int handler = 0x0005;

    public static final int model;

    public static final int statusModel;

    public static final int uiHandler;

    public static final int viewHolder;

    static {
        _all = 0;
        model = 0x0004;
        statusModel = 0x0003;
        uiHandler = 0x0001;
        viewHolder = 0x0002;
    }
}
