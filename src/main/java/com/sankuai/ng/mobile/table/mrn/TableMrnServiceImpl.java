/*
 * Publishes ITableMrnService under the key ITableMrnService; each refresh registers a new
 * LoadTableInfoAsync with ApiManager so the LoadTableInfo bridge call is available.
 */
package com.sankuai.ng.mobile.table.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.business.table.common.ITableMrnService;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = ITableMrnService.class, key = "ITableMrnService")
public class TableMrnServiceImpl implements ITableMrnService {
    @Override
    public void refresh() {
        ApiManager.INSTANCE.registerApiMethod(new LoadTableInfoAsync());
    }
}
