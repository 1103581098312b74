/*
 * Contract for a provider that must return one non-null Fragment, as the NonNull annotation
 * requires.
 */
package com.sankuai.ng.business.common.module;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * 主界面展示在第一大块的 Fragment
 */
public interface PrimaryFragmentProvider {

    @NonNull
    Fragment getFragment();
}
