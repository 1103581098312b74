package com.sankuai.ng.report.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 收银常用报表菜单（/api/v1/admin/reports/common/pos 的返回）：每项是一个报表 H5 页的标题、路径与 fragment。
 */
@Keep
public class ReportTo {

    public List<Report> reports;

    /**
     * 一个报表入口；path 为空时用默认报表页，fragment 指定页内路由。
     */
    @Keep
    public static class Report {
        public String title;
        public String path;
        public String fragment;

        @Override
        public String toString() {
            return "Report{title=" + title + ", path=" + path + ", fragment=" + fragment + '}';
        }
    }
}
