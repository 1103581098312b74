/*
 * ESC command set whose text style and line feed operations both send nothing.
 */
package com.sankuai.erp.core.parser.instruction;

public class NoStyleEscInstructionSet extends CommonEscInstrutionSet {
	@Override
	public byte[] setTextStyle(boolean doubleWidth, boolean doubleHeight, boolean bold) {
		return new byte[]{};
	}

	@Override
	public byte[] lineFeed() {
		return new byte[]{};
	}
}
