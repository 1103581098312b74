package com.sankuai.erp.platform.ui.base;

import android.support.v4.app.FragmentActivity;

/**
 * Root of the platform's screens: a support FragmentActivity, so every screen can host support
 * fragments and dialog fragments.
 */
public abstract class BasePosActivity extends FragmentActivity {
}
