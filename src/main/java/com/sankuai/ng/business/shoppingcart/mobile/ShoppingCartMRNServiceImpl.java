/*
 * Exposes an MRN service under the key ShoppingCartMRNService whose refresh registers the
 * take-order extension API with ApiManager; each refresh call registers a new TakeOrderApi
 * instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.shoppingcart.common.interfaces.IShoppingCartMRNService;
import com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch.mrn.TakeOrderApi;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IShoppingCartMRNService.class, key = "ShoppingCartMRNService")
public class ShoppingCartMRNServiceImpl implements IShoppingCartMRNService {

    @Override
    public void refresh() {
        // 注册取单MRN扩展API
        ApiManager.INSTANCE.registerApiMethod(new TakeOrderApi());
    }
}
