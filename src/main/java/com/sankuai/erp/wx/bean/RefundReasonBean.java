package com.sankuai.erp.wx.bean;

/**
 * 退菜理由
 */
public class RefundReasonBean {
    /**
     * 编码
     */
    private String code;
    /**
     * 内容
     */
    private String content;

    public RefundReasonBean() {
    }

    public RefundReasonBean(String code, String content) {
        this.code = code;
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "RefundReasonBean{code='" + code + "', content='" + content + "'}";
    }
}
