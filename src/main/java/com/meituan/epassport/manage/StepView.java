/*
 * Horizontal step indicator that lays out one equal-width item per step supplied by a StepAdapter.
 * Each item is shaded as done, current or pending relative to stepPosition. setAdapter moves the
 * observer registration, resets the tag list and rebuilds the views. Calling notifyDataSetChanged
 * on the adapter triggers the same rebuild through StepDataObserver. StepTag caches each item's
 * child views so updateStepStates can restyle them without new lookups.
 */
package com.meituan.epassport.manage;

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

import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.manage.utils.SelectorUtils;

import java.util.ArrayList;
import java.util.List;

public class StepView extends LinearLayout {

    /**
     * Null until the first setAdapter call, which creates it before populateSteps reads it.
     */
    private ArrayList<StepTag> stepTags;

    private StepAdapter adapter;
    private LayoutInflater inflater;

    private int stepPosition;
    private StepDataObserver stepObserver;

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
        setBackgroundColor(ThemeManager.current.getPrimaryColor());
    }


    /**
     * stepPosition is zero-based and starts at 0. Nothing is clamped: a value past the last index
     * marks every step done, and a negative value marks every step pending.
     */
    public void setStepPosition(int newStepPosition) {
        this.stepPosition = newStepPosition;

        updateStepStates();
    }

    /**
     * Unregisters from the old adapter first so that adapter no longer triggers rebuilds here. One
     * StepDataObserver is reused across adapters. A null adapter clears all step views.
     */
    public void setAdapter(StepAdapter adapter) {
        if (this.adapter != null && stepObserver != null) {
            this.adapter.unregisterObserver(stepObserver);
        }

        this.adapter = adapter;
        this.stepTags = new ArrayList<>();

        if (this.adapter != null) {
            if (stepObserver == null) {
                stepObserver = new StepDataObserver();
            }
            this.adapter.registerObserver(stepObserver);
        }

        populateSteps();
    }

    public List<StepTag> getStepTags() {
        return stepTags;
    }

    /**
     * Each item gets width 0 and weight 1, so all steps share the row equally; for example, four
     * steps take a quarter each.
     */
    private void populateSteps() {
        clearSteps();

        if (adapter != null) {
            int len = adapter.getStepCount();
            for (int i = 0; i < len; i++) {
                View itemView = adapter.createItemView(inflater, StepView.this);
                StepTag stepTag = new StepTag(itemView);
                stepTags.add(stepTag);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                addView(itemView, layoutParams);
            }
            updateStepStates();
        }
    }

    private void clearSteps() {
        stepTags.clear();
        removeAllViews();
    }

    /**
     * Does nothing while there are no tags or no adapter. Connector lines are only ever set
     * INVISIBLE here, which is enough because every rebuild inflates fresh items.
     */
    private void updateStepStates() {
        if (stepTags != null && stepTags.size() > 0 && adapter != null) {
            int len = stepTags.size();
            for (int i = 0; i < len; i++) {
                StepTag stepTag = stepTags.get(i);
                // Example with three steps and stepPosition 1: step 0 is selected and activated
                // with an empty circle, step 1 is selected only and shows 2, and step 2 is neither
                // and shows 3.
                if (i < stepPosition) {
                    stepTag.itemView.setSelected(true);
                    stepTag.itemView.setActivated(true);
                    stepTag.circleText.setText("");
                } else if (i > stepPosition) {
                    stepTag.itemView.setSelected(false);
                    stepTag.itemView.setActivated(false);
                    stepTag.circleText.setText(String.valueOf(i + 1));
                } else {
                    stepTag.itemView.setSelected(true);
                    stepTag.itemView.setActivated(false);
                    stepTag.circleText.setText(String.valueOf(i + 1));
                }
                stepTag.titleText.setText(adapter.getStepTitle(i));

                // The first item hides its left connector and the last hides its right one, so a
                // single step hides both.
                if (i == 0) {
                    stepTag.leftLine.setVisibility(INVISIBLE);
                }

                if (i == len - 1) {
                    stepTag.rightLine.setVisibility(INVISIBLE);
                }
            }
        }
    }

    private class StepDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            populateSteps();
        }
    }

    /**
     * Subclasses supply the count and titles. createItemView may be overridden, but the returned
     * view must contain every id StepTag looks up, or the later setText and setTextColor calls
     * fail.
     */
    public abstract static class StepAdapter {
        private final DataSetObservable observable = new DataSetObservable();

        public void registerObserver(DataSetObserver observer) {
            this.observable.registerObserver(observer);
        }

        public void unregisterObserver(DataSetObserver observer) {
            this.observable.unregisterObserver(observer);
        }

        public void notifyDataSetChanged() {
            this.observable.notifyChanged();
        }

        public View createItemView(LayoutInflater inflater, ViewGroup container) {
            return inflater.inflate(R.layout.epassport_step_tag_item, container, false);
        }

        public abstract String getStepTitle(int position);

        public abstract int getStepCount();
    }

    public static class StepTag {
        public LinearLayout centerPart;
        public TextView titleText;
        public View leftLine;
        public TextView circleText;
        public View rightLine;
        public View itemView;

        public StepTag(View itemView) {
            this.itemView = itemView;
            centerPart = (LinearLayout) itemView.findViewById(R.id.center_part);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            leftLine = itemView.findViewById(R.id.left_line);
            circleText = (TextView) itemView.findViewById(R.id.circle_text);
            rightLine = itemView.findViewById(R.id.right_line);
            // Circle digits use the normal step color for two states and the theme's primary color
            // for the third, in the state order SelectorUtils.createColorStateList defines.
            circleText.setTextColor(SelectorUtils.createColorStateList(
                    ContextCompat.getColor(this.itemView.getContext(), R.color.epassport_normal_step_bg),
                    ContextCompat.getColor(this.itemView.getContext(), R.color.epassport_normal_step_bg),
                    ThemeManager.current.getPrimaryColor()
            ));
        }
    }
}
