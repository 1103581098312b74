package com.sankuai.ng.business.common.devtools.monitor;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 悬浮窗：把一个 View 通过 WindowManager 显示在其它界面之上。
 * 全局悬浮窗（setGlobal(true)）使用系统悬浮窗类型，需要悬浮窗权限（见 {@link #requestOverlayPermission}）。
 * 可拖动时松手后贴到最近的左右边缘。
 */
class FloatWindow implements View.OnTouchListener {

    private static final String TAG = "FloatWindow";

    private final Context context;
    private final View contentView;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final boolean draggable;
    private boolean showing;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean moved;

    private FloatWindow(Builder builder) {
        this.context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        this.contentView = builder.view;
        this.draggable = builder.draggable;
        this.windowManager = (WindowManager) (builder.global ? context : builder.context).getSystemService(Context.WINDOW_SERVICE);
        this.params = new WindowManager.LayoutParams();
        if (builder.global) {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (!builder.cancelable) {
            // Touches outside the window go to the windows below it instead of closing it.
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = builder.x;
        params.y = builder.y;
        if (draggable) {
            contentView.setOnTouchListener(this);
        }
    }

    public void show() {
        if (showing || windowManager == null) {
            return;
        }
        try {
            windowManager.addView(contentView, params);
            showing = true;
        } catch (Exception e) {
            LogHelper.error(TAG, "show float window failed", e);
        }
    }

    public void dismiss() {
        if (!showing || windowManager == null) {
            return;
        }
        try {
            windowManager.removeViewImmediate(contentView);
        } catch (Exception e) {
            LogHelper.error(TAG, "dismiss float window failed", e);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 打开系统的悬浮窗权限设置页，结果通过 activity 的 onActivityResult(requestCode) 返回。
     */
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            LogHelper.error(TAG, "request overlay permission failed", e);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downRawX);
                int dy = (int) (event.getRawY() - downRawY);
                if (!moved && Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    return false;
                }
                moved = true;
                params.x = downX + dx;
                params.y = downY + dy;
                updateLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    snapToEdge();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void snapToEdge() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int target = params.x + contentView.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - contentView.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
        animator.setDuration(200);
        animator.addUpdateListener(new AnimatorUpdateForwarder(new AnimationTarget() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.x = (Integer) animation.getAnimatedValue();
                updateLayout();
            }
        }));
        animator.start();
    }

    private void updateLayout() {
        if (showing && windowManager != null) {
            try {
                windowManager.updateViewLayout(contentView, params);
            } catch (Exception e) {
                LogHelper.error(TAG, "update float window failed", e);
            }
        }
    }

    /**
     * 接收动画每一帧
     */
    interface AnimationTarget {
        void onAnimationUpdate(ValueAnimator animation);
    }

    static class Builder {
        private final Context context;
        private final View view;
        private boolean draggable = true;
        private boolean cancelable = true;
        private boolean global;
        private int x;
        private int y;

        Builder(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * true 时显示在所有应用之上（需要悬浮窗权限），false 时只在本应用内
         */
        Builder setGlobal(boolean global) {
            this.global = global;
            return this;
        }

        Builder setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        FloatWindow build() {
            return new FloatWindow(this);
        }
    }
}
