/*
 * Extends the dialog factory with three fragment builders; each takes an OrderCallback and is
 * annotated to return a non-null fragment.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public interface FragmentFactory extends DialogFragmentFactory {
    @NonNull
    Fragment createInfoFragment(OrderCallback orderCallback);

    @NonNull
    Fragment createDetailFragment(OrderCallback orderCallback);

    @NonNull
    Fragment createListFragment(OrderCallback orderCallback);
}
