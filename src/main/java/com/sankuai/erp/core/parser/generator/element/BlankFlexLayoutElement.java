/*
 * Child-drawing layout handler whose tag name is the empty string.
 */
package com.sankuai.erp.core.parser.generator.element;

/**
 * 空标签的布局元素，不绘制元素标签内容，将子元素顺序绘制。
 */
public class BlankFlexLayoutElement extends ChildElementsHandler {

	@Override
	public String getTagName() {
		return "";
	}
}
