/*
 * Produces ESC-style command bytes for receipt printers, one array per operation, and inherits the
 * option fields of PrintConfig. Many style operations return empty arrays. Several getters return
 * the same static array on every call, so callers must not modify what they receive. Numeric
 * arguments are clamped where shown and then cast to single bytes, so values above 255 wrap.
 */
package com.sankuai.erp.core.parser.instruction;

import com.sankuai.erp.core.bean.PrinterConst;
import com.sankuai.erp.core.bean.QrCorrection;
import com.sankuai.erp.core.bean.QrMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 纯ESC指令，和宽高无关。
 */
public class CommonEscInstrutionSet extends PrintConfig implements EscInstructionSet {

    protected static final byte lineFeed = 0x1B;
    protected static final byte GS = 0x1D;
    protected static final byte FS = 0x1C;
    protected static final byte one = 0x01;
    protected static final byte three = 0x03;
    /**
     * setBuzzer divides the interval by fiftyUnit, then caps the beep count at maxStroke and the
     * divided interval at maxBarWidth.
     */
    protected static final int fiftyUnit = 50;
    protected static final int maxStroke = 9;
    protected static final int maxBarWidth = 9;
    /**
     * These arrays are returned directly, so all callers share one instance of each. The empty
     * ones make their operations send nothing.
     */
    private static final byte[] cutCommand = new byte[]{};
    private static final byte[] feedCommand = new byte[]{};
    private static final byte[] spaceCommand = new byte[]{};
    private static final byte[] pageModeOnCommand = new byte[]{0x1B, 0x4C};
    private static final byte[] pageModeOffCommand = new byte[]{(byte) 0xFF};
    private static final byte[] statusCommand = new byte[]{};
    private static final byte[] resetCommand = new byte[]{};
    private static final byte[] initCommand = new byte[]{0x1B, 0x40};
    private static final byte[] lineFeedCommand = new byte[]{0x0A};
    private static final byte[] headerCommand = new byte[]{};
    private static final byte[] footerCommand = new byte[]{};
    private static final byte[] separatorCommand = new byte[]{};
    private static final byte[] trailerCommand = new byte[]{};
    /**
     * printQrCode uses these defaults when mode or level is null.
     */
    private static final QrCorrection defaultCorrection = QrCorrection.L;
    private static final QrMode defaultMode = QrMode.MODE_2;

    @Override
    public byte[] initPrinter() {
        return initCommand;
    }

    @Override
    public byte[] cutPaper() {
        return cutCommand;
    }

    @Override
    public byte[] feedPaper() {
        return feedCommand;
    }

    @Override
    public byte[] printSpace() {
        return spaceCommand;
    }

    @Override
    public byte[] setAlignment2(int alignment) {
        return new byte[]{};
    }

    @Override
    public byte[] setLineSpacing2(int lineSpace) {
        // lineSpace is cast to one byte, so 256 sends 0 and 300 sends 44.
        return new byte[]{0x1B, 0x33, (byte) lineSpace};
    }

    @Override
    public byte[] setLineSpacingDefault() {
        return new byte[]{0x1B, 0x32};
    }

    @Override
    public byte[] setRotation() {
        return new byte[]{};
    }

    /**
     * 暂时没有单独的doublewidth api，由setTextStyle 替代实现。
     */
    @Override
    public byte[] setDoubleWidth() {
        return new byte[]{};
    }

    @Override
    public byte[] setInvert() {
        return new byte[]{};
    }

    @Override
    public byte[] setBold2(boolean bold) {
        return new byte[]{};
    }

    @Override
    public byte[] setTextStyle(boolean doubleWidth, boolean doubleHeight, boolean bold) {
        return new byte[]{};
    }

    @Override
    public byte[] setFontSize(int width, int height, boolean bold) {
        // Sizes of zero or below are raised to 1. The size byte is 16*(width-1)+(height-1), so
        // width 2 and height 3 give 16+2 = 18; widths above 16 overflow the byte. The bold flag
        // follows as 1 or 0.
        height = height <= 0 ? 1 : height;
        width = width <= 0 ? 1 : width;
        return new byte[]{GS, 0x21, (byte) (16 * (width - 1) + (height - 1)), 0x1B, 0x45, (byte) (bold ? 0x01 : 0x00)};
    }

    @Override
    public byte[] getPrinterStatus() {
        return new byte[]{};
    }

    @Override
    public byte[] buildBytes() {
        return statusCommand;
    }

    @Override
    public byte[] buildResetBytes() {
        return pageModeOnCommand;
    }

    @Override
    public byte[] buildEndBytes() {
        return pageModeOffCommand;
    }

    @Override
    public byte[] printFeedbackCommand() {
        // DLE EOT 1：实时查询打印机状态
        return new byte[]{0x10, 0x04, 0x01};
    }

    @Override
    public byte[] queryInfo() {
        // Always throws, so callers must not use queryInfo on this set.
        throw new UnsupportedOperationException("can not query info");
    }

    @Override
    public byte[] setRightSpacing(int rightSpacing) {
        return new byte[]{};
    }

    @Override
    public byte[] setCharSpacing2(int charSpacing) {
        // charSpacing is sent as one byte and wraps above 255.
        return new byte[]{0x1B, 0x20, (byte) charSpacing};
    }

    @Override
    public byte[] toBytes() {
        return resetCommand;
    }

    @Override
    public byte[] lineFeed() {
        return lineFeedCommand;
    }

    @Override
    public byte[] setBuzzer(int beeps, int interval) {
        // Negative values become 0 first. Example: interval 120 gives 120/50 = 2.4, which rounds
        // to 2, and beeps 12 is capped to 9, producing 1B 42 09 02. A count or interval that ends
        // at 0 is sent as 1 or 3 instead.
        interval = interval < 0 ? 0 : interval;
        interval = Math.round(interval / (float) fiftyUnit);
        beeps = beeps < 0 ? 0 : beeps;
        beeps = Math.min(beeps, maxStroke);
        interval = Math.min(interval, maxBarWidth);
        return new byte[]{0x1B, 0x42, beeps == 0 ? one : (byte) beeps, interval == 0 ? three : (byte) interval};
    }

    @Override
    public byte[] printBarcode(String data, int height, int width) {
        // A null data throws here. The array is the 12 prefix bytes plus the GBK data, and byte 9
        // counts the data plus the two bytes at 10 and 11; for example, "123" gives a 15-byte
        // array with byte 9 = 5.
        byte[] raw = data.getBytes(PrinterConst.GBK);
        byte[] command = new byte[raw.length + 12];
        command[0] = GS;            // 1D 68 n                     // set bar code height
        command[1] = 0x68;
        // width and height are each cast to one byte, so values over 255 wrap.
        command[2] = (byte) width;  // distance in dots (1<=n<=255)

        command[3] = GS;            // 1D  77   n                  // Set barcode width
        command[4] = 0x77;
        command[5] = (byte) height;

        command[6] = GS;            // 1D  6B   m   n   d1...dn    // print bar code
        command[7] = 0x6B;
        command[8] = 0x49;
        command[9] = (byte) (raw.length + 2);
        command[10] = 0x7B;
        command[11] = 0x42;         // Use Code System B
        System.arraycopy(raw, 0, command, 12, raw.length);
        return command;
    }

    @Override
    public byte[] printQrCode(String text, int textSize, QrMode mode, QrCorrection level) {
        if (null == mode) {
            mode = defaultMode;
        }

        if (null == level) {
            level = defaultCorrection;
        }

        byte[] body = text.getBytes(PrinterConst.GBK);
        // The length goes low byte first, then high byte, for body length plus 3: a 300-byte body
        // gives 303, sent as 47 and 1.
        byte[] tail = new byte[]{0x1D, 0x28, 0x6B, (byte) ((body.length + 3) % 256), (byte) ((body.length + 3) / 256), 0x31, 0x50, 0x30};

        ByteArrayOutputStream print = new ByteArrayOutputStream();
        // The write order is fixed: mode bytes, level bytes, textSize as one byte (write(int)
        // keeps the low 8 bits), the length tail, then the text. The header, separator, footer and
        // trailer arrays are empty. The catch only satisfies OutputStream's checked exception,
        // since writing to memory does not fail.
        try {
            print.write(headerCommand);
            print.write(mode.getEsc());
            print.write(separatorCommand);
            print.write(level.getEsc());
            print.write(footerCommand);
            print.write(textSize);
            print.write(tail);
            print.write(body);
            print.write(trailerCommand);
        } catch (IOException e) {
        }
        return print.toByteArray();
    }

    /**
     * Each entry pairs an index from 1 to 4 with a data array; every data array is empty, and both
     * fields are public and mutable.
     */
    public enum DetectorInstructions {
        PRINTER_STATUS(0x01, new byte[]{}),
        PRINTER_OFFLINE(0x02, new byte[]{}),
        PRINTER_FAULT(0x03, new byte[]{}),
        PRINTER_PAPER(0x04, new byte[]{});

        public int index;
        public byte[] data;

        DetectorInstructions(int index, byte[] detail) {
            this.index = index;
            this.data = detail;
        }
    }
}
