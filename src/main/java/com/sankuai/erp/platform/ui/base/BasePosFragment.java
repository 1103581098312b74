package com.sankuai.erp.platform.ui.base;

import android.support.v4.app.Fragment;

/**
 * Root of the platform's fragments: a support Fragment, the counterpart of BasePosActivity.
 */
public abstract class BasePosFragment extends Fragment {
}
