/*
 * Bridges selection changes of a date-time view to React Native. Each change converts the chosen
 * calendar to epoch milliseconds and wraps it, with the lunar flag, in a DateChangeEvent tagged
 * with the view's id. The event is then dispatched through the dispatcher found for that view's
 * context and tag.
 */
package com.sankuai.ng.business.common.mrn.ui.datetimeview.event;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar;
import com.sankuai.ng.ui.pos.datetime.view.DateTimeChangeListener;

public class DateChangeListener implements DateTimeChangeListener {

    private final View view;

    public DateChangeListener(View view) {
        this.view = view;
    }

    @Override
    public void onDateTimeChanged(ChineseCalendar date, boolean lunar) {
        // The timestamp is absolute epoch milliseconds whether or not lunar mode is on.
        long timeStamp = date.getTime().getTime();
        DateChangeEvent event = new DateChangeEvent(view.getId(), String.valueOf(timeStamp), lunar);
        getEventDispatcher(view).dispatchEvent(event);
    }

    private EventDispatcher getEventDispatcher(View view) {
        // The cast relies on the view being built with a ThemedReactContext, as createViewInstance
        // in the view manager does.
        ThemedReactContext context = (ThemedReactContext) view.getContext();
        int viewId = view.getId();
        return UIManagerHelper.getEventDispatcherForReactTag(context, viewId);
    }

}
