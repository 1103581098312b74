/*
 * Static entry point that looks up the registered IDialogLoaderInit through ServiceLocator and
 * runs its init.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.init;

import com.sankuai.ng.common.service.ServiceLocator;

public final class DialogLoaderHelper {
    /**
     * Private constructor, so the class is used only through its static method.
     */
    private DialogLoaderHelper() {
    }

    public static void initDialogLoader(){
        ServiceLocator.getService(IDialogLoaderInit.class).init();
    }
}
