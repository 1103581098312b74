package com.sankuai.ng.business.setting.audit.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * README：查询图片审核结果请求
 */
@Keep
public class PicAuditQueryReq {
    /**
     * 图片业务类型
     */
    private String picBizType;
    /**
     * 待查询的图片url
     */
    private List<String> picUrls;
    /**
     * 业务信息
     */
    private BusinessInfo businessInfo;

    public void setPicBizType(String picBizType) {
        this.picBizType = picBizType;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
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
