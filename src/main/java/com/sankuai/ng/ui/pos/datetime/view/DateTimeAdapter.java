/*
 * Supplies the text for one date-time wheel: each item goes through the optional ItemFormatter
 * with the field code given at construction, and the item's own label is used when no formatter is
 * set.
 */
package com.sankuai.ng.ui.pos.datetime.view;

import android.content.Context;

import com.sankuai.ng.ui.wheel.adapter.TextWheelAdapter;

import java.util.List;

public class DateTimeAdapter extends TextWheelAdapter<RMSDateTimeDataProvider.DateTimeItem> {

    private ItemFormatter formatter;
    private int fieldType;

    public DateTimeAdapter(Context context, List<RMSDateTimeDataProvider.DateTimeItem> items, ItemFormatter formatter, int fieldType) {
        super(context, items);
        this.formatter = formatter;
        this.fieldType = fieldType;
    }

    /**
     * This constructor leaves fieldType at 0, so a formatter added later through setFormatter
     * receives 0 as the field.
     */
    public DateTimeAdapter(Context context, List<RMSDateTimeDataProvider.DateTimeItem> items) {
        super(context, items);
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public String getItemText(RMSDateTimeDataProvider.DateTimeItem item) {
        if (formatter != null) {
            return formatter.format(fieldType, item);
        }
        return item.label;
    }
}
