/*
 * Installs touch-checking proxies on views. It gathers a view, or an activity's decor view,
 * together with its descendants and removes duplicates. For each view it asks the UI_GET_LISTENER
 * check for the current listener, wraps that in OnTouchListenerProxy and passes view and proxy to
 * the UI_PROXY check. getUiAutomatorClickCount reads an integer from the UI_COUNT check.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.detection.uiautomator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.common.mtguard.wtscore.plugin.detection.Env;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.EnvCheck;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Processor {

    public static void uiAutomatorDetection(View v) {
        addToWatch(v);
    }

    public static void uiAutomatorDetection(Activity act) {
        addToWatch(act);
    }

    public static int getUiAutomatorClickCount() {
        Object[] ret = EnvCheck.checkEnvWithParams(Env.UI_COUNT, new Object[]{});
        int ret_int = 0;
        if (ret != null) {
            ret_int = (int) ret[0];
        }
        return ret_int;
    }

    /**
     * Adds each child and then the result of recursing into it. A recursed leaf or empty group
     * adds itself again, so a root holding one TextView yields [TextView, TextView], and a root
     * that has children is itself left out.
     */
    private static List<View> getAllChildViews(View v) {
        List<View> allchild = new ArrayList<>();
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            if (vg.getChildCount() == 0) {
                allchild.add(v);
            }
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v_tmp = vg.getChildAt(i);
                allchild.add(v_tmp);
                allchild.addAll(getAllChildViews(v_tmp));
            }
        } else {
            allchild.add(v);
        }
        return allchild;
    }

    private static List<View> getAllChildViews(Activity act) {
        View v = act.getWindow().getDecorView();
        return getAllChildViews(v);
    }

    private static void watch(View v) {
        Object[] ret = EnvCheck.checkEnvWithParams(Env.UI_GET_LISTENER, new Object[]{v});
        // No proxy is installed on a null reply; a null listener in slot 0 leaves the proxy with
        // nothing to delegate to.
        if (ret == null) return;
        OnTouchListenerProxy proxy = new OnTouchListenerProxy();
        proxy.setOnTouchListener((View.OnTouchListener) ret[0]);
        EnvCheck.checkEnvWithParams(Env.UI_PROXY, new Object[] {v, proxy});
    }

    private static void addToWatch(View v) {
        if (v == null) return;
        List<View> subViews = getAllChildViews(v);
        if (subViews != null) {
            // Passing the list through a HashSet drops the duplicates produced by the recursion,
            // so each view is watched once, but list order is lost.
            Set<View> viewSet = new HashSet<>(subViews);
            subViews.clear();
            subViews.addAll(viewSet);
            for (View item: subViews) {
                watch(item);
            }
        }
    }

    private static void addToWatch(Activity act) {
        if (act == null) return;
        //添加所有的能添加的listener
        List<View> viewList = getAllChildViews(act);
        if (viewList != null) {
            Set<View> viewSet = new HashSet<>(viewList);
            viewList.clear();
            viewList.addAll(viewSet);
            for (View v: viewList) {
                watch(v);
            }
        }
    }
}
