/*
 * Text handler whose tag name is "div"; drawing comes from TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class DivTextElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "div";
	}


}
