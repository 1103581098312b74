/*
 * Template for element calculators. calculate2 sizes the element's box from the receipt width and
 * any fixed height, writes those sizes into the caller's PrintElement layout, and then hands the
 * element to the subclass's calculateElements. It then post-processes the returned elements. When
 * no height is fixed, every element gets the same box height. All elements are shifted by the
 * layout's x (or xOffset) and y, and the span covered by RELATIVE-layout elements is reported on
 * the result.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * 抽象界面元素计算器
 */
public abstract class AbstractElementCalculator<T extends CalculateElement, S extends PrintElement> implements Calculator<T, S> {
    private static final Logger2 logger = LoggerFactory2.getLogger("AbstractCalculator");

    /**
     * 计算元素真实尺寸
     *
     * @param printElement       打印界面元素
     * @param printReceiptParams 打印参数
     * @return 打印界面参数
     */
    @Override
    public CalculateReceiptData<T> calculate2(S printElement, PrintReceiptParams printReceiptParams) {
        CalculateReceiptData<T> result;
        if (printElement == null) {
            logger.error("calculate() -> printElement is null");
            result = new CalculateReceiptData<>();
            return result;
        }

        // 计算元素宽高
        ReceiptLayout receiptLayout = printElement.receiptLayout;
        receiptLayout.measuredBoxWidth = calculateMeasuredWidth(receiptLayout, printReceiptParams.getPrintReceiptConfig());
        // A height of zero or less means unbounded, and Integer.MAX_VALUE tells subclasses that
        // any content height fits.
        receiptLayout.measuredBoxHeight = receiptLayout.heightPx > 0 ? receiptLayout.heightPx : Integer.MAX_VALUE;
        result = calculateElements(printElement, printReceiptParams);

        // A null or empty subclass result becomes an empty CalculateReceiptData, so the loops
        // below run only with at least one element.
        if (result == null || CollectionUtils2.isEmpty(result.getElements())) {
            result = new CalculateReceiptData<>();
            return result;
        }
        List<T> calculateElements = result.getElements();

        // 计算Box实际尺寸
        // 未指定高度时，所有元素的Box高度取内容高度（含内边距）的最大值
        if (receiptLayout.heightPx <= 0) {
            // The box height is the tallest content bottom plus padding. For example, one element
            // at contentY 0 with height 40 and another at 10 with height 20, each with 2 + 2
            // padding, give max(44, 34) = 44 for both.
            int measureBoxHeightMax = Integer.MIN_VALUE;
            for (T element : calculateElements) {
                ReceiptLayout elementLayout = element.receiptLayout;
                measureBoxHeightMax = Math.max(measureBoxHeightMax, elementLayout.measuredContentY +
                        elementLayout.measuredContentHeight + elementLayout.paddingTop + elementLayout.paddingBottom);
            }
            for (T element : calculateElements) {
                ReceiptLayout elementLayout = element.receiptLayout;
                elementLayout.measuredBoxHeight = measureBoxHeightMax;
            }
        }
        // Offsets are applied after the height pass and before the relative span is measured, so
        // the span uses shifted coordinates. x uses a positive x, otherwise xOffset; y is applied
        // only when it is not negative.
        for (T element : calculateElements) {
            // 水平方向偏移
            element.translateX(
                    receiptLayout.x > 0 ? receiptLayout.x : receiptLayout.xOffset
            );

            // 垂直方向偏移
            if (receiptLayout.y >= 0) {
                element.translateY(receiptLayout.y);
            }
        }

        // 相对布局元素占用的宽高范围
        int measureRelativeBoxWidthMin = Integer.MAX_VALUE;
        int measureRelativeBoxWidthMax = Integer.MIN_VALUE;
        int measureRelativeBoxHeightMin = Integer.MAX_VALUE;
        int measureRelativeBoxHeightMax = Integer.MIN_VALUE;
        // The sentinels let the first RELATIVE element set both min and max. Width includes the
        // start and end margins, but height includes no margins.
        for (T element : calculateElements) {
            ReceiptLayout elementLayout = element.receiptLayout;
            if (elementLayout.layoutType == LayoutType.RELATIVE) {
                // 宽度
                measureRelativeBoxWidthMin = Math.min(measureRelativeBoxWidthMin, elementLayout.measuredBoxX);
                measureRelativeBoxWidthMax = Math.max(measureRelativeBoxWidthMax, elementLayout.measuredBoxX + elementLayout.measuredBoxWidth + elementLayout.marginStart + elementLayout.marginEnd);
                // 高度
                measureRelativeBoxHeightMin = Math.min(measureRelativeBoxHeightMin, elementLayout.measuredBoxY);
                measureRelativeBoxHeightMax = Math.max(measureRelativeBoxHeightMax, elementLayout.measuredBoxY + elementLayout.measuredBoxHeight);
            }
        }

        // With no RELATIVE element, min stays at MAX_VALUE and both spans report 0. Otherwise, box
        // x 10, width 100 and margins 5 + 5, next to another element at x 0 with width 50, give
        // max(120, 50) - 0 = 120.
        result.setRelativeElementsWidth(measureRelativeBoxWidthMin == Integer.MAX_VALUE ? 0 : measureRelativeBoxWidthMax - measureRelativeBoxWidthMin);
        result.setRelativeElementsHeight(measureRelativeBoxHeightMin == Integer.MAX_VALUE ? 0 : measureRelativeBoxHeightMax - measureRelativeBoxHeightMin);

        return result;
    }

    /**
     * 由子类实现，根据不同的类型构建元素。
     *
     * @param printElement       打印界面元素
     * @param printReceiptParams 打印参数
     * @return 打印界面元素
     */
    protected abstract CalculateReceiptData<T> calculateElements(S printElement, PrintReceiptParams printReceiptParams);

    /**
     * 计算实际占用的宽度
     */
    private int calculateMeasuredWidth(ReceiptLayout receiptLayout, PrintReceiptConfig printReceiptConfig) {

        // 实际占用的宽
        int x = receiptLayout.x > 0 ? receiptLayout.x : receiptLayout.xOffset;
        // The requested width is kept only when it is set and fits from the offset. On a 576-wide
        // receipt, widthPx 400 at x 100 fits (500), but widthPx 500 at x 100 becomes 476. widthPx
        // 0 also takes the remaining 476.
        int actualUsedWidth = receiptLayout.widthPx != 0 && receiptLayout.widthPx + x <= printReceiptConfig.getReceiptWidth() ? receiptLayout.widthPx : printReceiptConfig.getReceiptWidth() - x;

        // 避免出现负数
        return Math.max(actualUsedWidth, 0);
    }

}
