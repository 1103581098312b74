/*
 * Tells whether a fragment's or context's activity can still be used. It returns false only when a
 * real Activity is destroyed or finishing; a null target, a fragment with no activity and a
 * non-Activity context all count as alive.
 */
package com.sankuai.titans.widget.media.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class ActivityUtils2 {

    public static boolean isAlive(Fragment target) {
        if (target == null) {
            return true;
        }

        return isAlive(target.getActivity());
    }

    public static boolean isAlive(Context target) {
        if (target == null) {
            return true;
        }
        if (!(target instanceof Activity)) {
            return true;
        }
        return isAlive((Activity) target);
    }

    public static boolean isAlive(Activity target) {
        if (target == null) {
            return true;
        }

        return !target.isDestroyed() && !target.isFinishing();
    }
}
