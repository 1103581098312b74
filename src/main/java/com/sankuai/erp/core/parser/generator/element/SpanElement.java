/*
 * Text handler whose tag name is "span", drawn by TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class SpanElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "span";
	}

}
