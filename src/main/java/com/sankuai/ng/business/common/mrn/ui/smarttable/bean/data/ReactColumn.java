/*
 * Extends the form widget's column with React-side settings: a title draw format, a cell extra and
 * a title extra. getFieldData runs the base field lookup and, when the cell extra is a TagExtra,
 * also records the row's tag from a Map row. The click listeners read the extras back to decide
 * which event to send.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data;

import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TagExtra;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.Format;
import com.sankuai.ng.widget.form.data.format.title.ITitleDrawFormat;

import java.util.Map;

/**
 * Description : Mrn列对象
 */
public class ReactColumn<T> extends Column<T> {
    private ITitleDrawFormat titleDrawFormat;
    /**
     * Its runtime type selects the behaviour: TagExtra turns on tag collection here, and
     * OperationExtra turns on button hit tests in ReactCellClickListener.
     */
    private ReactSmartTableExtra extra;

    /**
     * 标题额外信息
     */
    private ReactSmartTableExtra titleExtra;

    public ReactColumn(String name, String fieldName) {
        super(name, fieldName);
    }

    public ReactColumn(String name, String fieldName, boolean isAutoCount) {
        super(name, fieldName, isAutoCount);
    }

    public ReactColumn(String name, String fieldName, boolean isAutoCount, Format<T> valueFormat) {
        super(name, fieldName, isAutoCount, valueFormat);
    }

    public ReactColumn(String name, String fieldName, boolean isAutoCount, com.sankuai.ng.widget.form.data.format.draw.DrawFormat<T> drawFormat) {
        super(name, fieldName, isAutoCount, drawFormat);
    }

    public ReactColumn(String name, String fieldName, boolean isAutoCount, Format<T> valueFormat, com.sankuai.ng.widget.form.data.format.draw.DrawFormat<T> drawFormat) {
        super(name, fieldName, isAutoCount, valueFormat, drawFormat);
    }

    @Override
    protected void getFieldData(String[] fieldArray, int start, Object obj, int level, boolean same) throws NoSuchFieldException, IllegalAccessException {
        // If the base lookup throws, no tag is recorded for that call.
        super.getFieldData(fieldArray, start, obj, level, same);
        // 行数据为 Map 时，收集该行的 tag
        if (getExtra() instanceof TagExtra) {
            TagExtra tagExtra = (TagExtra) getExtra();
            if (!StringUtils.isEmpty(tagExtra.getTagFieldName()) && obj instanceof Map) {
                // The value must be a String or null; any other type makes this cast throw
                // ClassCastException.
                String tag = (String) ((Map) obj).get(tagExtra.getTagFieldName());
                // An empty string becomes null, so an empty tag and a missing key reach addTag the
                // same way.
                tagExtra.addTag(StringUtils.isEmpty(tag) ? null : tag);
            }
        }

    }

    public ReactSmartTableExtra getTitleExtra() {
        return titleExtra;
    }

    public void setTitleExtra(ReactSmartTableExtra titleExtra) {
        this.titleExtra = titleExtra;
    }

    public ReactSmartTableExtra getExtra() {
        return extra;
    }

    public void setExtra(ReactSmartTableExtra extra) {
        this.extra = extra;
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }
}
