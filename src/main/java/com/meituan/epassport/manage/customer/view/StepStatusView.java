/*
 * Shows a three-step progress indicator built from three StepItemView children and marks which
 * step is current. The step is read once from the viewTag attribute, defaulting to 0, and the
 * constructor applies it through updateStepStatus. The text setters only change labels and can be
 * called at any time afterwards.
 */
package com.meituan.epassport.manage.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.meituan.epassport.manage.R;

/**
 * 公共自定义View
 * 显示当前进行到哪一步
 */

public class StepStatusView extends ConstraintLayout {
    private StepItemView firstStep;
    private StepItemView secondStep;
    private StepItemView thirdStep;
    /**
     * 0, 1 or 2 for the first, second or third step; any other value leaves all three items as
     * inflated.
     */
    private int currentStep;
    private static final int STATUS_FIRST = 0;
    private static final int STATUS_SECOND = 1;
    private static final int STATUS_THIRD = 2;

    public StepStatusView(Context context) {
        this(context, null);
    }

    public StepStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation and the child lookups must come before updateStepStatus, which writes to the three
     * items.
     */
    public StepStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        updateStepStatus();
    }

    public void setFirstStepText(@StringRes int resId) {
        firstStep.setText(resId);
    }

    public void setFirstStepText(String text) {
        firstStep.setText(text);
    }

    public void setSecondStepText(@StringRes int resId) {
        secondStep.setText(resId);
    }

    public void setSecondStepText(String text) {
        secondStep.setText(text);
    }

    public void setThirdStepText(@StringRes int resId) {
        thirdStep.setText(resId);
    }

    public void setThirdStepText(String text) {
        thirdStep.setText(text);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StepStatusView);
        currentStep = ta.getInteger(R.styleable.StepStatusView_viewTag, 0);
        ta.recycle();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.step_status_view, this, true);
        firstStep = (StepItemView) findViewById(R.id.step_one);
        secondStep = (StepItemView) findViewById(R.id.step_two);
        thirdStep = (StepItemView) findViewById(R.id.step_three);
    }

    /**
     * Steps before the current one become COMPLETED, the current one SELECTED and later ones
     * UNSELECTED; e.g. currentStep 1 marks step one completed, step two selected and step three
     * unselected. Numbers are set only on steps that still display them, and the view is made
     * visible whatever the step.
     */
    private void updateStepStatus() {
        setVisibility(VISIBLE);
        switch (currentStep) {
            case STATUS_FIRST:
                firstStep.setStepOne();
                firstStep.setStatus(StepStatus.SELECTED);

                secondStep.setStepTwo();
                secondStep.setStatus(StepStatus.UNSELECTED);

                thirdStep.setStepThree();
                thirdStep.setStatus(StepStatus.UNSELECTED);
                break;
            case STATUS_SECOND:
                firstStep.setStatus(StepStatus.COMPLETED);

                secondStep.setStepTwo();
                secondStep.setStatus(StepStatus.SELECTED);

                thirdStep.setStepThree();
                thirdStep.setStatus(StepStatus.UNSELECTED);
                break;
            case STATUS_THIRD:
                firstStep.setStatus(StepStatus.COMPLETED);

                secondStep.setStatus(StepStatus.COMPLETED);

                thirdStep.setStepThree();
                thirdStep.setStatus(StepStatus.SELECTED);
                break;
            default:
                break;
        }
    }
}
