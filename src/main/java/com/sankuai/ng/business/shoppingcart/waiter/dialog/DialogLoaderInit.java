/*
 * Binds the waiter app's dialog implementations to five loader interfaces in LoaderRegistry, keyed
 * by interface class, so shared shopping-cart code can fetch the dialog it needs through the
 * interface alone. The class is exposed as the IDialogLoaderInit service, and the bindings exist
 * only after init has run.
 */
package com.sankuai.ng.business.shoppingcart.waiter.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.common.init.IDialogLoaderInit;
import com.sankuai.ng.business.shoppingcart.mobile.loader.ConfirmDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.IMandatoryRuleDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.LoaderRegistry;
import com.sankuai.ng.business.shoppingcart.mobile.loader.OrderDiffLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.PropsControlLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.SingleMessageLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.impl.CommonConfirmDialogLoader;
import com.sankuai.ng.business.shoppingcart.mobile.loader.impl.MandatoryRuleDialogLoaderImpl;
import com.sankuai.ng.business.shoppingcart.mobile.loader.impl.OrderDiffDialogLoaderImpl;
import com.sankuai.ng.business.shoppingcart.mobile.loader.impl.PropsControlDialogLoaderImpl;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * The annotation publishes this class under the IDialogLoaderInit interface and the matching
 * string key.
 */
@ServiceInterface(interfaceClass = IDialogLoaderInit.class, key = "IDialogLoaderInit")
public class DialogLoaderInit implements IDialogLoaderInit {
    @Override
    public void init() {
        LoaderRegistry.register(IMandatoryRuleDialogLoader.class, new MandatoryRuleDialogLoaderImpl());
        LoaderRegistry.register(OrderDiffLoader.class, new OrderDiffDialogLoaderImpl());
        LoaderRegistry.register(ConfirmDialogLoader.class, new CommonConfirmDialogLoader());
        LoaderRegistry.register(PropsControlLoader.class, new PropsControlDialogLoaderImpl());
        // SingleMessageLoader resolves to CancelOrderConfirmLoader, the dialog in this package
        // that answers through a Single of Boolean.
        LoaderRegistry.register(SingleMessageLoader.class, new CancelOrderConfirmLoader());
    }
}
