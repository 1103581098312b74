package com.meituan.epassport.base;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

/**
 * Activity with an optional toolbar (R.layout.epassport_toolbar: left, title and right texts over
 * a divider) above its content. Subclasses style the toolbar through builder(); the resulting
 * ToolbarParams are applied when the content is set.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView leftView;
    private TextView titleView;
    private TextView rightView;
    private ToolbarParams params;

    /** Sets layoutRes as the content, below the toolbar when hasToolbar is true. */
    protected void initContentView(@LayoutRes int layoutRes, boolean hasToolbar) {
        if (!hasToolbar) {
            setContentView(layoutRes);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.epassport_toolbar, root, false);
        root.addView(toolbar);
        getLayoutInflater().inflate(layoutRes, root, true);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        leftView = (TextView) toolbar.findViewById(R.id.toolbar_left);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        rightView = (TextView) toolbar.findViewById(R.id.toolbar_right);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        applyParams(getUIParams());
    }

    /** The toolbar style; subclasses return their own builder. */
    protected ToolbarParams.Builder builder() {
        return new ToolbarParams.Builder();
    }

    protected ToolbarParams getUIParams() {
        if (params == null) {
            params = builder().build();
        }
        return params;
    }

    private void applyParams(ToolbarParams p) {
        if (p.titleSize > 0) {
            setToolbarTitleSize(p.titleSize);
        }
        if (p.textColor != 0) {
            setToolbarTitleColor(p.textColor);
        }
        if (p.titleColor != 0) {
            setToolbarBackground(p.titleColor);
        }
    }

    protected void setToolbarBackground(@ColorRes int colorRes) {
        if (toolbar != null && colorRes != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    protected void setToolbarTitleColor(@ColorRes int colorRes) {
        if (titleView != null && colorRes != 0) {
            titleView.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setToolbarTitle(@StringRes int title) {
        setToolbarTitle(getString(title));
    }

    public void setToolbarTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setToolbarTitleSize(int sp) {
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /** Shows the image as the back button on the left; 0 leaves the left side empty. */
    public void setBackButtonImage(@DrawableRes int imageRes) {
        if (leftView != null && imageRes != 0) {
            leftView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
        }
    }

    /** Shows the left (back) button, which finishes through onBackPressed unless replaced. */
    public void showBackButton() {
        if (leftView != null) {
            leftView.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        if (leftView != null) {
            leftView.setOnClickListener(listener);
        }
    }

    public void setRightViewText(@StringRes int text) {
        if (rightView != null) {
            rightView.setText(text);
        }
    }

    public void setRightViewTextColor(@ColorRes int colorRes) {
        if (rightView != null && colorRes != 0) {
            rightView.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setRightViewTextSize(int sp) {
        if (rightView != null) {
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (rightView != null) {
            rightView.setOnClickListener(listener);
        }
    }

    /** Toolbar style: background colour (titleColor), title text colour and size. */
    public static class ToolbarParams {
        @ColorRes
        public final int titleColor;
        @ColorRes
        public final int textColor;
        public final int titleSize;

        ToolbarParams(Builder builder) {
            this.titleColor = builder.titleColor;
            this.textColor = builder.textColor;
            this.titleSize = builder.titleSize;
        }

        public static class Builder {
            private int titleColor;
            private int textColor;
            private int titleSize;

            public Builder setTitleColor(@ColorRes int titleColor) {
                this.titleColor = titleColor;
                return this;
            }

            public Builder setTextColor(@ColorRes int textColor) {
                this.textColor = textColor;
                return this;
            }

            public Builder setTitleSize(int titleSize) {
                this.titleSize = titleSize;
                return this;
            }

            public ToolbarParams build() {
                return new ToolbarParams(this);
            }
        }
    }
}
