// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.table;

import com.sankuai.ng.widget.form.data.column.BaseColumn;
import com.sankuai.ng.widget.form.data.format.title.ITitleDrawFormat;
import com.sankuai.ng.widget.form.data.format.title.TitleDrawFormat;

import java.util.ArrayList;
import java.util.List;

/** Rows and columns of a table, plus the title format and the count (total) row settings. */
public class TableData<T> {
    private final String tableName;
    private List<T> t;
    private final List<BaseColumn> columns;
    private ITitleDrawFormat titleDrawFormat = new TitleDrawFormat();
    private Object ySequenceFormat;
    private boolean showCount;
    private int countHeight;

    public TableData(String tableName, List<T> t, List<? extends BaseColumn> columns) {
        this.tableName = tableName;
        this.t = t != null ? t : new ArrayList<T>();
        this.columns = new ArrayList<>(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t;
    }

    public List<BaseColumn> getColumns() {
        return columns;
    }

    /** Number of data rows. */
    public int getLineSize() {
        return t == null ? 0 : t.size();
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }

    public Object getYSequenceFormat() {
        return ySequenceFormat;
    }

    public void setYSequenceFormat(Object ySequenceFormat) {
        this.ySequenceFormat = ySequenceFormat;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public int getCountHeight() {
        return countHeight;
    }

    public void setCountHeight(int countHeight) {
        this.countHeight = countHeight;
    }
}
