package com.sankuai.waimai.router.generated;

public class c implements com.sankuai.waimai.router.common.e {

    @Override
    public void a(com.sankuai.waimai.router.common.i registry) {
        // No interceptor array is passed here, unlike /table/main in q.
        registry.a("/table/manage",     "com.sankuai.ng.mobile.table.managetable.TableManagerActivity");
    }
}
