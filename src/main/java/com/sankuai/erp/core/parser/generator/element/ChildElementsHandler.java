/*
 * Draws a layout element by walking its direct children in list order, drawing each child's text
 * and image with that child's own layout. The parent's own text and image are not drawn, and
 * grandchildren are not visited.
 */
package com.sankuai.erp.core.parser.generator.element;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;
import com.sankuai.erp.core.utils.CollectionUtils2;

import java.util.List;

/**
 * flex-layout 及空标签布局的基类，按顺序绘制子元素
 */
public abstract class ChildElementsHandler implements ElementHandler<CalculateElement> {
	@Override
	public void generate(CalculateElement calculateElement, ReceiptGenerator<?> receiptGenerator) {
		if (calculateElement == null || receiptGenerator == null) {
			return;
		}
		List<CalculateElement> childrenList = calculateElement.childElements;
		if (CollectionUtils2.isEmpty(childrenList)) {
			return;
		}
		for (int i = 0; i < childrenList.size(); i++) {
			CalculateElement childrenElement = childrenList.get(i);
			ReceiptText receiptText = childrenElement.receiptText;
			ReceiptImage receiptImage = childrenElement.receiptImage;
			ReceiptLayout receiptLayout = childrenElement.receiptLayout;
			// A child without a layout is skipped, even if it carries text or an image.
			if (receiptLayout == null) {
				continue;
			}

			if (receiptText != null) {
				// The feed line comes from the child's position among its siblings and is written
				// onto the child's layout before drawText reads it.
				receiptLayout.feedLine = CollectionUtils2.getFeedLine(childrenList, i);
				receiptGenerator.drawText(receiptText, receiptLayout);
			}
			// A child with both text and image draws the text first. The image goes straight to
			// drawImage, without ImageElementBase's size check or gray conversion.
			if (receiptImage != null) {
				receiptGenerator.drawImage(receiptImage, receiptLayout);
			}
		}
	}
}
