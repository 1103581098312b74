/*
 * Base activity that runs a component-setup hook during creation, binds ButterKnife views whenever
 * content is set, and records the most recently created instance in a static weak reference.
 */
package com.sankuai.erp.platform.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.sankuai.erp.platform.ui.base.BasePosActivity;

import java.lang.ref.WeakReference;

/**
 * BaseActivity
 */

public abstract class BaseActivity extends BasePosActivity {

    /**
     * Overwritten by each created subclass instance; the weak reference lets a finished activity
     * be garbage-collected, so get() may return null.
     */
    public static WeakReference<FragmentActivity> ACTIVITY_WEAK_REFERENCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        ACTIVITY_WEAK_REFERENCE = new WeakReference<>(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    protected void initComponent() {
    }
}
