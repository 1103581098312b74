/*
 * Builds one child view per adapter item and places them in wrapping rows, left to right, each row
 * as tall as its tallest child. Data enters through setAdapter: the adapter observer marks the
 * data changed and calls fillFromAdapter, which recycles the old children, sizes the new ones from
 * the items-per-line setting and requests layout. onMeasure then groups the measured children into
 * Row2 objects and positions them right there, so onLayout has nothing left to do. When the view
 * is inflated from XML, a global layout listener retries the fill until the view has a width.
 */
package com.sankuai.ng.common.widget.mobile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.sankuai.ng.common.widget.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FlowLayout extends FrameLayout{

    /**
     * item之间的横向间距
     */
    private int horizontalSpacing = 10;
    /**
     * item之间的纵向间距
     */
    private int verticalSpacing = 10;

    /**
     * 用于描述view区域的一条信息
     */
    private List<Row2> rows = new ArrayList<Row2>(5);

    /**
     * 用于标记数据是否改变，如果数据改变，标记为true,重新执行布局，否则不执行
     */
    private boolean dataChanged = false;

    /**
     * 当前的界面的view 包装器
     */
    private BaseAdapter adapter = null;
    /**
     * Registered on whichever adapter setAdapter holds, and unregistered when that adapter is
     * replaced.
     */
    private AdapterObserver adapterObserver = new AdapterObserver();

    /**
     * view 回收站，对于可回收的view,重复使用
     */
    private RecycleBin recycleBin = null;

    /**
     * 每行放多少个元素
     */
    private int itemsPerLine = LAYOUT_AUTO;
    /**
     * Default for itemsPerLine; like any value of zero or less, it makes children wrap their
     * content.
     */
    private static final int LAYOUT_AUTO = Integer.MIN_VALUE;
    /**
     * Same value as LayoutParams.WRAP_CONTENT; used for child widths and heights.
     */
    private static final int LAYOUT_WRAP_CONTENT = -2;

    /**
     * Size cached by the last data-changed measure pass and reported again by the other branch of
     * onMeasure.
     */
    private int measuredWidth;
    private int measuredHeight;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        // Becomes true once a fill succeeds; the next global layout after that removes the
        // listener.
        boolean laidOut;

        @Override
        public void onGlobalLayout() {
            if (!laidOut) {
                 // fillFromAdapter returns false while there is no adapter, no pending change or
                 // no width yet, so each later layout pass tries again.
                 laidOut = fillFromAdapter();
            } else {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };


    public FlowLayout(@NonNull Context context) {
        super(context);
        readStyleAttributes(context, null);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(@NonNull Context context, @Nullable AttributeSet attrs){
        // Without attributes, itemsPerLine keeps its LAYOUT_AUTO default.
        if (attrs == null) return;
        TypedArray tr = context.obtainStyledAttributes(attrs,R.styleable.WMFlowLayout);
        if (tr != null){
            itemsPerLine = tr.getInt(R.styleable.WMFlowLayout_widget_mobile_line_layout, LAYOUT_AUTO);
            tr.recycle();
        }
    }

    public void setHSpaceing(int hSpaceing){
        horizontalSpacing = hSpaceing;
    }

    public void setVSpaceing(int vSpaceing){
        verticalSpacing = vSpaceing;
    }

    public void setLineBinCount(int countOfLine){
        itemsPerLine = countOfLine;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only views inflated from XML get this retry listener; views built in code rely on the
        // observer's direct fill.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Views go to the recycle bin before the rows forget them, so getView can receive them again
     * as convert views.
     */
    private void removeAllItems(){
        for (Row2 row : rows){
            row.recycleViews();
        }
        rows.clear();
        // removeAllViewsInLayout skips an extra layout request; the fill requests one after adding
        // the new children.
        removeAllViewsInLayout();
    }

    /**
     * 根据adapter对布局元素进行填充
     */
    public boolean fillFromAdapter(){
        // Does nothing and returns false unless an adapter is set and its data has changed.
        if (adapter != null && dataChanged){
            int count = adapter.getCount();

            //计算每个item的宽度
            final int width;
            // Zero or less (LAYOUT_AUTO included) wraps content, one fills the width, otherwise
            // the width is shared equally. Example: 1000px wide, padding 20 per side, spacing 10,
            // three per line gives (1000 - 40 - 20) / 3 = 313px per item.
            if (itemsPerLine <= 0){
                width = LAYOUT_WRAP_CONTENT;
            } else if (itemsPerLine == 1){
                width = LayoutParams.MATCH_PARENT;
            } else {
                // Before the first layout the width is 0; returning false here keeps the old
                // children and lets the global layout listener call again.
                if (getWidth() <= 0){
                    return false;
                }
                // 按照父容器的宽度，计算并每个item的平均宽度
                int itemWidth = (getWidth() - (getPaddingStart() + getPaddingEnd()) - horizontalSpacing * (itemsPerLine - 1)) / itemsPerLine;
                width = itemWidth;
            }
            removeAllItems();
            for (int i = 0;i < count; i++){
                // A recycled view, or null when there is no bin or it is empty, is passed to
                // getView as the convert view; each child's height wraps its content.
                addView(adapter.getView(i, recycleBin == null ? null : recycleBin.obtain(), this), new LayoutParams(width, LAYOUT_WRAP_CONTENT));
            }
            requestLayout();
            return true;
        }
        return false;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Only this branch rebuilds rows; otherwise the stored rows are positioned again at the
        // cached size.
        if (dataChanged){

            measuredWidth = width;
            // Forcing EXACTLY mode lets FrameLayout measure every child against the full width
            // before rows are formed.
            super.onMeasure(width | MeasureSpec.EXACTLY, heightMeasureSpec);

            rows.clear();
            int count = getChildCount();
            int index = 0;
            int nextPointX = getPaddingTop();
            // The first row starts at the left padding and the top padding.
            int nextPointY = getPaddingLeft();

            // Width a row may fill, inside the horizontal padding.
            int usedWidth = width - getPaddingLeft() - getPaddingRight();
            int totalHeight = getPaddingTop() + getPaddingBottom();

            Row2 currentRow = new Row2();

            if (count > 0){
                currentRow = new Row2();
                currentRow.left = nextPointY;
                currentRow.top = nextPointX;
                rows.add(currentRow);
            }
            while (index < count) {
    
                    View v = getChildAt(index);
                    // A view that does not fit opens a new row one row height plus verticalSpacing
                    // lower; since an empty row accepts any view, even one wider than the row gets
                    // a row of its own.
                    if (!currentRow.tryAddView(usedWidth, v)) {
                        Row2 newRow = new Row2();
                        newRow.left = nextPointY;
                        newRow.top = currentRow.getNextTop();
                        rows.add(newRow);
                        newRow.tryAddView(usedWidth, v);
                        currentRow = newRow;
                    }
                index++;
            }

            for (Row2 row : rows){
                // Each row adds its height plus verticalSpacing, so the total also includes
                // spacing after the last row.
                totalHeight += row.getHeightWithSpacing();
                // Children are positioned during measuring, which is why onLayout is empty.
                row.layoutViews();
            }
            setMeasuredDimension(width, totalHeight);
            measuredHeight = totalHeight;
        } else {
            super.onMeasure(width|MeasureSpec.EXACTLY, heightMeasureSpec);
            for (Row2 row2 : rows){
                row2.layoutViews();
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    /**
     * Children already received their positions in onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * One line of children: left and top are its origin, height is its tallest child, and
     * usedWidth sums the child widths, each followed by horizontalSpacing.
     */
    private class Row2{
        public int usedWidth;
        public int height;
        public int top;
        public int left;
        public List<View> views = new ArrayList<View>(5);

        public int getUsedWidth() {
            return usedWidth;
        }

        public void recycleViews(){
            for (Iterator<View> it = views.iterator(); it.hasNext(); ){
                View v = it.next();
                if (recycleBin != null){
                    recycleBin.recycle(v);
                }
                it.remove();
            }
        }

        public void layoutViews() {
            int itemLeft = left;
            int itemTop = top;
            for (View v : views) {
                v.layout(itemLeft, itemTop, itemLeft + v.getMeasuredWidth(), itemTop + v.getMeasuredHeight());
                itemLeft = itemLeft + v.getMeasuredWidth() + horizontalSpacing;
            }
        }

        public boolean tryAddView(int maxWidth, View v){
            // Example: maxWidth 300, children 100 wide, spacing 10: the first two fit (used 110,
            // then 220), the third fails since 220 + 100 > 300.
            if (usedWidth + v.getMeasuredWidth() > maxWidth && views != null && views.size() > 0){
                return false;
            } else {
                views.add(v);
                usedWidth += v.getMeasuredWidth() + horizontalSpacing;
                if (height < v.getMeasuredHeight()){
                    height = v.getMeasuredHeight();
                }
            }
            return true;
        }

        public int getNextTop(){
            return top + height + verticalSpacing;
        }

        public int getHeightWithSpacing(){
            return height + verticalSpacing;
        }
    }

    /**
     * Any dataset change marks the data as changed and refills at once.
     */
    private class AdapterObserver extends DataSetObserver{

        @Override
        public void onChanged() {
            dataChanged = true;
            fillFromAdapter();
        }
    }

    public void setAdapter(BaseAdapter adapter){

        // Setting the same adapter again does nothing.
        if (this.adapter != adapter){

            if (this.adapter!=null){
                this.adapter.unregisterDataSetObserver(adapterObserver);
            }

            this.adapter = adapter;

            if (this.adapter != null){
                this.adapter.registerDataSetObserver(adapterObserver);
                // Triggers the observer, which fills from the new adapter.
                adapter.notifyDataSetChanged();
            }else{
                // With no adapter, all children are removed and recycled.
                removeAllItems();
            }
        }
    }

    /**
     * First-in first-out pool of spare child views holding at most maxSize views (at least 1);
     * views passed to recycle beyond that are dropped.
     */
    public static class RecycleBin{
        private List<View> views = new LinkedList<View>();
        private int maxSize = 0;
        public RecycleBin(int size){
            maxSize = size < 1 ? 1 : size;
        }
        public View obtain(){
            if (views.isEmpty()){
                return null;
            }
            View v = views.remove(0);
            return v;
        }
        public void recycle(View v){
            if (views.size() < maxSize){
                views.add(v);
            }
        }
    }

    /**
     * With null, getView always receives null as its convert view.
     */
    public void setRecyclerViewBin(RecycleBin recycleBin){
        this.recycleBin = recycleBin;
    }
}
