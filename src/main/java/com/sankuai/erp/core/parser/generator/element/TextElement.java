/*
 * Text handler whose tag name is "text", drawn by TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class TextElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "text";
	}

}
