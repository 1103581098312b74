package com.sankuai.ng.business.setting.audit.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * README：图片审核申请请求
 */
@Keep
public class PicAuditUploadReq {
    /**
     * 审核内容
     */
    private AuditContent auditContent;
    /**
     * 业务信息
     */
    private BusinessInfo businessInfo;

    public void setAuditContent(AuditContent auditContent) {
        this.auditContent = auditContent;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    /**
     * 审核内容
     */
    @Keep
    public static class AuditContent {
        /**
         * 待审核的图片url
         */
        private List<String> picUrls;
        /**
         * 图片业务类型
         */
        private String picBizType;

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setPicBizType(String picBizType) {
            this.picBizType = picBizType;
        }
    }

    /**
     * 业务信息
     */
    @Keep
    public static class BusinessInfo {
        /**
         * 业务线
         */
        private int businessLine;
        /**
         * 业务服务appkey
         */
        private String octoAppkey;
        /**
         * 审核通过后回调的业务接口
         */
        private String url;

        public void setBusinessLine(int businessLine) {
            this.businessLine = businessLine;
        }

        public void setOctoAppkey(String octoAppkey) {
            this.octoAppkey = octoAppkey;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
