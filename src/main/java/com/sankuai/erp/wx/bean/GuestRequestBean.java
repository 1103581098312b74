package com.sankuai.erp.wx.bean;

/**
 * 客户要求
 */
public class GuestRequestBean {
    /**
     * 编码
     */
    private String code;
    /**
     * 内容
     */
    private String content;

    public GuestRequestBean() {
    }

    public GuestRequestBean(String code, String content) {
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
        return "GuestRequestBean{code='" + code + "', content='" + content + "'}";
    }
}
