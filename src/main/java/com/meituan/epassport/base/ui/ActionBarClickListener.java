/*
 * Stateless click handler that passes the clicked view to SimpleActionBar.finishActivity, so the
 * one shared INSTANCE can be reused.
 */
package com.meituan.epassport.base.ui;

import android.view.View;

class ActionBarClickListener implements View.OnClickListener {

    public static final ActionBarClickListener INSTANCE = new ActionBarClickListener();

    public ActionBarClickListener() {
    }

    @Override
    public void onClick(final View clicked) {
        SimpleActionBar.finishActivity(clicked);
    }
}
