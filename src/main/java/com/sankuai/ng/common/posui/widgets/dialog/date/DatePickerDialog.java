/*
 * Lets the user pick a time range, either from up to four preset tabs or by editing a custom start
 * and end on a wheel picker. State lives in startCalendar, endCalendar and selectedIndex. Values
 * 0–3 of selectedIndex are the DateRange presets, 4 and 5 are the custom start and end views, and
 * -1 means no tab is selected. Configuration (applyBuilder, applyPreset, setRange,
 * syncPresetFromRange) happens before onDialogViewReady binds six text views and the wheel. Tab
 * clicks move the selection and reload preset ranges; wheel changes write into the chosen
 * calendar. Confirm posts a DateRange on RxBus when start precedes end.
 */
package com.sankuai.ng.common.posui.widgets.dialog.date;

import android.support.annotation.IntRange;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.posui.widgets.wheelpicker.CalendarDataSource;
import com.sankuai.ng.common.posui.widgets.wheelpicker.DateUnitItem;
import com.sankuai.ng.common.posui.widgets.wheelpicker.WheelPickerView;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerDialog extends BaseBusinessDialogFragment implements View.OnClickListener,
        WheelPickerView.OnSelectedChangeListener<DateUnitItem> {
    public final static String TAG = "DatePickerDialog";
    // 起始时间
    protected Calendar startCalendar;
    // 结束时间
    protected Calendar endCalendar;
    // 自定义滚轮回调数据源
    protected WheelPickerView.WheelDataSource pickerDataSource;
    // 显示样式
    protected int visibleTabMask;
    /**
     * Index into dateTextViews: 0–3 match the DateRange preset constants, 4 and 5 are the custom
     * start and end, and -1 means nothing selected. The default 2 is the last-7-days preset.
     */
    protected int selectedIndex = 2;
    protected CharSequence title;
    protected String pattern;
    protected CharSequence subtitle;
    protected View.OnClickListener subtitleClickListener;
    protected boolean showCustomSection;
    protected WheelPickerView<DateUnitItem> wheelPicker;
    protected List<TextView> dateTextViews;
    /**
     * Passed into the posted DateRange, where it drops the time part when formatting.
     */
    protected boolean dateOnly;
    /**
     * Chooses whether syncPresetFromRange tries the 30-day preset, and is passed to
     * DateTimeWheelAdapter when building from a Builder2.
     */
    protected boolean enable30Days;

    @Deprecated
    public DatePickerDialog() {
        // 默认选中最近7天
        title = ResourceUtils.getString(R.string.posui_date_picker);
        // Bit i controls whether preset tab i is shown. 1 | 2 | 4 | 8 = 15 shows all four tabs.
        visibleTabMask = 1 | 1 << 1 | 1 << 2 | 1 << 3;
        pickerDataSource = new DateTimeWheelAdapter(true);
        pattern = "MM/dd HH:mm";
        enable30Days = true;
        applyPreset(DateRange.SELECTED_LAST_7_DAYS);
    }

    /**
     * 预置范围
     *
     * @see DateRange#SELECTED_TODAY
     * @see DateRange#SELECTED_YESTERDAY
     * @see DateRange#SELECTED_LAST_7_DAYS
     * @see DateRange#SELECTED_LAST_30_DAYS
     */
    @Deprecated
    public static DatePickerDialog create(int index) {
        // The constructor has already applied preset 2; this call overrides it and throws for an
        // index outside 0–3.
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.applyPreset(index);
        return dialog;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Accepts only 0–3. It replaces both calendars with new instances set to the preset's start
     * and end, rather than updating the existing objects.
     */
    public void applyPreset(int index) {
        if (index < 0 || index > 3) {
            throw new IllegalArgumentException("index 超出规定范围");
        }
        selectedIndex = index;
        DateRange dateRange = DateRange.ofPreset(selectedIndex);
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(dateRange.startMillis);
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(dateRange.endMillis);
    }

    public void setDateOnly(boolean dateOnly) {
        this.dateOnly = dateOnly;
    }

    /**
     * If the view is already built, rebinds the wheel and rewrites the start and end text for a
     * preset selection.
     */
    public void setPickerDataSource(WheelPickerView.WheelDataSource pickerDataSource) {
        this.pickerDataSource = pickerDataSource;
        if (null != wheelPicker) {
            wheelPicker.setDataSource(pickerDataSource);
            refreshPresetRange();
        }
    }

    /**
     * Keeps the given Calendar objects themselves, so later wheel edits change the caller's
     * instances. -1 clears any preset tab.
     */
    public void setRange(Calendar start, Calendar end) {
        startCalendar = start;
        endCalendar = end;
        selectedIndex = -1;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * A null builder is replaced by one with default values. applyPreset runs last, so an
     * out-of-range builder index throws after the other fields are copied.
     */
    public void applyBuilder(Builder2 builder) {
        if (builder == null) {
            builder = new Builder2();
        }
        title = builder.title;
        visibleTabMask = builder.visibleTabMask;
        pattern = builder.pattern;
        // Replaces any data source set earlier through setPickerDataSource.
        pickerDataSource = new DateTimeWheelAdapter(builder.enable30Days);
        enable30Days = builder.enable30Days;
        subtitleClickListener = builder.subtitleClickListener;
        subtitle = builder.subtitle;
        showCustomSection = builder.showCustomSection;
        applyPreset(builder.selectedIndex);
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView dialogView) {
        //设置header和button
        dialogView.setTitle(title);
        dialogView.setSingleButton(R.string.posui_ensure, this);
        dialogView.setSingleBtnEnable(true);
        dialogView.setSingleBtnVisible(true);
        // The subtitle view is hidden when the text is empty and shown otherwise.
        TextView subtitleTextView = dialogView.findViewById(R.id.tv_subtitle);
        if (StringUtils.isEmpty(subtitle)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(subtitle);
        }
        if (null != subtitleClickListener) {
            subtitleTextView.setOnClickListener(subtitleClickListener);
        }

        // When the flag is false these two views keep whatever visibility the layout gives them.
        if (showCustomSection) {
            dialogView.findViewById(R.id.tv_custom_section).setVisibility(View.VISIBLE);
            dialogView.findViewById(R.id.tv_quick_select).setVisibility(View.VISIBLE);
        }
        // 初始化按钮和显示
        dateTextViews = new ArrayList<>(6);
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView6));
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView7));
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView8));
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView5));
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView3));
        dateTextViews.add((TextView) dialogView.findViewById(R.id.textView2));
        wheelPicker = dialogView.findViewById(R.id.wheel_picker);
        wheelPicker.setDataSource(pickerDataSource);
        wheelPicker.setOnSelectedChangeListener(this);
        // 设置自定义日期
        dateTextViews.get(4).setText(formatDate(startCalendar));
        dateTextViews.get(5).setText(formatDate(endCalendar));

        for (int i = 0; i < dateTextViews.size(); i++) {
            dateTextViews.get(i).setOnClickListener(this);
            // Only the four preset tabs follow the mask. Example: mask 0b0101 shows today and last
            // 7 days and hides the other two.
            if (i < 4) {
                dateTextViews.get(i).setVisibility(((visibleTabMask & 1 << i) != 0) ? View.VISIBLE : View.GONE);
            }
        }
        // With -1, no view is marked selected and the wheel keeps its layout visibility.
        if (selectedIndex < 0 || selectedIndex >= dateTextViews.size()) {
            return;
        }
        dateTextViews.get(selectedIndex).setSelected(true);
        // 4、5 为自定义起止时间
        boolean isCustom = selectedIndex == 4 || selectedIndex == 5;
        // The wheel is shown only for a custom view and is positioned on the start calendar for 4,
        // otherwise on the end calendar.
        updateWheel(isCustom ? View.VISIBLE : View.GONE, selectedIndex == 4 ? startCalendar : endCalendar);
    }

    public void setVisibleTabMask(int visibleTabMask) {
        this.visibleTabMask = visibleTabMask;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected String formatDate(Calendar calendar) {
        return DateUtils.formatMillis(calendar.getTimeInMillis(), pattern);
    }

    @Override
    public int getLayoutId() {
        return R.layout.posui_date_picker_dialog;
    }


    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public void onClick(View v) {
        // The single button set in onDialogViewReady uses this id.
        if (R.id.btn_single_full == v.getId()) {
            DateRange dateRange = buildDateRange();
            // A rejected range shows a toast and leaves the dialog open.
            if (isValidRange(dateRange)) {
                RxBus.getInstance().post(dateRange);
            } else {
                ToastUtil.show(R.string.posui_date_pick_time_valid);
                return;
            }
            dismiss();
            return;
        }
        // Clears the highlight on the previous selection before marking the clicked view.
        if (selectedIndex >= 0 && selectedIndex < dateTextViews.size()) {
            dateTextViews.get(selectedIndex).setSelected(false);
        }
        for (int i = 0; i < dateTextViews.size(); i++) {
            if (v == dateTextViews.get(i)) {
                selectedIndex = i;
                v.setSelected(true);
                break;
            }
        }
        boolean isCustom = selectedIndex == 4 || selectedIndex == 5;
        updateWheel(isCustom ? View.VISIBLE : View.GONE, selectedIndex == 4 ? startCalendar : endCalendar);
        // For preset tabs this reloads the range from the current time. For 4 and 5, ofPreset
        // returns zero millis, isValid fails, and the calendars are left as they are.
        refreshPresetRange();
    }

    /**
     * Edits apply only while custom view 4 or 5 is selected, and they go straight into that
     * calendar field by field. MONTH values are treated as 1-based and shifted down, so value 3
     * becomes Calendar month 2 (March). An Integer tag on the month item also sets the year.
     */
    @Override
    public void onSelected(ArrayList<DateUnitItem> selected) {
        if (selected == null) {
            return;
        }
        if (selectedIndex != 4 && selectedIndex != 5) {
            return;
        }
        Calendar calendar = selectedIndex == 4 ? startCalendar : endCalendar;
        for (DateUnitItem item : selected) {
            if (item.getUnitType() == Calendar.MONTH) {
                if (item.getTag() instanceof Integer) {
                    calendar.set(Calendar.YEAR, (Integer) item.getTag());
                }
                calendar.set(item.getUnitType(), item.getValue() - 1);
            } else {
                calendar.set(item.getUnitType(), item.getValue());
            }
        }
        dateTextViews.get(selectedIndex).setText(formatDate(calendar));
    }

    /**
     * Unlike applyPreset, this updates the existing calendars in place and refreshes both custom
     * text views. It has no effect for -1, 4 or 5.
     */
    public void refreshPresetRange() {
        DateRange dateRange = DateRange.ofPreset(selectedIndex);
        if (dateRange.isValid()) {
            startCalendar.setTimeInMillis(dateRange.startMillis);
            endCalendar.setTimeInMillis(dateRange.endMillis);

            dateTextViews.get(4).setText(formatDate(startCalendar));
            dateTextViews.get(5).setText(formatDate(endCalendar));
        }
    }

    /**
     * Sets both calendars to the range, then selects the preset it matches exactly to the
     * millisecond. With no match, selectedIndex becomes -1, as with setRange. Presets are recomputed from
     * TimeManager2 now, so a range saved as "today" matches "yesterday" after midnight.
     */
    public void syncPresetFromRange(long startTime, long endTime) {
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }
        startCalendar.setTimeInMillis(startTime);
        endCalendar.setTimeInMillis(endTime);

        // 今日
        Calendar todayCalendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
        long todayStartDate = DateUtils.getStartOfDay(todayCalendar.getTimeInMillis());
        long todayEndDate = DateUtils.getEndOfDay(todayCalendar.getTimeInMillis());
        if (todayStartDate == startTime && todayEndDate == endTime) {
            applyPreset(DateRange.SELECTED_TODAY);
            return;
        }

        // 昨日
        Calendar yesterdayCalendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
        yesterdayCalendar.add(Calendar.DATE, -1);
        long yesterdayStartDate = DateUtils.getStartOfDay(yesterdayCalendar.getTimeInMillis());
        long yesterdayEndDate = DateUtils.getEndOfDay(yesterdayCalendar.getTimeInMillis());
        if (yesterdayStartDate == startTime && yesterdayEndDate == endTime) {
            applyPreset(DateRange.SELECTED_YESTERDAY);
            return;
        }

        // 最近7天
        Calendar last7DayStartCalendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
        // The end of today is taken before stepping back, and the start moves back 6 days. The
        // range therefore covers 7 calendar days including today, for example from the start of
        // day 4 to the end of day 10.
        long last7DayEndDate = DateUtils.getEndOfDay(last7DayStartCalendar.getTimeInMillis());
        last7DayStartCalendar.add(Calendar.DATE, -6);
        long last7DayStartDate = DateUtils.getStartOfDay(last7DayStartCalendar.getTimeInMillis());
        if (last7DayStartDate == startTime && last7DayEndDate == endTime) {
            applyPreset(DateRange.SELECTED_LAST_7_DAYS);
            return;
        }

        // 最近30天
        if (enable30Days) {
            Calendar last30DayStartCalendar = DateUtils.getCalendar(TimeManager2.getInstance().now());
            long last30DayEndDate = DateUtils.getEndOfDay(last30DayStartCalendar.getTimeInMillis());
            last30DayStartCalendar.add(Calendar.DATE, -29);
            long last30DayStartDate = DateUtils.getStartOfDay(last30DayStartCalendar.getTimeInMillis());
            if (last30DayStartDate == startTime && last30DayEndDate == endTime) {
                applyPreset(DateRange.SELECTED_LAST_30_DAYS);
                return;
            }
        }
        // No preset matched: the calendars keep the given times and no tab will be highlighted.
        selectedIndex = -1;
    }

    /**
     * 构建通过RxBus向外传递的日期选中对象
     */
    protected DateRange buildDateRange() {
        // The label is the text of whichever preset tab is highlighted; it is empty for a custom
        // or empty selection.
        String customName = "";
        if (dateTextViews.get(0).isSelected()) {
            customName = dateTextViews.get(0).getText().toString();
        } else if (dateTextViews.get(1).isSelected()) {
            customName = dateTextViews.get(1).getText().toString();
        } else if (dateTextViews.get(2).isSelected()) {
            customName = dateTextViews.get(2).getText().toString();
        } else if (dateTextViews.get(3).isSelected()) {
            customName = dateTextViews.get(3).getText().toString();
        }

        return new DateRange(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), customName, dateOnly);
    }

    private boolean isValidRange(DateRange dateRange) {
        // The start must be strictly before the end, so an equal start and end is rejected.
        return dateRange != null && dateRange.startMillis < dateRange.endMillis;
    }

    /**
     * Always sets the wheel's visibility. When the wheel is visible, it moves the wheel to the
     * calendar's position only for the two data source types it knows; any other source keeps its
     * current position.
     */
    private void updateWheel(int visible, Calendar calendar) {
        wheelPicker.setVisibility(visible);

        if (pickerDataSource instanceof DateTimeWheelAdapter && visible == View.VISIBLE) {
            int[] indices = ((DateTimeWheelAdapter) pickerDataSource).getPosition(calendar);
            wheelPicker.setCurrentSelected(indices);
        } else if (pickerDataSource instanceof CalendarDataSource && visible == View.VISIBLE) {
            int[] indices = ((CalendarDataSource) pickerDataSource).toIndices(calendar);
            wheelPicker.setCurrentSelected(indices);
        }
    }

    /**
     * Its defaults are the same as the deprecated constructor's. build() applies them through
     * applyBuilder, so the new DateTimeWheelAdapter and preset replace the constructor's.
     */
    public static class Builder2 {
        private String pattern = "MM/dd HH:mm";
        private CharSequence title = ResourceUtils.getString(R.string.posui_date_picker);
        private CharSequence subtitle;
        private int visibleTabMask = 1 | 1 << 1 | 1 << 2 | 1 << 3;
        private int selectedIndex = DateRange.SELECTED_LAST_7_DAYS;
        private boolean enable30Days = true;
        private View.OnClickListener subtitleClickListener;
        private boolean showCustomSection;

        public Builder2 pattern(String pattern) {
            this.pattern = pattern;
            return this;
        }

        public Builder2 showCustomSection(boolean showCustomSection) {
            this.showCustomSection = showCustomSection;
            return this;
        }

        public Builder2 title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder2 visibleTabMask(int visibleTabMask) {
            this.visibleTabMask = visibleTabMask;
            return this;
        }

        /**
         * The range annotation is only a lint hint. At build time applyPreset throws for a value
         * outside 0–3.
         */
        public Builder2 selectedIndex(@IntRange(from = DateRange.SELECTED_TODAY, to = DateRange.SELECTED_LAST_30_DAYS) int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder2 enable30Days(boolean enable30Days) {
            this.enable30Days = enable30Days;
            return this;
        }

        public Builder2 subtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder2 subtitleClickListener(View.OnClickListener subtitleClickListener) {
            this.subtitleClickListener = subtitleClickListener;
            return this;
        }

        public DatePickerDialog build() {
            DatePickerDialog dialog = new DatePickerDialog();
            dialog.applyBuilder(this);
            return dialog;
        }
    }
}
