/*
 * Chooses a split height from one maximum: when the relative elements' height reaches maxHeight,
 * that height is returned, otherwise Integer.MAX_VALUE.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 根据最大高度进行分割的处理器
 *
 */
public class MaxHeightSplitHandler implements SplitHandler {

    private final static Logger2 logger = LoggerFactory2.getLogger("MaxHeightSplitHandler");

    /**
     * 最大高度, 超过这个高度就需要进行切分
     */
    private final int maxHeight;

    /**
     * 构造方法
     * @param maxHeight : 最大高度
     */
    public MaxHeightSplitHandler(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    public int calculateSplitHeight(CalculateReceiptData calculateReceiptData) {
        if (calculateReceiptData == null) {
            // Null data is logged and also gets Integer.MAX_VALUE.
            logger.error("apply() -> calculateReceiptData is null");
            return Integer.MAX_VALUE;
        }

        int height = calculateReceiptData.getRelativeElementsHeight();
        // With maxHeight 1000, heights 1000 and 1500 both return 1000, while 800 returns
        // Integer.MAX_VALUE.
        if (height >= maxHeight) {
            return maxHeight;
        }

        return Integer.MAX_VALUE;
    }
}
