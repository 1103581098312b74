/*
 * Base for activities shown as a centered, dialog-sized window that by default cannot be dismissed
 * by an outside tap or the back key. The final onCreate strips the title bar, optionally hides
 * system UI, fixes orientation, and applies getGravity and the subclass layout. It then runs the
 * hooks findViews, initData and setListener in that order, so views exist before data and
 * listeners use them. onStart reapplies getWidth and getHeight to the window each time the
 * activity becomes visible. setCanFinishOnTouchOutside switches outside-tap and back-key dismissal
 * together.
 */
package com.sankuai.ng.account.waiter.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.constant.AppCode;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.utils.ImmersiveUtils;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * 通用对话框基类
 */
public abstract class CommonDialogActivity extends AppCompatActivity {

    /**
     * False by default, which swallows outside taps and ignores back presses.
     */
    private boolean canFinishOnTouchOutside = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (ResourceUtils.getResources().getBoolean(R.bool.widget_mobile_confirm_dlg_hide_system_ui)) {
            ImmersiveUtils.hideSystemUI(getWindow());
        }

        // On API level 26 the requested orientation is left as declared; otherwise PAD builds get
        // landscape and every other app code gets portrait.
        if (Build.VERSION.SDK_INT != 26) {
            if (AccountComponent.getInstance().getEnvironment().getAppCode() == AppCode.PAD) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        getWindow().setGravity(getGravity());
        setContentView(getBasicContentLayoutResId());

        findViews();
        initData();
        setListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        resetAttributes();
    }

    /**
     * 重设窗口大小属性
     */
    private void resetAttributes() {
        // Runs from onStart rather than onCreate, so the size is reapplied whenever the activity
        // returns to the foreground.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = getWidth();
        layoutParams.height = getHeight();
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 获取基本控件布局
     *
     * @return 布局资源ID
     */
    protected abstract int getBasicContentLayoutResId();

    /**
     * 控件初始化
     */
    protected abstract void findViews();

    /**
     * 初始化数据区
     */
    protected abstract void initData();

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     * 获取窗口显示位置
     *
     * @return 显示位置
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取窗口宽度
     *
     * @return 屏幕宽度的90%
     */
    protected int getWidth() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px wide screen gives 0.9 × 1080 = 972 px; the cast truncates any
        // fraction.
        return (int) (0.9f * (float) screenWidth);
    }

    /**
     * 获取窗口高度
     *
     * @return 窗口高度
     */
    protected int getHeight() {
        return ActionBar.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 获取Activity动画
     *
     * @return 动画资源ID
     */
    protected int getWindowAnimations() {
        return -1;
    }

    /**
     * 设置点击Dialog背景可以消失
     *
     * @param canFinish true：可以消失；false:不可以消失
     */
    public void setCanFinishOnTouchOutside(boolean canFinish) {
        this.canFinishOnTouchOutside = canFinish;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the ACTION_DOWN keeps Activity.onTouchEvent from running its own
        // close-on-outside-touch handling.
        if (!canFinishOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN
                && isOutOfBounds(this, event)){
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (canFinishOnTouchOutside) {
            super.onBackPressed();
        }
    }

    private boolean isOutOfBounds(Activity context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decor = context.getWindow().getDecorView();
        // Coordinates are relative to the window, so positions left of or above it are negative,
        // and the scaled slop widens the bounds. For example, with a 972 px wide decor and a slop
        // of 8, x counts as outside only above 980 or below -8.
        return (x < -slop) || (y < -slop) || (x > (decor.getWidth() + slop))
                || (y > (decor.getHeight() + slop));
    }
}
