/*
 * Lays out an image element within the box that calculate2 sized, leaving bitmap creation to
 * subclasses. A positive fixed width, capped at the box width, builds a bitmap at that width and
 * lets ImageTool rescale it with a margin. Otherwise the subclass builds the bitmap from the
 * config's image width. A bitmap taller than a fixed box height is squeezed to fit, aligned
 * horizontally, and stored back on the caller's ReceiptImage, while positions go on a copy of the
 * layout.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.BeyondPrintType;
import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.LayoutType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptConfig;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.ImageTool;
import com.sankuai.erp.core.utils.ImageToolHolder;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageCalculator extends
        AbstractElementCalculator<CalculateElement, PrintElement> {
	private static final Logger2 logger = LoggerFactory2.getLogger("ImageCalculator");
	@Override
    protected CalculateReceiptData<CalculateElement> calculateElements(
            PrintElement printElement, PrintReceiptParams receiptParams) {
		final PrintReceiptConfig receiptConfig = receiptParams.getPrintReceiptConfig();
		final ReceiptLayout receiptLayout = new ReceiptLayout(printElement.receiptLayout);
		int maxWidth = receiptLayout.measuredBoxWidth;
		int maxHeight = receiptLayout.measuredBoxHeight;
		// calculate2 leaves the height at heightPx or Integer.MAX_VALUE, so this mainly catches a
		// zero box width.
		if (maxWidth <= 0 || maxHeight <= 0) {
			logger.error("calculateElement() -> bitmap maxWidth or maxHeight <= 0; maxWidth = {}, maxHeight = {}", maxWidth, maxHeight);
			return new CalculateReceiptData<>();
		}
        //经过处理后的图片
		IBitmap scaledBitmap;
        final int fixImageWidth = computeImageWidth(printElement, maxWidth);
        if (isPositive(fixImageWidth)) {
        	final int receiptWidth = receiptConfig.getReceiptWidth();
        	// The margin is capped at half the spare receipt width. Receipt 576, width 400 and
        	// margin 100 give min(88, 100) = 88.
        	int margin = Math.min((receiptWidth - fixImageWidth) / 2, printElement.receiptImage.margin);
            IBitmap sourceBitmap = createBitmapWithMaxWidth(printElement.receiptImage, fixImageWidth);
            scaledBitmap = ImageTool.scaleBitmap(sourceBitmap, margin);
        }else{//未设置固定宽度
        	// A non-positive imageWidth leads here, and the config's image width is passed
        	// regardless of the box width.
        	scaledBitmap = createImageBitmap(printElement.receiptImage, receiptConfig.getImageWidth());
        }
        if (scaledBitmap == null) {
        	logger.error("calculateElement() -> createBitmapWithMaxWidth failure ");
        	return new CalculateReceiptData<>();
        }
        // maxHeight is already known to be positive, and Integer.MAX_VALUE never triggers this.
        // Every beyondPrint value, including null, scales the height to maxHeight and keeps the
        // width, so the aspect ratio changes.
        if(maxHeight < scaledBitmap.getHeight() && maxHeight > 0) {
        	BeyondPrintType beyondPrint = receiptLayout.beyondPrint;
        	if(beyondPrint == null) {
        		beyondPrint = BeyondPrintType.ZOOM;
        	}
        	switch (beyondPrint) {
			case ZOOM:
			default:
				scaledBitmap = ImageToolHolder.scaleBitmap(scaledBitmap, scaledBitmap.getWidth(), maxHeight);
			}

        }
        final int contentH = scaledBitmap.getHeight();
		final int contentW = scaledBitmap.getWidth();
		// The x is relative to the box: LEFT gives 0, RIGHT gives box minus content, and anything
		// else centres. Box 400 and content 300 give 100 for RIGHT and 50 for centre; content
		// wider than the box clamps to 0.
		final int contentX = computeImageX(maxWidth, contentW, printElement.receiptImage);
        //绑定
        final ReceiptImage receiptImage = printElement.receiptImage;
        receiptLayout.measuredContentY = 0;
        receiptLayout.measuredContentX = contentX;
        receiptLayout.measuredContentWidth = contentW;
        receiptLayout.measuredContentHeight = contentH;
        receiptImage.bitmap = scaledBitmap;
        // imageWidth now holds the final width, which computeImageWidth would read as a fixed
        // width if the same element were calculated again.
        receiptImage.imageWidth = contentW;
        receiptImage.imageHeight = contentH;
        //兼容 LayoutType.RELATIVE
        if (receiptLayout.layoutType == LayoutType.RELATIVE) {
            // The shift uses the old box width, so it must come before the widening. Receipt 576
            // and box 400 give a shift of 88 and a final width of 576.
            receiptLayout.translateX((receiptConfig.getReceiptWidth() - receiptLayout.measuredBoxWidth) / 2);
            receiptLayout.measuredBoxWidth = receiptConfig.getReceiptWidth();
        }
        final CalculateElement element = new CalculateElement();
        element.elementId = getType();
        element.receiptImage = receiptImage;
        element.receiptLayout = receiptLayout;
        List<CalculateElement> calculateElements = new ArrayList<CalculateElement>();
        calculateElements.add(element);
        CalculateReceiptData<CalculateElement> result = new CalculateReceiptData<>();
        result.setElements(calculateElements);
		return result;
    }



	
	/**
	 * 计算图片内容x坐标，计算内容是相对分栏的坐标，非绝对坐标
	 * @param maxWidth 最大宽度
	 * @param contentW 内容宽度
	 * @param receiptImage 图片设置
	 * @return 内容x坐标
	 */
	private int computeImageX(int maxWidth, int contentW, ReceiptImage receiptImage) {
		int contentX = 0;
		if (receiptImage.align == Align.LEFT) {
			contentX = 0;
        }else if (receiptImage.align == Align.RIGHT) {
        	contentX = Math.max(maxWidth - contentW, 0);
        }else {
        	contentX = Math.max((maxWidth - contentW) / 2, 0);
        }
		return contentX;
	}

	private int computeImageWidth(PrintElement printElement, int maxWidth) {
		int fixImageWidth = printElement.receiptImage.imageWidth;
		// A non-positive imageWidth stays non-positive and selects the auto path. An imageWidth of
		// 800 in a 500 box becomes 500.
		return Math.min(fixImageWidth, maxWidth);
	}
	
	private boolean isPositive(int v) {
		return v > 0;
	}
	
	protected abstract IBitmap createImageBitmap(ReceiptImage receiptImage, int printImageWidth);
	
	protected abstract IBitmap createBitmapWithMaxWidth(ReceiptImage receiptImage, int maxWidth);

}
