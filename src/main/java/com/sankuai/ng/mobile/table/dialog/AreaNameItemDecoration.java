/*
 * Draws area-name titles in the gaps of a table list. getItemOffsets reserves a gap of
 * areaTitleHeight above the first item and above each item whose area name differs from the item
 * before it. onDrawOver then paints the area name into that gap for each attached child, reading
 * tables from the shared TableSelectAdapter by adapter position. Both methods use the same
 * area-change test, so a title drawn after the first row lands in a reserved gap.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.mobile.table.R;

public class AreaNameItemDecoration extends RecyclerView.ItemDecoration {
    private TableSelectAdapter adapter;
    /**
     * Height of the gap left above a new area, in pixels, read from the dp_20 dimension.
     */
    private float areaTitleHeight;
    private TextPaint titlePaint;

    public AreaNameItemDecoration(TableSelectAdapter adapter) {
        this.adapter = adapter;
        areaTitleHeight = ResourceUtils.getDimension(R.dimen.dp_20);
        titlePaint = new TextPaint();
        titlePaint.setColor(ResourceUtils.getColor(R.color.widgetSubTitleColor));
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(ResourceUtils.getDimension(R.dimen.sp_12));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The child's adapter position is passed to getTable as the item position.
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            TableTO table = adapter.getTable(position);
            int top = child.getTop();
            if (position == 0 && table != null) {
                // The baseline sits half a gap above the child's top, e.g. top 100 and height 40
                // give y 80, so the text lands inside the reserved space; a null area name is
                // drawn as an empty string.
                c.drawText(table.getAreaName() == null ? "" : table.getAreaName(), 0, top - areaTitleHeight / 2, titlePaint);
            } else {
                TableTO previousTable = adapter.getTable(position - 1);
                if (table != null && previousTable != null && !StringUtils.contentEquals((CharSequence) table.getAreaName(), (CharSequence) previousTable.getAreaName())) {
                    c.drawText(table.getAreaName() == null ? "" : table.getAreaName(), 0, top - areaTitleHeight / 2, titlePaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int i = parent.getChildAdapterPosition(view);
        if (i == 0) {
            // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 20.4 gives 20 and
            // 20.6 gives 21.
            outRect.top = (int) (areaTitleHeight + 0.5f);
        } else {
            TableTO table = adapter.getTable(i);
            TableTO previousTable = adapter.getTable(i - 1);
            if (table != null && previousTable != null && !StringUtils.contentEquals((CharSequence) table.getAreaName(), (CharSequence) previousTable.getAreaName())) {
                outRect.top = (int) (areaTitleHeight + 0.5f);
            }
        }
    }
}
