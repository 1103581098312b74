/*
 * Rewrites calculated table rows so that ESC output reproduces horizontal gaps with space
 * characters and per-element right pitch. A cell without children becomes a row of blank padding
 * cells followed by a left-aligned copy of itself. A row with children has them shifted one
 * getFontASize unit right and gets a blank lead cell before rebuildChildren runs. rebuildChildren
 * turns each gap into right pitch and moves the last character before a gap into its own element,
 * padding wide gaps with space elements.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.FontDeformation;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.calculate.TextMeasurer;
import com.sankuai.erp.core.parser.calculate.TextMeasurerRegistry;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

/**
 * esc字节数据对表格计算过后进行拆分和右间距处理
 *
 */
public class EscResultRightPitchPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {

    private static final Logger2 logger = LoggerFactory2.getLogger("EscResultRightPitchPlugin");


    /**
     * Logs and returns when the data, params or element list is null. The measurer comes from
     * TextMeasurerRegistry for these params and is used only for rows that have children.
     */
    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        if (calculateReceiptData == null) {
            logger.error("apply() -> calculateReceiptData is null");
            return;
        }
        if (printReceiptParams == null) {
            logger.error("apply() -> printReceiptParams is null");
            return;
        }
        List<CalculateElement> calculateElements = calculateReceiptData.getElements();
        if (calculateElements == null) {
            logger.error("apply() -> No element");
            return;
        }

        //esc打印配置参数
        PrintReceiptConfig printReceiptConfig = printReceiptParams.getPrintReceiptConfig();
        TextMeasurer textMeasurer = TextMeasurerRegistry.getMeasurer(printReceiptParams);
        for (CalculateElement element : calculateElements) {
            // Pitch control is switched on for every top-level element, including cells handled by
            // alignSingleCellRight.
            element.receiptLayout.openPitchControl = true;
            if (CollectionUtils2.isEmpty(element.childElements)) {
                //对自身元素进行处理
                alignSingleCellRight(element, printReceiptConfig);
                continue;
            }

            //对所有的子元素的进行间距处理
            applyPitchToChildren(element, printReceiptConfig, textMeasurer);
        }

    }

    /**
     * 对子元素进行间距处理
     */
    private void applyPitchToChildren(CalculateElement calculateElement, PrintReceiptConfig printReceiptConfig, TextMeasurer textMeasurer) {
        if (CollectionUtils2.isEmpty(calculateElement.childElements)) {
            return;
        }
        for (CalculateElement childElement : calculateElement.childElements) {
            ReceiptLayout receiptLayout = childElement.receiptLayout;
            if (receiptLayout == null) {
                receiptLayout = ReceiptLayout.defaultLayout();
            }

            childElement.receiptLayout.openPitchControl = true;
            receiptLayout.measuredContentX = receiptLayout.measuredContentX + printReceiptConfig.getFontASize();
            receiptLayout.xOffset = receiptLayout.xOffset + printReceiptConfig.getFontASize();


            if (childElement.receiptText == null) {
                continue;
            }

            //空内容按宽度用空格占位
            if (StringUtils2.isEmpty(childElement.receiptText.content)) {
                // Integer division drops the remainder, so 50 / 12 gives 4.
                int length = childElement.receiptLayout.widthPx / printReceiptConfig.getFontASize();
                childElement.receiptText.content = "";
                for (int i = 0; i < length; i++) {
                    childElement.receiptText.content = childElement.receiptText.content + " ";
                    childElement.receiptLayout.measuredContentWidth = childElement.receiptLayout.measuredContentWidth
                            + printReceiptConfig.getFontASize();
                }

                childElement.receiptLayout.measuredContentX = childElement.receiptLayout.xOffset;

            }
        }

        // The blank cell copies the first (already shifted) child but sits at x 0 with a width of
        // one unit, filling the gap the shift opened.
        CalculateElement calculateElement1 = createBlankElement(calculateElement.childElements.get(0), printReceiptConfig);

        calculateElement.childElements.add(0, calculateElement1);
        rebuildChildren(calculateElement, printReceiptConfig, textMeasurer);
    }

    /**
     * Builds a new child list in order and drops children without text or with empty content. Each
     * kept child's rightPitch is the non-negative gap from its right edge to the next child's
     * content x in the original list, divided by its truncated xFontScale; the last index gets 0.
     * Example: x 12, width 24, next x 60, xFontScale 1 gives pitch 24. Zero-pitch children are
     * kept whole, one-character children go straight to splitLastChar, and longer ones become a
     * trimmed copy plus the split pieces.
     */
    private void rebuildChildren(CalculateElement calculateElement, PrintReceiptConfig printReceiptConfig, TextMeasurer textMeasurer) {
        List<CalculateElement> calculateElements = new ArrayList<>();
        for (int idx = 0; idx < calculateElement.childElements.size(); idx++) {
            CalculateElement childElement = calculateElement.childElements.get(idx);
            if (childElement.receiptText == null
                    || StringUtils2.isEmpty(childElement.receiptText.content)) {
                //过滤无意义的打印内容
                continue;
            }

            //设置rightPitch
            if (CollectionUtils2.isLastIndex(calculateElement.childElements, idx)) {
                //末尾元素
                childElement.receiptLayout.rightPitch = 0;
            } else {
                CalculateElement nextElement = calculateElement.childElements.get(idx + 1);
                //字体横向放大倍数
                int fontWidth = (int) childElement.receiptText.printFont.xFontScale;
                //元素间的距离
                int pitch = Math.max(nextElement.receiptLayout.measuredContentX - childElement.receiptLayout.measuredContentX - childElement.receiptLayout.measuredContentWidth, 0);

                // Integer division, so a gap of 25 with xFontScale 2 gives a pitch of 12.
                childElement.receiptLayout.rightPitch = pitch / fontWidth;
            }

            //移除冗余数据 并对右间距内容进行拆分 计算正确右间距
            if (childElement.receiptLayout.rightPitch == 0) {
                //保留末尾元素，以及右间距为0的元素
                calculateElements.add(childElement);
            } else if (childElement.receiptText.content.length() == 1) {
                //当前只有一个字符，但是右间距存在，那么直接无须外移最后一个，直接处理右间距
                calculateElements.addAll(splitLastChar(childElement, printReceiptConfig, textMeasurer));
            } else {
                //有右间距的要另外进行处理，将右间距字符与其他字符进行拆分
                calculateElements.add(trimLastChar(childElement, textMeasurer));
                calculateElements.addAll(splitLastChar(childElement, printReceiptConfig, textMeasurer));
            }

        }
        calculateElement.childElements = calculateElements;
    }

    /**
     * Returns a copy without the last character, remeasured, with right pitch 0, so only the
     * split-off last character carries the gap. rebuildChildren calls it only for content of two
     * or more characters.
     */
    private CalculateElement trimLastChar(CalculateElement element, TextMeasurer textMeasurer) {
        CalculateElement element0 = new CalculateElement(element);
        //去掉拥有右间距的最后字符，其余字符内容不丢弃
        element0.receiptText.content = element.receiptText.content.substring(0, element.receiptText.content.length() - 1);
        element0.receiptLayout.measuredContentWidth = textMeasurer.measure(element0.receiptText.content, element.receiptText.printFont).width;
        element0.receiptLayout.measuredBoxWidth = element0.receiptLayout.measuredContentWidth;
        element0.receiptLayout.rightPitch = 0;
        element0.receiptLayout.openPitchControl = true;

        return element0;
    }

    /**
     * The last character becomes its own copy, remeasured and moved right by the width of the
     * dropped prefix, so it keeps its original right edge. A pitch up to one unit stays on that
     * character. A larger pitch turns into an element of (pitch / unit - 1) spaces plus a final
     * single space carrying pitch % unit. Example: unit 12, pitch 40: three units give a two-space
     * element, then one space with pitch 4.
     */
    private List<CalculateElement> splitLastChar(CalculateElement element, PrintReceiptConfig printReceiptConfig, TextMeasurer textMeasurer) {
        List<CalculateElement> calculateElements = new ArrayList<>();

        CalculateElement element0 = new CalculateElement(element);
        //将最后一个字符进行拆分
        element0.receiptText.content = element.receiptText.content.substring(element.receiptText.content.length() - 1);
        element0.receiptLayout.measuredContentWidth = textMeasurer.measure(element0.receiptText.content, element.receiptText.printFont).width;
        element0.receiptLayout.measuredBoxWidth = element0.receiptLayout.measuredContentWidth;
        element0.receiptLayout.measuredContentX = element0.receiptLayout.measuredContentX
                + (element.receiptLayout.measuredContentWidth - element0.receiptLayout.measuredContentWidth);
        element0.receiptLayout.xOffset = element0.receiptLayout.xOffset
                + (element.receiptLayout.measuredContentWidth - element0.receiptLayout.measuredContentWidth);
        element0.receiptLayout.openPitchControl = true;

        if (element0.receiptLayout.rightPitch <= printReceiptConfig.getFontASize()) {
            //空格宽度小于等于一个字符宽度
            calculateElements.add(element0);
            return calculateElements;
        }

        //处理右间距
        int rightPitch = element0.receiptLayout.rightPitch;
        element0.receiptLayout.rightPitch = 0;
        calculateElements.add(element0);

        //超出一个字符的右间距，用空格填充，最后输出一个带剩余右间距的空格
        int enterCount = rightPitch / printReceiptConfig.getFontASize();
        StringBuilder sbEnter = new StringBuilder();
        for (int i = 0; i < enterCount - 1; i++) {
            sbEnter.append(" ");
        }

        if (sbEnter.length() > 0) {
            // Each pitch element is built from the previous one, so the pieces are placed left to
            // right.
            element0 = createPitchElement(element0, sbEnter.toString(), textMeasurer, 0);

            calculateElements.add(element0);
        }

        int spaceCount = rightPitch % printReceiptConfig.getFontASize();
        element0 = createPitchElement(element0, " ", textMeasurer, spaceCount);
        calculateElements.add(element0);
        return calculateElements;
    }


    /**
     * Turns a cell without children into a "tr" row. len is the cell's content x in whole
     * getFontASize units. With len <= 0, the only padding is a one-space cell carrying pitch x %
     * unit. Otherwise the padding is a one-space cell, a cell of len - 1 spaces, and a one-space
     * cell with pitch x % unit. A left-aligned "td" copy of the original comes last. Example: x
     * 40, unit 12 gives len 3, so the padding is " ", "  ", then " " with pitch 4.
     */
    private void alignSingleCellRight(CalculateElement calculateElement, PrintReceiptConfig printReceiptConfig) {
        ReceiptText receiptText = calculateElement.receiptText;
        ReceiptLayout receiptLayout = calculateElement.receiptLayout;
        if (receiptText == null) {
            //打印元素数据错误，不处理
            return;
        }
        if (receiptLayout == null) {
            receiptLayout = ReceiptLayout.defaultLayout();
        }

        List<CalculateElement> calculateElements = new ArrayList<>(2);
        int len = receiptLayout.measuredContentX / printReceiptConfig.getFontASize();
        CalculateElement calculateElement1 = createBlankElement(calculateElement, printReceiptConfig);
        calculateElement1.elementId = "td";

        CalculateElement calculateElement2 = createBlankElement(calculateElement, printReceiptConfig);
        calculateElement2.elementId = "td";

        if (len <= 0) {
            calculateElement2.receiptLayout.measuredContentWidth = printReceiptConfig.getFontASize();
            calculateElement2.receiptLayout.measuredBoxWidth = printReceiptConfig.getFontASize();
            calculateElement2.receiptLayout.rightPitch = receiptLayout.measuredContentX % printReceiptConfig.getFontASize();
        }

        calculateElements.add(calculateElement2);

        StringBuilder str = new StringBuilder();
        int i = 0;
        while (i < len - 1) {
            str.append(" ");
            i++;
        }

        if (len > 0) {
            calculateElement1.receiptText.content = str.toString();
            calculateElement1.receiptLayout.measuredContentWidth = calculateElement1.receiptText.content.length() * printReceiptConfig.getFontASize();
            calculateElement1.receiptLayout.measuredBoxWidth = calculateElement2.receiptLayout.measuredContentWidth;
            calculateElements.add(calculateElement1);
        }

        //末尾空格
        if (receiptLayout.measuredContentX / printReceiptConfig.getFontASize() > 0) {
            CalculateElement calculateElement3 = createBlankElement(calculateElement, printReceiptConfig);
            calculateElement3.elementId = "td";
            calculateElement3.receiptLayout.measuredContentWidth = printReceiptConfig.getFontASize();
            calculateElement3.receiptLayout.measuredBoxWidth = printReceiptConfig.getFontASize();
            calculateElement3.receiptLayout.rightPitch = receiptLayout.measuredContentX % printReceiptConfig.getFontASize();
            calculateElements.add(calculateElement3);
        }

        CalculateElement calculateElement4 = new CalculateElement(calculateElement);
        calculateElement4.elementId = "td";
        calculateElement4.receiptText.align = Align.LEFT;
        calculateElements.add(calculateElement4);
        //将表格修改为tr元素并添加子元素
        calculateElement.elementId = "tr";
        calculateElement.receiptLayout.measuredContentX = 0;
        calculateElement.receiptLayout.xOffset = 0;
        calculateElement.receiptLayout.measuredContentWidth = calculateElement.receiptLayout.measuredBoxWidth;
        // 置空td的父元素的content
        calculateElement.receiptText.content = "";
        calculateElement.receiptText.align = Align.LEFT;
        calculateElement.childElements = calculateElements;
    }

    /**
     * Copies the source and sets the given text with default deformation and left alignment. It
     * measures that text and adds the new width to the copied content x and xOffset; spaceCount
     * becomes its right pitch.
     */
    private static CalculateElement createPitchElement(CalculateElement printElement, String sbEnter, TextMeasurer textMeasurer, int spaceCount) {
        CalculateElement cnew = new CalculateElement(printElement);
        // 文字元素
        cnew.receiptText.content = sbEnter;
        cnew.receiptText.printFont.fontDeformation = FontDeformation.DEFAULT;
        cnew.receiptText.align = Align.LEFT;
        cnew.receiptLayout.measuredContentWidth = textMeasurer.measure(sbEnter, cnew.receiptText.printFont).width;
        cnew.receiptLayout.measuredBoxWidth = cnew.receiptLayout.measuredContentWidth;
        cnew.receiptLayout.measuredContentX = cnew.receiptLayout.measuredContentX + cnew.receiptLayout.measuredContentWidth;
        cnew.receiptLayout.xOffset = cnew.receiptLayout.xOffset + cnew.receiptLayout.measuredContentWidth;
        // 右间距
        cnew.receiptLayout.rightPitch = spaceCount;
        cnew.receiptLayout.openPitchControl = true;
        return cnew;
    }

    /**
     * Produces a one-space, unscaled, left-aligned copy at x 0 whose content and box width are one
     * getFontASize unit. A new PrintFont replaces the copied one, so the source's scaling and
     * deformation are not carried over.
     */
    private CalculateElement createBlankElement(CalculateElement element, PrintReceiptConfig printReceiptConfig) {
        CalculateElement element1 = new CalculateElement(element);
        // 文字元素
        element1.receiptText.content = " ";
        element1.receiptText.printFont = new PrintFont();
        element1.receiptText.printFont.fontDeformation = FontDeformation.DEFAULT;
        element1.receiptText.printFont.xFontScale = 1;
        element1.receiptText.printFont.yFontScale = 1;
        element1.receiptText.align = Align.LEFT;
        element1.receiptLayout.measuredContentWidth = printReceiptConfig.getFontASize();
        element1.receiptLayout.measuredContentX = 0;
        element1.receiptLayout.xOffset = 0;
        element1.receiptLayout.openPitchControl = true;
        element1.receiptLayout.measuredBoxWidth = printReceiptConfig.getFontASize();
        return element1;
    }
}
