/*
 * Vertical index bar that draws a list of strings in one centered column packed toward the bottom
 * edge and reports the string under the finger while it is pressed or dragged. setData sizes the
 * column and onDraw lays the items out from the bottom. getItemBounds splits the height into
 * contiguous bands, one per item, which searchItem binary-searches on each touch. The listener is
 * called only when the band under the finger changes, and the selection is forgotten when the
 * gesture ends.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.Callback;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.util.ViewUtils2;

import java.util.List;

/**
 * 滚动条
 */
public class SlideBarView extends View {

    private static final int highlightColor = Color.parseColor("#FFDDDDDD");
    /**
     * Gap between the view's bottom edge and the column; onDraw and getItemBounds both subtract
     * it, so their positions agree.
     */
    private static final int bottomMargin = YodaUtils.dpToPxInt(40);

    private TextPaint textPaint;
    private List<String> items;

    private Callback<String> listener;

    /**
     * Reused by getItemBounds, which overwrites and returns this array on each call; searchItem
     * reads both values before the next call.
     */
    private float[] itemBounds = new float[2];
    private int maxWidth = 0;
    private int totalHeight = 0;
    private float letterHeight;
    /**
     * In dp until initView converts it to pixels in place, so initView must run once per instance.
     */
    private float itemSpacing = 9;
    private String selectedItem;
    private boolean touching = false;


    public SlideBarView(Context context) {
        super(context);
        initView();
    }

    public SlideBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(YodaUtils.spToPx(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(UiConfig2.getInstance().getTextColor());
        // The height of "A" serves as the height of every item, whatever its text.
        letterHeight = ViewUtils2.measureTextHeight(textPaint, "A");
        itemSpacing = YodaUtils.dpToPx(itemSpacing);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(50);
        }

        // 使之可触发滑动事件
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @UiThread
    public void setData(@NonNull List<String> items) {
        this.items = items;
        // n letters plus n-1 gaps, e.g. 3 items, letterHeight 30 and spacing 27 give 90 + 54 =
        // 144.
        totalHeight = (int) (this.items.size() * letterHeight + (this.items.size() - 1) * itemSpacing);
        for (String item : this.items) {
            // maxWidth only grows, so a later call with narrower items keeps the earlier width.
            float width = textPaint.measureText(item) + itemSpacing / 2;
            if (width > maxWidth) {
                maxWidth = (int) width;
            }
        }
        requestLayout();
    }

    public SlideBarView setOnSlideListener(Callback<String> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 测量滚动条的实际占用空间大小
     * 如果父容器指定了确切大小，则以父容器为准
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // EXACTLY takes the parent's size; AT_MOST and UNSPECIFIED both use the content size, even
        // above an AT_MOST limit.
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST
                        && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.getSize(widthMeasureSpec) : maxWidth,
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST
                        && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.getSize(heightMeasureSpec) : totalHeight);
    }

    /**
     * 绘制滚动条
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) {
            return;
        }

        if (touching) {
            canvas.drawColor(highlightColor);
        }

        // For 3 items with letterHeight 30, spacing 27 (totalHeight 144), height 500 and
        // bottomMargin 120 this is 236; items then occupy 263-293, 320-350 and 377-407.
        float itemTopY = getHeight() - totalHeight - bottomMargin;
        for (int i = 0; i < items.size(); i++) {
            // The first item is pushed down one gap, which getItemBounds also reflects.
            if (i == 0) {
                itemTopY += itemSpacing;
            }
            float baseLine = itemTopY + letterHeight;

            canvas.drawText(items.get(i), maxWidth / 2, baseLine, textPaint);
            itemTopY = baseLine + itemSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 滚动条必须绑定一个监听器，否则不接收触摸事件
        if (listener == null) {
            return super.onTouchEvent(event);
        }

        // DOWN and MOVE pick an item; every other action, such as UP or CANCEL, ends the touch.
        // Returning true keeps the rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // 仅仅在 ACTION_DOWN 时重绘
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touching = true;
                postInvalidate();
            }
            String item = getItemAt(event.getY());
            // Moving within one band calls the listener once; a null result (finger outside the
            // view, or an empty list) keeps the previous selection.
            if (item != null && !item.equals(selectedItem)) {
                selectedItem = item;
                listener.call(item);
            }
        } else {
            // 触摸已经结束，将 selectedItem 置为 null
            selectedItem = null;
            touching = false;
            postInvalidate();
        }
        return true;
    }

    private String getItemAt(float y) {
        return searchItem(y, 0, items.size() - 1);
    }

    private String searchItem(float y, int start, int end) {
        if (end < start) {
            return null;
        }
        // With the 3-item numbers from onDraw, y = 340 gives middle 1 with bounds 306 to 363, so
        // item 1 is returned at once.
        int middle = (start + end) / 2;

        float[] itemBounds = getItemBounds(middle);

        if (y < itemBounds[0]) { // 向上搜索
            return searchItem(y, start, middle - 1);
        }

        if (y > itemBounds[1]) { // 向下搜索
            return searchItem(y, middle + 1, end);
        }

        return items.get(middle);
    }

    /**
     * 获取第 i 个字母的像素范围
     * 返回值为两个元素的数组，第0个元素为字母的上倾向值，第1个元素为字母的下倾向值
     */
    private float[] getItemBounds(int i) {
        if (i == 0) { // 第0个字母占用的空间为 字母顶部到其下方字母间隔的下半部分一直到控件顶部的空间
            itemBounds[0] = 0;
            // Each boundary lies mid-gap: with the 3-item numbers from onDraw, 236 + 30 + (int)
            // 40.5 = 306, between 293 and 320.
            itemBounds[1] = getHeight() - totalHeight - bottomMargin + letterHeight + (int) (1.5 * itemSpacing);
        } else {
            // For i = 1 this is 236 + 30 + (int) 40.5 = 306, equal to item 0's lower edge, so the
            // bands are contiguous.
            itemBounds[0] = getHeight() - totalHeight - bottomMargin + i * letterHeight + (int) ((i + 0.5) * itemSpacing);
            if (i == items.size() - 1) {
                // The last band runs to the view bottom and so also covers the bottom margin.
                itemBounds[1] = getHeight();
            } else {
                itemBounds[1] = itemBounds[0] + letterHeight + itemSpacing;
            }
        }
        return itemBounds;
    }

}
