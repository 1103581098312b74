/*
 * Builds a vertical list of table-status filter rows, one per flag in statusFilters, showing a
 * count beside each status and highlighting the single selected one. initFilters fills the flag
 * list and rebuilds the rows, and setupItemView styles each row once and stores its flag as the
 * view tag. refreshItems later reads that tag to restyle every row from selectedStatus and counts.
 * A click travels through FilterItemClickListener to selectStatus, which records the flag,
 * restyles the rows and notifies the SelectionListener, which reads the choice back with
 * getSelectedStatus.
 */
package com.sankuai.ng.mobile.table.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.mobile.table.R;

import java.util.ArrayList;
import java.util.List;

public class TableFilterWidget extends LinearLayout {

    private SelectionListener listener;
    /**
     * Flags to show, top to bottom; empty until initFilters fills it, so the constructors build no
     * rows.
     */
    private final List<Integer> statusFilters = new ArrayList<>();

    /**
     * Count per status flag, read with a default of 0, so a flag with no entry shows (0).
     */
    private final SparseIntArray counts = new SparseIntArray();

    /**
     * Flag of the highlighted row; starting at ALL_FLAG highlights the all-tables row once it
     * exists.
     */
    private int selectedStatus = TableFilter.ALL_FLAG;

    public TableFilterWidget(Context context) {
        super(context);
        buildItems(context);
    }

    public TableFilterWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        buildItems(context);
    }

    public TableFilterWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildItems(context);
    }


    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Copies each key and value into the widget's own array, so later changes to the caller's
     * array are not seen; an empty array turns every row to (0).
     */
    public synchronized void setCounts(final SparseIntArray stateArray) {
        this.counts.clear();
        for (int i = 0; i < stateArray.size(); i++) {
            this.counts.put(stateArray.keyAt(i), stateArray.valueAt(i));
        }
        refreshItems();
    }


    /**
     * Refills the flag list in display order and rebuilds every row; the pay row is appended last
     * and only when useCheckTableTO is true. Calling it again replaces the rows instead of adding
     * more.
     */
    public void initFilters(boolean useCheckTableTO) {
        this.statusFilters.clear();
        this.statusFilters.add(TableFilter.ALL_FLAG);
        this.statusFilters.add(TableFilter.FREE_FLAG);
        this.statusFilters.add(TableFilter.OPEN_FLAG);
        this.statusFilters.add(TableFilter.ORDER_FLAG);
        this.statusFilters.add(TableFilter.PREPAY_FLAG);
        if (useCheckTableTO) {
            this.statusFilters.add(TableFilter.PAY_FLAG);
        }

        buildItems(getContext());
    }

    /**
     * Clears counts and returns the highlight to ALL_FLAG; the listener is told before the rows
     * are redrawn.
     */
    public void reset() {
        this.counts.clear();
        this.selectedStatus = TableFilter.ALL_FLAG;
        if (listener != null) {
            listener.onChanged();
        }
        refreshItems();
    }

    /**
     * Both showing and hiding reset the selection and counts and notify the listener.
     */
    public void setEnable(boolean flag) {
        setVisibility(flag ? VISIBLE : GONE);
        reset();
    }

    private void buildItems(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Old rows are removed first so repeated calls do not stack duplicates.
        removeAllViews();
        for (Integer status : statusFilters) {
            // Inflated with this layout as parent for its layout params but not attached, so the
            // explicit addView is the only add.
            View view = inflater.inflate(R.layout.nw_layout_view_table_filter_item, this, false);
            addView(view);
            setupItemView(view, status);
        }
        refreshItems();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the flag list is cleared; rows already added stay until buildItems runs again.
        statusFilters.clear();
    }

    private void refreshItems() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view != null) {
                // Each child's Integer tag, set in setupItemView, identifies its flag; a child
                // without one cannot be unboxed here.
                updateItemView(view, (int) view.getTag());
            }
        }
    }

    public void updateItemView(View view, int status) {
        // A row is highlighted only when its flag equals selectedStatus exactly, so at most one
        // row is highlighted.
        boolean selected = selectedStatus == status;

        View viewBg = view.findViewById(R.id.view_background);
        if (selected) {
            viewBg.setVisibility(VISIBLE);
        } else {
            viewBg.setVisibility(GONE);
        }

        TextView countTv = view.findViewById(R.id.tv_count);
        TextView statusTv = view.findViewById(R.id.tv_status);
        countTv.setText(formatCount(counts.get(status, 0)));

        if (selected) {
            statusTv.setTypeface(null, Typeface.BOLD);
            countTv.setTypeface(null, Typeface.BOLD);

            statusTv.setTextColor(getStatusColor(status));
            countTv.setTextColor(getStatusColor(status));
        } else {
            statusTv.setTypeface(null, Typeface.NORMAL);
            countTv.setTypeface(null, Typeface.NORMAL);

            statusTv.setTextColor(getResources().getColor(R.color.NcContentColor));
            countTv.setTextColor(getResources().getColor(R.color.NcContentColor));
        }
    }

    public void setupItemView(View view, int status) {
        // The highlight background is created once per row; updateItemView only toggles its
        // visibility.
        view.findViewById(R.id.view_background).setBackground(
                createSolidDrawable(getResources().getColor(R.color.NcSelectedColor), getResources().getDimension(R.dimen.dp_1)));
        TextView countTv = view.findViewById(R.id.tv_count);
        TextView statusTv = view.findViewById(R.id.tv_status);
        ImageView imageView = view.findViewById(R.id.iv_status);
        imageView.setBackground(createIconDrawable(status));

        statusTv.setTextColor(getResources().getColor(R.color.NcContentColor));
        statusTv.setText(getStatusText(status));
        countTv.setTextColor(getResources().getColor(R.color.NcContentColor));
        countTv.setText(formatCount(0));

        // The tag is what refreshItems reads later to restyle this row.
        view.setTag(status);
        view.setOnClickListener(new FilterItemClickListener(this, status));
    }

    /**
     * The clicked view is not used; only the row's flag matters.
     */
    void onItemClicked(int status, View view) {
        selectStatus(status);
    }

    private String formatCount(int count) {
        // Counts above 5999 are capped: 6000 shows (5999+), 5999 shows (5999), 42 shows (42).
        return count > 5999 ? "(5999+)" : String.format("(%s)", count);
    }

    private Drawable createIconDrawable(int status) {
        // The free-table icon is a white tile with a thin border; every other flag gets a tile
        // filled with its status colour.
        return status == TableFilter.FREE_FLAG
               ? createStrokeDrawable(ResourceUtils.getColor(R.color.NcRectLineColor), getResources().getDimension(R.dimen.dp_1))
               : createSolidDrawable(getStatusColor(status), getResources().getDimension(R.dimen.dp_1));
    }

    private void selectStatus(int status) {
        // Rows are restyled before the listener runs, so the screen already shows the new choice
        // when it reacts.
        selectedStatus = status;
        refreshItems();
        if (listener != null) {
            listener.onChanged();
        }
    }

    private int getStatusColor(int status) {
        // A flag with no case returns 0, which as a colour int is fully transparent.
        int color = 0;
        switch (status) {
            case TableFilter.ALL_FLAG:
                color = getResources().getColor(R.color.NcContentColor);
                break;
            case TableFilter.FREE_FLAG:
                color = getResources().getColor(R.color.NcContentColor);
                break;
            case TableFilter.OPEN_FLAG:
                color = getResources().getColor(R.color.NcTableGreenDark);
                break;
            case TableFilter.ORDER_FLAG:
                color = getResources().getColor(R.color.NcTableRedDark);
                break;
            case TableFilter.PREPAY_FLAG:
                color = getResources().getColor(R.color.NcTableOrangeDark);
                break;
            case TableFilter.PAY_FLAG:
                color = getResources().getColor(R.color.NcTableBlueDark);
                break;
            default:
                break;
        }
        return color;
    }

    private Drawable createStrokeDrawable(@ColorInt int strokeColor, float cornerWidth) {
        GradientDrawable bgDraw = new GradientDrawable();
        bgDraw.setColor(Color.WHITE);
        bgDraw.setStroke((int) getResources().getDimension(R.dimen.dp_half_1), strokeColor);
        bgDraw.setCornerRadius(cornerWidth);

        return bgDraw;
    }

    private Drawable createSolidDrawable(@ColorInt int color, float cornerWidth) {
        GradientDrawable bgDraw = new GradientDrawable();
        bgDraw.setColor(color);
        bgDraw.setCornerRadius(cornerWidth);
        return bgDraw;
    }

    public int getSelectedStatus() {
        // A selectedStatus of 0 is reported as ALL_FLAG, so callers never receive 0 from here.
        if (selectedStatus == 0) {
            return TableFilter.ALL_FLAG;
        }
        return selectedStatus;
    }

    private String getStatusText(int status) {
        String text = "";
        switch (status) {
            case TableFilter.ALL_FLAG:
                text = "全部";
                break;
            case TableFilter.FREE_FLAG:
                text = "空台";
                break;
            case TableFilter.OPEN_FLAG:
                text = "待下单";
                break;
            case TableFilter.ORDER_FLAG:
                text = "待结账";
                break;
            case TableFilter.PREPAY_FLAG:
                text = "已预结";
                break;
            case TableFilter.PAY_FLAG:
                text = "待清台";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Fired after the selection changes through a click, reset or setEnable; it carries no data,
     * so listeners read getSelectedStatus.
     */
    public interface SelectionListener {
        void onChanged();
    }

}
