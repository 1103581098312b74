/*
 * Holds one column's settings as parsed from JSON, with Lombok generating the accessors, and turns
 * them into the table's drawing and total formats. The alignment ints map to Paint.Align.
 * numberOfLines together with width selects the cell draw format, and totalMode selects how the
 * footer total is produced.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.graphics.Paint;

import com.facebook.react.uimanager.PixelUtil;
import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TextCountFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.NumericSumCountFormat;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.SingleLineFormatter;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.WrapTextFormat;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.count.CountFormat;
import com.sankuai.ng.widget.form.data.format.count.ItemCountFormat;
import com.sankuai.ng.widget.form.data.format.draw.ConstTextDrawFormat;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;
import com.sankuai.ng.widget.form.data.format.draw.MultiLineDrawFormat;

import lombok.Data;

@Keep
@Data
public class ColumnConfig {
    /**
     * These are the recognised totalMode values; any other value, including null, leaves the
     * column without a count format.
     */
    public static final String TOTAL_MODE_CUSTOM = "custom";
    public static final String TOTAL_MODE_SUM = "sum";
    public static final String TOTAL_MODE_COUNT = "count";
    private String title;
    private String fieldName;
    /**
     * Given in dp; each draw format converts it to pixels before using it as a width.
     */
    private float width;
    /**
     * 0为左，1为居中，2为右
     */
    private int titleAlign;
    /**
     * 0为左，1为居中，2为右
     */
    private int contentAlign;
    /**
     * 内容最大行数，为1或其他是绘制方式不同
     */
    private Integer numberOfLines;
    /**
     * 是否为固定列
     */
    private boolean fixed;
    private String totalMode;
    private String total;
    private JsonObject titleExtra;
    private JsonObject extra;

    public Paint.Align getTitlePaintAlign() {
        return getPaintAlign(getTitleAlign());
    }

    public Paint.Align getContentPaintAlign() {
        return getPaintAlign(getContentAlign());
    }

    /**
     * Matches against Paint.Align ordinals LEFT 0, CENTER 1 and RIGHT 2, so 1 gives CENTER, and an
     * out-of-range value such as 5 or -1 falls back to LEFT.
     */
    private Paint.Align getPaintAlign(int index) {
        if (Paint.Align.LEFT.ordinal() == index) {
            return Paint.Align.LEFT;
        } else if (Paint.Align.CENTER.ordinal() == index) {
            return Paint.Align.CENTER;
        } else if (Paint.Align.RIGHT.ordinal() == index) {
            return Paint.Align.RIGHT;
        } else {
            return Paint.Align.LEFT;
        }
    }

    public DrawFormat getDrawFormat(ReactColumn<String> column) {
        DrawFormat drawFormat;
        // A null numberOfLines selects wrapping text with a minimum height, and that branch
        // requires a positive width.
        if (getNumberOfLines() == null) {
            if (getWidth() <= 0) {
                throw new RuntimeException("[ColumnConfig] numberOfLines 未设置时列的宽度必传");
            }
            drawFormat = new WrapTextFormat<>((int) PixelUtil.toPixelFromDIP(getWidth()))
                    .setMinHeight(ResourceUtils.getDimen(R.dimen.yn40));
        } else if (getNumberOfLines() > 1) {
            if (getWidth() <= 0) {
                throw new RuntimeException("[ColumnConfig] numberOfLines > 1时列的宽度必传");
            }
            drawFormat = new MultiLineDrawFormat<>((int) PixelUtil.toPixelFromDIP(getWidth()), getNumberOfLines());
        } else if (getNumberOfLines() == 1) {
            // With exactly one line, a missing width falls back to ConstTextDrawFormat; otherwise
            // a single-line formatter is capped at the width and uses the column's own text
            // alignment.
            if (getWidth() <= 0) {
                drawFormat = new ConstTextDrawFormat<Object>();
            } else {
                drawFormat = SingleLineFormatter.builder(AppContext.getContext())
                        .setHeight(ResourceUtils.getDimen(R.dimen.yn20))
                        .setMaxWidth((int) PixelUtil.toPixelFromDIP(getWidth()))
                        .setAlign(column.getTextAlign())
                        .build();
            }
        } else {
            // Reached only for zero or negative values, which throw instead of choosing a format.
            throw new RuntimeException("[ColumnConfig] numberOfLines 不得小于等于 0");
        }
        return drawFormat;
    }

    public CountFormat getCountFormat(Column<String> column) {
        // Stays null unless totalMode equals one of the three constants exactly, since the
        // comparison is case-sensitive.
        CountFormat countFormat = null;
        if (TOTAL_MODE_SUM.equals(getTotalMode())) {
            countFormat = new NumericSumCountFormat();
        } else if (TOTAL_MODE_COUNT.equals(getTotalMode())) {
            countFormat = new ItemCountFormat<String>(column);
        } else if (TOTAL_MODE_CUSTOM.equals(getTotalMode())) {
            // custom mode passes the raw total string to TextCountFormat instead of computing
            // anything from the rows.
            countFormat = new TextCountFormat(getTotal());
        }
        return countFormat;
    }

}
