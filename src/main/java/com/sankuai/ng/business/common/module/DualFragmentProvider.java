/*
 * Contract for a provider that must return two non-null fragments, one for each main area.
 */
package com.sankuai.ng.business.common.module;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * 主界面展示在一二大块的 Fragment
 */
public interface DualFragmentProvider {
    @NonNull
    Fragment getFirstFragment();
    @NonNull
    Fragment getSecondFragment();
}
