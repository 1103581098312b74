/*
 * Image handler whose tag name is "img", drawn through ImageElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

public class ImgElement extends ImageElementBase {
	@Override
	public String getTagName() {
		return "img";
	}
}
