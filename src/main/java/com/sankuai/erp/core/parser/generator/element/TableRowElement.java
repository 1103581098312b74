package com.sankuai.erp.core.parser.generator.element;

/**
 * tr，不绘制元素标签内容，将排好的 td 子元素顺序绘制，行末换行。
 */
public class TableRowElement extends ChildElementsHandler {
	@Override
	public String getTagName() {
		return "tr";
	}
}
