/*
 * Adapts a HistoryBoughtFragment to ValueCallback2 so that each delivered value is handed to
 * showChoices as a raw ArrayList.
 */
package com.meituan.android.yoda.fragment;

import com.meituan.android.yoda.interfaces.ValueCallback2;

import java.util.ArrayList;

final class HistoryBoughtListCallback implements ValueCallback2 {

    private final HistoryBoughtFragment fragment;

    private HistoryBoughtListCallback(HistoryBoughtFragment fragment) {
        this.fragment = fragment;
    }

    public static ValueCallback2 create(HistoryBoughtFragment fragment) {
        return new HistoryBoughtListCallback(fragment);
    }

    @Override
    public void onValue(Object data) {
        // A null value passes the cast and arrives as null. Any other non-ArrayList value throws
        // ClassCastException.
        fragment.showChoices((ArrayList) data);
    }
}
