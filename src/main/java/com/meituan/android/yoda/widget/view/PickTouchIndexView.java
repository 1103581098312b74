/*
 * Draws a small numbered marker placed on the picture, keeping an integer sequence number in step
 * with the text it shows. PickTouchView creates one marker per accepted tap. When a marker is
 * tapped, PickTouchView reads the number back to decide which markers to drop.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.yoda.R;

public class PickTouchIndexView extends FrameLayout {

    private int              index;
    private BaseTextView     indexText;

    public PickTouchIndexView(@NonNull Context context) {
        this(context, null);
    }

    public PickTouchIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickTouchIndexView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.yoda_widget_touch_index_view_layout, this, true);
        indexText = (BaseTextView) view.findViewById(R.id.tv_img_picker_index);
        // 默认初始序号
        setIndex(0);
    }

    public int getIndex() {
        return index;
    }

    /**
     * The text is written before the field, so the view and getIndex agree after each call.
     * initView calls this with 0, so indexText must already be bound by then.
     */
    public void setIndex(int index) {
        indexText.setText(String.valueOf(index));
        this.index = index;
    }
}
