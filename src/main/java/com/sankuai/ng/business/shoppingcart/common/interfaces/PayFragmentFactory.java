/*
 * Extends the dialog factory with a cart fragment annotated non-null and a pay fragment that has
 * no non-null guarantee.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public interface PayFragmentFactory extends DialogFragmentFactory {
    @NonNull
    Fragment createCartFragment();

    Fragment createPayFragment();
}
