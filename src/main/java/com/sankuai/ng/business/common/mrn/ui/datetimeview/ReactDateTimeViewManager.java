/*
 * Exposes RMSDateTimeView to React Native under the name RMSDateTimeView. JavaScript sets minDate
 * and maxDate as millisecond strings, a mode, a per-item-type format map and a lunar flag as
 * props, and each becomes a call on the view. Item type codes and mode values are exported as
 * constants so JavaScript can build those props. Changes flow back as onChange events through a
 * DateChangeListener attached to each view. The setValue command moves the selection to a
 * millisecond string unless it already equals the current selection.
 */
package com.sankuai.ng.business.common.mrn.ui.datetimeview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.sankuai.ng.business.common.mrn.ui.datetimeview.event.DateChangeListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.ui.pos.datetime.view.RMSDateTimeView;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class ReactDateTimeViewManager extends SimpleViewManager<RMSDateTimeView> {

    private static final String NAME = "RMSDateTimeView";

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    @NonNull
    @Override
    protected RMSDateTimeView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new RMSDateTimeView(reactContext);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedViewConstants() {
        // Item type codes are exported as strings because ReactItemFormatter looks up format keys
        // with String.valueOf(type), for example "2" for months. Mode values are distinct powers
        // of two from 1 to 16.
        return MapBuilder.of(
                "ItemType", MapBuilder.builder()
                        .put("TYPE_YEAR", String.valueOf(1))
                        .put("TYPE_MONTH", String.valueOf(2))
                        .put("TYPE_DATE", String.valueOf(5))
                        .put("TYPE_LUNAR_YEAR", String.valueOf(801))
                        .put("TYPE_LUNAR_MONTH", String.valueOf(802))
                        .put("TYPE_LUNAR_DATE", String.valueOf(803))
                        .put("TYPE_HOUR", String.valueOf(11))
                        .put("TYPE_MINUTE", String.valueOf(12))
                        .build(),
                "Mode", MapBuilder.of(
                        "YEAR", 1,
                        "MONTH", 2,
                        "DAY", 4,
                        "HOUR", 8,
                        "MINUTE", 16));
    }


    @Override
    protected void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull RMSDateTimeView view) {
        // Each view gets its own listener, which holds the view so events carry that view's id.
        view.setDateTimeChangeListener(new DateChangeListener(view));
    }

    @ReactProp(name = "minDate")
    public void setMinDate(RMSDateTimeView view, @NonNull String minDate) {
        // An unparsable string does not fail the prop: millsString2Calendar falls back to the
        // current time.
        view.setStart(millsString2Calendar(minDate));
    }

    @ReactProp(name = "maxDate")
    public void setMaxDate(RMSDateTimeView view, @NonNull String maxDate) {
        view.setEnd(millsString2Calendar(maxDate));
    }

    @ReactProp(name = "mode")
    public void setMode(RMSDateTimeView view, int mode) {
        view.setShowType(mode);
    }

    @ReactProp(name = "format")
    public void setFormat(RMSDateTimeView view, @NonNull ReadableMap format) {
        // The map is kept by the formatter and read on every label it formats.
        view.setItemFormatter(new ReactItemFormatter(format));
    }

    @ReactProp(name = "lunar")
    public void setLunar(RMSDateTimeView view, boolean lunar) {
        view.setChineseLunarCalendar(lunar);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // The registration name matches DateChangeEvent.EVENT_NAME, so events dispatched under
        // that name reach the JavaScript onChange prop.
        return MapBuilder.of("onChange", MapBuilder.of(
                "registrationName", "onChange"
        ));
    }

    @Override
    public void receiveCommand(@NonNull RMSDateTimeView view, String commandId, @Nullable ReadableArray args) {
        // Any other command id is ignored.
        if (commandId.equals("setValue")) {
            Calendar targetTime = millsString2Calendar(args.getString(0));
            long currentTime = view.getSelectDateTime().getTime().getTime();
            // Equal millisecond values return early, so setting the current value again does not
            // call setSelectDateTime. An unparsable argument compares against the current time
            // instead.
            if (currentTime == targetTime.getTime().getTime()) {
                return;
            }
            view.setSelectDateTime(targetTime);
        }
    }

    /**
     * Uses Calendar.getInstance, so the result carries the device's default time zone and locale.
     */
    private Calendar mills2Calendar(long mills) {
        Date date = new Date(mills);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }


    /**
     * Parses a decimal millisecond string. On any failure, such as "abc" or null, it logs and
     * returns the current time, so callers never get null.
     */
    private Calendar millsString2Calendar(String millsStr) {
        try {
            long time = Long.parseLong(millsStr);
            return mills2Calendar(time);
        } catch (Exception e) {
            LogHelper.error("RMSDateTimeView", "[ReactDateTimeViewManager] millsString2Calendar: " + millsStr + ", but got error: " + e);
        }
        return Calendar.getInstance();
    }
}
