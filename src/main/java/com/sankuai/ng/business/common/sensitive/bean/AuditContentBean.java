package com.sankuai.ng.business.common.sensitive.bean;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 待审核内容：提交人、文本业务类型和文本列表
 */
@Keep
public class AuditContentBean {

    private long userId;
    private int textBizType;
    private List<AuditTextsBean> auditTexts;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getTextBizType() {
        return textBizType;
    }

    public void setTextBizType(int textBizType) {
        this.textBizType = textBizType;
    }

    public List<AuditTextsBean> getAuditTexts() {
        return auditTexts;
    }

    public void setAuditTexts(List<AuditTextsBean> auditTexts) {
        this.auditTexts = auditTexts;
    }

    /**
     * 一条待审核文本：type 1 为文本，name 为字段名，value 为内容
     */
    @Keep
    public static class AuditTextsBean {
        private int type;
        private String name;
        private String value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
