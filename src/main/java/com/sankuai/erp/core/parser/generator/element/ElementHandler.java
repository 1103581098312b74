/*
 * Contract for per-tag handlers that pass a computed element's content to a ReceiptGenerator for
 * drawing.
 */
package com.sankuai.erp.core.parser.generator.element;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.parser.generator.ReceiptGenerator;

public interface ElementHandler<T extends CalculateElement> {
	/**
	 * 元素对应的标签名
	 */
	String getTagName();

	/**
	 * 将元素交给生成器绘制，element 或 receiptGenerator 为 null 时不做处理
	 */
	void generate(T element, ReceiptGenerator<?> receiptGenerator);
}
