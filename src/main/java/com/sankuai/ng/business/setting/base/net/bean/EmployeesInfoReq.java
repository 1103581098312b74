/*
 * Paged request for a store's employees; unlike the suggest request, onlyCardBound defaults to
 * true. The response reuses its Page type to report paging totals.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EmployeesInfoReq {

    public int poiId;

    public Page page;

    public Fields fields = new Fields();

    //只返回已绑卡的员工
    public boolean onlyCardBound = true;

    @Keep
    public static class Page {
        public int pageNo;
        public int pageSize;
        public int totalPageSize;
        public int totalCount;
    }

    @Keep
    public static class Fields {
        //all 是取出全部信息 如果不想查询哪个字段 需要服务端再加 fields参数
        private boolean all = true;
    }
}
