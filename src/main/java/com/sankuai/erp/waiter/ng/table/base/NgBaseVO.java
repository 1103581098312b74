package com.sankuai.erp.waiter.ng.table.base;

import android.support.annotation.NonNull;

/**
 * 桌台页列表中的一项：区域头（isArea 为 true）或桌台，由它生成列表展示用的 ViewModel
 *
 * @param <VM> 展示数据类型
 */
public abstract class NgBaseVO<VM extends NgTableBase> {

    public final boolean isArea;

    protected NgBaseVO(boolean isArea) {
        this.isArea = isArea;
    }

    @NonNull
    public abstract VM createViewModel();

    @Override
    public String toString() {
        return "NgBaseVO(isArea=" + isArea + ")";
    }
}
