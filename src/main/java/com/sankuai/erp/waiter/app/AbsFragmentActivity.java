/*
 * Base activity that wraps the support FragmentManager with tag-based add, replace, lookup and
 * create helpers, tracks whether it is between onResume and onPause, and tints the status bar.
 * onCreate must run before any fragment helper, because it stores the manager they all use.
 * addFragment and replaceFragment follow one shape: return false when the activity is going away
 * or the tag makes the change pointless, let onFragmentTransactionStart see the open transaction,
 * then add or replace, optionally push to the back stack, and commit. Every method starts with a
 * PatchProxy guard that forwards to accessDispatch and skips the body when isSupport returns true.
 */
package com.sankuai.erp.waiter.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.standard.logan.LoganLogger;

public abstract class AbsFragmentActivity extends FragmentActivity {
    // Robust热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until onCreate runs; every fragment helper dereferences it.
     */
    private FragmentManager mFragmentManager;
    /**
     * True only between onResume and onPause; read through isActivityResume.
     */
    private boolean mIsResume;

    public AbsFragmentActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e4c207d5add1eb6a52481b6f36657407",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    "e4c207d5add1eb6a52481b6f36657407", new Class[0], void.class);
            return;
        }
        mFragmentManager = null;
        mIsResume = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                "b67595cbfd8b023a94201345ea30e03e", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                    "b67595cbfd8b023a94201345ea30e03e", new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        // Fetched after super.onCreate; any fragment helper called before this point hits a null
        // manager.
        mFragmentManager = getSupportFragmentManager();
    }

    /**
     * @param tag 标识
     * @return 获取fragment
     */
    public final Fragment getFragmentByTag(String tag) {
        // Same lookup as findFragmentByTag; returns null when no fragment carries the tag.
        if (PatchProxy.isSupport(new Object[]{tag}, this, changeQuickRedirect, false,
                "31e53452e096c63fe42034606741d785", 4611686018427387904L, new Class[]{String.class}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{tag}, this, changeQuickRedirect, false,
                    "31e53452e096c63fe42034606741d785", new Class[]{String.class}, Fragment.class);
        }
        return mFragmentManager.findFragmentByTag(tag);
    }

    public final Fragment findFragmentByTag(String tag) {
        if (PatchProxy.isSupport(new Object[]{tag}, this, changeQuickRedirect, false,
                "ca5c7045c3960dd4fcce4a4b7a9ac29b", 4611686018427387904L, new Class[]{String.class}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{tag}, this, changeQuickRedirect, false,
                    "ca5c7045c3960dd4fcce4a4b7a9ac29b", new Class[]{String.class}, Fragment.class);
        }
        return mFragmentManager.findFragmentByTag(tag);
    }

    /**
     * 替换fragment
     */
    public final boolean replaceFragment(Fragment fragment, int viewId, String tag, boolean addtobackStack, boolean stateLost) {
        // The guard boxes viewId as an Integer and each boolean as a Byte of 1 or 0 to fit them in
        // the Object array.
        if (PatchProxy.isSupport(new Object[]{fragment, new Integer(viewId), tag,
                new Byte(addtobackStack ? (byte) 1 : (byte) 0), new Byte(stateLost ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "7c20b218eaa899085fdf851309792775", 4611686018427387904L,
                new Class[]{Fragment.class, int.class, String.class, boolean.class, boolean.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{fragment, new Integer(viewId), tag,
                    new Byte(addtobackStack ? (byte) 1 : (byte) 0), new Byte(stateLost ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, "7c20b218eaa899085fdf851309792775",
                    new Class[]{Fragment.class, int.class, String.class, boolean.class, boolean.class}, boolean.class);
        }
        // No transaction is started once the activity is finishing or destroyed, and false tells
        // the caller nothing changed.
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        // 如果该tag下已经是同一个fragment实例，则不再进行替换
        if (mFragmentManager.findFragmentByTag(tag) == fragment) {
            // Compares by identity: a different instance under the same tag is still replaced.
            // Example: passing the fragment already shown under tag "menu" with tag "menu" returns
            // false.
            return false;
        }

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // The hook runs before replace is recorded, so anything it puts on the transaction is
        // ordered ahead of the replace.
        onFragmentTransactionStart(fragmentTransaction, tag);
        fragmentTransaction.replace(viewId, fragment, tag);

        if (addtobackStack) {
            // The back stack entry is named by the tag, so popping by that name undoes this
            // change.
            fragmentTransaction.addToBackStack(tag);
        }

        // commit throws once the activity's state is saved. commitAllowingStateLoss goes through,
        // but the change can be lost if the activity is later restored.
        if (stateLost) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

        // true means a commit was scheduled, not that the fragment is already attached, since both
        // commit calls run asynchronously.
        return true;
    }

    /**
     * 添加fragment
     */
    public final boolean addFragment(Fragment fragment, int viewId, String tag, boolean addtobackStack, boolean stateLost) {
        if (PatchProxy.isSupport(new Object[]{fragment, new Integer(viewId), tag,
                new Byte(addtobackStack ? (byte) 1 : (byte) 0), new Byte(stateLost ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, "c7c15753dffeab5bac6202e956f018a3", 4611686018427387904L,
                new Class[]{Fragment.class, int.class, String.class, boolean.class, boolean.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{fragment, new Integer(viewId), tag,
                    new Byte(addtobackStack ? (byte) 1 : (byte) 0), new Byte(stateLost ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, "c7c15753dffeab5bac6202e956f018a3",
                    new Class[]{Fragment.class, int.class, String.class, boolean.class, boolean.class}, boolean.class);
        }
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        // 如果已经存在该tag的fragment实例，则不再进行添加
        if (mFragmentManager.findFragmentByTag(tag) != null) {
            // Unlike replaceFragment, any fragment already under the tag blocks the add, even a
            // different instance.
            return false;
        }

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        onFragmentTransactionStart(fragmentTransaction, tag);
        fragmentTransaction.add(viewId, fragment, tag);

        if (addtobackStack) {
            fragmentTransaction.addToBackStack(tag);
        }

        if (stateLost) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }

        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false,
                "10f7c3f380e8edce234c94d39d5a2d6b", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false,
                    "10f7c3f380e8edce234c94d39d5a2d6b", new Class[]{Bundle.class}, void.class);
            return;
        }
        // Exceptions from saving state are logged and swallowed so the activity keeps running;
        // outState may then be incomplete.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 事务即将提交前的回调，子类可在此扩展
     *
     * @param ft      待执行的事务
     * @param fragTag 本次事务涉及的fragment的tag
     */
    public void onFragmentTransactionStart(FragmentTransaction ft, String fragTag) {
    }

    /**
     * 实例化Fragment
     * 先从FragmentManager中按tag查找Fragment，
     * 如果不存在或类型不同则新建实例，否则返回已有实例。
     */
    public final <T extends Fragment> T instantiateFragment(String tag, Class<T> fragClass) {
        if (PatchProxy.isSupport(new Object[]{tag, fragClass}, this, changeQuickRedirect, false,
                "3ce2dd57134b4148912114b1b5dba964", 4611686018427387904L, new Class[]{String.class, Class.class},
                Fragment.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{tag, fragClass}, this, changeQuickRedirect, false,
                    "3ce2dd57134b4148912114b1b5dba964", new Class[]{String.class, Class.class}, Fragment.class);
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        // Reuse needs an exact class match, so a found fragment whose class is a subclass of
        // fragClass is not reused. A new instance is only returned, not added to the manager.
        if (fragment == null || fragment.getClass() != fragClass) {
            try {
                // newInstance needs a public no-argument constructor. On failure the exception is
                // logged and the earlier lookup result, null when nothing was found, is returned.
                fragment = fragClass.newInstance();
                // Runs only for newly built instances, never for a reused one.
                onFragmentCreate(fragment);
            } catch (Exception iex) {
                LoganLogger.write(iex);
            }
        }

        return (T) fragment;
    }

    /**
     * Hook called only from instantiateFragment, right after a new fragment is built; the default
     * does nothing.
     */
    public void onFragmentCreate(Fragment fragment) {

    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "02d4953ca66e2f13526ed5a0e23859e9",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    "02d4953ca66e2f13526ed5a0e23859e9", new Class[0], void.class);
            return;
        }
        super.onResume();
        mIsResume = true;
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "4b73c6b26b4e80d9396917fa0791eb84",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    "4b73c6b26b4e80d9396917fa0791eb84", new Class[0], void.class);
            return;
        }
        super.onPause();
        mIsResume = false;
    }

    public final boolean isActivityResume() {
        return mIsResume;
    }

    public void setStatusBarColor(@ColorInt int statusColor) {
        if (PatchProxy.isSupport(new Object[]{new Integer(statusColor)}, this, changeQuickRedirect, false,
                "80a3d5101686fc25cf3e0b711138e88c", 4611686018427387904L, new Class[]{int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(statusColor)}, this, changeQuickRedirect, false,
                    "80a3d5101686fc25cf3e0b711138e88c", new Class[]{int.class}, void.class);
            return;
        }

        // Does nothing for a finishing activity, and nothing below KitKat, since neither branch
        // applies there.
        if (isFinishing()) {
            return;
        }

        Window window = getWindow();
        // From Lollipop on, the window paints the bar itself: translucency is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat the bar is made translucent, and a View as tall as the status bar, filled
            // with the color, is added at the top of the decor view to show through it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup contentView = (ViewGroup) window.getDecorView();
            View statusBarTint = new View(window.getContext());

            int statusBarHeight = getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            lp.gravity = Gravity.TOP;
            statusBarTint.setLayoutParams(lp);
            statusBarTint.setBackgroundColor(statusColor);
            contentView.addView(statusBarTint);

            // 设置子View fitsSystemWindow，保留padding空间
            View rootView = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
            // Only the first child of android.R.id.content is adjusted; when the content frame has
            // no child, nothing is.
            if (rootView != null) {
                rootView.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * Static, so its PatchProxy guard passes null in place of this.
     */
    private static int getStatusBarHeight(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true,
                "730ebb981dcf73207e9723c3962b066b", 4611686018427387904L, new Class[]{Context.class}, int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true,
                    "730ebb981dcf73207e9723c3962b066b", new Class[]{Context.class}, int.class);
        }

        int statusBarHeight = 0;
        Resources res = context.getResources();

        // Reads the platform dimen status_bar_height. getIdentifier returns 0 when it is absent,
        // which leaves the height at 0 and makes the KitKat tint view zero pixels tall.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }
}
