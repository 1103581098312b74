package com.sankuai.ng.business.shoppingcart.mobile.common.model;

/**
 * rfid（智能餐盘）加菜请求：标签信息与解析出的加菜参数
 */
public class RFIDGoodsParam {

    /**
     * 标签id
     */
    private String tagId;

    /**
     * 标签数据（菜品码）
     */
    private String data;

    /**
     * 读到标签的时间
     */
    private long timeStamp;

    /**
     * 解析出的菜品id（单品为spu，套餐为套餐id），用于排序
     */
    private long goodsId;

    private PickGoodsParams params;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public PickGoodsParams getParams() {
        return params;
    }

    public void setParams(PickGoodsParams params) {
        this.params = params;
    }
}
