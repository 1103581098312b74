/*
 * Toolbar that inflates a fixed layout holding left text, title text, right text and a divider
 * line, styles them from XML attributes, and offers chainable setters that return this. The
 * right-side setters do nothing unless bar_right_visible was true in XML, so code cannot change
 * the right text, its color or its click handling on bars declared without it. The left and right
 * click-listener setters are protected, so only subclasses and classes in this package can attach
 * handlers.
 */
package com.meituan.epassport.core.view.basis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

public class PassportActionBar extends Toolbar {

    private TextView leftTextView;
    private TextView titleTextView;
    private TextView rightTextView;
    private View dividerLine;
    /**
     * Set only from XML and used to gate the right-side setters; it stays false when the bar is
     * built without attributes.
     */
    protected boolean rightVisible;

    public PassportActionBar(Context context) {
        super(context);
        initViews(context, null);
    }

    public PassportActionBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public PassportActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // The layout is attached to this toolbar, so the returned view is the toolbar itself and
        // the lookups search its new children.
        Toolbar view = (Toolbar) Toolbar.inflate(getContext(), R.layout.epassport_v2_toolbar, this);
        leftTextView = (TextView) view.findViewById(R.id.toolbar_left);
        titleTextView = (TextView) view.findViewById(R.id.toolbar_title);
        rightTextView = (TextView) view.findViewById(R.id.toolbar_right);
        dividerLine = view.findViewById(R.id.toolbar_divider_line);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes, the child views keep the texts, colors and divider visibility from
        // the layout.
        if (attrs == null) {
            return;
        }

        // The indices below follow positions in this array; reordering it means updating each
        // index.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.bar_divider_line_visible,
                R.attr.bar_right_size,
                R.attr.bar_right_text,
                R.attr.bar_right_visible,
                R.attr.bar_title_size,
                R.attr.bar_title_text,
        });

        String title = array.getString(5);
        String rightText = array.getString(2);

        // Sizes are read as plain floats with a default of 15. setTextSize(float) also uses sp, so
        // the title and right text sizes are both in sp.
        float titleSize = array.getFloat(4, 15);
        float rightSize = array.getFloat(1, 15);

        // rightVisible only gates the setters; this method never changes the right view's
        // visibility.
        rightVisible = array.getBoolean(3, false);
        boolean dividerVisible = array.getBoolean(0, true);

        // All three texts start with the same normal tab color, which setTitleColor and
        // setRightTextColor can override later.
        leftTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));
        titleTextView.setText(title);
        titleTextView.setTextSize(titleSize);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));
        rightTextView.setText(rightText);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightSize);
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));

        dividerLine.setVisibility(dividerVisible ? VISIBLE : GONE);

        array.recycle();
    }

    public Toolbar setActionBarBackground(@ColorRes int backgroundRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundRes));
        return this;
    }

    public Toolbar setLeftIcon(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        leftTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public Toolbar setLeftText(@StringRes int resId) {
        leftTextView.setText(resId);
        return this;
    }

    public Toolbar setRightTextColor(@ColorRes int resId) {
        // Ignored without notice when the right side was not enabled in XML.
        if (!rightVisible) {
            return this;
        }
        rightTextView.setTextColor(getContext().getResources().getColor(resId));
        return this;
    }

    public Toolbar setRightText(@StringRes int resId) {
        if (!rightVisible) {
            return this;
        }
        rightTextView.setText(resId);
        return this;
    }

    public Toolbar setTitleColor(@ColorRes int resId) {
        // 0 and -1 are skipped, leaving the current title color in place.
        if (resId == -1 || resId == 0) {
            return this;
        }
        titleTextView.setTextColor(getContext().getResources().getColor(resId));
        return this;
    }

    protected Toolbar setLeftClickListener(OnClickListener listener) {
        if (leftTextView != null) {
            leftTextView.setOnClickListener(listener);
        }
        return this;
    }

    protected Toolbar setRightClickListener(OnClickListener listener) {
        // As with the other right-side setters, no listener is attached unless the right side was
        // enabled in XML.
        if (!rightVisible) {
            return this;
        }
        if (rightTextView != null) {
            rightTextView.setOnClickListener(listener);
        }
        return this;
    }
}
