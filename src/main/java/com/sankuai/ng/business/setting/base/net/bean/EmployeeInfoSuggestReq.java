/*
 * Employee lookup request by store, staff number or name, with paging. staffNo is boxed so it can
 * stay null, fields defaults to all=true, and onlyCardBound defaults to false.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EmployeeInfoSuggestReq {

    /**
     * 门店ID
     */
    public int poiId;
    /**
     * 员工工号
     */
    public Integer staffNo;
    /**
     * 员工姓名
     */
    public String staffName;

    public Page page;

    public Fields fields = new Fields();

    public boolean onlyCardBound = false;

    @Keep
    public static class Fields {
        boolean all = true;
    }

    @Keep
    public static class Page {
        public int pageNo;
        public int pageSize;
        public int totalCount;
        public int totalPageSize;
    }

}
