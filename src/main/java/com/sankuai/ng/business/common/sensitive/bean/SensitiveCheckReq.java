package com.sankuai.ng.business.common.sensitive.bean;

import android.support.annotation.Keep;

/**
 * 文本审核提交请求：业务方信息 + 待审核内容
 */
@Keep
public class SensitiveCheckReq {

    private BusinessInfoBean businessInfo;
    private AuditContentBean auditContent;

    public BusinessInfoBean getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfoBean businessInfo) {
        this.businessInfo = businessInfo;
    }

    public AuditContentBean getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(AuditContentBean auditContent) {
        this.auditContent = auditContent;
    }

    /**
     * 业务方信息：业务线与服务 appkey
     */
    @Keep
    public static class BusinessInfoBean {
        private int businessLine;
        private String octoAppkey;

        public int getBusinessLine() {
            return businessLine;
        }

        public void setBusinessLine(int businessLine) {
            this.businessLine = businessLine;
        }

        public String getOctoAppkey() {
            return octoAppkey;
        }

        public void setOctoAppkey(String octoAppkey) {
            this.octoAppkey = octoAppkey;
        }
    }
}
