package com.meituan.android.mrn.component.pullrefresh;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The pull-to-refresh container a host's component provider may build for MRN pages.
 */
public abstract class PullRefreshViewGroup extends FrameLayout {

    public PullRefreshViewGroup(Context context) {
        super(context);
    }
}
