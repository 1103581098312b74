/*
 * Reacts to one wheel turning by writing the new value into the shared data provider. It then
 * reloads the next lower field's list, moves that wheel to its first item and passes that item to
 * the delegate, so changes cascade down the chain built by RMSDateTimeView.
 */
package com.sankuai.ng.ui.pos.datetime.view;

import com.sankuai.ng.ui.wheel.OnWheelChangeListener;
import com.sankuai.ng.ui.wheel.RMSWheelView;

import java.util.List;

public class WheelChangeListener implements OnWheelChangeListener<RMSDateTimeDataProvider.DateTimeItem> {

    private final OnWheelChangeListener<RMSDateTimeDataProvider.DateTimeItem> delegate;
    private final RMSDateTimeDataProvider dataProvider;
    private final int fieldType;
    private final int nextField;
    private final DateTimeAdapter adapter;
    private final RMSWheelView wheelView;
    private Runnable callback;

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public WheelChangeListener(int fieldType, int nextField, DateTimeAdapter adapter, RMSWheelView wheelView, OnWheelChangeListener<RMSDateTimeDataProvider.DateTimeItem> delegate, RMSDateTimeDataProvider dataProvider) {
        this.fieldType = fieldType;
        this.nextField = nextField;
        this.adapter = adapter;
        this.wheelView = wheelView;
        this.delegate = delegate;
        this.dataProvider = dataProvider;
    }

    @Override
    public void onChanged(RMSWheelView view, RMSDateTimeDataProvider.DateTimeItem oldValue, RMSDateTimeDataProvider.DateTimeItem newValue) {
        dataProvider.select(fieldType, newValue.value);

        if (callback != null) callback.run();

        // A listener built without an adapter or wheel, as the minute one is, stops after the
        // callback; items.get(0) below needs the lower list to be non-empty.
        if (adapter == null || wheelView == null) return;

        List<RMSDateTimeDataProvider.DateTimeItem> items = dataProvider.getFieldsAsItem(nextField);
        adapter.setItems(items);
        wheelView.setCurrentItem(0);

        // 触发下一级元素更改
        delegate.onChanged(wheelView, items.get(0), items.get(0));
    }
}
