/*
 * Activity base that, unless showTitlebar returns false, places every content view under an
 * NWTitleBar inside a vertical LinearLayout. Both setContentView overloads meet in the View one.
 * It wraps the view and, for full-window pages on devices with a navigation bar, hands the content
 * root to LayoutHeightHelper. Clicks on the bar's left icon and menu items are routed to the
 * overridable onLeftTopIconClicked and onMenuItemClicked. The title-bar setters act on the bar
 * built by wrapTitleBar and do nothing when no bar exists, such as before setContentView or when
 * the bar is turned off.
 */
package com.sankuai.ng.common.widget.mobile.base;

import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sankuai.ng.common.base.BaseActivity;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.utils.LayoutHeightHelper;
import com.sankuai.ng.common.widget.mobile.view.FlowItemBuilder;
import com.sankuai.ng.common.widget.mobile.view.NWTitleBar;

/**
 * App 内基类
 *
 */
public abstract class BaseTitleBarActivity extends BaseActivity {
    /**
     * Set by each wrapTitleBar call; null until then and whenever showTitlebar is false.
     */
    private NWTitleBar mTitleBar;

    /**
     * This overload wraps the view with a title bar. setContentView(int) inflates the layout
     * and passes it here.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(showTitlebar() ? wrapTitleBar(view) : view);
        if (isFitFullWindow() && LayoutHeightHelper.hasNavigationBar(this)) {
            LayoutHeightHelper.attach(findViewById(android.R.id.content));
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflating against the content root with attachToRoot false gives the root view the
        // layout params from its XML without attaching it, so it can still be wrapped.
        setContentView(getLayoutInflater().inflate(layoutResId,
                (ViewGroup) findViewById(android.R.id.content), false));

    }

    /**
     * 是否显示TitleBar，默认显示
     *
     * @return true，显示； false，隐藏
     */
    protected boolean showTitlebar() {
        return true;
    }

    private View wrapTitleBar(View contentView) {
        // 先清空内容视图原父布局中的子视图
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // A view that already has a parent cannot be added to another group, so the old parent
            // is emptied. This removes all of its children, not only this view.
            parent.removeAllViews();
        }
        mTitleBar = new NWTitleBar(this);
        mTitleBar.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftTopIconClicked();
            }
        });
        mTitleBar.setMenuItemClickListener(new NWTitleBar.MenuItemClickListener() {
            @Override
            public void onMenuItemClick(FlowItemBuilder.FlowItem item) {
                onMenuItemClicked(item);
            }
        });
        // Bar height comes from the dp_44 dimension; setTitleBarHeight can change it later.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_44);

        LinearLayout container = new LinearLayout(this);
        container.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(mTitleBar, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Added without explicit params, so the content view's own layout params are used,
        // converted for the LinearLayout if needed.
        container.addView(contentView);

        return container;
    }

    public void setTitleBarMenu(FlowItemBuilder builder) {
        if (mTitleBar != null) {
            mTitleBar.setMenuItemList(builder);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setTitleBarAppearance(int appearance) {
        if (mTitleBar != null) {
            mTitleBar.setTitleAppearance(appearance);
        }
    }

    public void setTitleBarLeftIcon(@DrawableRes int iconRes) {
        if (mTitleBar != null) {
            mTitleBar.setLeftIcon(iconRes);
        }
    }

    public void setTitleBarHeight(@DimenRes int dimenRes) {
        if (mTitleBar == null) {
            return;
        }
        int height = getResources().getDimensionPixelSize(dimenRes);
        ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
        // The params are present here because wrapTitleBar added the bar to its container with
        // explicit params.
        lp.height = height;
        mTitleBar.setLayoutParams(lp);
    }

    public void setTitleBarTitleGravity(@NWTitleBar.Gravity int gravity) {
        if (mTitleBar != null) {
            mTitleBar.setTitleGravity(gravity);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param isDark true，使用标题栏颜色； false，白色
     */
    protected void setTitlebarTheme(boolean isDark) {
        if (isDark) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.widgetCommonTitleColor));
        } else {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.white));
        }
    }


    /**
     * 是否占据全面屏。
     *
     * @return 默认为false
     */
    protected boolean isFitFullWindow() {
        return false;
    }

    protected void onLeftTopIconClicked() {
        // The default left-icon action is the normal back handling.
        onBackPressed();
    }

    protected void onMenuItemClicked(FlowItemBuilder.FlowItem item) {
        // 默认不需要任何处理
    }

    public View findMenuItemViewById(int id) {
        if (mTitleBar != null) {
            // Returns null when there is no title bar.
            return mTitleBar.getMenuItemView(id);
        }
        return null;
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        if (mTitleBar != null) {
            mTitleBar.setTitleClickListener(listener);
        }
    }

    /**
     * 设置标题双击监听
     */
    public void setTitleDoubleClickListener(View.OnClickListener titleDoubleClickListener) {
        if (mTitleBar != null) {
            mTitleBar.setTitleDoubleClickListener(titleDoubleClickListener);
        }

    }

    /**
     * 设置TitleBarBgColor
     */
    public void setTitleBarBg(@ColorInt int bgColor) {
        if (mTitleBar != null) {
            mTitleBar.setBackgroundColor(bgColor);
        }
    }
}
