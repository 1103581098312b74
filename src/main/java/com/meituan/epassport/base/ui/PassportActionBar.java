/*
 * A Toolbar that inflates its own layout holding left text, title, right text and a divider line,
 * and routes the title accessors to that title view instead of Toolbar's built-in title. XML
 * attributes set the title, text sizes, the rightVisible flag and the divider visibility.
 * rightVisible gates every right-side setter, and the setters return this so calls can be chained.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.epassport.base.R;

/**
 * Passport ActionBar，支持左、右文字部分
 */

public class PassportActionBar extends Toolbar {

    /**
     * Left slot; holds an optional icon and text and receives the left click listener.
     */
    private TextView leftText;

    private TextView rightText;

    /**
     * Receives all title get and set calls in place of Toolbar's own title.
     */
    private TextView titleText;
    private View dividerLine;
    /**
     * False unless XML sets it; while false, setRightText, setRightTextColor and
     * setRightClickListener return without effect, which always holds for bars built in code.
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
        // Inflating with this as the root attaches the layout to the toolbar and returns the
        // toolbar itself, so the lookups below search its new children.
        ViewGroup rootView = (Toolbar) inflate(getContext(), R.layout.epassport_toolbar, this);
        leftText = (TextView) rootView.findViewById(R.id.toolbar_left);
        titleText = (TextView) rootView.findViewById(R.id.toolbar_title);
        rightText = (TextView) rootView.findViewById(R.id.toolbar_right);
        dividerLine = rootView.findViewById(R.id.toolbar_divider_line);

        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Code-built bars keep the layout's own text, sizes, colors and divider.
        if (attrs == null) {
            return;
        }

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PassportActionBar);

        String title = attributes.getString(R.styleable.PassportActionBar_ep_bar_title_text);
        String rightTextCodePonit = attributes.getString(R.styleable.PassportActionBar_ep_bar_right_text);
        // Read as a plain float rather than a dimension; 15 is used when the attribute is missing.
        float titleSize = attributes.getFloat(R.styleable.PassportActionBar_ep_bar_title_size, 15);
        float rightTextSize = attributes.getFloat(R.styleable.PassportActionBar_ep_bar_right_size, 15);
        rightVisible = attributes.getBoolean(R.styleable.PassportActionBar_ep_bar_right_visible, false);
        boolean hasDivider = attributes.getBoolean(R.styleable.PassportActionBar_ep_bar_divider_line_visible, true);

        leftText.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));
        titleText.setText(title);
        // The one-argument setTextSize uses sp, so title and right text share units; 15 becomes
        // 15sp.
        titleText.setTextSize(titleSize);
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));
        rightText.setText(rightTextCodePonit);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        rightText.setTextColor(ContextCompat.getColor(getContext(), R.color.epassport_login_tab_normal));
        // The divider is shown unless XML turns it off.
        dividerLine.setVisibility(hasDivider ? VISIBLE : GONE);

        attributes.recycle();
    }

    /**
     * This override and the two below it keep Toolbar's built-in title unused, so getTitle returns
     * what was set here.
     */
    @Override
    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleText.getText();
    }

    public Toolbar setBarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public Toolbar setLeftIcon(Drawable drawable) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }


    public Toolbar setLeftText(String text) {
        leftText.setText(text);
        return this;
    }

    public Toolbar setRightTextColor(int color) {
        if (!rightVisible) {
            return this;
        }
        rightText.setTextColor(color);
        return this;
    }

    public Toolbar setRightText(String text) {
        if (!rightVisible) {
            return this;
        }
        rightText.setText(text);
        return this;
    }

    public Toolbar setTitleColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    /**
     * The null check covers calls made before initViews has run.
     */
    public Toolbar setLeftClickListener(OnClickListener listener) {
        if (null != leftText) {
            leftText.setOnClickListener(listener);
        }

        return this;
    }

    public Toolbar setRightClickListener(OnClickListener listener) {
        if (!rightVisible) {
            return this;
        }
        if (null != rightText) {
            rightText.setOnClickListener(listener);
        }

        return this;
    }
}
