/*
 * Draws a text element by passing its ReceiptText and layout to drawText, and skips the element
 * when either of them is null.
 */
package com.sankuai.erp.core.parser.generator.element;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;

/**
 * 文本元素基类，处理 text/div/span/hex/line/padded 及空标签的文本元素
 */
public abstract class TextElementBase implements ElementHandler<CalculateElement> {
	/**
	 * @param calculateElement CalculateElement，文本内容存储在ReceiptText
	 *                         {@link com.sankuai.erp.core.bean.ReceiptText}
	 * @param receiptGenerator 为 null 时不做任何处理
	 */
	@Override
	public void generate(CalculateElement calculateElement, ReceiptGenerator<?> receiptGenerator) {
		if (calculateElement == null || receiptGenerator == null) {
			return;
		}

		ReceiptText text = calculateElement.receiptText;
		ReceiptLayout layout = calculateElement.receiptLayout;

		// Unlike the image handlers, a missing layout stops drawing here. feedLine is not set on
		// this path; only ChildElementsHandler sets it, and only for children.
		if (text == null || layout == null) {
			return;
		}
		receiptGenerator.drawText(text, layout);
	}
}
