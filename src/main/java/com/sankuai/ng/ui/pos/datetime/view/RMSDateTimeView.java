/*
 * A horizontal date-time picker of up to five wheels (year, month, day, hour, minute) driven by
 * one RMSDateTimeDataProvider. Each wheel and its DateTimeAdapter are stored under the wheel's
 * SHOW_ bit, so the same key both selects the wheel and tests it against showType. The setters for
 * range, selection, formatter, show type and calendar mode end with refresh. It reloads all lists
 * top-down, positions each wheel from the selection and re-links the cascading listeners. A turn
 * of one wheel then narrows the wheels below it and finally notifies the DateTimeChangeListener
 * through the minute wheel.
 */
package com.sankuai.ng.ui.pos.datetime.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sankuai.ng.ui.component.pos.R;
import com.sankuai.ng.ui.pos.datetime.calendar.CalendarUtils;
import com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar;
import com.sankuai.ng.ui.wheel.OnWheelChangeListener;
import com.sankuai.ng.ui.wheel.RMSWheelView;
import com.sankuai.ng.ui.wheel.adapter.WheelAdapter;

import java.util.Calendar;

public class RMSDateTimeView extends LinearLayout {

    public static final int SHOW_YEAR = 1;
    public static final int SHOW_MONTH = 1 << 1;
    public static final int SHOW_DAY = 1 << 2;
    public static final int SHOW_HOUR = 1 << 3;
    public static final int SHOW_MINUTE = 1 << 4;

    /**
     * Bit mask of SHOW_ flags; a wheel is shown when its key shares a bit with it, so 0 hides
     * every wheel.
     */
    private int showType = SHOW_YEAR | SHOW_MONTH | SHOW_DAY | SHOW_HOUR | SHOW_MINUTE;
    /**
     * Picks the field codes returned by getYearField, getMonthField and getDayField: the lunar
     * codes when true, the Calendar ones otherwise.
     */
    private boolean chineseLunar = false;
    private RMSDateTimeDataProvider dataProvider;
    private DateTimeChangeListener changeListener;
    private ItemFormatter itemFormatter;
    private final SparseArray<RMSWheelView> wheelViews = new SparseArray<>();
    private final SparseArray<DateTimeAdapter> adapters = new SparseArray<>();

    public RMSDateTimeView(Context context) {
        super(context);
        init();
    }

    public RMSDateTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RMSDateTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: wheels must be mapped before setupAdapters reads them, and adapters must
     * exist before refresh calls adapters.get.
     */
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        inflater.inflate(R.layout.rms_datetime_view, this);
        wheelViews.put(SHOW_YEAR, (RMSWheelView) findViewById(R.id.rms_view_year));
        wheelViews.put(SHOW_MONTH, (RMSWheelView) findViewById(R.id.rms_view_month));
        wheelViews.put(SHOW_DAY, (RMSWheelView) findViewById(R.id.rms_view_day));
        wheelViews.put(SHOW_HOUR, (RMSWheelView) findViewById(R.id.rms_view_hour));
        wheelViews.put(SHOW_MINUTE, (RMSWheelView) findViewById(R.id.rms_view_minute));

        dataProvider = new RMSDateTimeDataProvider();

        setupAdapters();

        refresh();
    }

    /**
     * Builds the chain from the bottom up because each listener needs the one below it as its
     * delegate. Minute has no wheel to update and only runs the callback. Hour reloads minutes,
     * day reloads hours, month reloads days and year reloads months. Each then invokes the next
     * listener, so a year change cascades down to minute and the callback.
     */
    private void linkWheels() {
        // 分支持事件
        WheelChangeListener minuteListener = new WheelChangeListener(Calendar.MINUTE, 0, null, null, null, dataProvider);
        minuteListener.setCallback(new Runnable() {
            @Override
            public void run() {
                if (changeListener == null) {
                    return;
                }
                // Reached directly from the minute wheel and also through the cascade from any
                // higher wheel.
                changeListener.onDateTimeChanged(getSelectDateTime(), dataProvider.isUseChineseLunar());
            }
        });
        wheelViews.get(SHOW_MINUTE).addChangingListener(minuteListener);

        // 时支持事件
        WheelChangeListener hourListener = new WheelChangeListener(Calendar.HOUR_OF_DAY, Calendar.MINUTE, adapters.get(SHOW_MINUTE), wheelViews.get(SHOW_MINUTE), minuteListener, dataProvider);
        wheelViews.get(SHOW_HOUR).addChangingListener(hourListener);
        // 日支持事件
        WheelChangeListener dayListener = new WheelChangeListener(getDayField(), Calendar.HOUR_OF_DAY, adapters.get(SHOW_HOUR), wheelViews.get(SHOW_HOUR), hourListener, dataProvider);
        wheelViews.get(SHOW_DAY).addChangingListener(dayListener);
        // 月份支持事件
        WheelChangeListener monthListener = new WheelChangeListener(getMonthField(), getDayField(), adapters.get(SHOW_DAY), wheelViews.get(SHOW_DAY), dayListener, dataProvider);
        wheelViews.get(SHOW_MONTH).addChangingListener(monthListener);
        // 年支持事件
        WheelChangeListener yearListener = new WheelChangeListener(getYearField(), getMonthField(), adapters.get(SHOW_MONTH), wheelViews.get(SHOW_MONTH), monthListener, dataProvider);
        wheelViews.get(SHOW_YEAR).addChangingListener(yearListener);
    }

    private void clearWheelListeners() {
        for (int i = 0; i < wheelViews.size(); ++i) {
            wheelViews.valueAt(i).removeChangingListener((OnWheelChangeListener) null);
        }
    }

    /**
     * Creates one adapter per wheel with the formatter and field code current at this moment;
     * refresh later replaces their item lists.
     */
    private void setupAdapters() {
        DateTimeAdapter minuteAdapter = new DateTimeAdapter(getContext(), dataProvider.getFieldsAsItem(Calendar.MINUTE), itemFormatter, Calendar.MINUTE);
        adapters.put(SHOW_MINUTE, minuteAdapter);
        wheelViews.get(SHOW_MINUTE).setViewAdapter(minuteAdapter);

        DateTimeAdapter hourAdapter = new DateTimeAdapter(getContext(), dataProvider.getFieldsAsItem(Calendar.HOUR_OF_DAY), itemFormatter, Calendar.HOUR_OF_DAY);
        adapters.put(SHOW_HOUR, hourAdapter);
        wheelViews.get(SHOW_HOUR).setViewAdapter(hourAdapter);

        DateTimeAdapter dayAdapter = new DateTimeAdapter(getContext(), dataProvider.getFieldsAsItem(getDayField()), itemFormatter, getDayField());
        adapters.put(SHOW_DAY, dayAdapter);
        wheelViews.get(SHOW_DAY).setViewAdapter(dayAdapter);

        DateTimeAdapter monthAdapter = new DateTimeAdapter(getContext(), dataProvider.getFieldsAsItem(getMonthField()), itemFormatter, getMonthField());
        adapters.put(SHOW_MONTH, monthAdapter);
        wheelViews.get(SHOW_MONTH).setViewAdapter(monthAdapter);

        DateTimeAdapter yearAdapter = new DateTimeAdapter(getContext(), dataProvider.getFieldsAsItem(getYearField()), itemFormatter, getYearField());
        adapters.put(SHOW_YEAR, yearAdapter);
        wheelViews.get(SHOW_YEAR).setViewAdapter(yearAdapter);
    }

    private void refresh() {
        for (int i = 0; i < wheelViews.size(); ++i) {
            RMSWheelView wheelView = wheelViews.valueAt(i);
            // keyAt gives the SHOW_ flag, so showType SHOW_MONTH | SHOW_DAY leaves only the month
            // and day wheels visible.
            wheelView.setVisibility((wheelViews.keyAt(i) & showType) > 0 ? VISIBLE : GONE);
        }

        // 暂时停止数据变更的监听
        clearWheelListeners();

        // 重置wheelview
        for (int i = 0; i < wheelViews.size(); ++i) {
            wheelViews.valueAt(i).reset();
        }

        // Lists load from year down to minute, each narrowed by the selection already stored in
        // the provider.
        adapters.get(SHOW_YEAR).setItems(dataProvider.getFieldsAsItem(getYearField()));
        adapters.get(SHOW_MONTH).setItems(dataProvider.getFieldsAsItem(getMonthField()));
        adapters.get(SHOW_DAY).setItems(dataProvider.getFieldsAsItem(getDayField()));
        adapters.get(SHOW_HOUR).setItems(dataProvider.getFieldsAsItem(Calendar.HOUR_OF_DAY));
        adapters.get(SHOW_MINUTE).setItems(dataProvider.getFieldsAsItem(Calendar.MINUTE));

        // getSelected also zeroes seconds and milliseconds in the provider's selection.
        ChineseCalendar selected = dataProvider.getSelected();
        setWheelValue(selected, getYearField(), wheelViews.get(SHOW_YEAR));
        setWheelValue(selected, getMonthField(), wheelViews.get(SHOW_MONTH));
        setWheelValue(selected, getDayField(), wheelViews.get(SHOW_DAY));
        setWheelValue(selected, Calendar.HOUR_OF_DAY, wheelViews.get(SHOW_HOUR));
        setWheelValue(selected, Calendar.MINUTE, wheelViews.get(SHOW_MINUTE));

        // Listeners are attached again only after every wheel has been positioned.
        linkWheels();
    }

    /**
     * Dates outside the strict CalendarUtils bounds are ignored without a refresh; the provider
     * then clamps in-range dates to start and end.
     */
    public void setSelectDateTime(Calendar selected) {
        if (!isInRange(selected)) {
            return;
        }
        dataProvider.select(selected);
        refresh();
    }

    public void setStart(Calendar start) {
        if (!isInRange(start)) {
            return;
        }
        dataProvider.setStart(start);

        // When the new start passes the selection, the selection moves up to it: with selection 1
        // March and new start 10 March, 10 March is selected.
        if (start.after(dataProvider.getSelected())) {
            dataProvider.select(start);
        }

        refresh();
    }

    public void setEnd(Calendar end) {
        if (!isInRange(end)) {
            return;
        }
        dataProvider.setEnd(end);

        // Mirrors setStart: a selection after the new end is pulled back to the end.
        if (end.before(dataProvider.getSelected())) {
            dataProvider.select(end);
        }

        refresh();
    }

    /**
     * Builds a probe item holding only the value, which matches the listed item with that number
     * because DateTimeItem compares by value alone. Only the solar month gets the +1 shift; a
     * lunar month code is passed through as read.
     */
    private void setWheelValue(Calendar calendar, int field, RMSWheelView wheelView) {
        RMSDateTimeDataProvider.DateTimeItem tmp = new RMSDateTimeDataProvider.DateTimeItem();
        tmp.value = new ChineseCalendar(calendar).get(field);
        if (field == ChineseCalendar.MONTH) {
            // 内部月份是[0-11], 阳历的月份是[1-12]
            ++tmp.value;
        }
        wheelView.setCurrentItem(tmp);
    }

    // 801、802、803 分别为 ChineseCalendar 的农历年、月、日字段
    private int getYearField() {
        return chineseLunar ? 801 : Calendar.YEAR;
    }

    private int getMonthField() {
        return chineseLunar ? 802 : Calendar.MONTH;
    }

    private int getDayField() {
        return chineseLunar ? 803 : Calendar.DAY_OF_MONTH;
    }

    public void setItemFormatter(ItemFormatter itemFormatter) {
        // Stored for adapters built later and pushed into the current adapters before refresh
        // redraws the lists.
        this.itemFormatter = itemFormatter;

        for (int i = 0; i < wheelViews.size(); ++i) {
            RMSWheelView wheelView = wheelViews.valueAt(i);
            WheelAdapter adapter = wheelView.getViewAdapter();
            if (adapter instanceof DateTimeAdapter) {
                ((DateTimeAdapter) adapter).setFormatter(itemFormatter);
            }
        }

        refresh();
    }

    /**
     * 设置显示
     *
     * @param type 如 RMSDateTimeView.SHOW_MONTH | RMSDateTimeView.SHOW_DAY 的组合
     */
    public void setShowType(int type) {
        this.showType = type;
        refresh();
    }

    /**
     * The flag switches the field codes used by refresh and linkWheels, and the provider switches
     * its lists to match.
     */
    public void setChineseLunarCalendar(boolean show) {
        this.chineseLunar = show;
        dataProvider.setUseChineseLunar(show);
        refresh();
    }

    public boolean isChineseLunar() {
        return chineseLunar;
    }

    public void setDateTimeChangeListener(DateTimeChangeListener listener) {
        this.changeListener = listener;

        // Only relinks the wheels; lists and positions are left as they are.
        clearWheelListeners();

        // 更新重新绑定联动效果
        linkWheels();
    }

    /**
     * Overwrites each hidden field with a fixed value, so a picker showing only hour and minute,
     * set to 9:30, returns 1 January 1902 09:30:00.000.
     */
    public ChineseCalendar getSelectDateTime() {
        ChineseCalendar ccal = new ChineseCalendar(dataProvider.getSelected());

        // 某些字段如果没有显示，赋予 1902年、1月、1号、0时、0分

        if ((showType & SHOW_YEAR) <= 0) {
            ccal.set(Calendar.YEAR, 1902);
        }

        if ((showType & SHOW_MONTH) <= 0) {
            ccal.set(Calendar.MONTH, Calendar.JANUARY);
        }

        if ((showType & SHOW_DAY) <= 0) {
            ccal.set(Calendar.DAY_OF_MONTH, 1);
        }

        if ((showType & SHOW_HOUR) <= 0) {
            ccal.set(Calendar.HOUR_OF_DAY, 0);
        }

        if ((showType & SHOW_MINUTE) <= 0) {
            ccal.set(Calendar.MINUTE, 0);
        }

        // Second、MilliSecond 置为0值
        ccal.set(Calendar.SECOND, 0);
        ccal.set(Calendar.MILLISECOND, 0);
        return ccal;
    }

    /**
     * Both bounds are exclusive: a date exactly equal to minCalendar or maxCalendar is rejected.
     */
    private boolean isInRange(Calendar date) {
        if (!date.before(CalendarUtils.maxCalendar())) {
            return false;
        }
        if (!date.after(CalendarUtils.minCalendar())) {
            return false;
        }
        return true;
    }
}
