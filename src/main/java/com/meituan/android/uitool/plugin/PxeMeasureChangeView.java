/*
 * A floating panel of width and height fields with minus and plus buttons that edits the size of
 * one PxeDraggingRectView at a time. Every change of field text, typed or from a button, is passed
 * to the bound rect through setDragSize, with an empty string for the untouched dimension.
 * bindRectView fills the fields once the new rect is first laid out, while setCurrentView switches
 * to a rect that already has drag sizes; both register the panel as the rect's position listener.
 * On each vertical move the panel repositions itself just below or above the rect.
 */
package com.meituan.android.uitool.plugin;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.utils.DensityUtils;
import com.meituan.android.uitool.utils.ParseUtils;

public class PxeMeasureChangeView extends LinearLayout implements View.OnClickListener, PxeDraggingRectView.PositionListener {
    private View widthMinusButton;
    private EditText widthEdit;
    private View widthAddButton;
    private View heightMinusButton;
    private EditText heightEdit;
    private View heightAddButton;
    private View hideButton;

    /**
     * Rect the fields edit; null until bindRectView or setCurrentView, and the text watchers skip
     * updates while it is null.
     */
    private PxeDraggingRectView currentRectView;

    public PxeMeasureChangeView(Context context) {
        this(context, null);
    }

    public PxeMeasureChangeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.pxe_measure_change_view, this);
        widthMinusButton = findViewById(R.id.widthMinusView);
        widthEdit = (EditText) findViewById(R.id.widthValueView);
        widthAddButton = findViewById(R.id.widthAddView);

        heightMinusButton = findViewById(R.id.heightMinusView);
        heightEdit = (EditText) findViewById(R.id.heightValueView);
        heightAddButton = findViewById(R.id.heightAddView);

        hideButton = findViewById(R.id.hideView);

        // afterTextChanged also fires on setText, so button clicks and the initial fill in
        // bindRectView reach the rect too.
        widthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 修改宽度的edit text
                if (currentRectView != null)
                    currentRectView.setDragSize(editable.toString(), "");
            }
        });
        heightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 修改高度的edit text
                if (currentRectView != null)
                    currentRectView.setDragSize("", editable.toString());

            }
        });
        widthMinusButton.setOnClickListener(this);
        widthAddButton.setOnClickListener(this);
        heightMinusButton.setOnClickListener(this);
        heightAddButton.setOnClickListener(this);

        hideButton.setOnClickListener(this);
    }

    /**
     * Sizes are read only once the rect has a positive measured height; the listener then removes
     * itself, so the fields are filled from the initial px size converted to dp just once.
     */
    public void bindRectView(final PxeDraggingRectView rectView) {
        currentRectView = rectView;
        rectView.setOnPositionChangeListener(this);
        rectView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rectView.getMeasuredHeight() > 0) {
                    widthEdit.setText(String.format("%s", DensityUtils.pxToDp(rectView.getInitWidth())));
                    heightEdit.setText(String.format("%s", DensityUtils.pxToDp(rectView.getInitHeight())));
                    onYChanged(rectView.getY());
                    rectView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        setVisibility(VISIBLE);
    }

    /**
     * Unlike bindRectView, fills the fields at once from the rect's stored drag width and height
     * strings and repositions the panel immediately.
     */
    public void setCurrentView(PxeDraggingRectView rectView) {
        currentRectView = rectView;
        widthEdit.setText(rectView.getDragWidth());
        heightEdit.setText(rectView.getDragHeight());
        rectView.setOnPositionChangeListener(this);
        setVisibility(VISIBLE);
        onYChanged(rectView.getY());
    }

    public PxeDraggingRectView getCurrentRectView() {
        return currentRectView;
    }

    @Override
    public void onClick(View view) {
        // Minus returns early at 0 so the value does not go negative; plus has no upper bound. The
        // new text triggers the matching watcher, which resizes the rect.
        if (view.getId() == R.id.widthMinusView) {
            int width = ParseUtils.parseInt(widthEdit.getText().toString(), 0);
            if (width == 0) return;
            width -= 1;
            widthEdit.setText(width + "");
        } else if (view.getId() == R.id.widthAddView) {
            int width = ParseUtils.parseInt(widthEdit.getText().toString(), 0) + 1;
            widthEdit.setText(width + "");
        } else if (view.getId() == R.id.heightMinusView) {
            int height = ParseUtils.parseInt(heightEdit.getText().toString(), 0);
            if (height == 0) return;
            height -= 1;
            heightEdit.setText(height + "");
        } else if (view.getId() == R.id.heightAddView) {
            int height = ParseUtils.parseInt(heightEdit.getText().toString(), 0) + 1;
            heightEdit.setText(height + "");
        } else if (view.getId() == R.id.hideView) {
            // Hiding keeps currentRectView; a later setCurrentView or bindRectView makes the panel
            // visible again.
            setVisibility(GONE);
        }
    }

    @Override
    public void onYChanged(float y) {
        // Needs MarginLayoutParams from the parent and a non-null currentRectView. Near the top (y
        // less than twice the panel height) the panel goes 10dp below the rect, else 10dp above
        // it; example: panel 100px, density 3, y=150 gives topMargin 150+300 rect height+30=480,
        // while y=500 gives 500-100-30=370.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        if (y < getHeight() * 2) {
            params.topMargin = (int) (y + currentRectView.getMeasuredHeight() + DensityUtils.dpToPx(10));
        } else {
            params.topMargin = (int) (y - getHeight() - DensityUtils.dpToPx(10));
        }
        setLayoutParams(params);
    }

    @Override
    public void onXChanged(float x) {
        // nothing to do
    }
}
