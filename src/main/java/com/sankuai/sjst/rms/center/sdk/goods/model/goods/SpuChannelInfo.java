/*
 * Describes one SPU within one sales channel: the channel and SPU ids, goods type, display flag
 * and a nested ChannelSaleStatus. All fields are boxed and null until set.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

public class SpuChannelInfo {
    private Long salesChannel;//渠道
    private Long spuId;
    private Integer goodsType;//商品类型
    private Integer display;//是否展示
    /**
     * Held by reference, so changing the ChannelSaleStatus returned by the getter changes what
     * this object reports.
     */
    private ChannelSaleStatus channelSaleStatus;//渠道销售状态

    public Long getSalesChannel() {
        return salesChannel;
    }

    public void setSalesChannel(Long salesChannel) {
        this.salesChannel = salesChannel;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public Integer getDisplay() {
        return display;
    }

    public void setDisplay(Integer display) {
        this.display = display;
    }

    public ChannelSaleStatus getChannelSaleStatus() {
        return channelSaleStatus;
    }

    public void setChannelSaleStatus(ChannelSaleStatus channelSaleStatus) {
        this.channelSaleStatus = channelSaleStatus;
    }
}
