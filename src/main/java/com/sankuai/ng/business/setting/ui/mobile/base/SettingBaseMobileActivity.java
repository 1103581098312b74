package com.sankuai.ng.business.setting.ui.mobile.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.common.widget.mobile.view.NWTitleBar;

/**
 * 手机端设置页的外壳 Activity：顶部标题栏（标题取 setTitleBarTitle），下面是 presenter 给出的
 * Fragment；标题栏右上角有一个数字角标（setTipViewVisible / setTipViewContent），默认隐藏。
 */
public abstract class SettingBaseMobileActivity extends BaseMobileMvpActivity<SettingBaseContract.SettingBasePresenter>
        implements SettingBaseContract.SettingBaseView {

    private static final String FRAGMENT_TAG = "setting_content";
    private static final String KEY_CONTAINER_ID = "setting_container_id";

    private TextView tipView;
    private int containerId;

    /**
     * 标题栏文字
     */
    public abstract String setTitleBarTitle();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)
                ? savedInstanceState.getInt(KEY_CONTAINER_ID) : View.generateViewId();
        container.setId(containerId);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tipView = createTipView();
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        root.addView(tipView, tipParams);
        setContentView(root);
        initTitleBar();
        // A restored activity keeps the fragment the system re-created.
        if (savedInstanceState == null) {
            Fragment fragment = getPresenter().getFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public boolean showTitlebar() {
        return true;
    }

    /**
     * 设置标题栏；子类可在 super 之后再调整返回图标、标题位置和角标。
     */
    protected void initTitleBar() {
        setTitle(setTitleBarTitle());
    }

    protected void setToolBackIvSource(@DrawableRes int iconRes) {
        setTitleBarLeftIcon(iconRes);
    }

    protected void setToolTitleLeftGravity() {
        setTitleBarTitleGravity(NWTitleBar.Gravity.LEFT);
    }

    public void setTipViewVisible(int visibility) {
        if (tipView != null) {
            tipView.setVisibility(visibility);
        }
    }

    public void setTipViewContent(String content) {
        if (tipView != null) {
            tipView.setText(content);
        }
    }

    private TextView createTipView() {
        TextView view = new TextView(this);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        view.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(10 * density);
        view.setBackground(background);
        view.setVisibility(View.GONE);
        return view;
    }
}
