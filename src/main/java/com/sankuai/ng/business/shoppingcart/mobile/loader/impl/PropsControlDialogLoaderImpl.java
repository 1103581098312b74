/*
 * Shows a PropsControlDialog listing props-control check results on the top activity, only when
 * that activity is a FragmentActivity; nothing is reported back to the caller.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader.impl;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ui.PropsControlDialog;
import com.sankuai.ng.business.shoppingcart.mobile.loader.PropsControlLoader;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

import java.util.List;

public class PropsControlDialogLoaderImpl implements PropsControlLoader {

    @Override
    public void showPropsControlDialog(List<PropsControlCheckResult> results) {
        // An empty result list shows nothing.
        if (ListUtils.isEmpty(results)) {
            return;
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        // A missing activity or one of another type skips the dialog without notice, because
        // show() needs the support FragmentManager.
        if (topActivity != null && topActivity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) topActivity;
            PropsControlDialog dialog = new PropsControlDialog();
            dialog.show(fragmentActivity.getSupportFragmentManager());
            dialog.setPropsList(results);
        }
    }
}
