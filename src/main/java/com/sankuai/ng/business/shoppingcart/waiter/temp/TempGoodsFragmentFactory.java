/*
 * Builds the temporary-goods dialog, choosing KMPTempGoodsFragment or TempGoodsFragment by the
 * enableKmpGroupon Horn flag. It wires in the caller's GoodsChangeListener and passes an existing
 * goods item by its UUID.
 */
package com.sankuai.ng.business.shoppingcart.waiter.temp;

import android.os.Bundle;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.shoppingcart.listener.GoodsChangeListener;
import com.sankuai.ng.common.common.BaseCommonDialogFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

/**
 * 临时商品弹框工厂
 */
public final class TempGoodsFragmentFactory {
    private TempGoodsFragmentFactory() {}

    public static BaseCommonDialogFragment newTempFragment(IGoods goods, GoodsChangeListener listener) {
        // The flag is read on every call, so a config change takes effect the next time a dialog
        // is created.
        final boolean useKmp = HornConfigCenter.getInstance().businessConfig.enableKmpGroupon;
        LogHelper.info("TempGoodsFragmentFactory", "newTempFragment use kmp: ", useKmp);
        // The click is reported before either fragment is built, so it is reported once per call
        // whichever branch runs.
        CartReportHelper.reportClick(useKmp ? "" : "");
        BaseDialogFragment dialogFragment;
        // The two fragments take the listener through differently named setters, so the wiring
        // happens inside each branch.
        if (useKmp) {
            KMPTempGoodsFragment tempFragment = new KMPTempGoodsFragment();
            tempFragment.setOnGoodsEditListener(listener);
            dialogFragment = tempFragment;
        } else {
            TempGoodsFragment tempFragment = new TempGoodsFragment();
            tempFragment.setListener(listener);
            dialogFragment = tempFragment;
        }
        // Only the UUID travels in the Bundle, under the key extra_temp_goods, and null goods
        // leaves the fragment with no arguments set.
        if (goods != null) {
            Bundle args = new Bundle();
            args.putString("extra_temp_goods", goods.getUUID());
            dialogFragment.setArguments(args);
        }
        return dialogFragment;
    }
}
