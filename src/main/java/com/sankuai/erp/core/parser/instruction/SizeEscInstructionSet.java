/*
 * ESC command set that sends text style and font size as two mode bytes. Font size only checks
 * whether width or height exceeds 1, so size 3 is sent the same as size 2.
 */
package com.sankuai.erp.core.parser.instruction;

public class SizeEscInstructionSet extends CommonEscInstrutionSet {

	@Override
	public byte[] setTextStyle(boolean doubleWidth, boolean doubleHeight, boolean bold) {
		// Example: doubleWidth and bold give 32 + 8 = 40 for the first byte and 4 for the second.
		byte result = (byte) ((doubleHeight ? 1 << 4 : 0) + (doubleWidth ? 1 << 5 : 0) + (bold ? 1 << 3 : 0));
		byte result2 = (byte) ((doubleHeight ? 1 << 3 : 0) + (doubleWidth ? 1 << 2 : 0));

		return new byte[]{lineFeed, 0x21, result, FS, 0x21, result2};
	}

	@Override
	public byte[] setFontSize(int width, int height, boolean bold) {
		byte result = (byte) ((height > 1 ? 1 << 4 : 0) + (width > 1 ? 1 << 5 : 0) + (bold ? 1 << 3 : 0));
		byte result2 = (byte) ((height > 1 ? 1 << 3 : 0) + (width > 1 ? 1 << 2 : 0));
		return new byte[]{lineFeed, 0x21, result, FS, 0x21, result2};
	}

}
