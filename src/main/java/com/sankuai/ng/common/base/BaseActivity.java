package com.sankuai.ng.common.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.KeyboardUtils;

/**
 * 页面基类：onCreate时填充 {@link #getLayoutId()} 的布局（经 setContentView(View)，子类可包装），
 * 然后调用 {@link #initView()}；{@link #hideSystemKeyboard()} 为true时点击输入框以外收起键盘；
 * {@link #hideSystemUI()} 为true时隐藏系统导航栏（沉浸式）。
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hideSystemUI()) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(getLayoutInflater().inflate(layoutId, null));
        }
        initView();
    }

    /**
     * 布局id，为0时子类自己设置内容
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * 布局设置后初始化控件
     */
    public void initView() {
    }

    /**
     * 页面id，用于埋点；没有时为null
     */
    public String getCid() {
        return null;
    }

    /**
     * 点击输入框以外的区域时是否收起系统键盘
     */
    public boolean hideSystemKeyboard() {
        return true;
    }

    /**
     * 是否隐藏系统导航栏（沉浸式），默认隐藏
     */
    public boolean hideSystemUI() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && hideSystemKeyboard()) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText && !isInside(focus, ev)) {
                KeyboardUtils.hideSoftInput(this, focus);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
