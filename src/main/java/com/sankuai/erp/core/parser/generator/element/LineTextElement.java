/*
 * Text handler whose tag name is "line", drawn by TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class LineTextElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "line";
	}
}
