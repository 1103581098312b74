/*
 * Finds the height at which a calculated receipt must be split so that each part has a single
 * color state. It scans the non-ABSOLUTE elements from the bottom up, comparing each one's colored
 * state with that of the last such element. It records the chosen color on the init parameter as a
 * side effect, and Integer.MAX_VALUE means no split.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 着色
 * 1、判断着色是否在拆分行的远行上，如果不是，则不拆分
 * 2、重算前后高度
 */
public class ColorSplitHandler implements SplitHandler {
    private static final Logger2 logger = LoggerFactory2.getLogger("ColorSplitHandler");

    /**
     * Returns Integer.MAX_VALUE for null data, elements or init parameter, and for an empty list.
     * While states match the bottom element, the height shrinks to the smallest measuredContentY
     * seen; at the first mismatch it sets color to the opposite of the bottom state and returns
     * that height. Example: start 300, bottom two colored at y 200 and 150, the next uncolored:
     * returns 150, color false.
     */
    @Override
    public int calculateSplitHeight(CalculateReceiptData calculateReceiptData) {
        if (calculateReceiptData == null) {
            logger.error("apply() -> calculateReceiptData is null");
            return Integer.MAX_VALUE;
        }
        List<CalculateElement> calculateElements = calculateReceiptData.getElements();
        if (calculateElements == null) {
            logger.error("apply() -> calculateElements is null");
            return Integer.MAX_VALUE;
        }
        if (calculateReceiptData.getInitParameter() == null) {
            logger.error("apply() -> receiptInitParameter is null");
            return Integer.MAX_VALUE;
        }
        ReceiptInitParameter receiptInitParameter = calculateReceiptData.getInitParameter();

        List<CalculateElement> elements = calculateReceiptData.getElements();
        if (CollectionUtils2.isEmpty(elements)) {
            return Integer.MAX_VALUE;
        }
        int relativeElementsHeight = calculateReceiptData.getRelativeElementsHeight();

        //获取最后一个非绝对位置的printElements，来比对最后以个printElements的着色效果
        CalculateElement endElement = elements.get(elements.size() - 1);
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).receiptLayout.layoutType != LayoutType.ABSOLUTE) {
                endElement = elements.get(i);
                break;
            }
        }
        boolean endColored = PrintElementUtils.isColored(endElement);

        for (int i = elements.size() - 1; i >= 0; i--) {
            CalculateElement elementItem = elements.get(i);
            if (elementItem.receiptLayout.layoutType == LayoutType.ABSOLUTE) {
                //绝对位置
                continue;
            }
            boolean colored = PrintElementUtils.isColored(elementItem);

            if (endColored != colored) {
                receiptInitParameter.setColor(!endColored);
                return relativeElementsHeight;
            }

            logger.debug("高度从{}减到{}", relativeElementsHeight, Math.min(relativeElementsHeight, elementItem.receiptLayout.measuredContentY));
            relativeElementsHeight = Math.min(relativeElementsHeight, elementItem.receiptLayout.measuredContentY);
        }

        // No mismatch was found, so the whole receipt shares one color state.
        receiptInitParameter.setColor(endColored);
        return Integer.MAX_VALUE;
    }

}
