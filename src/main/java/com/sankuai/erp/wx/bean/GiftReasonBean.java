package com.sankuai.erp.wx.bean;

/**
 * 赠菜理由
 */
public class GiftReasonBean {
    /**
     * 编码
     */
    private String code;
    /**
     * 内容
     */
    private String content;

    public GiftReasonBean() {
    }

    public GiftReasonBean(String code, String content) {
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
        return "GiftReasonBean{code='" + code + "', content='" + content + "'}";
    }
}
