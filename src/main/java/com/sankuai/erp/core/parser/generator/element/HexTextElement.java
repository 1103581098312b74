/*
 * Deprecated text handler whose tag name is "hex"; it is drawn by TextElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

@Deprecated
public class HexTextElement extends TextElementBase {
	@Override
	public String getTagName() {
		return "hex";
	}
}
