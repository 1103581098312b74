/*
 * For bitmap jobs, walks the calculated element tree and converts every "line" element with a
 * positive measured width into an "img" element. The image is a divider bitmap from ImageTool,
 * built from the line's width, border width and border style, using the receipt's gray type. The
 * divider is moved down to sit centred in the line's original height. Non-bitmap jobs and empty
 * element lists are left unchanged.
 */
package com.sankuai.erp.core.parser.plugin;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.GrayType;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.List;

/**
 *
 * 当前仅支持divider转图片
 *
 * */
public class ImageConvertPlugin implements ReceiptPlugin<CalculateReceiptData<CalculateElement>> {

    @Override
    public void process(CalculateReceiptData<CalculateElement> calculateReceiptData, PrintReceiptParams printReceiptParams) throws Exception {
        // printReceiptParams and calculateReceiptData must be non-null here.
        if(!printReceiptParams.isBitmap() || CollectionUtils2.isEmpty(calculateReceiptData.getElements())){
            return;
        }

        GrayType grayType = calculateReceiptData.getInitParameter().getGrayType();

        convertElements(calculateReceiptData.getElements(), grayType);

    }

    private void convertElements(List<CalculateElement> elements, GrayType grayType){
        for(CalculateElement element : elements){
            // Zero-width lines are left as they are; the element's receiptLayout must be non-null
            // for this test.
            if("line".equals(element.elementId) && element.receiptLayout.measuredContentWidth > 0){
                convertLineToImage(element, grayType);
            }
            // Recurses after any conversion, so the children of a converted element are still
            // visited.
            if(CollectionUtils2.isNotEmpty(element.childElements)){
                convertElements(element.childElements, grayType);
            }
        }
    }

    private void convertLineToImage(CalculateElement element, GrayType grayType) {
        element.elementId = "img";
        IBitmap dividerImage = ImageTool.createDivider(
                element.receiptLayout.measuredContentWidth,
                element.receiptText.borderWidth,
                element.receiptText.borderStyle
        );
        ReceiptImage receiptImage = new ReceiptImage();
        receiptImage.bitmap = dividerImage;
        // Color and border style are copied from receiptText before it is cleared at the end.
        receiptImage.color = element.receiptText.color;

        receiptImage.imageHeight = dividerImage.getHeight();
        receiptImage.imageWidth = dividerImage.getWidth();
        receiptImage.lineStyle = element.receiptText.borderStyle;
        receiptImage.grayType =  grayType;
        receiptImage.align = Align.LEFT;//txt居左

        element.receiptImage = receiptImage;

        // Example: a line height of 30 and a divider height of 4 give an offset of 13 after
        // integer division. Content Y moves down 13, and the content height becomes 17.
        int imageHeightOffset = (element.receiptLayout.measuredContentHeight - dividerImage.getHeight()) / 2;
        element.receiptLayout.measuredContentY += imageHeightOffset;
        element.receiptLayout.measuredContentHeight -= imageHeightOffset;
        // The text data is dropped, so the element is handled only as an image from here on.
        element.receiptText = null;
    }
}
