// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sankuai.ng.widget.form.data.CellInfo;
import com.sankuai.ng.widget.form.data.column.BaseColumn;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.column.ColumnInfo;
import com.sankuai.ng.widget.form.data.format.bg.BaseCellBackgroundFormat;
import com.sankuai.ng.widget.form.data.format.count.CountFormat;
import com.sankuai.ng.widget.form.data.format.sequence.BaseSequenceFormat;
import com.sankuai.ng.widget.form.data.format.tip.ITip;
import com.sankuai.ng.widget.form.data.format.title.ITitleDrawFormat;
import com.sankuai.ng.widget.form.data.table.TableData;
import com.sankuai.ng.widget.form.listener.OnCellClickListener;
import com.sankuai.ng.widget.form.listener.OnScrollListener;
import com.sankuai.ng.widget.form.listener.OnTitleClickListener;
import com.sankuai.ng.widget.form.utils.DrawUtils;

import java.util.List;

/**
 * A view that lays out a table: a title row (one cell per column), the data rows, an optional
 * count (total) row and an optional row-number column. Column widths are the widest of the title
 * and the cells; row heights the tallest cell of the row. Content larger than the view scrolls
 * by dragging; taps on a title or a cell go to the listeners.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final TableProvider provider = new TableProvider();
    private final MatrixHelper matrixHelper = new MatrixHelper();
    private final CellInfo<Object> cellInfo = new CellInfo<>();
    private final Rect rect = new Rect();
    private final Rect inner = new Rect();
    private TableData<T> tableData;
    private OnTitleClickListener titleClickListener;
    private OnScrollListener scrollListener;
    private int[] columnWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int titleHeight;
    private int countHeight;
    private int sequenceWidth;
    private int contentWidth;
    private int contentHeight;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private int pressedTitle = -1;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matrixHelper.setOnChange(new Runnable() {
            @Override
            public void run() {
                invalidate();
                if (scrollListener != null) {
                    scrollListener.onScroll();
                }
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableProvider getProvider() {
        return provider;
    }

    public MatrixHelper getMatrixHelper() {
        return matrixHelper;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setOnColumnClickExactListener(OnTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    public void setScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        computeLayout();
        requestLayout();
        invalidate();
    }

    /** Refreshes sizes after the data or formats changed (e.g. an image arrived). */
    public void notifyDataChanged() {
        computeLayout();
        requestLayout();
        invalidate();
    }

    private List<BaseColumn> columns() {
        return tableData.getColumns();
    }

    private int rowCount() {
        return tableData.getLineSize();
    }

    private String sequenceLabel(int index) {
        Object f = tableData.getYSequenceFormat();
        return f instanceof BaseSequenceFormat ? ((BaseSequenceFormat) f).format(index) : String.valueOf(index);
    }

    private void computeLayout() {
        if (tableData == null) {
            columnWidths = new int[0];
            rowHeights = new int[0];
            titleHeight = countHeight = sequenceWidth = contentWidth = contentHeight = 0;
            return;
        }
        List<BaseColumn> cols = columns();
        int rows = rowCount();
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        Paint paint = config.getPaint();
        for (int i = 0; i < cols.size(); i++) {
            BaseColumn c = cols.get(i);
            c.setId(i + 1);
            try {
                c.fillData(tableData.getT());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                throw new IllegalStateException("column " + c.getFieldName() + ": " + e.getMessage(), e);
            }
        }
        columnWidths = new int[cols.size()];
        rowHeights = new int[rows];
        int hp = config.getHorizontalPadding();
        int vp = config.getVerticalPadding();
        for (int i = 0; i < cols.size(); i++) {
            Column c = (Column) cols.get(i);
            int w = config.isShowColumnTitle() && titleFormat != null
                    ? titleFormat.measureWidth(c, config) : 0;
            for (int r = 0; r < rows; r++) {
                w = Math.max(w, c.getDrawFormat().measureWidth(c, r, config) + 2 * hp);
                rowHeights[r] = Math.max(rowHeights[r], c.getDrawFormat().measureHeight(c, r, config) + 2 * vp);
            }
            if (tableData.isShowCount() && c.getCountFormat() != null) {
                config.getCountStyle().fillPaint(paint);
                w = Math.max(w, (int) paint.measureText(c.getCountFormat().format()) + 2 * hp);
            }
            columnWidths[i] = w;
        }
        titleHeight = config.isShowColumnTitle() && titleFormat != null
                ? titleFormat.measureHeight(config) : 0;
        countHeight = 0;
        if (tableData.isShowCount()) {
            countHeight = Math.max(tableData.getCountHeight(),
                    DrawUtils.measureStyledHeight(config.getCountStyle(), paint) + 2 * vp);
        }
        sequenceWidth = 0;
        if (config.isShowYSequence()) {
            config.getYSequenceStyle().fillPaint(paint);
            for (int r = 1; r <= rows + 2; r++) {
                sequenceWidth = Math.max(sequenceWidth, (int) paint.measureText(sequenceLabel(r)));
            }
            sequenceWidth += 2 * config.getSequenceHorizontalPadding();
        }
        contentWidth = sequenceWidth;
        for (int w : columnWidths) {
            contentWidth += w;
        }
        contentHeight = titleHeight + countHeight;
        for (int h : rowHeights) {
            contentHeight += h;
        }
    }

    /** Width for the spec: the content width, limited by an AT_MOST or EXACTLY size. */
    public int measureWidth(int widthMeasureSpec) {
        return resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
    }

    /** Height for the spec: the content height, limited by an AT_MOST or EXACTLY size. */
    public int measureHeight(int heightMeasureSpec) {
        return resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateScrollBounds();
    }

    private void updateScrollBounds() {
        matrixHelper.setBounds(contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()),
                contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private int columnLeft(int col) {
        int x = getPaddingLeft() + sequenceWidth - matrixHelper.getTranslateX();
        for (int i = 0; i < col; i++) {
            x += columnWidths[i];
        }
        return x;
    }

    private int titleTop() {
        return getPaddingTop() - (config.isFixedTitle() ? 0 : matrixHelper.getTranslateY());
    }

    private int rowTop(int row) {
        int y = getPaddingTop() + titleHeight - matrixHelper.getTranslateY();
        for (int i = 0; i < row; i++) {
            y += rowHeights[i];
        }
        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        updateScrollBounds();
        Paint paint = config.getPaint();
        List<BaseColumn> cols = columns();
        int rows = rowCount();
        int clipTop = getPaddingTop() + (config.isFixedTitle() ? titleHeight : 0);
        canvas.save();
        canvas.clipRect(getPaddingLeft(), clipTop, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        BaseCellBackgroundFormat<CellInfo> cellBg = config.getContentCellBackgroundFormat();
        for (int r = 0; r < rows; r++) {
            int top = rowTop(r);
            int bottom = top + rowHeights[r];
            if (bottom < clipTop || top > getHeight()) {
                continue;
            }
            if (sequenceWidth > 0) {
                drawSequence(canvas, r + 2, top, bottom);
            }
            for (int c = 0; c < cols.size(); c++) {
                Column column = (Column) cols.get(c);
                int left = columnLeft(c);
                rect.set(left, top, left + columnWidths[c], bottom);
                Object data = r < column.getDatas().size() ? column.getDatas().get(r) : null;
                cellInfo.set(column, data, column.format(r), c, r);
                if (cellBg != null) {
                    cellBg.drawBackground(canvas, rect, cellInfo, paint);
                }
                inner.set(rect.left + config.getHorizontalPadding(), rect.top + config.getVerticalPadding(),
                        rect.right - config.getHorizontalPadding(), rect.bottom - config.getVerticalPadding());
                column.getDrawFormat().draw(canvas, inner, cellInfo, config);
                config.getContentGridStyle().fillPaint(paint);
                config.getTableGridFormat().drawContentGrid(canvas, c, r, rect, cellInfo, paint);
            }
        }
        if (countHeight > 0) {
            int top = rowTop(rows);
            for (int c = 0; c < cols.size(); c++) {
                BaseColumn column = cols.get(c);
                int left = columnLeft(c);
                rect.set(left, top, left + columnWidths[c], top + countHeight);
                CountFormat count = column.getCountFormat();
                config.getCountStyle().fillPaint(paint);
                if (column.getTextAlign() != null) {
                    paint.setTextAlign(column.getTextAlign());
                }
                DrawUtils.drawTextInRect(canvas, paint, rect, config.getHorizontalPadding(), count == null ? "" : count.format());
                config.getContentGridStyle().fillPaint(paint);
                config.getTableGridFormat().drawContentGrid(canvas, c, rows, rect, null, paint);
            }
            if (sequenceWidth > 0) {
                drawSequence(canvas, rows + 2, top, top + countHeight);
            }
        }
        canvas.restore();
        drawTitles(canvas, paint, cols);
    }

    private void drawSequence(Canvas canvas, int index, int top, int bottom) {
        Paint paint = config.getPaint();
        rect.set(getPaddingLeft(), top, getPaddingLeft() + sequenceWidth, bottom);
        if (!config.isFixedYSequence()) {
            rect.offset(-matrixHelper.getTranslateX(), 0);
        }
        BaseCellBackgroundFormat<Integer> bg = config.getYSequenceCellBgFormat();
        if (bg != null) {
            bg.drawBackground(canvas, rect, index, paint);
        }
        Object f = tableData.getYSequenceFormat();
        BaseSequenceFormat format = f instanceof BaseSequenceFormat ? (BaseSequenceFormat) f : new BaseSequenceFormat();
        format.draw(canvas, index, rect, config);
    }

    private void drawTitles(Canvas canvas, Paint paint, List<BaseColumn> cols) {
        ITitleDrawFormat titleFormat = tableData.getTitleDrawFormat();
        if (titleHeight <= 0 || titleFormat == null) {
            return;
        }
        int top = titleTop();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (sequenceWidth > 0) {
            drawSequence(canvas, 1, top, top + titleHeight);
        }
        for (int c = 0; c < cols.size(); c++) {
            Column column = (Column) cols.get(c);
            int left = columnLeft(c);
            rect.set(left, top, left + columnWidths[c], top + titleHeight);
            titleFormat.draw(canvas, column, rect, config);
            config.getColumnTitleGridStyle().fillPaint(paint);
            config.getTableGridFormat().drawColumnTitleGrid(canvas, rect, column, c, paint);
        }
        canvas.restore();
        ITip tip = provider.getTipFormat();
        if (tip != null && pressedTitle >= 0 && pressedTitle < cols.size()) {
            Column column = (Column) cols.get(pressedTitle);
            if (tip.isShowTip(column, 0)) {
                int left = columnLeft(pressedTitle);
                rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
                tip.draw(canvas, left + columnWidths[pressedTitle] / 2f, top + titleHeight, rect, column, 0);
            }
        }
    }

    private int titleIndexAt(float x, float y) {
        int top = titleTop();
        if (tableData == null || y < top || y > top + titleHeight) {
            return -1;
        }
        return columnIndexAt(x);
    }

    private int columnIndexAt(float x) {
        for (int c = 0; c < columnWidths.length; c++) {
            int left = columnLeft(c);
            if (x >= left && x < left + columnWidths[c]) {
                return c;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                pressedTitle = titleIndexAt(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop)) {
                    dragging = true;
                    pressedTitle = -1;
                }
                if (dragging && matrixHelper.isCanScroll()) {
                    matrixHelper.scrollBy((int) (lastX - x), (int) (lastY - y));
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    onTap(x, y);
                }
                pressedTitle = -1;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedTitle = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (tableData == null) {
            return;
        }
        PointF point = new PointF(x, y);
        int title = titleIndexAt(x, y);
        if (title >= 0) {
            if (titleClickListener != null) {
                ColumnInfo info = new ColumnInfo();
                info.column = (Column) columns().get(title);
                info.value = info.column.getColumnName();
                info.left = columnLeft(title);
                info.top = titleTop();
                info.width = columnWidths[title];
                info.height = titleHeight;
                titleClickListener.onClick(info, point);
            }
            return;
        }
        int col = columnIndexAt(x);
        if (col < 0) {
            return;
        }
        for (int r = 0; r < rowHeights.length; r++) {
            int top = rowTop(r);
            if (y >= top && y < top + rowHeights[r]) {
                BaseColumn column = columns().get(col);
                OnCellClickListener listener = column.getOnColumnItemClickListener();
                if (listener != null) {
                    int left = columnLeft(col);
                    Object data = r < column.getDatas().size() ? column.getDatas().get(r) : null;
                    listener.onClick(column, column.format(r), data, r,
                            new Rect(left, top, left + columnWidths[col], top + rowHeights[r]), point);
                }
                return;
            }
        }
    }
}
