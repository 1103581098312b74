package com.sankuai.erp.core.parser.calculate;

import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintMeasurementData;

/**
 * Instances come from TextMeasurerRegistry, which returns DefaultTextMeasurer for instruction
 * printing.
 */
public interface TextMeasurer {

    /**
     * 默认的行间距
     */
    public static final int DEFAULT_LEADING = 6;

    /**
     * 计算文本的占用尺寸
     *
     * @param text       文本
     * @param printFont 画笔样式
     * @return 占用尺寸
     */
    public abstract PrintMeasurementData measure(String text, PrintFont printFont);


}
