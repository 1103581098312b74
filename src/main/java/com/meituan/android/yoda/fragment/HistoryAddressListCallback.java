/*
 * Adapts a HistoryAddressFragment to ValueCallback2 so that each delivered value is handed to
 * showChoices as a raw ArrayList.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

import java.util.ArrayList;

final class HistoryAddressListCallback implements ValueCallback2 {

    private final HistoryAddressFragment fragment;

    private HistoryAddressListCallback(HistoryAddressFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(HistoryAddressFragment fragment) {
        return new HistoryAddressListCallback(fragment);
    }

    @Override
    public void onValue(Object data) {
        // A null value passes the cast and reaches showChoices as null. A non-null value that is
        // not an ArrayList throws ClassCastException here.
        fragment.showChoices((ArrayList) data);
    }
}
