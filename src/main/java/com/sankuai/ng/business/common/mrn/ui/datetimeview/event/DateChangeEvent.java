/*
 * Carries a date change from a native view to React Native as an onChange event. The payload holds
 * the selected time as a millisecond string under millsString and the lunar flag under isLunar.
 */
package com.sankuai.ng.business.common.mrn.ui.datetimeview.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * 事件，这里和RN还是通过millsString交流
 */
public class DateChangeEvent extends Event<DateChangeEvent> {

    public static final String EVENT_NAME = "onChange";

    /**
     * Epoch milliseconds as a decimal string, the same form the view manager parses for its props
     * and the setValue command.
     */
    private final String millsString;

    private final boolean lunar;

    public DateChangeEvent(int viewId, String millsString, boolean lunar) {
        super(viewId);
        this.millsString = millsString;
        this.lunar = lunar;
    }


    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // Sent to the view's tag, so JavaScript receives it on the component instance that
        // registered onChange.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), createEventData());
    }

    private WritableMap createEventData() {
        WritableMap map = Arguments.createMap();
        map.putString("millsString", millsString);
        map.putBoolean("isLunar", lunar);
        return map;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
