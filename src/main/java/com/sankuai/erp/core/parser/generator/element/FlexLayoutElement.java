/*
 * Child-drawing layout handler whose tag name is "flex-layout".
 */
package com.sankuai.erp.core.parser.generator.element;

/**
 * flex-layout，不绘制元素标签内容，将子元素顺序绘制。
 */
public class FlexLayoutElement extends ChildElementsHandler {
	@Override
	public String getTagName() {
		return "flex-layout";
	}
}
