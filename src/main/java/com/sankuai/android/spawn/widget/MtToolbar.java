/*
 * Extends the support Toolbar so that padding from XML attributes is applied to its navigation
 * button and title, optionally hiding the button and drawing its icon as the title's left
 * drawable. The constructors read three attributes. onMeasure applies the padding once and then
 * measures again. setNavigationIcon, setTitle and addView clear the applied flag so that the next
 * measure pass redoes the padding. The private button, title view and an inset array are reached
 * through reflection on Toolbar fields, cached in static fields shared by all instances.
 */
package com.sankuai.android.spawn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sankuai.android.spawn.R;

import java.lang.reflect.Field;

public class MtToolbar
        extends Toolbar {
    /**
     * Pixel paddings read from attributes, where -1 means the attribute was absent. onMeasure
     * skips all padding work unless both values are 0 or more.
     */
    private int navPaddingLeft;
    private int navPaddingRight;

    /**
     * Set once onMeasure has applied the padding, and cleared by resetPadding so that a new icon,
     * title or child is padded on the next measure.
     */
    private boolean paddingApplied;

    private boolean navUseTitle;

    private boolean titleConfigured;

    private View.OnClickListener navClickListener;

    public MtToolbar(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public MtToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public MtToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MtToolbar, defStyleAttr, 0);
        navPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.MtToolbar_navPaddingLeft, -1);
        navPaddingRight = typedArray.getDimensionPixelSize(R.styleable.MtToolbar_navPaddingRight, -1);
        navUseTitle = typedArray.getBoolean(R.styleable.MtToolbar_navUseTitle, false);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures first so the title and button report measured widths, which decide which views
        // count as present. A width of 0 counts as absent.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!paddingApplied && navPaddingLeft >= 0 && navPaddingRight >= 0) {
            TextView tv = getTitleView();
            ImageButton navButton = getNavButton();
            boolean title = tv != null && tv.getMeasuredWidth() > 0;
            boolean nav = navButton != null && navButton.getMeasuredWidth() > 0;
            // Example with navPaddingLeft 16 and navPaddingRight 8: without navUseTitle, the
            // button gets 16 on its left and the title gets 8 on its right. With navUseTitle, the
            // hidden button's icon moves into the title, which gets 16 and 8.
            if (title && nav) {
                if (navUseTitle) {
                    navButton.setVisibility(GONE);
                    tv.setPadding(navPaddingLeft, 0, navPaddingRight, 0);
                    tv.setCompoundDrawablesWithIntrinsicBounds(navButton.getDrawable(), null, null, null);
                } else {
                    navButton.setPadding(navPaddingLeft, 0, 0, 0);
                    tv.setPadding(0, 0, navPaddingRight, 0);
                }
            } else if (title) {
                tv.setPadding(navPaddingLeft, 0, navPaddingRight, 0);
            } else if (nav) {
                navButton.setPadding(navPaddingLeft, 0, navPaddingRight, 0);
            }
            // The flag is set even when neither view was present, so nothing is retried until a
            // reset. The second measure accounts for the changed padding and visibility.
            paddingApplied = true;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
        resetPadding();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        resetPadding();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Title configuration is retried on each child addition until getTitleView returns a view.
        // After that, configureTitleView returns immediately.
        if (navUseTitle) {
            configureTitleView();
        }
        resetPadding();
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        super.setNavigationOnClickListener(listener);
        this.navClickListener = listener;
        // Forwarded only after configureTitleView has run. Before that, configureTitleView applies
        // the stored listener itself, so either call order leaves the title clickable.
        if (titleConfigured) {
            getTitleView().setOnClickListener(listener);
        }
    }

    private void resetPadding() {
        paddingApplied = false;
    }

    static Field navButtonField;

    private ImageButton getNavButton() {
        // A failed lookup leaves the static field null, so the lookup is retried on each call and
        // the method returns null, which onMeasure treats as no button.
        if (navButtonField == null) {
            try {
                navButtonField = Toolbar.class.getDeclaredField("i"); // navigation button field of Toolbar
                navButtonField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (navButtonField != null) {
            try {
                return (ImageButton) navButtonField.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    static Field titleViewField;

    private TextView getTitleView() {
        if (titleViewField == null) {
            try {
                titleViewField = Toolbar.class.getDeclaredField("g"); // title view field of Toolbar
                titleViewField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (titleViewField != null) {
            try {
                return (TextView) titleViewField.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void configureTitleView() {
        if (titleConfigured) {
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            ViewGroup.LayoutParams params = titleView.getLayoutParams();
            // Makes the title fill the toolbar's height with vertically centred text, and makes
            // clicking it call the stored navigation listener.
            params.height = LayoutParams.MATCH_PARENT;
            titleView.setLayoutParams(params);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setOnClickListener(navClickListener);
            titleConfigured = true;
        }
    }

    static Field contentInsetsField;

    private void resetContentInsets() {
        if (contentInsetsField == null) {
            try {
                contentInsetsField = Toolbar.class.getDeclaredField("H");
                contentInsetsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (contentInsetsField != null) {
            try {
                // Zeroes the first two entries of the int array held in Toolbar's H field, in
                // place.
                int[] inset = (int[]) contentInsetsField.get(this);
                inset[0] = 0;
                inset[1] = 0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
