/*
 * Measurement screen that stacks draggable full-width rectangles over a container and keeps a
 * PxeMeasureChangeView pointed at the rectangle last tapped. onCreateView must find the container
 * and the change view before calling addRectView, which uses both. It then adds the first
 * rectangle and writes the info text. Each rectangle's add button calls addRectView again, so
 * every new rectangle gets the same three listeners.
 */
package com.meituan.android.uitool.biz.measure.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.plugin.PxeBoardTextView;
import com.meituan.android.uitool.plugin.PxeDraggingRectView;
import com.meituan.android.uitool.plugin.PxeMeasureChangeView;
import com.meituan.android.uitool.utils.ActivityUtils2;
import com.meituan.android.uitool.utils.DensityUtils;

public class PxeMeasureFragment extends Fragment {

    private PxeMeasureChangeView changeView;

    private FrameLayout container;

    /**
     * Next rectangle index. It is incremented per rectangle and never reset or reused, so the
     * indexes run 0, 1, 2 and so on.
     */
    private int index = 0;

    public static PxeMeasureFragment newInstance() {
        return new PxeMeasureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pxe_measure_layout, container, false);
        this.container = (FrameLayout) view.findViewById(R.id.measureContainer);
        this.changeView = (PxeMeasureChangeView) view.findViewById(R.id.measureChangedView);
        addRectView();
        updateInfoText(view);
        return view;
    }

    /**
     * Each new rectangle is 50dp tall, spans the width and starts with its top at half the screen
     * height. The change view is bound to it before it joins the container.
     */
    private void addRectView() {
        final PxeDraggingRectView rectView = new PxeDraggingRectView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50f));
        params.topMargin = DensityUtils.getScreenHeight() / 2;
        rectView.setLayoutParams(params);

        rectView.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRectView();
            }
        });
        rectView.setOnDragClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof PxeDraggingRectView) {
                    // Only a PxeDraggingRectView can become the change view's current view; clicks
                    // from other views are ignored.
                    changeView.setCurrentView(((PxeDraggingRectView) v));
                }
            }
        });
        rectView.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting a rectangle hides the change view only when that rectangle is the
                // current one.
                if (v == changeView.getCurrentRectView()) {
                    changeView.setVisibility(View.GONE);
                }
            }
        });
        rectView.setIndex(index++);
        changeView.bindRectView(rectView);
        container.addView(rectView);
    }

    /**
     * The text stays empty when there is no top activity or the top activity is ignored. Otherwise
     * it is a fixed prefix followed by the activity's fully qualified class name.
     */
    private void updateInfoText(View rootView) {
        PxeBoardTextView textView = (PxeBoardTextView) rootView.findViewById(R.id.pxe_view_info);
        String info = "";
        Activity curActivity = ActivityUtils2.getTopActivity();
        if (curActivity != null && !ActivityUtils2.isIgnoredActivity(curActivity)) {
            info = "测量 / " + curActivity.getClass().getName();
        }
        textView.setText(info);
    }

}
