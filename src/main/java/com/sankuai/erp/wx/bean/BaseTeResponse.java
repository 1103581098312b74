package com.sankuai.erp.wx.bean;

/**
 * 返回给点菜宝(Te)的响应基类：结果码与结果说明。resultCode 0 表示成功，-1 表示失败。
 */
public class BaseTeResponse {
    protected int resultCode;
    protected String resultInfo;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public String toString() {
        return "BaseTeResponse{" +
                "resultCode=" + resultCode +
                ", resultInfo='" + resultInfo + '\'' +
                '}';
    }
}
