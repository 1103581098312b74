/*
 * Draws an image element only when its bitmap has a positive width and height. For elements whose
 * elementId is "img", the bitmap is first replaced by a gray-converted one built from the image's
 * grayType and threshold. A null layout is still passed to drawImage.
 */
package com.sankuai.erp.core.parser.generator.element;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.StringUtils2;

public abstract class ImageElementBase implements ElementHandler<CalculateElement> {
	/**
	 * 仅绘制宽高有效的图片，img 元素先做灰度处理
	 */
	@Override
	public void generate(CalculateElement calculateElement, ReceiptGenerator<?> receiptGenerator) {
		if (calculateElement == null || receiptGenerator == null) {
			return;
		}

		ReceiptImage image = calculateElement.receiptImage;
		ReceiptLayout layout = calculateElement.receiptLayout;
		if (image == null) {
			return;
		}

		IBitmap bitmap = image.bitmap;
		if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
			return;
		}

		// The converted bitmap is stored back into image.bitmap, so the element keeps it, and a
		// repeated generate call converts the already converted bitmap again.
		if (StringUtils2.equalsNullSafe("img", calculateElement.elementId)) {
			image.bitmap = BitmapUtil.applyGrayType(image.grayType, image.threshold, bitmap);
		}
		receiptGenerator.drawImage(image, layout);
	}
}
