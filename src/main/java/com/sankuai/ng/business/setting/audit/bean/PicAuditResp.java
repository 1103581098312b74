/*
 * Response body for the picture audit submit and query calls. It holds a list of per-picture
 * results, each carrying a URL, an audit status code and an audit request id. Both classes carry
 * @Keep so shrinking leaves their members intact.
 */
package com.sankuai.ng.business.setting.audit.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * README：图片审核结果
 */
@Keep
public class PicAuditResp {

    /**
     * Left null until set, so callers must handle a null list as well as an empty one.
     */
    List<PicAuditResult> picAuditResults;

    public List<PicAuditResult> getPicAuditResults() {
        return picAuditResults;
    }

    public void setPicAuditResults(List<PicAuditResult> picAuditResults) {
        this.picAuditResults = picAuditResults;
    }

    @Override
    public String toString() {
        return "PicAuditResp{"
                + "picAuditResults=" + picAuditResults
                + '}';
    }

    /**
     * One entry per audited picture; the status code is kept raw and is not mapped to
     * PicAuditStatus here.
     */
    @Keep
    public static class PicAuditResult {
        /**
         * 图片url
         */
        String url;

        /**
         * 审核结果
         */
        Integer auditStatus;
        /**
         * 审核请求id
         */
        Long auditContentId;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Boxed, so this returns null when no status was set, and unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Long getAuditContentId() {
            return auditContentId;
        }

        public void setAuditContentId(Long auditContentId) {
            this.auditContentId = auditContentId;
        }

        @Override
        public String toString() {
            return "PicAuditResult{"
                    + "url='" + url + '\''
                    + ", auditStatus=" + auditStatus
                    + ", auditContentId=" + auditContentId
                    + '}';
        }

    }
}
