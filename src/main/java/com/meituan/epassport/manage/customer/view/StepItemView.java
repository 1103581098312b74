/*
 * One marker in a step indicator: it inflates a layout holding a step number, a label and a
 * background image, and setStatus picks the image and number visibility for the step's state.
 * StepStatusView looks up three of these by id and sets their numbers and statuses.
 */
package com.meituan.epassport.manage.customer.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.manage.R;

public class StepItemView extends LinearLayout {
    private TextView stepText;
    private TextView stepNumber;
    private ImageView stepImage;

    public StepItemView(Context context) {
        this(context, null);
    }

    public StepItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.epassport_step_item_view, this);
        stepText = (TextView) findViewById(R.id.step_text);
        stepNumber = (TextView) findViewById(R.id.step_number);
        stepImage = (ImageView) findViewById(R.id.step_image);
    }

    public void setText(String text) {
        stepText.setText(text);
    }

    public void setText(@StringRes int resId) {
        stepText.setText(resId);
    }

    /**
     * The step numbers are fixed strings; callers choose one of the three setters rather than
     * passing a number.
     */
    public void setStepOne() {
        stepNumber.setText("1");
    }

    public void setStepTwo() {
        stepNumber.setText("2");
    }

    public void setStepThree() {
        stepNumber.setText("3");
    }

    /**
     * SELECTED tints its background with the current theme's primary colour using SRC_IN, so only
     * the drawable's opaque pixels take the colour, and keeps the number visible. UNSELECTED shows
     * its own background with the number, while COMPLETED swaps in a completion image and hides
     * the number.
     */
    public void setStatus(StepStatus status) {
        switch (status) {
            case SELECTED:
                stepImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.epassport_step_view_select_bg));
                stepImage.setColorFilter(ThemeManager.current.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

                stepNumber.setVisibility(VISIBLE);
                break;
            case UNSELECTED:
                stepImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.epassport_step_view_unselect_bg));
                stepNumber.setVisibility(VISIBLE);
                break;
            case COMPLETED:
                stepImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.customer_step_complete));
                stepNumber.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
