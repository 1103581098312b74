/*
 * Contract for a provider that must return one non-null Fragment, as the NonNull annotation
 * requires.
 */
package com.sankuai.ng.business.common.module;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * 需要展示在大屏头部的Fragment.
 */
public interface TertiaryFragmentProvider {

    @NonNull
    Fragment getFragment();
}
