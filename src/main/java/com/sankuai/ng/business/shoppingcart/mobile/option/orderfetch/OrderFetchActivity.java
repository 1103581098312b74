/*
 * Screen registered at router path /order/fetch. It tells its base activity which JS bundle and
 * which main component to load.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch;

import com.meituan.android.mrn.container.MRNBaseActivity;
import com.sankuai.waimai.router.annotation.RouterPage;

@RouterPage(path = "/order/fetch")
public class OrderFetchActivity extends MRNBaseActivity {

    @Override
    public String getJSBundleName() {
        return "rn_rms_waiter-shopping-cart";
    }

    @Override
    public String getMainComponentName() {
        return "waiter-shopping-cart-order-fetch";
    }
}
