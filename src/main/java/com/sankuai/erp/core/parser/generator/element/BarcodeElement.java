/*
 * Hands a barcode element's image and layout to the generator's drawBarcode. It does nothing when
 * the element, the generator or the image is null; a null layout is still passed on.
 */
package com.sankuai.erp.core.parser.generator.element;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;

public class BarcodeElement implements ElementHandler<CalculateElement> {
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

		// Unlike ImageElementBase, there is no bitmap size check or gray conversion before
		// drawing.
		receiptGenerator.drawBarcode(image, layout);
	}

	@Override
	public String getTagName() {
		return "barcode";
	}
}
