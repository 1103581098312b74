// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.utils.DrawUtils;

import java.util.ArrayList;
import java.util.List;

/** Wraps the text to a fixed width, showing at most maxLines lines (the last one cut with "..."). */
public class MultiLineDrawFormat<T> extends TextDrawFormat<T> {
    private final int width;
    private final int maxLines;

    public MultiLineDrawFormat(int width, int maxLines) {
        this.width = width;
        this.maxLines = maxLines;
    }

    protected String[] wrap(String value, Paint paint, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String text = value == null ? "" : value;
        int start = 0;
        while (start < text.length() && lines.size() < maxLines) {
            int count = paint.breakText(text, start, text.length(), true, maxWidth, null);
            if (count <= 0) {
                count = 1;
            }
            String line = text.substring(start, start + count);
            start += count;
            if (lines.size() == maxLines - 1 && start < text.length()) {
                line = android.text.TextUtils.ellipsize(text.substring(start - count), new TextPaint(paint), maxWidth,
                        android.text.TextUtils.TruncateAt.END).toString();
            }
            lines.add(line);
        }
        if (lines.isEmpty()) {
            lines.add("");
        }
        return lines.toArray(new String[0]);
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.measureTextBlockHeight(paint, wrap(column.format(position), paint, width));
    }

    @Override
    public void drawContent(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        DrawUtils.drawCenteredLines(canvas, paint, rect, wrap(cellInfo.value, paint, rect.width()));
    }
}
