/*
 * Contract for a provider that must return one non-null Fragment, as the NonNull annotation
 * requires.
 */
package com.sankuai.ng.business.common.module;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * 主界面展示在第二大块的 Fragment
 */
public interface SecondaryFragmentProvider {

    @NonNull
    Fragment getFragment();
}
