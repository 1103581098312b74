/*
 * Deprecated text handler whose tag name is "padded", drawn by TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

@Deprecated
public class PaddedTextElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "padded";
	}
}
