/*
 * Models the reply of a merchant-information audit: an overall verifyStatus plus lists of
 * per-picture and per-text results, each held by a nested bean. Every class is a plain mutable
 * holder with no validation, so fields keep their Java defaults (0 or null) until set. @Keep on
 * the outer class and on both nested classes stops the Android shrinker from removing or renaming
 * them, which matters when their members are reached by name through reflection.
 */
package com.sankuai.ng.business.common.sensitive.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 商户信息审核信息
 */
@Keep
public class SensitiveCheckResponse {
    /**
     * 商户信息待审核：1
     * 商户信息审核通过：2
     * 商户信息审核不通过：3
     */
    private int verifyStatus;
    /**
     * Null until set, because no empty list is created, so callers iterating it must check for
     * null first; textAuditResults behaves the same way.
     */
    private List<PicAuditResultsBean> picAuditResults;
    private List<TextAuditResultsBean> textAuditResults;

    /**
     * Returns the raw code, which uses the same numbers as SensitiveVerifyStatus codes 1 to 3; any
     * other int is stored and returned unchanged.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public List<PicAuditResultsBean> getPicAuditResults() {
        return picAuditResults;
    }

    public void setPicAuditResults(List<PicAuditResultsBean> picAuditResults) {
        this.picAuditResults = picAuditResults;
    }

    public List<TextAuditResultsBean> getTextAuditResults() {
        return textAuditResults;
    }

    public void setTextAuditResults(List<TextAuditResultsBean> textAuditResults) {
        this.textAuditResults = textAuditResults;
    }

    @Keep
    public static class PicAuditResultsBean {
        /**
         * A long, unlike the int status codes, so ids above Integer.MAX_VALUE still fit.
         */
        private long auditContentId;
        private String url;
        private int auditStatus;
        private String bizUniqId;
        private String extraInfo;

        public long getAuditContentId() {
            return auditContentId;
        }

        public void setAuditContentId(long auditContentId) {
            this.auditContentId = auditContentId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBizUniqId() {
            return bizUniqId;
        }

        public void setBizUniqId(String bizUniqId) {
            this.bizUniqId = bizUniqId;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }
    }

    @Keep
    public static class TextAuditResultsBean {
        private String fieldName;
        private int auditStatus;
        private String verifyDesc;
        private String hitKey;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getVerifyDesc() {
            return verifyDesc;
        }

        public void setVerifyDesc(String verifyDesc) {
            this.verifyDesc = verifyDesc;
        }

        public String getHitKey() {
            return hitKey;
        }

        public void setHitKey(String hitKey) {
            this.hitKey = hitKey;
        }
    }
}
