/*
 * Renders the whole calculated receipt as a series of bitmap slices, even when it has no relative
 * elements. Each pass takes the larger of two heights: the remaining relative height and the
 * lowest bottom edge of the non-relative elements. That height is capped at the instruction set's
 * maxHeight. The inherited renderSlice then draws the slice, removes the elements that fit and
 * rebases the rest. Optionally, the receipt color is first taken from the last element.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.ReceiptRenderer;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.generator.GeneratorFactory;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.List;

/**
 * @name: BitmapRemainSplitPlugin
 * @description: 将小票分隔成多张图片
 **/
public class BitmapRemainSplitPlugin<T, S extends ReceiptGenerator<T>> extends BitmapSplitPlugin<T, S> {
    private static final Logger2 REMAIN_LOG = LoggerFactory2.getLogger("BitmapRemainSpiltPlugin");

    /**
     * 是否根据最后一个非绝对布局元素设置小票颜色
     */
    private final boolean colorFromLast;

    /**
     * Upper bound for a single slice height, read once from the instruction set.
     */
    private final int maxHeight;

    public BitmapRemainSplitPlugin(EscInstructionSet escInstructionSet,
                                   GeneratorFactory<CalculateElement, T, S> generatorFactory,
                                   S generator,
                                   ReceiptRenderer<T> renderer) {
        super(escInstructionSet, generatorFactory, generator, renderer);
        this.maxHeight = escInstructionSet.getMaxHeight();
        this.colorFromLast = escInstructionSet.isColorFromLast();
    }

    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            REMAIN_LOG.error("apply() -> calculateReceiptData is null");
            return;
        }
        List<CalculateElement> elements = calculateReceiptData.getElements();
        if (CollectionUtils2.isEmpty(elements)) {
            REMAIN_LOG.error("apply() -> calculateElements is empty");
            return;
        }
        // The color decision looks only at the final element and is skipped when that element is
        // absolutely placed. Its receiptLayout must be non-null here.
        if (colorFromLast) {
            CalculateElement calculateElement = elements.get(elements.size() - 1);

            if (calculateElement.receiptLayout.layoutType != LayoutType.ABSOLUTE) {
                calculateReceiptData.getInitParameter().setColor(PrintElementUtils.isColored(calculateElement));
            }
        }
        // computeSliceHeight returns 0 for a null or empty list, which skips the loop entirely.
        int renderHeight = computeSliceHeight(calculateReceiptData);
        // Repeats until the slice height drops to 0. Each renderSlice pass subtracts the slice
        // height from the relative height and removes the elements that fit.
        while (renderHeight > 0) {
            //元素为空直接跳出
            if (elements.isEmpty()) {
                // Clears the remaining relative height, so later stages see nothing left to draw.
                calculateReceiptData.setRelativeElementsHeight(0);
                break;
            }
            //分隔开始
            renderSlice(calculateReceiptData, printReceiptParams, elements, renderHeight);
            //再次计算切片高度
            renderHeight = computeSliceHeight(calculateReceiptData);
        }
    }


    private int computeSliceHeight(CalculateReceiptData<CalculateElement> receiptData) {
        List<CalculateElement> calculateElements = receiptData.getElements();
        if (calculateElements == null || calculateElements.isEmpty()) {
            return 0;
        }
        //相对布局剩余高度
        int relativeRemainHeight = receiptData.getRelativeElementsHeight();
        // Starting at MIN_VALUE means that when every element is relative, the max below yields
        // the relative remaining height alone.
        int currentHeight = Integer.MIN_VALUE;
        //获取非相对布局元素的最大底部位置
        for (CalculateElement calculateElement : calculateElements) {
            if (calculateElement == null) {
                continue;
            }
            ReceiptLayout receiptLayout = calculateElement.receiptLayout;
            if (receiptLayout == null) {
                continue;
            }
            if (receiptLayout.layoutType == LayoutType.RELATIVE) {
                continue;
            }
            int temp = currentHeight;
            // The bottom edge is content Y plus content height; an absolute image at y=300 with
            // height 80 needs 380.
            currentHeight = Math.max(temp, receiptLayout.measuredContentHeight + receiptLayout.measuredContentY);
        }
        currentHeight = Math.max(relativeRemainHeight, currentHeight);

        // Example: relative remainder 500, absolute bottom 380 and maxHeight 400 give max 500,
        // which the cap reduces to a 400 slice.
        return Math.min(currentHeight, maxHeight);
    }


}
