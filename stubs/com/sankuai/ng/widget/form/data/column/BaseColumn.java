// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.column;

import android.graphics.Paint;

import com.sankuai.ng.widget.form.data.format.Format;
import com.sankuai.ng.widget.form.data.format.count.CountFormat;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;
import com.sankuai.ng.widget.form.data.format.draw.TextDrawFormat;
import com.sankuai.ng.widget.form.listener.OnCellClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A table column: its title, the field path it reads from each row ("a.b" reads row.a.b, from Map
 * keys or object fields), how values are formatted, drawn and counted.
 */
public class BaseColumn<T> {
    private String columnName;
    private String fieldName;
    private boolean autoCount;
    private Format<T> format;
    private DrawFormat<T> drawFormat;
    private CountFormat countFormat;
    private Paint.Align textAlign;
    private Paint.Align titleAlign;
    private boolean fixed;
    private int id;
    private int computeWidth;
    private List<T> datas = new ArrayList<>();
    private OnCellClickListener onColumnItemClickListener;

    public BaseColumn(String columnName, String fieldName) {
        this(columnName, fieldName, false, null, null);
    }

    public BaseColumn(String columnName, String fieldName, boolean autoCount, Format<T> format, DrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.autoCount = autoCount;
        this.format = format;
        this.drawFormat = drawFormat != null ? drawFormat : new TextDrawFormat<T>();
    }

    /** Reads this column's value from every row into getDatas(). */
    public void fillData(List<?> rows) throws NoSuchFieldException, IllegalAccessException {
        datas.clear();
        if (countFormat != null) {
            countFormat.reset();
        }
        String[] fieldArray = fieldName == null || fieldName.isEmpty() ? new String[0] : fieldName.split("\\.");
        for (Object row : rows) {
            getFieldData(fieldArray, 0, row, 0, true);
        }
    }

    /** Walks fieldArray from start into obj and adds the value found (null when a step is missing). */
    protected void getFieldData(String[] fieldArray, int start, Object obj, int level, boolean same)
            throws NoSuchFieldException, IllegalAccessException {
        Object value = obj;
        for (int i = start; i < fieldArray.length && value != null; i++) {
            if (value instanceof Map) {
                value = ((Map<?, ?>) value).get(fieldArray[i]);
            } else if (value instanceof List) {
                List<?> list = (List<?>) value;
                value = list.isEmpty() ? null : list.get(0);
                i--;
                if (value == null) {
                    break;
                }
            } else {
                Field field = findField(value.getClass(), fieldArray[i]);
                field.setAccessible(true);
                value = field.get(value);
            }
        }
        addData((T) value);
    }

    private static Field findField(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    protected void addData(T value) {
        datas.add(value);
        if (countFormat != null) {
            countFormat.setValue(value);
        }
    }

    public String format(int position) {
        if (position < 0 || position >= datas.size()) {
            return "";
        }
        return format(datas.get(position));
    }

    public String format(T t) {
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : t.toString();
    }

    public List<T> getDatas() {
        return datas;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isAutoCount() {
        return autoCount;
    }

    public Format<T> getFormat() {
        return format;
    }

    public DrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(DrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat != null ? drawFormat : new TextDrawFormat<T>();
    }

    public CountFormat getCountFormat() {
        return countFormat;
    }

    public void setCountFormat(CountFormat countFormat) {
        this.countFormat = countFormat;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    public Paint.Align getTitleAlign() {
        return titleAlign;
    }

    public void setTitleAlign(Paint.Align titleAlign) {
        this.titleAlign = titleAlign;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** 1-based position of the column in its table. */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComputeWidth() {
        return computeWidth;
    }

    public void setComputeWidth(int computeWidth) {
        this.computeWidth = computeWidth;
    }

    public OnCellClickListener getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnCellClickListener onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }
}
