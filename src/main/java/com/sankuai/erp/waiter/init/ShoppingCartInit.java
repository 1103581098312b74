/*
 * Calls the shopping cart's DialogLoaderHelper.initDialogLoader during module init.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.business.shoppingcart.mobile.common.init.DialogLoaderHelper;
import com.sankuai.ng.common.init.AbstractModuleInit;

public class ShoppingCartInit extends AbstractModuleInit {
    @Override
    public void onInit() {
        DialogLoaderHelper.initDialogLoader();
    }

    @Override
    public String getInitName() {
        return "ShoppingCartInit";
    }
}
