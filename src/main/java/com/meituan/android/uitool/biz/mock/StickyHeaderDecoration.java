/*
 * Draws a pinned group header over the right task list, taking its title from the group of the
 * first visible row through TaskListAdapter. On each frame, onDrawOver inflates the title layout,
 * measures it against the list width and headerHeight, and draws it at the list's top padding.
 * Because it draws after the items, the header covers them. When the first visible row is the last
 * of its group and its bottom rises above headerHeight, the canvas shifts up so the header looks
 * pushed out by the next group.
 */
package com.meituan.android.uitool.biz.mock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.uitool.library.R;

import java.util.ArrayList;
import java.util.List;

//吸顶标题类
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private List<String> titles = new ArrayList<String>();
    /**
     * Thirty dp in pixels, for example 90 at density 3; it is the push-out threshold and the
     * height used for a header with a fixed layout height.
     */
    private int headerHeight; //item高度
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be the adapter of the list being decorated, since visible positions are turned into
     * titles through it.
     */
    private TaskListAdapter taskListAdapter;

    public StickyHeaderDecoration(Context context, List<MockSubCategory.SubCategory> data, TaskListAdapter adapter) {
        this.taskListAdapter = adapter;
        this.context = context;

        titles.clear();
        for (MockSubCategory.SubCategory category : data) {
            titles.add(category.subCategoryName);
        }

        Paint textPaint = new Paint();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        //设置16sp
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16, context.getResources().getDisplayMetrics()));
        textPaint.setAntiAlias(true);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /*采用画布的方式进行画图，左右两边item正常绘制，分组的Header会实时更新，等到下一个分组Header将要接触到该分组的Header时，
    会将该分组的Header顶走消失不可见，等到下一个分组的Header接触到顶端时，再显示该分组的Header，保持吸顶的效果。*/
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast relies on the list using a LinearLayoutManager, which the fragment sets.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();//第一个可见的Position
        // NO_POSITION means nothing is visible, for example an empty list, so no header is drawn.
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }

        final String title = taskListAdapter.getSubCategoryNameAt(firstPosition);//获取大类名称
        // A first row with no bound holder yet can't be measured against, so that frame gets no
        // header.
        RecyclerView.ViewHolder firstHolder = parent.findViewHolderForAdapterPosition(firstPosition);
        if (firstHolder == null) {
            return;
        }
        View firstSubCategoryView = firstHolder.itemView;
        // Past the last row, getSubCategoryNameAt returns an empty string, so a non-empty title at
        // the end counts as a group change.
        final String nextTitle = taskListAdapter.getSubCategoryNameAt(firstPosition + 1);//获取下一个大类名称
        boolean needRestore = false; //是否需要恢复画布

        // The shift is negative under this condition; for example, with headerHeight 90 and a row
        // whose top is -40 and height 100, the bottom is 60 and the header is drawn 30px higher,
        // so its bottom meets the row's bottom.
        if (title != null && !title.equals(nextTitle) && firstSubCategoryView.getHeight() + firstSubCategoryView.getTop() < headerHeight) {
            c.save();
            needRestore = true;
            //A.画布向下移动剩余能够移动的距离
            c.translate(0, firstSubCategoryView.getHeight() + firstSubCategoryView.getTop() - headerHeight);
        }
        //B.绘制当前头布局
        View infoView = inflater.inflate(R.layout.pxe_mock_right_list_item_title, parent, false);
        ((TextView) infoView.findViewById(R.id.pxe_mock_right_list_title_text)).setText(title);
        // The inflated view's layout params are cast to RecyclerView.LayoutParams; if there are
        // none, it gets a match-width, wrap-height default.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) infoView.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            infoView.setLayoutParams(lp);
        }

        infoView.setLayoutParams(lp);

        //测量头布局宽高
        int widthSpec = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ?
                View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY) :
                lp.width == ViewGroup.LayoutParams.WRAP_CONTENT ?
                        View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST) :
                        View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
        // MATCH_PARENT gets the list's inner height exactly and WRAP_CONTENT at most that; any
        // fixed height is replaced by headerHeight rather than lp.height.
        int heightSpec = lp.height == ViewGroup.LayoutParams.MATCH_PARENT ?
                View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY) :
                lp.height == ViewGroup.LayoutParams.WRAP_CONTENT ?
                        View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST) :
                        View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
        infoView.measure(widthSpec, heightSpec);
        // The header is laid out at the list's padding corner, so it lines up with the content
        // area before being drawn onto the canvas.
        infoView.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + infoView.getMeasuredWidth(), parent.getPaddingTop() + infoView.getMeasuredHeight());
        infoView.draw(c);
        // Pairs with the save above, so the shift doesn't carry into later drawing.
        if (needRestore) {
            c.restore();
        }
    }
}
