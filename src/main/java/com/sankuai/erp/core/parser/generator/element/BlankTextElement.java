/*
 * Text handler whose tag name is empty; drawing comes from TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class BlankTextElement extends TextElementBase {

	@Override
	public String getTagName() {
		return "";
	}
}
