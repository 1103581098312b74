/*
 * Builds TSPL label commands as text lines, each ended by the CRLF from getEncodingName and
 * encoded in GBK. Each method fills one keyword, such as SIZE, GAP, SPEED or REFERENCE, with its
 * arguments. The buzzer, init and image paths all produce BEEP lines, and the page mode builders
 * throw UnsupportedOperationException.
 */
package com.sankuai.erp.core.parser.instruction;

import com.sankuai.erp.core.bean.PrinterConst;
import com.sankuai.erp.core.utils.StringUtils2;

public class TsplInstructionSet extends PrintConfig implements PrintInstructionSet {
	@Override
	public byte[] getPositionBytes(int width, int height) {
		// Example: width 40 and height 30 give "SIZE 40 mm,30 mm" followed by CRLF.
		String str = "SIZE " + width + " mm," + height + " mm" + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getFeedBytes(int gap) {
		String str = "GAP " + gap + "" + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getBarcodeHeightBytes(int offset) {
		String str = "BLINE " + offset + "" + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getLineSpacingBytes(int speed) {
		String str = "SPEED " + speed + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getCodePageBytes(int page) {
		String str = "DENSITY " + page + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getTabBytes(int direction) {
		String str = "DIRECTION " + direction + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getDensityBytes(int density) {
		String str = "OFFSET " + density + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getMoveBytes(int x, int y) {
		String str = "REFERENCE " + x + "," + y + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getImageBytes(int lines, int pages) {
		StringBuilder data = new StringBuilder();
		// pages is unused. The loop emits lines copies of BEEP, and zero or negative lines give an
		// empty array.
		for (int i = 0; i < lines; i++) {
			data.append("BEEP");
			data.append(getEncodingName());
		}
		return data.toString().getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] setBuzzer(int time, int eachBuzzLength) {
		// TSPL BEEP has no length argument: one BEEP command per buzz
		return getImageBytes(time, 0);
	}

	@Override
	public byte[] lineFeed() {
		// Returns only the terminator, so a line feed is an empty line.
		return getEncodingName().getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getInitBytes() {
		// Init sends a single BEEP.
		return getImageBytes(1, 1);
	}

	@Override
	public byte[] getBarcodeBytes(String content, int type, int length, int lineWeight, int gap) {
		// Weight and gap below 1 are raised to 1, and empty content returns no bytes.
		if (lineWeight <= 0) {
			lineWeight = 1;
		}
		if (gap <= 0) {
			gap = 1;
		}
		if (StringUtils2.isEmpty(content)) {
			return new byte[]{};
		}
		// 去掉内容中的双引号
		String data = content.contains("\"") ? content.replace("\"", "") : content;
		// The data is placed between double quotes in the command: A"B is sent as AB.
		String str = "TEXT " + type + "," + length + "" + lineWeight + "," + gap + ",\"" + data + "\"" + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getCutBytes() {
		return new byte[]{};
	}

	@Override
	public byte[] getOpenDrawerBytes() {
		return new byte[]{};
	}

	@Override
	public byte[] getQrBytes(String content, int mode, int xpos, int ypos, int correction, int version) {
		// Example: content X, mode 2, xpos 10, ypos 20, correction 5 and version 6 give BARCODE
		// 5,6,"128",2,1,0,10,20,"X".
		String str = "BARCODE " + correction + "," + version + ",\"" + "128" + "\"," + mode + ",1,0," + xpos + "," + ypos + ",\"" + content + "\"" + getEncodingName();
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] getRectBytes(int width, int height, int xpos, int ypos) {
		// Ends with a comma and no CRLF, unlike the other commands.
		String str = "BITMAP " + xpos + "," + ypos + "," + width + "," + height + "," + 0 + ",";
		return str.getBytes(PrinterConst.GBK);
	}

	@Override
	public byte[] buildBytes() {
		throw new UnsupportedOperationException("");
	}

	@Override
	public byte[] buildResetBytes() {
		throw new UnsupportedOperationException("tspl no paper mode");
	}

	@Override
	public byte[] buildEndBytes() {
		throw new UnsupportedOperationException("tspl no paper mode");
	}

	@Override
	public byte[] toBytes() {
		// The cash drawer command uses fixed arguments and reads no option field.
		return ("CASHDRAWER 0,16,16" + getEncodingName()).getBytes(PrinterConst.GBK);
	}

	@Override
	public String getEncodingName() {
		return "\r\n";
	}
}
