// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.sequence;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.utils.DrawUtils;

/** Labels the row sequence (the numbers left of the rows); index 1 is the title row. */
public class BaseSequenceFormat {

    public String format(Integer index) {
        return String.valueOf(index);
    }

    public void draw(Canvas canvas, int index, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        config.getYSequenceStyle().fillPaint(paint);
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        DrawUtils.drawTextInRect(canvas, paint, rect, config.getSequenceHorizontalPadding(), format(index));
    }
}
