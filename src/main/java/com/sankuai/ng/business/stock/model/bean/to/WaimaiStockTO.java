/*
 * Transfer object for one sku's stock settings: the ids, a stock count, a daily limit, a nullable
 * stock-status code, two link-switch codes and an online plan id. Values come from one of two
 * constructors. Only onlineSalesId has a setter, so the rest are fixed after construction. The
 * switch fields start at their enums' NONE codes, but both constructors overwrite them with the
 * arguments.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;

/**
 * 外卖沽清Req基本bean传输
 */
@Keep
public class WaimaiStockTO {
    /** spu id */
    private long spuId;
    /** sku id */
    private long skuId;
    /** 库存,有限库存的库存数量,无限库存为空 */
    private int num;
    /** 每日限量 */
    private int limitNum;
    /**
     * 库存状态 0:有限库存 1:无限库存
     */
    private Integer stockStatus;
    /** 供应链打开状态 1=打开,0=关闭 */
    private int scmLinkSwitch = ScmLinkSwitchEnum.NONE.getCode();
    /** 外卖平台打开状态 1=打开,0=关闭 */
    private int wmLinkSwitch = WmLinkSwitchEnum.NONE.getCode();
    /** 线上方案id */
    private long onlineSalesId;

    public long getOnlineSalesId() {
        return onlineSalesId;
    }

    public void setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
    }

    /**
     * Leaves onlineSalesId at 0, which setOnlineSalesId can change later; stockStatus is boxed and
     * may be passed as null.
     */
    public WaimaiStockTO(long spuId, long skuId, int num, int limitNum, Integer stockStatus,
                         int scmLinkSwitch, int wmLinkSwitch) {
        this.spuId = spuId;
        this.skuId = skuId;
        this.num = num;
        this.limitNum = limitNum;
        this.stockStatus = stockStatus;
        this.scmLinkSwitch = scmLinkSwitch;
        this.wmLinkSwitch = wmLinkSwitch;
    }


    /**
     * Performs the same assignments as the seven-argument constructor and also sets onlineSalesId.
     */
    public WaimaiStockTO(long spuId, long skuId, int num, int limitNum, Integer stockStatus,
                         int scmLinkSwitch, int wmLinkSwitch, long onlineSalesId) {
        this.spuId = spuId;
        this.skuId = skuId;
        this.num = num;
        this.limitNum = limitNum;
        this.stockStatus = stockStatus;
        this.scmLinkSwitch = scmLinkSwitch;
        this.wmLinkSwitch = wmLinkSwitch;
        this.onlineSalesId = onlineSalesId;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getNum() {
        return num;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public Integer getStockStatus() {
        return stockStatus;
    }

    public int getScmLinkSwitch() {
        return scmLinkSwitch;
    }

    public int getWmLinkSwitch() {
        return wmLinkSwitch;
    }

    /**
     * onlineSalesId is not printed, so two objects that differ only in plan id give the same
     * string.
     */
    @Override
    public String toString() {
        return "WaimaiStockTO{" +
                "spuId=" + spuId +
                ", skuId=" + skuId +
                ", num=" + num +
                ", limitNum=" + limitNum +
                ", stockStatus=" + stockStatus +
                ", scmLinkSwitch=" + scmLinkSwitch +
                ", wmLinkSwitch=" + wmLinkSwitch +
                '}';
    }
}
