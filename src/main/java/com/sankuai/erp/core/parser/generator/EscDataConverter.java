/*
 * Turns receipt text, images, barcodes and QR codes into ESC command bytes collected in one
 * buffer. Each print call first emits any alignment, color, font-size or spacing command whose
 * value differs from the cached last-sent value, then writes the content and an optional line
 * feed, so the fields act as printer state shared across calls. begin clears part of that cache
 * before a receipt, and getResult or takeBytes drains the buffer and resets it for reuse. Barcodes
 * and QR codes go out as native commands only when the image mode or a config flag allows it;
 * otherwise they are rendered as bitmaps.
 */
package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.FontDeformation;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.peripheral.config.ConfigCenter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EscDataConverter extends ReceiptConverter<byte[]>
{
    private static final String qrEnableKey = "print.instruction.qr.enable";
    private static final String barcodeEnableKey = "print.instruction.barcode.enable";
    private static final String instructionMode = "instruction";
    private static final Logger2 log = LoggerFactory2.getLogger("EscDataConverter");

    /**
     * Last font deformation sent with a size command; printText compares it by reference.
     */
    private FontDeformation fontDeformation = null;
    /**
     * Null until the first alignment command, so the first printText after begin always emits one.
     */
    private Align lastAlign = null;
    private int lastXScale = 0;
    private int lastYScale = 0;
    private int lastPitch = 0;
    /**
     * Color state last sent to the printer; it changes only on instruction sets that support
     * color, and begin does not reset it.
     */
    private boolean lastColor = false;
    private final EscInstructionSet instructionBuilder;
    private final ByteArrayOutputStream buffer;

    @Override
    public Object getResult()
    {
        return takeBytes();
    }

    public EscDataConverter(EscInstructionSet builder)
    {
        this.instructionBuilder = builder;
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int maxLineCount, int maxWordCount)
    {
        // Only alignment, deformation and pitch are cleared here; cached scales and color carry
        // over from the previous receipt, so a command is skipped if the new receipt starts with
        // the same values.
        lastAlign = null;
        fontDeformation = null;
        lastPitch = 0;
    }

    private void feedLine()
    {
        writeBytes(this.instructionBuilder.lineFeed());
    }

    private byte[] alignCommand(Align align)
    {
        // Any alignment other than CENTER or RIGHT, including LEFT, maps to value 0.
        switch (align)
        {
            case CENTER:
                return this.instructionBuilder.setAlignment2(1);
            case RIGHT:
                return this.instructionBuilder.setAlignment2(2);
            default:
                return this.instructionBuilder.setAlignment2(0);
        }
    }

    private void writeText(String text)
    {
        try
        {
            // If GBK encoding throws, the error is logged and this text is dropped without
            // stopping the rest of the receipt.
            writeBytes(text.getBytes("GBK"));
        }
        catch (Exception e)
        {
            log.error("failed to convertToData string to GBK byte, errorMsg", e);
        }
    }

    public void writeBytes(byte[] d)
    {
        // Null or empty arrays are skipped, so callers can pass command results without checking
        // them.
        if (HexUtil.isNullOrEmpty(d))
            return;
        try
        {
            buffer.write(d);
        }
        catch (IOException e)
        {
            // The failure is only logged, and the bytes of this call are lost.
            log.error("ByteArrayOutputStream write fault");
        }
    }

    public byte[] takeBytes()
    {
        byte[] r = buffer.toByteArray(); // 从第一步容器buffer中拿到全部的数据并复制到结果堆栈中
        // Because of the reset, consecutive calls return separate chunks, and a call with no
        // writes since the last one returns an empty array.
        buffer.reset(); // 复位容器，以供复用
        return r;
    }

    @Override
    public void close()
    {
        try
        {
            buffer.close();
        }
        catch (IOException e)
        {
            log.error("ByteArrayOutputStream close fault");
        }
    }

    @Override
    public void printBitmap(ReceiptImage image, ReceiptLayout action)
    {
        Align align = image.align;
        IBitmap bitmap = image.bitmap;
        boolean color = image.color;

        // XOR is true exactly when the requested color differs from the last one sent; for
        // example, lastColor false and color true gives true.
        boolean isColorChanged = lastColor ^ color;
        if (this.instructionBuilder.supportsColor())
        {
            if (isColorChanged)
            {
                writeBytes(this.instructionBuilder.setBold2(color));
                // lastColor is updated only when the command is actually written, so without color
                // support it stays at its previous value.
                lastColor = color;
            }
        }

        // Images always resend alignment, unlike printText, and then record it so the next text
        // can skip an identical command.
        writeBytes(alignCommand(align));
        writeBytes(BitmapUtil.toEscImageBytes(bitmap, instructionBuilder, bitmap.getWidth()));
        if (action.feedLine)
            feedLine();

        lastAlign = align;
    }

    @Override
    public void printText(ReceiptText receiptText, ReceiptLayout action)
    {
        Align align = receiptText.align;
        PrintFont printFont = receiptText.printFont;
        FontDeformation fontDeformation = printFont.fontDeformation;
        boolean bold = printFont.bold;
        boolean color = receiptText.color;
        int xScale = fontScale(printFont.xFontScale);
        int yScale = fontScale(printFont.yFontScale);

        // Unchanged alignment is not resent; the comparison is by enum identity.
        if (lastAlign != align)
        {
            writeBytes(alignCommand(align));
            this.lastAlign = align;
        }

        boolean isColorChanged = lastColor ^ color;

        if (this.instructionBuilder.supportsColor())
        {
            if (isColorChanged)
            {
                writeBytes(this.instructionBuilder.setBold2(color));
                lastColor = color;
            }
        }

        // A size command, carrying the current bold flag, is emitted only when the deformation or
        // either scale differs from the last one sent.
        if (this.fontDeformation != fontDeformation || lastXScale != xScale || lastYScale != yScale)
        {
            writeBytes(this.instructionBuilder.setFontSize(xScale, yScale, bold));
            this.fontDeformation = fontDeformation;
            this.lastYScale = yScale;
            this.lastXScale = xScale;
        }

        // Spacing is sent only when pitch control is on and the pitch changed, with the same value
        // used for both spacing commands; for example, rightPitch 2 after 0 writes both once and
        // caches 2.
        if ((this.lastPitch != action.rightPitch) && action.openPitchControl)
        {
            writeBytes(this.instructionBuilder.setRightSpacing(action.rightPitch));
            writeBytes(this.instructionBuilder.setCharSpacing2(action.rightPitch));
            this.lastPitch = action.rightPitch;
        }

        writeText(receiptText.content);
        if (action.feedLine)
            feedLine();
    }

    @Override
    public void printBarcode(ReceiptImage image, ReceiptLayout layout)
    {
        // Native barcode commands are used when the mode is "instruction" or the config flag
        // parses as true; a missing flag parses as false, and the image then goes through
        // printBitmap, which handles color, alignment and feed itself.
        if (!instructionMode.equals(image.mode) && !Boolean.parseBoolean(ConfigCenter.getConfig(barcodeEnableKey))) {
            printBitmap(image, layout);
            return;
        }
        Align align = image.align;
        boolean color = image.color;

        boolean isColorChanged = lastColor ^ color;

        if (this.instructionBuilder.supportsColor())
        {
            if (isColorChanged)
            {
                writeBytes(this.instructionBuilder.setBold2(color));
                lastColor = color;
            }
        }

        writeBytes(alignCommand(align));

        // 模块宽度不超过可用宽度按条码长度所能容纳的值
        int barcodeWidth = barcodeModuleWidth(image.url.length(), layout.measuredBoxWidth, image.moduleWidth);
        // The width is logged only when the clamp changed the requested value.
        if (barcodeWidth != image.moduleWidth) {
            log.info("条码模块宽度从{}调整到{}", image.moduleWidth, barcodeWidth);
        }
        // Height comes from the measured content height, and no line feed follows a barcode,
        // unlike bitmaps and text.
        writeBytes(this.instructionBuilder.printBarcode(image.url, barcodeWidth, layout.measuredContentHeight));
        lastAlign = align;
    }

    @Override
    public void printQrCode(ReceiptImage image, ReceiptLayout layout) {
        if (!instructionMode.equals(image.mode) && !Boolean.parseBoolean(ConfigCenter.getConfig(qrEnableKey))) {
            printBitmap(image, layout);
            return;
        }
        Align align = image.align;
        boolean color = image.color;

        boolean isColorChanged = lastColor ^ color;

        if (this.instructionBuilder.supportsColor())
        {
            if (isColorChanged)
            {
                writeBytes(this.instructionBuilder.setBold2(color));
                lastColor = color;
            }
        }

        writeBytes(alignCommand(align));


        // QR codes keep the requested module width unchanged, and the last two arguments are
        // passed as null.
        writeBytes(this.instructionBuilder.printQrCode(image.url, image.moduleWidth, null, null));
        lastAlign = align;
    }

    /**
     * Caps the module width at boxWidth / (urlLength * 11 + 35) with integer division; for
     * example, 13 characters in a 576-dot box give 576 / 178 = 3, so a requested 4 becomes 3 while
     * 2 stays 2. An empty url divides by 35, and a box narrower than the divisor yields 0.
     */
    private int barcodeModuleWidth(int urlLength, int boxWidth, int moduleWidth) {
        return Math.min(moduleWidth, boxWidth / (urlLength * 11 + 35));
    }

    private int fontScale(float scale)
    {
        // Scales above 8 clamp to 8 and the rest truncate toward zero, so 2.7 gives 2 and 9.5
        // gives 8.
        return scale > 8 ? 8 : (int) scale;
    }
}
