/*
 * Deprecated image handler whose tag name is "logo", drawn by ImageElementBase.
 */
package com.sankuai.erp.core.parser.generator.element;

@Deprecated//废弃标签LOGO
public class LogoElement extends ImageElementBase {
	@Override
	public String getTagName() {
		return "logo";
	}

}
