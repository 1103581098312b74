package com.sankuai.erp.wx.bean;

/**
 * 基站下已注册的一台点菜宝终端
 */
public class TeInfoBean {
    /**
     * 终端编号
     */
    private int id;
    /**
     * 终端注册号
     */
    private int reId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReId() {
        return reId;
    }

    public void setReId(int reId) {
        this.reId = reId;
    }

    @Override
    public String toString() {
        return "TeInfoBean{id=" + id + ", reId=" + reId + '}';
    }
}
