/*
 * Declares the lifecycle contract that a hosting activity forwards to a page delegate. The
 * delegate holds the activity, an optional action bar and an optional view handler, and exposes
 * the created bridge through pageContent. Subclasses decide when that bridge is built, how its
 * view is wrapped and placed, and how activity callbacks reach it.
 */
package com.sankuai.meituan.android.knb.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.sankuai.meituan.android.knb.JsBridge;

public abstract class BasePageDelegate {
    protected Activity activity;
    protected ActionBar actionBar;
    protected PageViewHandler viewHandler;
    /**
     * Stays null until a subclass builds the bridge, so callers must null-check it before
     * forwarding callbacks.
     */
    public JsBridge pageContent = null;

    /**
     * Only stores the collaborators; no view or bridge work happens here, so onCreate or
     * restoreInstanceState must follow.
     */
    public BasePageDelegate(Activity activity, ActionBar actionBar, PageViewHandler viewHandler) {
        this.activity = activity;
        this.actionBar = actionBar;
        this.viewHandler = viewHandler;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    public abstract void onLowMemory();

    protected abstract void checkTaskRoot();

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    public abstract void prepare();

    public abstract void registerPage();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onViewReady();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void startPage(Bundle bundle);

    /**
     * Receives the bridge's content view and returns the view to attach; returning it unchanged
     * keeps the plain content.
     */
    public abstract View createView(View view);
}
