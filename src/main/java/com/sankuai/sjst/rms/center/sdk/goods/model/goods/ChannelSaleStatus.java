/*
 * Holds a channel's sale status together with its effective and stop times. SpuChannelInfo nests
 * one of these per channel. Every field is boxed and stays null until its setter runs, and nothing
 * here checks that effectiveTime comes before stopTime.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

public class ChannelSaleStatus {
    private Integer saleStatus;//销售状态
    private Long effectiveTime;//生效时间
    private Long stopTime;//停止时间

    public Integer getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(Integer saleStatus) {
        this.saleStatus = saleStatus;
    }

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Long getStopTime() {
        return stopTime;
    }

    public void setStopTime(Long stopTime) {
        this.stopTime = stopTime;
    }
}
