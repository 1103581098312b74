/*
 * Maps a sale-plan setting code to the matching batch stock operation code in
 * WaiMaiStockBatchOperateTypeEnum.
 */
package com.sankuai.sjst.rms.ls.saleplan.constant;

import com.sankuai.sjst.rms.ls.goods.content.WaiMaiStockBatchOperateTypeEnum;

/**
 * 售卖计划设置
 */
public class SalePlanSetting {

    /**
     * 无
     **/
    public static final int DEFAULT_SETTING = 0;

    /**
     * 外卖批量置满
     **/
    public static final int WM_BATCH_FILL = 1;

    /**
     * 外卖批量清空
     **/
    public static final int WM_BATCH_CLEAR = 2;


    /**
     * 转换成外卖批量操作类型，其他设置返回 0
     **/
    public static int convert2WmBatchOperate(int setting) {
        // Each setting is compared with ==, so it picks at most one enum constant: setting 2 fails
        // the first test and returns CLEAR's code, while setting 0 or an unknown value such as 7
        // matches neither.
        if (setting == WM_BATCH_FILL) {
            return WaiMaiStockBatchOperateTypeEnum.FILL.getCode();
        } else if (setting == WM_BATCH_CLEAR) {
            return WaiMaiStockBatchOperateTypeEnum.CLEAR.getCode();
        }

        return 0;
    }
}
