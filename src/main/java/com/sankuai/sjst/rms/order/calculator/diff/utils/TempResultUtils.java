/*
 * Stores a JSON tree of a TempResult's data back on the same object, logging instead of throwing
 * when conversion fails.
 */
package com.sankuai.sjst.rms.order.calculator.diff.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.diff.model.TempResult;
import com.sankuai.sjst.rms.order.calculator.log.LogUtils;

public class TempResultUtils {

    /**
     * Null data leaves resultJson untouched. Any exception during conversion is logged and
     * swallowed, so resultJson keeps its earlier value and the caller sees no failure.
     */
    public static void fillJson(TempResult tempResult) {
        // 转成 Json 格式
        try {
            if (tempResult.getData() != null) {
                tempResult.setResultJson(CalculateGsonUtil.toJsonTree(tempResult.getData()));
            }
        } catch (Exception e) {
            LogUtils.error("算价重构流程序列化/反序列化出错", e);
        }
    }

}
