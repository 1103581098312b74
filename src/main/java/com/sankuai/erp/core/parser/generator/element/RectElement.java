/*
 * Image handler whose tag name is "rect", drawn by ImageElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class RectElement extends ImageElementBase {
	@Override
	public String getTagName() {
		return "rect";
	}
}
