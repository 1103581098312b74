package com.sankuai.erp.wx.bean;

/**
 * 一条字典项：编码和内容，下发到点菜宝的原因、单位、客户要求表都用它
 */
public class BaseDic {
    /**
     * 编码
     */
    private String code;
    /**
     * 内容
     */
    private String content;

    public BaseDic() {
    }

    public BaseDic(String code, String content) {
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
        return "BaseDic{code='" + code + "', content='" + content + "'}";
    }
}
