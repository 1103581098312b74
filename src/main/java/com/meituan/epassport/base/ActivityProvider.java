package com.meituan.epassport.base;

import android.app.Activity;

/**
 * Something bound to an activity (a view, a dialog), so callers can check that the activity is
 * still there before touching it (see InputUtils.isActivityAlive).
 */
public interface ActivityProvider<T extends Activity> {

    /** The activity, or null when there is none (yet or any more). */
    T getActivity();
}
