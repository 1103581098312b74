/*
 * Builds a message bar from an inflated SnackbarLayout and places it in a ViewGroup found from the
 * caller's view. It is shown either as a system Toast or by adding it to that parent under the
 * shared EscBitmapToByteJobProcessor queue. In the queued path, the queue calls show or dismiss on
 * managerCallback, which posts MSG_SHOW or MSG_HIDE to a main-looper HANDLER. handleShow adds the
 * view and reports notifyShown. handleHide and the detach listener end in notifyDismissed, which
 * tells the queue, calls Callback2 and removes the view. Callers use make, then the setters, then
 * show.
 */
package com.sankuai.meituan.android.ui.widget;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class Snackbar {

    /**
     * In showToast, LENGTH_INDEFINITE and LENGTH_LONG both map to Toast.LENGTH_LONG and every
     * other value maps to Toast.LENGTH_SHORT. The queued path passes the value to the manager
     * unchanged.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /**
     * Both names are looked up by reflection in areNotificationsEnabled.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

    private ViewGroup parent;
    private Context context;
    private SnackbarLayout view;
    /**
     * This one object is what every manager call (show, dismiss, isCurrent, isCurrentOrNext,
     * onShown, onDismissed) uses to identify this snackbar.
     */
    private EscBitmapToByteJobProcessor.Callback managerCallback;

    /**
     * Defaults to 2. From a non-Application context, only mode 1 can lead show() to the Toast
     * path.
     */
    private int mode = 2;

    private Callback2 callback;

    /**
     * In handleShow and handleHide, this flag chooses between the animate methods and notifying
     * directly.
     */
    private boolean paused = false;

    private int duration;

    private int gravity;

    /**
     * Holds left, top, right and bottom as set by setMargins2. It stays null until then, and
     * applyWindowInsets then uses zero as the base.
     */
    private int[] margins;

    private static final int MSG_SHOW = 0;

    private static final int MSG_HIDE = 1;

    /**
     * Messages carry the Snackbar as obj, so show and dismiss requests posted from any thread run
     * handleShow and handleHide on the main thread.
     */
    private static final Handler HANDLER;

    static {
        HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHOW:
                        ((Snackbar) msg.obj).handleShow();
                        return true;
                    case MSG_HIDE:
                        ((Snackbar) msg.obj).handleHide();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Inflating with the parent as root but attachToRoot false gives the view layout params of the
     * parent's type without adding it; handleShow adds it later.
     */
    private Snackbar(final ViewGroup parent) {
        this.parent = parent;
        context = parent.getContext();

        view = (SnackbarLayout) LayoutInflater.from(context).inflate(R.layout.snackbar_design_layout_mt,
                this.parent, false);
        view.setSnackbar(this);

        // Neither method does the work itself. Each only queues a message, so the real show or
        // hide runs later on HANDLER.
        managerCallback = new EscBitmapToByteJobProcessor.Callback() {

            @Override
            public void show() {
                Message message = HANDLER.obtainMessage(MSG_SHOW,
                        Snackbar.this);
                HANDLER.sendMessage(message);
            }

            @Override
            public void dismiss() {
                Message message = HANDLER.obtainMessage(MSG_HIDE,
                        Snackbar.this);
                HANDLER.sendMessage(message);
            }
        };
    }

    public static Snackbar make(final View paramView, final int resId, final int duration) {
        // Resolves the text from the given view's resources, then delegates to the CharSequence
        // overload.
        return make(paramView, paramView.getResources().getText(resId), duration);
    }

    public static Snackbar make(final View view, final CharSequence text, final int duration) {
        // Passing false makes the lookup prefer the window's content frame over the root view.
        ViewGroup localViewGroup = findSuitableParent(view, false);

        // The result can be null, so callers must check it. The gravity overload below passes that
        // null through.
        if (localViewGroup == null) {
            Log.w("Snackbar", "No suitable parent found from the given view. Please provide a valid view.");

            return null;
        }

        final Snackbar snackbar = new Snackbar(localViewGroup);

        snackbar.setText3(text);
        snackbar.setDuration(duration);

        return snackbar;
    }

    public static Snackbar make(final View view, final CharSequence text, final int duration, final int gravity) {
        Snackbar snackbar = make(view, text, duration);

        if (snackbar == null) {
            return null;
        }

        snackbar.setGravity(gravity);

        return snackbar;
    }

    /**
     * param gravity  position of snackbar LayoutParams.Gravity
     */
    public void setGravity(int gravity) {
        // Stored even when there is no parent, because showToast and applyWindowInsets read it
        // later.
        this.gravity = gravity;
        if (parent == null) {
            return;
        }

        // Only a FrameLayout parent gets the gravity. The new params copy only width and height,
        // so margins set earlier are replaced; call setMargins2 after this.
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getView().getLayoutParams().width,
                    getView().getLayoutParams().height);
            params.gravity = gravity;
            getView().setLayoutParams(params);
        }
    }

    void setMargins2(int left, int top, int right, int bottom) {
        // The array is kept even when the params cannot take margins, because applyWindowInsets
        // uses it as the base for its insets.
        margins = new int[]{left, top, right, bottom};
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 顶部或底部显示时，把系统窗口的 inset 加到上下外边距上
     * param insets
     */
    void applyWindowInsets(WindowInsetsCompat insets) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // For example, BOTTOM|CENTER_HORIZONTAL (0x51) masked with BOTTOM (0x50) gives 0x50
            // and passes. CENTER (0x11) gives 0x10 for both masks and is skipped. With a stored
            // bottom margin of 100 and a bottom inset of 48, bottomMargin becomes 148.
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM || (gravity & Gravity.TOP) == Gravity.TOP) {
                int topIns = 0;
                int bottomIns = 0;
                if (margins != null && margins.length == 4) {
                    topIns = margins[1];
                    bottomIns = margins[3];
                }
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topIns + insets.getSystemWindowInsetTop();
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomIns + insets
                        .getSystemWindowInsetBottom();
            }
        }
    }

    public void setUseRootView(boolean flag) {
        // Searches again starting from the current parent, and true selects the root view. It has
        // to run before show, since handleShow adds the view to whatever parent is set then.
        parent = findSuitableParent(parent, flag);
    }

    /**
     * param flag 显示在DecorView还是内容View
     */
    private static ViewGroup findSuitableParent(View view, boolean flag) {

        ViewGroup viewGroup = null;

        // If the root is not a ViewGroup, viewGroup stays null and the code falls through to the
        // ancestor walk below.
        if (flag) {
            View rootView = view.getRootView();
            if (rootView instanceof ViewGroup) {
                return (ViewGroup) rootView;
            }
        } else {
            View rootView = view.getRootView();
            viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        }

        // Fallback: climb to the topmost ViewGroup ancestor. If the view has no ViewGroup parent,
        // use the view itself when it is a ViewGroup; otherwise the result is null.
        if (viewGroup == null) {
            ViewGroup viewGroup2 = findParentGroup(view);
            // The loop stops when findParentGroup returns null, leaving viewGroup at the last
            // non-null ancestor.
            for (viewGroup = viewGroup2; viewGroup2 != null; viewGroup2 = findParentGroup(viewGroup2)) {
                viewGroup = viewGroup2;
            }

            if (viewGroup == null && (view instanceof ViewGroup)) {
                viewGroup = (ViewGroup) view;
            }
        }

        return viewGroup;
    }

    /**
     * 返回父视图
     */
    private static ViewGroup findParentGroup(View view) {
        // Returns null both when there is no parent and when the parent is a ViewParent that is
        // not a ViewGroup, as at the top of a window hierarchy.
        ViewGroup result = null;
        ViewParent viewParent = view.getParent();

        if (viewParent == null) {
            return result;
        }

        if (!(viewParent instanceof ViewGroup)) {
            return result;
        }

        result = (ViewGroup) viewParent;

        return result;
    }

    public Snackbar setAction(final int resId, final View.OnClickListener listener) {
        return setAction(context.getText(resId), listener);
    }

    public Snackbar setAction(final CharSequence text, final View.OnClickListener listener) {
        TextView actionView = view.getActionView();

        // Empty text or a null listener hides the action and clears any earlier listener, so
        // calling again with null removes a previously set action.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's listener runs first, then dismissal is requested from the
                    // manager.
                    listener.onClick(v);
                    //点击按钮后关闭SnackBar
                    dismissInternal();
                }
            });
        }

        return this;
    }


    public Snackbar setActionTextColor(ColorStateList colors) {
        view.getActionView().setTextColor(colors);

        return this;
    }

    public Snackbar setActionTextColor(int color) {
        view.getActionView().setTextColor(color);

        return this;
    }

    public Snackbar setText3(CharSequence text) {
        view.getMessageView().setText(text);

        return this;
    }


    public Snackbar setText2(int resId) {
        return setText3(context.getText(resId));
    }


    /**
     * Stored without checking. It is read by showToast and passed as is to the manager in show.
     */
    public Snackbar setDuration(int duration) {
        this.duration = duration;

        return this;
    }

    public int getDuration() {
        return duration;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Snackbar setCallback(Callback2 callback) {
        this.callback = callback;

        return this;
    }

    public View getView() {
        return view;
    }

    public void setLayout(int layoutId) {
        // Replaces the view, so the new layout must be a SnackbarLayout or the cast throws. Text
        // and actions set on the old view are not carried over, so call this before setText3 and
        // setAction.
        view = (SnackbarLayout) LayoutInflater.from(context).inflate(layoutId,
                parent, false);
    }

    public void show() {
        // An Application context always takes the Toast path. Otherwise the Toast is used only
        // when mode is 1 and notifications are enabled; for example, an activity with the default
        // mode 2 goes through the queue.
        if (context instanceof Application) {
            showToast();
        } else {
            if (mode == 1 && areNotificationsEnabled(context)) {
                showToast();
            } else {
                // The manager receives the duration and later drives showing and hiding back
                // through managerCallback.
                EscBitmapToByteJobProcessor.getInstance().show(duration, managerCallback);
            }
        }
    }


    private void showToast() {
        // This path never adds the view to parent and never calls Callback2. The stored margins
        // are not applied, and gravity is used with zero offsets.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        if (duration == LENGTH_INDEFINITE || duration == LENGTH_LONG) {
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public void dismiss() {
        dismissInternal();
    }

    void dismissInternal() {
        // Only asks the manager to dismiss. The view is removed in notifyDismissed, which runs
        // from handleHide or the detach listener, not here.
        EscBitmapToByteJobProcessor.getInstance().dismiss(managerCallback);
    }

    public boolean isCurrent() {
        return EscBitmapToByteJobProcessor.getInstance().isCurrent(managerCallback);
    }

    public boolean isShown() {
        // True when the manager holds this snackbar as the current one or the next one.
        return EscBitmapToByteJobProcessor.getInstance().isCurrentOrNext(managerCallback);
    }

    //if add snackbar to view done
    private void handleShow() {
        // The check prevents adding the view a second time when MSG_SHOW arrives while it is still
        // attached; addView rejects a view that already has a parent.
        if (view.getParent() == null) {
            parent.addView(view);
        }

        view.setOnAttachStateChangeListener(new SnackbarLayout.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                // If the view leaves the window while the manager still counts it as current or
                // next, notifyDismissed is posted so the manager's entry is cleared even when
                // something else removed the view.
                if (isShown()) {
                    HANDLER.post(new Runnable() {
                        public void run() {
                            notifyDismissed();
                        }
                    });
                }

            }
        });

        // A view that is already laid out is handled at once. Otherwise the first layout change
        // handles it and then clears its own listener so it runs only once.
        if (ViewCompat.isLaidOut(view)) {
            if (isPaused()) {
                animateIn();

            } else {
                notifyShown();
            }
        } else {
            view.setOnLayoutChangeListener(new SnackbarLayout.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3) {
                    Snackbar.this.view.setOnLayoutChangeListener(null);
                    if (isPaused()) {
                        animateIn();
                    } else {
                        notifyShown();
                    }

                }
            });
        }
    }

    private void handleHide() {
        // Animates out only when paused and visible; in every other case it notifies dismissal
        // directly.
        if (isPaused() && view.getVisibility() == View.VISIBLE) {
            animateOut();
        } else {
            notifyDismissed();
        }
    }

    private void animateOut() {
    }

    void animateIn() {
    }

    private void notifyShown() {
        // Tells the manager before Callback2, so the manager's state is already updated when
        // onShown runs.
        EscBitmapToByteJobProcessor.getInstance().onShown(managerCallback);
        if (callback != null) {
            callback.onShown(this);
        }
    }

    //最后操作
    private void notifyDismissed() {
        // The order is manager, then Callback2, then removal, so onDismissed still sees the view
        // attached to its parent.
        EscBitmapToByteJobProcessor.getInstance().onDismissed(managerCallback);
        if (callback != null) {
            callback.onDismissed(this);
        }
        ViewParent parent = view.getParent();

        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Kept only in source and has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {

    }

    /**
     * Both methods do nothing by default, so a subclass overrides only what it needs. In the
     * queued path they are called from code running on HANDLER's main looper.
     */
    public abstract static class Callback2 {

        public void onDismissed(Snackbar snackbar) {
        }

        public void onShown(Snackbar snackbar) {
        }

    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * returns 当前应用是否开启通知栏
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        // Below KITKAT the method returns false, so mode 1 falls back to the queued path there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                // Reflection is used because checkOpNoThrow(int, int, String) and
                // OP_POST_NOTIFICATION are not part of the public SDK.
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);
                // The field is static, so the argument to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);

                // Returns true only when the op mode is exactly MODE_ALLOWED.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // Any lookup or invocation failure is printed and the method returns false.
                e.printStackTrace();
            }
        }
        return false;
    }
}
