/*
 * A fragment base that, when getOrderNo returns true, places an NgTitlebar above the view built by
 * the base class, inside a vertical LinearLayout. getOrderNo returns false by default, so nothing
 * is wrapped, and getTitlebar and showLoginInfo throw. A subclass enables the title bar by
 * overriding getOrderNo and can customise it by overriding showLoginInfo.
 */
package com.sankuai.ng.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sankuai.ng.common.widget.NgTitlebar;

public abstract class BaseTitlebarFragment extends BaseFragment {
    private NgTitlebar titlebar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getOrderNo()) {
            return onViewBound(view);
        }
        return view;
    }

    private View onViewBound(View view) {
        // A view can have only one parent, so any existing parent's children are removed before
        // the view is added to the new layout.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            //强制移除已存在的父布局,防止重复添加
            parent.removeAllViews();
        }
        // showLoginInfo builds the title bar from a fresh builder; if an override returns null,
        // the original view is returned unwrapped.
        titlebar = showLoginInfo(new NgTitlebar.Builder2());

        if (titlebar != null) {
            LinearLayout layout = new LinearLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(lp);
            layout.setOrientation(LinearLayout.VERTICAL);

            // Order matters: the title bar is added first, so it sits above the content in the
            // vertical layout.
            layout.addView(titlebar);
            layout.addView(view);

            return layout;
        }
        return view;
    }

    protected NgTitlebar showLoginInfo(NgTitlebar.Builder2 builder) {
        if (getOrderNo()) {
            return builder.build(getContext());
        }

        throw new RuntimeException("you should override useState and return true, then " +
                "override initStateView method to config stateview");
    }

    public final NgTitlebar getTitlebar() {
        // Throws when getOrderNo is false; before onCreateView has run, titlebar has not yet been
        // assigned.
        if (getOrderNo()) {
            return titlebar;
        }

        throw new RuntimeException("you should override useState and return true, then " +
                "override initStateView method to config stateview");
    }

    /**
     * 设置标题是否显示
     *
     * @param visible 是否显示
     */
    public void setTitleViewVisible(boolean visible) {
        // Goes through getTitlebar, so it throws the same RuntimeException when getOrderNo is
        // false.
        getTitlebar().setTitleViewVisibility(visible);
    }

    /**
     * 设置返回图标是否显示
     *
     * @param visible 是否显示
     */
    public void setLeftIconVisible(boolean visible) {
        getTitlebar().setLeftIconVisibility(visible);
    }

    /**
     * Returns false by default; a subclass overrides it to return true to get the title bar.
     */
    public boolean getOrderNo() {
        return false;
    }
}
