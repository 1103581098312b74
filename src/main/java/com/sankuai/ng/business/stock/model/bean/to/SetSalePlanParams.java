/*
 * Mutable, serializable parameter bag for setting a sale plan: the selected goods, channel code,
 * tab type, online plan id, a batch-operation code and a StockCallback. Callers fill it through
 * setters and pass it on. No setter validates or copies its argument, so the list and the callback
 * are held by reference. Every field keeps its Java default of false, 0 or null until it is set.
 */
package com.sankuai.ng.business.stock.model.bean.to;

import com.sankuai.ng.business.stock.model.callback.StockCallback;
import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 设置沽清方案参数
 */

@Keep
public class SetSalePlanParams implements Serializable {

    /**
     * Plain flag read back through isCancel; it defaults to false.
     */
    private boolean isCancel;

    /** 是否为多个菜品 循环设置方案（设置部分菜品沽清时,批量设置沽清和设置定时沽清时） */
    private boolean isMultiMode;

    /**
     * Null until setSelectItemInfoList is called; the caller's own list instance is stored, so
     * later changes to that list show through getSelectItemInfoList.
     */
    private List<SelectGoodsInfo> selectItemInfoList;

    /** 渠道号 */
    private int channelCode;


    /** 是否为组合商品，选定的第一个商品*/
    private boolean isCombo;

    private int tabType;

    /** 线上方案id */
    private long onlineSalesId;

    /**
     * Only stored and returned here, never invoked.
     */
    private StockCallback mSetSalePlanCallback;

    /** 外卖批量设置操作 */
    private int waiMaiBatchOperateType;


    public boolean isMultiMode() {
        return isMultiMode;
    }

    public void setMultiMode(final boolean multiMode) {
        isMultiMode = multiMode;
    }

    public List<SelectGoodsInfo> getSelectItemInfoList() {
        return selectItemInfoList;
    }

    public void setSelectItemInfoList(final List<SelectGoodsInfo> selectItemInfoList) {
        this.selectItemInfoList = selectItemInfoList;
    }

    public int getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(final int channelCode) {
        this.channelCode = channelCode;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(final int tabType) {
        this.tabType = tabType;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCombo(final boolean combo) {
        isCombo = combo;
    }

    public long getOnlineSalesId() {
        return onlineSalesId;
    }

    public void setOnlineSalesId(final long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
    }

    public StockCallback getSetSalePlanCallback() {
        return mSetSalePlanCallback;
    }

    public void setSetSalePlanCallback(final StockCallback setSalePlanCallback) {
        mSetSalePlanCallback = setSalePlanCallback;
    }


    public int getWaiMaiBatchOperateType() {
        return waiMaiBatchOperateType;
    }

    public void setWaiMaiBatchOperateType(int waiMaiBatchOperateType) {
        this.waiMaiBatchOperateType = waiMaiBatchOperateType;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
