/*
 * Registers the light sale-plan bridge method with ApiManager on each refresh call, serving
 * IStockMrnService under the key it names.
 */
package com.sankuai.ng.business.stock.mobile.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.stock.common.interfaces.IStockMrnService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IStockMrnService.class, key = "IStockMrnService")
public class StockMrnServiceImp implements IStockMrnService {
    /**
     * 注册MRNApi接口
     */
    @Override
    public void refresh() {
        ApiManager.INSTANCE.registerApiMethod(new SetEasySalePlanMethod());
    }
}
