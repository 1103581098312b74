/*
 * Draws a horizontal row of step tags, one per adapter item, each given an equal share of the
 * width, with the background set to the theme color. setAdapter registers a DataSetObserver so
 * that Adapter.notifyChanged() triggers a full rebuild. A rebuild removes every child, inflates
 * fresh tags, and wraps each one in a StepTag that holds its sub-views. updateSteps then marks
 * each tag as done, current or pending against the stored position, and can be re-run alone
 * through setStepPosition.
 */
package com.meituan.epassport.widgets;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.theme.ThemeHolder;
import com.meituan.epassport.utils.ColorUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {
    private Adapter adapter;
    private LayoutInflater inflater;
    /**
     * Zero-based index of the current step. Values past either end are accepted, and then every
     * tag shows as done or as pending.
     */
    private int position;
    private AdapterObserver adapterObserver;
    /**
     * Null until setAdapter runs; updateSteps returns early on null or empty.
     */
    private ArrayList<StepTag> stepTags;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);

        // Needs ThemeHolder.theme set before any StepView is created, since its theme color is
        // read here.
        setBackgroundColor(ContextCompat.getColor(getContext(), ThemeHolder.theme.getThemeColor()));
    }

    /**
     * Can be called before setAdapter: the value is stored, and the later rebuild applies it.
     */
    public void setStepPosition(int position) {
        this.position = position;
        updateSteps();
    }

    /**
     * Detaches the observer from the previous adapter first, so a replaced adapter can no longer
     * trigger rebuilds of this view. One observer instance is reused across adapters.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && adapterObserver != null) {
            this.adapter.unregisterObserver(adapterObserver);
        }
        this.adapter = adapter;
        // Must come before rebuildSteps, because clearSteps calls clear() on this list. A null
        // adapter leaves it empty and removes all children.
        stepTags = new ArrayList<>();
        if (adapter != null) {
            if (adapterObserver == null) {
                adapterObserver = new AdapterObserver();
            }
            adapter.registerObserver(adapterObserver);
        }
        rebuildSteps();
    }

    public List<StepTag> getStepTags() {
        return stepTags;
    }

    private void rebuildSteps() {
        clearSteps();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                View tagView = adapter.createView(inflater, this);
                StepTag stepTag = new StepTag(tagView);
                stepTags.add(stepTag);
                // Zero width with weight 1 splits the width evenly; with 4 steps each tag gets a
                // quarter.
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.gravity = Gravity.CENTER_VERTICAL;
                addView(tagView, params);
            }
            updateSteps();
        }
    }

    private void clearSteps() {
        stepTags.clear();
        removeAllViews();
    }

    private void updateSteps() {
        // Also skipped with no adapter, because titles come from adapter.getTitle.
        if (stepTags == null || stepTags.size() <= 0 || adapter == null) {
            return;
        }
        int size = stepTags.size();
        for (int i = 0; i < size; i++) {
            StepTag stepTag = stepTags.get(i);
            // With 3 steps and position 1: tag 0 is selected and activated with a blank circle,
            // tag 1 is selected only and shows "2", and tag 2 is neither and shows "3".
            if (i < position) {
                stepTag.rootView.setSelected(true);
                stepTag.rootView.setActivated(true);
                stepTag.circleText.setText("");
            } else if (i > position) {
                stepTag.rootView.setSelected(false);
                stepTag.rootView.setActivated(false);
                stepTag.circleText.setText(String.valueOf(i + 1));
            } else {
                stepTag.rootView.setSelected(true);
                stepTag.rootView.setActivated(false);
                stepTag.circleText.setText(String.valueOf(i + 1));
            }
            stepTag.titleText.setText(adapter.getTitle(i));
            // The outer connector lines are hidden; with a single step, both lines of that tag are
            // hidden. Rebuilds inflate new views, so no hidden state carries over.
            if (i == 0) {
                stepTag.leftLine.setVisibility(INVISIBLE);
            }
            if (i == size - 1) {
                stepTag.rightLine.setVisibility(INVISIBLE);
            }
        }
    }

    private class AdapterObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            rebuildSteps();
        }
    }

    /**
     * Subclasses supply the count and the titles. Calling notifyChanged re-inflates every tag, not
     * just the changed ones.
     */
    public static abstract class Adapter {
        private final DataSetObservable observable = new DataSetObservable();

        public void registerObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }

        public void notifyChanged() {
            observable.notifyChanged();
        }

        /**
         * An override must return a view containing center_part, title_text, left_line,
         * circle_text and right_line, because StepTag looks them all up and casts some of them.
         */
        public View createView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.epassport_step_tag_item, parent, false);
        }

        public abstract int getCount();

        public abstract String getTitle(int position);

    }

    public static class StepTag {
        public View rootView;
        public LinearLayout centerPart;
        public TextView circleText;
        public View leftLine;
        public View rightLine;
        public TextView titleText;

        /**
         * The circle's text colors come from ColorUtils.createColorStateList, built from the
         * normal step color twice and the theme color, so ThemeHolder.theme must also be set here.
         */
        public StepTag(View rootView) {
            this.rootView = rootView;
            centerPart = ((LinearLayout) rootView.findViewById(R.id.center_part));
            titleText = (TextView) rootView.findViewById(R.id.title_text);
            leftLine = rootView.findViewById(R.id.left_line);
            circleText = (TextView) rootView.findViewById(R.id.circle_text);
            rightLine = rootView.findViewById(R.id.right_line);
            circleText.setTextColor(ColorUtils.createColorStateList(ContextCompat.getColor(this.rootView.getContext(), R.color.epassport_normal_step_bg),
                    ContextCompat.getColor(this.rootView.getContext(), R.color.epassport_normal_step_bg),
                    ContextCompat.getColor(this.rootView.getContext(), ThemeHolder.theme.getThemeColor())));
        }
    }
}
