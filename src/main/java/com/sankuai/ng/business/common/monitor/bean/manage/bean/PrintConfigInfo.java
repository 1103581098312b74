/*
 * Print-configuration report record that carries a single s3Url. Its builder stores the URL and,
 * in build, creates a new instance tagged with the CONFIG_REPORT module, report type 0, a fixed
 * action and the expand flag.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;

import java.util.HashMap;
import java.util.Map;

public class PrintConfigInfo extends CommonBusinessInfo {

    private String s3Url;

    public String getS3Url() {
        return s3Url;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // s3Url is the only key written, and it is written even when null, since HashMap accepts
        // null values.
        map.put("s3Url", s3Url);
        return map;
    }

    public final static class PrintConfigInfoBuilder {
        private String s3Url;

        private PrintConfigInfoBuilder() {
        }

        public static PrintConfigInfoBuilder aPrintConfigInfo() {
            return new PrintConfigInfoBuilder();
        }

        public PrintConfigInfoBuilder withS3Url(String s3Url) {
            this.s3Url = s3Url;
            return this;
        }

        /**
         * Each build call returns a new object, so one builder can produce several separate
         * records.
         */
        public PrintConfigInfo build() {
            PrintConfigInfo printConfigInfo = new PrintConfigInfo();
            printConfigInfo.setS3Url(s3Url);
            printConfigInfo.setModuleType(ManageModuleEnum.CONFIG_REPORT.getType());
            printConfigInfo.setReportType(0);
            printConfigInfo.setAction("REPORT_PRINT_CONFIG");
            printConfigInfo.isExpand = true;
            return printConfigInfo;
        }
    }
}
