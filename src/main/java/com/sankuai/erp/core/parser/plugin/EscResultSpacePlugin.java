/*
 * Fills horizontal gaps in an ESC layout result with elements made of spaces, so following content
 * starts after the measured gap. splitElements walks the list, splitting children first, and
 * tracks the layout of the last placed element. When the gap to the next element holds at least
 * one 12-unit space, it inserts a filler built by splitElement from createSpaceText. For text
 * containers the tracked layout resets, and the filler and a copy of the element are wrapped in a
 * tr row. If absolute-area printing is off, the container is instead kept unpadded. The new list
 * replaces the data's element list.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.FontDeformation;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.utils.PrintElementUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

/**
 * ESC排版结果的空格填充plugin
 */
public class EscResultSpacePlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {

    private static final Logger2 logger = LoggerFactory2.getLogger("EscResultSpacePlugin");

    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        // A null receipt or element list is logged and left unchanged rather than thrown.
        if (calculateReceiptData == null) {
            logger.error("apply() -> calculateReceiptData is null");
            return;
        }

        // 拿到计算结果
        List<CalculateElement> elements = calculateReceiptData.getElements();
        if (elements == null) {
            logger.error("apply() -> No element");
            return;
        }

        // 进行分拆
        List<CalculateElement> splitElements = splitElements(elements);

        // 设置到返回数据中
        calculateReceiptData.setElements(splitElements);
    }

    /**
     * 对指定元素列表进行分拆
     *
     * @param elements 需要分拆的元素列表
     * @return 分拆后的新列表
     */
    private List<CalculateElement> splitElements(List<CalculateElement> elements) {
        // 默认位置, 用于记录上一个元素的右边界
        ReceiptLayout preReceiptLayout = ReceiptLayout.defaultLayout();

        // A new list is built because fillers are inserted between elements, though the elements'
        // child lists are replaced in place.
        List<CalculateElement> dstElements = new ArrayList<>();

        for (CalculateElement element : elements) {
            // Graphic elements pass through without moving the tracked edge, so the next text is
            // measured from the text before the graphic.
            if (PrintElementUtils.isGraphicElement(element.elementId)) {
                // 图片元素, 直接加入结果
                dstElements.add(element);
                continue;
            }

            boolean flag = PrintElementUtils.isTextContainer(element.elementId);
            // 分拆当前元素
            ReceiptLayout currentLayout = element.receiptLayout;
            List<CalculateElement> childElements = element.childElements;
            if (!CollectionUtils2.isEmpty(childElements)) {
                // 先处理子元素
                childElements = splitElements(childElements);
                element.childElements = childElements;
            }

            ReceiptLayout rightRectRect = currentLayout == null ? ReceiptLayout.defaultLayout() : currentLayout;
            if (flag) {
                // A text container measures its gap from the default layout rather than from the
                // previous sibling.
                preReceiptLayout = ReceiptLayout.defaultLayout();
            }

            if (Environment.CONFIG.isEnableAbsoluteAreaPrint() && element.receiptText != null) {
                element.receiptText.align = Align.LEFT;
            }

            // Each space counts as 12 units and integer division drops the remainder: a previous
            // content edge at 48 and a content x of 84 give (84 - 48) / 12 = 3 spaces, while a gap
            // of 11 or an overlap gives none.
            int spaceCount = (rightRectRect.measuredContentX - (preReceiptLayout.measuredContentX + preReceiptLayout.measuredContentWidth)) / 12;
            if (spaceCount > 0) {
                CalculateElement spaceElement = splitElement(preReceiptLayout, element, rightRectRect, spaceCount);
                // Null means a text container without absolute-area printing; the element is added
                // unpadded and the tracked edge does not advance.
                if (spaceElement == null) {
                    dstElements.add(element);
                    continue;
                }
                dstElements.add(spaceElement);
                // The wrapper already holds a copy of the container, so adding the original would
                // print it twice; the tracked edge is also left unchanged.
                if (flag) {
                    continue;
                }
            }
            dstElements.add(element);
            preReceiptLayout = rightRectRect;
        }

        return dstElements;
    }

    /**
     * The filler keeps the right element's vertical layout but starts at the left element's right
     * edge with a width of spaceCount * 12. Plain elements get the filler under their own
     * elementId. Text containers become a tr holding the filler td and a left-aligned copy of the
     * element as a second td, and the row takes the copy's layout.
     */
    private CalculateElement splitElement(ReceiptLayout leftRect, CalculateElement element,
                                          ReceiptLayout rightRect, int spaceCount) {
        ReceiptText receiptText = createSpaceText(spaceCount);
        int x = leftRect.x + leftRect.measuredContentWidth;
        ReceiptLayout receiptLayout = ReceiptLayout.copyWith(rightRect, x, rightRect.y,
                rightRect.width, rightRect.height, spaceCount * 12, rightRect.heightPx);
        receiptLayout.measuredContentWidth = spaceCount * 12;
        receiptLayout.measuredContentX = leftRect.measuredContentX + leftRect.measuredContentWidth;
        CalculateElement rightWarp = new CalculateElement();
        rightWarp.elementId = element.elementId;
        rightWarp.receiptText = receiptText;
        rightWarp.receiptLayout = receiptLayout;

        if (!PrintElementUtils.isTextContainer(element.elementId)) {
            return rightWarp;
        }
        if (!Environment.CONFIG.isEnableAbsoluteAreaPrint()) {
            return null;
        }

        CalculateElement wrapper = new CalculateElement();
        List<CalculateElement> children = new ArrayList<>();
        rightWarp.elementId = "td";
        children.add(rightWarp);

        CalculateElement element1 = new CalculateElement(element);

        element1.receiptText.align = Align.LEFT;
        element1.elementId = "td";
        children.add(element1);

        wrapper.elementId = "tr";
        wrapper.receiptLayout = new ReceiptLayout(element1.receiptLayout);
        wrapper.childElements = children;

        return wrapper;
    }

    /**
     * 创建一个由空格组成的文本区域
     */
    private ReceiptText createSpaceText(int spaceCount) {
        ReceiptText spaceText = new ReceiptText();
        spaceText.content = StringUtils2.spaces(spaceCount);
        spaceText.align = Align.LEFT;
        // A default, unscaled font keeps the spaces at normal size.
        PrintFont printFont = new PrintFont();
        printFont.fontDeformation = FontDeformation.DEFAULT;
        printFont.yFontScale = 1;
        printFont.xFontScale = 1;
        spaceText.printFont = printFont;
        return spaceText;
    }

}
