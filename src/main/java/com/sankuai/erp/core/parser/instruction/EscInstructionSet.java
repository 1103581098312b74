/*
 * Declares the byte-producing operations an ESC command set must offer, on top of the
 * PrintStyleConfig option accessors; each method returns the bytes for one operation.
 */
package com.sankuai.erp.core.parser.instruction;

import com.sankuai.erp.core.bean.QrCorrection;
import com.sankuai.erp.core.bean.QrMode;

public interface EscInstructionSet extends
		PrintStyleConfig {

	byte[] initPrinter();

	byte[] getPrinterStatus();

	byte[] setTextStyle(boolean doubleWidth, boolean doubleHeight, boolean bold);

	byte[] setFontSize(int width, int height, boolean enable);

	byte[] setDoubleWidth();

	byte[] setAlignment2(int alignment);

	byte[] setRightSpacing(int spacing);

	byte[] setLineSpacing2(int lineSpace);

	byte[] setLineSpacingDefault();

	byte[] setCharSpacing2(int charSpacing);

	byte[] setBold2(boolean boldEnable);

	byte[] setInvert();

	byte[] setRotation();

	byte[] printSpace();

	/**
	 * CommonEscInstrutionSet uses the second argument as the height and the third as the width.
	 */
	byte[] printBarcode(String text, int type, int width);

	byte[] printQrCode(String text, int textSize, QrMode mode, QrCorrection level);

	byte[] setBuzzer(int time, int interval);

	byte[] feedPaper();

	byte[] lineFeed();

	byte[] cutPaper();

	byte[] queryInfo();

	// 打印完成反馈查询指令
	byte[] printFeedbackCommand();

}
