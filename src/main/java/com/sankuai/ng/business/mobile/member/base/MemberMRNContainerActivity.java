/*
 * MRN container activity for member pages; its configContextConfiguration is empty, so the
 * parent's implementation is not run.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.content.Context;

import com.sankuai.ng.business.common.mrn.container.MrnBundleContainerActivity;

public class MemberMRNContainerActivity extends MrnBundleContainerActivity {

    @Override
    public void configContextConfiguration(Context context) {
    }
}
