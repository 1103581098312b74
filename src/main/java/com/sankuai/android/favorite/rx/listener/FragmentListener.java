/*
 * Callback contract through which an implementer is told a support Fragment's selected flag and
 * its integer position.
 */
package com.sankuai.android.favorite.rx.listener;

import android.support.v4.app.Fragment;

public interface FragmentListener {
    void setFragmentSelected(final Fragment fragment, final boolean isSelected);
    void setFragmentPosition(final Fragment fragment, final int position);
}
