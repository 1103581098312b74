/*
 * Turns a barcode element into one image element plus, optionally, a centred caption below it.
 * calculateElements checks the content length and box size, clamps the image width settings
 * against the receipt width, encodes the content into a bitmap, rescales it to the box height,
 * positions it, and builds the caption through DivCalculator. The incoming ReceiptImage is changed
 * in place (width settings, bitmap and sizes). Layout results go to a copy of the element's
 * layout, except the content width that resolveBoxWidth also sets on the original. clampImageWidth
 * must run before resolveBoxWidth and encodeBarcode, because both read the clamped widths.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.Pair;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.code.BarcodeEncoder;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

/**
 * 条形码元素
 */
public class BarcodeCalculator extends AbstractElementCalculator<CalculateElement, PrintElement> {
    private static final Logger2 logger = LoggerFactory2.getLogger("BarcodeCalculator");

    /**
     * 条码内容的最大长度
     */
    private static final int MAX_URL_LENGTH = 80;

    @Override
    public CalculateReceiptData<CalculateElement> calculateElements(PrintElement printElement,
                                                                    PrintReceiptParams printReceiptParams) {
        final PrintReceiptConfig receiptConfig = printReceiptParams.getPrintReceiptConfig();
        // Working on a copy lets this method read the box sizes calculate2 wrote, while its own
        // changes stay off the caller's layout.
        final ReceiptLayout layout = new ReceiptLayout(printElement.receiptLayout);
        // The content must be present and at most 80 characters. Longer or missing content is
        // logged and yields an empty result.
        boolean checkUrlLength = !StringUtils2.isEmpty(printElement.receiptImage.url) && printElement.receiptImage.url.length() <= MAX_URL_LENGTH;
        if (!checkUrlLength) {
            logger.error("BarcodeCalculator：barcode calculate failed.\n\tUrlLengthIllegal，UrlLength require 1 to "+MAX_URL_LENGTH+"(include)!");
            return new CalculateReceiptData<>();
        }
        int maxWidth = layout.measuredBoxWidth;
        int maxHeight = layout.measuredBoxHeight;

        // calculate2 sets the height to heightPx or Integer.MAX_VALUE, so this check mainly
        // catches a zero width, such as an offset at or past the receipt edge.
        if (maxWidth <= 0 || maxHeight <= 0) {
            logger.error("calculateElement() -> barcode maxWidth or maxHeight <= 0; maxWidth = {}, maxHeight = {}", maxWidth, maxHeight);
            return new CalculateReceiptData<>();
        }
        // 图片
        clampImageWidth(printElement, receiptConfig);
        // After clamping, the box width becomes the fixed imageWidth, else maxWidth, else the
        // receipt width. All three already allow for a positive x.
        resolveBoxWidth(printElement, layout, receiptConfig.getReceiptWidth());

        // The pair holds the bitmap and the module width. A null pair, or a null bitmap below,
        // ends with an empty result.
        final Pair<IBitmap, Integer> encodeResult = encodeBarcode(printElement.receiptImage);
        if (encodeResult == null) {
            return new CalculateReceiptData<>();
        }

        IBitmap bitmap = encodeResult.key;
        if (bitmap != null) {
            // The bitmap is limited by the receipt width, not the box width, and is fitted to
            // maxHeight.
            bitmap = scaleBitmap(printElement.receiptImage, bitmap, receiptConfig.getReceiptWidth(), maxHeight);
        }

        if (bitmap == null) {
            return new CalculateReceiptData<>();
        }
        //记录图片实际尺寸
        final ReceiptImage receiptImage = printElement.receiptImage;
        receiptImage.bitmap = bitmap;
        receiptImage.imageWidth = bitmap.getWidth();
        receiptImage.imageHeight = bitmap.getHeight();
        // Records the encoder's module width, or 0 when the encoder supplies none.
        receiptImage.moduleWidth = encodeResult.value != null ? encodeResult.value : 0;

        // 图片布局
        layoutBitmap(layout, bitmap, receiptConfig.getReceiptWidth());

        final CalculateElement element = new CalculateElement();
        // The type string "barcode" doubles as the element id.
        element.elementId = getType();
        element.receiptImage = receiptImage;
        element.receiptLayout = layout;

        final List<CalculateElement> calculateElements = new ArrayList<>();
        calculateElements.add(element);

        final CalculateReceiptData<CalculateElement> result = new CalculateReceiptData<>();
        result.setElements(calculateElements);

        // 文本
        final List<CalculateElement> textElements = createTextElements(printElement, layout, printReceiptParams);
        // Caption elements are appended after the image element, so the image stays first in the
        // list.
        if (CollectionUtils2.isNotEmpty(textElements)) {
            result.addElements(textElements);
        }

        return result;
    }

    /**
     * 根据给出的 {@link ReceiptImage}和预期的宽高，缩放创建Bitmap对象。
     *
     * @param receiptImage     图片设置
     * @param bitmap           原始条码图片
     * @param measuredBoxWidth 小票宽度
     * @param maxHeight        预期高度
     * @return 缩放后的图片
     */
    private IBitmap scaleBitmap(ReceiptImage receiptImage, IBitmap bitmap, int measuredBoxWidth, int maxHeight) {
        // 按照预期高度来缩放图片
        final int fixImageWidth = receiptImage.imageWidth;
        // 获取设定的最大宽度。要求对宽度进行缩放后的结果，不能比设定的宽度值大。
        final int fixMaxWidth = receiptImage.maxWidth;

        int fixImageHeight = bitmap.getHeight();
        // The target height always ends up as maxHeight; the comparison only skips a redundant
        // assignment.
        if (fixImageHeight != maxHeight) {
            fixImageHeight = maxHeight;
        }
        // A fixed width is honoured exactly, and the bitmap is rescaled and converted to gray at
        // that width and maxHeight.
        if (fixImageWidth > 0) { // 要求按照固定宽度打印
            // 对图片按照指定的宽、高进行缩放并做灰度处理。
            bitmap = scaleToGrayBitmap(bitmap, fixImageWidth, fixImageHeight);
        } else {// 未设置固定宽度。要求自适应，但是最终的尺寸要小于设定的最大宽度
            // The width is limited first by the receipt width and then by maxWidth. A 600-wide
            // bitmap on a 576 receipt with maxWidth 400 becomes 400 wide; if the result equals the
            // current width, no rescale happens.
            int bitmapWidthActual = bitmap.getWidth();

            // 首先处理图片超出打印纸规格的情况
            int width = bitmapWidthActual > measuredBoxWidth ? measuredBoxWidth : bitmapWidthActual;
            // 处理图片超出设定的最大宽度的情况
            width = width > fixMaxWidth ? fixMaxWidth : width;

            // 如果width与图片的实际宽度不一样，那么就需要缩放图片；但是如果高度已经有问题了，
            // 那么也一起处理
            if (width != bitmap.getWidth()) {
                // Both branches scale to maxHeight, because the else branch runs only when the
                // height already equals it.
                if (bitmap.getHeight() != maxHeight) { //如果尺寸变了，那么一起处理
                    bitmap = scaleToGrayBitmap(bitmap, width, maxHeight);
                } else {
                    bitmap = scaleToGrayBitmap(bitmap, width, bitmap.getHeight());
                }
            }
        }
        return bitmap;
    }

    /**
     * 设置图片当前位置
     *
     * @param receiptLayout      布局设置
     * @param bitmap             位图
     * @param measuredBoxWidth   小票宽度
     */
    private void layoutBitmap(ReceiptLayout receiptLayout, IBitmap bitmap, int measuredBoxWidth) {
        // The image sits at the top of its box, and the box height shrinks to the bitmap height.
        // createTextElements relies on this height to place the caption below the image.
        receiptLayout.measuredContentY = 0;
        receiptLayout.measuredBoxY = 0;

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        receiptLayout.measuredContentWidth = imageWidth;
        receiptLayout.measuredContentHeight = imageHeight;

        receiptLayout.measuredBoxHeight = receiptLayout.measuredContentHeight;

        // 布局模式与图片的展示位置有关系
        if (receiptLayout.layoutType == LayoutType.RELATIVE) {
            // RELATIVE centres the box on the receipt and the content inside the box, in absolute
            // x. Receipt 576, box 400 and image 300 give boxX 88 and contentX 50 + 88 = 138. Other
            // layout types centre the content within the box only, giving contentX 50.
            receiptLayout.measuredBoxX = (measuredBoxWidth - receiptLayout.measuredBoxWidth) / 2;
            receiptLayout.measuredContentX = (receiptLayout.measuredBoxWidth - receiptLayout.measuredContentWidth) / 2 + receiptLayout.measuredBoxX;
        } else {
            receiptLayout.measuredContentX = (receiptLayout.measuredBoxWidth - receiptLayout.measuredContentWidth) / 2;
        }
    }

    /**
     * 自适应宽度
     */
    private void resolveBoxWidth(PrintElement printElement, ReceiptLayout receiptLayout, int maxWidth) {
        // The content width is written to the caller's original layout, while the box width goes
        // to the working copy.
        int imageWidth = printElement.receiptImage.imageWidth;
        if (imageWidth > 0) {
            printElement.receiptLayout.measuredContentWidth = imageWidth;
            // 宽度按照设定的图片宽度计算
            receiptLayout.measuredBoxWidth = printElement.receiptLayout.measuredContentWidth;
        } else {
            int width = printElement.receiptImage.maxWidth;
            if (width > 0) {
                receiptLayout.measuredBoxWidth = width;
            } else {
                receiptLayout.measuredBoxWidth = maxWidth;
            }
        }
    }


    /**
     * 生成条形码
     */
    private Pair<IBitmap, Integer> encodeBarcode(final ReceiptImage image) {
        // A null image gives null, which the caller treats as an encoding failure.
        if (image == null) {
            return null;
        }
        return BarcodeEncoder.encode(image.url, image.imageWidth, image.maxWidth, image.moduleWidth,
                image.imageHeight, image.codeMargin);
    }

    /**
     * 创建文字行
     */
    private List<CalculateElement> createTextElements(PrintElement printElement, ReceiptLayout receiptLayout, PrintReceiptParams receiptParams) {
        // 先判断是否需要文字
        final boolean displayText = printElement.receiptImage.displayBarcodeContent;

        // feedLine is cleared on the image layout before the caption layout is copied from it, so
        // the caption inherits false as well.
        if (displayText) {
            receiptLayout.feedLine = false;

            final PrintElement textElement = new PrintElement();
            textElement.receiptLayout = new ReceiptLayout(receiptLayout);
            // 调整Box的尺寸
            if (receiptLayout.layoutType == LayoutType.RELATIVE) {
                // A RELATIVE caption shares the image's box x and has unlimited height. Otherwise
                // it starts at x 0 with the receipt height left below y and the image box, floored
                // at 0.
                textElement.receiptLayout.measuredBoxX = receiptLayout.measuredBoxX;
                textElement.receiptLayout.measuredBoxHeight = Integer.MAX_VALUE;
            } else {
                textElement.receiptLayout.measuredBoxX = 0;
                textElement.receiptLayout.measuredContentX = 0;
                // 高度可能是Integer.MAX
                textElement.receiptLayout.measuredBoxHeight = Math
                        .max(0, receiptParams.getPrintReceiptConfig().getReceiptHeight() - receiptLayout.y - receiptLayout.measuredBoxHeight);
            }


            textElement.receiptText = new ReceiptText();
            // The caption text is the barcode content itself, centred.
            textElement.receiptText.align = Align.CENTER;
            textElement.receiptText.content = printElement.receiptImage.url;

            // 未设置字体大小时，按图片宽度计算
            int fontSize = printElement.receiptImage.barcodeFontSize;
            // Only 0 means unset. The derived size uses the content width that layoutBitmap set to
            // the bitmap width.
            if(fontSize == 0) {
                fontSize = clampFontSize(receiptLayout.measuredContentWidth);
            }

            final PrintFont printFont = new PrintFont();
            printFont.fontSize = fontSize;
            printFont.xFontScale = 1.0f;
            printFont.yFontScale = 1.0f;

            textElement.receiptText.printFont = printFont;

            // Calling calculateElements directly uses the box sizes set above as they stand. The
            // outer calculate2 later applies the x and y offsets to these caption elements
            // together with the image.
            DivCalculator div = new DivCalculator();
            final CalculateReceiptData<CalculateElement> calculateReceiptData = div.calculateElements(textElement, receiptParams);
            final List<CalculateElement> result = calculateReceiptData.getElements();

            if (CollectionUtils2.isNotEmpty(result)) {
                // 文字位于条码图片下方
                for (CalculateElement tEl : result) {
                    // Each caption element is pushed down by the image box height, which equals
                    // the bitmap height, so the text starts right under the bars.
                    tEl.receiptLayout.measuredContentY += receiptLayout.measuredBoxHeight;
                    tEl.receiptLayout.measuredBoxY += receiptLayout.measuredBoxHeight;
                }
            }
            // The list may be null or empty; the caller checks it before adding.
            return result;

        }
        return new ArrayList<CalculateElement>();
    }

    /**
     * Exactly one width mode survives. A fixed imageWidth wins and clears maxWidth and
     * moduleWidth; otherwise maxWidth clears imageWidth and moduleWidth. With neither set,
     * maxWidth defaults to the page width and moduleWidth is kept. Each width is capped at the
     * page width and then at the page width minus x: page 576, x 100 and imageWidth 500 give 476.
     */
    private void clampImageWidth(PrintElement printElement, PrintReceiptConfig receiptConfig) {
        final ReceiptImage ri = printElement.receiptImage;
        // A negative x counts as 0, and xOffset is not considered here, unlike in calculate2.
        final int xOffset = Math.max(0, printElement.receiptLayout.x);
        final int imageWidth = ri.imageWidth;
        final int maxWidth = ri.maxWidth;
        final int pageWidth = receiptConfig.getReceiptWidth();

        if (imageWidth > 0) {
            ri.imageWidth = Math.min(imageWidth, pageWidth);
            if (ri.imageWidth + xOffset > pageWidth) {
                ri.imageWidth = Math.max(0, pageWidth - xOffset);
            }
            ri.moduleWidth = 0;
            ri.maxWidth = 0;
        }
        else if (maxWidth > 0) {
            ri.maxWidth = Math.min(maxWidth, pageWidth);
            if (ri.maxWidth + xOffset > pageWidth) {
                ri.maxWidth = Math.max(0, pageWidth - xOffset);
            }
            ri.moduleWidth = 0;
            ri.imageWidth = 0;
        }
        else {
            ri.maxWidth = pageWidth;
            // With a positive x this always reduces maxWidth to the page width minus x; with x 0
            // it stays at the page width.
            if (ri.maxWidth + xOffset > pageWidth) {
                ri.maxWidth = Math.max(0, pageWidth - xOffset);
            }
        }
    }

    /**
     * Uses integer division clamped to 12..48. A width of 300 gives 25, 100 gives 8 raised to 12,
     * and 720 gives 60 lowered to 48.
     */
    private static int clampFontSize(int measuredContentWidth) {
        // 字体大小：图片宽度 / 12，限制在12到48之间
        return Math.min(Math.max(measuredContentWidth / 12, 12), 48);
    }

    /**
     * 获得一张经过缩放和灰度处理的bitmap图片。
     *
     * @param targetBitmap 原始图片
     * @param width        目标宽度
     * @param height       目标高度
     * @return 最后处理完的图片
     */
    private static IBitmap scaleToGrayBitmap(IBitmap targetBitmap, int width, int height) {
        IBitmap scaleMap = ImageToolHolder.scaleBitmap(targetBitmap, width, height);
        // Every rescale also applies a weighted-average gray conversion, so a bitmap left at its
        // encoded size skips that step.
        return BitmapUtil.applyGrayType(GrayType.WEIGHT_AVE_GRAY, 128, scaleMap);
    }

    @Override
    public String getType() {
        return "barcode";
    }

}
