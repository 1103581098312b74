/*
 * Emits TSPL label bytes into a buffer: begin writes setup commands taken from the init
 * parameters, printBitmap and printText append positioned content, and takeBytes appends a closing
 * command and returns a copy of everything buffered. Only close clears the buffer, so it keeps
 * growing across takeBytes calls until close is called.
 */
package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.instruction.PrintInstructionSet;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TsplDataConverter extends ReceiptConverter<byte[]>
{
    private static final Logger2 log = LoggerFactory2.getLogger("TsplDataConverter");
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private final PrintInstructionSet commandBuilder;

    @Override
    public Object getResult()
    {
        return takeBytes();
    }

    public TsplDataConverter(PrintInstructionSet builder)
    {
        this.commandBuilder = builder;
    }

    @Override
    public void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int measuredContentWidth, int labelWidthDots)
    {
        // 设置纸张尺寸
        writeBytes(this.commandBuilder.getPositionBytes(behavior.getWidth(), behavior.getHeight()));

        // Gap and bline commands are skipped when their values are zero; every other setup command
        // is always written, in this fixed order.
        if (behavior.getGap() != 0)
            writeBytes(this.commandBuilder.getFeedBytes(behavior.getGap()));
        if (behavior.getBline() != 0)
            writeBytes(this.commandBuilder.getBarcodeHeightBytes(behavior.getBline()));
        writeBytes(this.commandBuilder.getImageBytes(behavior.beepCount, 0));
        writeBytes(this.commandBuilder.getLineSpacingBytes(behavior.getSpeed()));
        writeBytes(this.commandBuilder.getCodePageBytes(behavior.getDensity()));
        writeBytes(this.commandBuilder.getTabBytes(behavior.getDirection()));
        writeBytes(this.commandBuilder.getDensityBytes(behavior.getOffset()));
        writeBytes(this.commandBuilder.getMoveBytes(behavior.getX(), behavior.getY()));
        writeBytes(this.commandBuilder.getOpenDrawerBytes());

    }

    public void writeBytes(byte[] d)
    {
        // Null or empty command arrays are ignored.
        if (HexUtil.isNullOrEmpty(d))
            return;
        try
        {
            buffer.write(d);
        }
        catch (IOException e)
        {
            log.error("ByteArrayOutputStream write fault");
        }
    }

    public byte[] takeBytes()
    {
        // The command is appended on every call, and the buffer is not reset here, so a repeated
        // call returns the earlier bytes followed by another copy.
        writeBytes(this.commandBuilder.getCutBytes());
        byte[] r = buffer.toByteArray(); // 从第一步容器buffer中拿到全部的数据并复制到结果堆栈中
        return r;
    }

    @Override
    public void close()
    {
        buffer.reset();
    }

    @Override
    public void printBitmap(ReceiptImage image, ReceiptLayout layout)
    {
        IBitmap bitmap = image.bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The width is rounded up to whole bytes of 8 dots: 100 dots give 12 + 1 = 13 bytes, and
        // 96 give exactly 12.
        int widthBytes = w / 8 + (w % 8 > 0 ? 1 : 0);
        // The header takes the width in bytes, the height in dots and the position from the
        // layout, and the row data follows it.
        writeBytes(this.commandBuilder.getRectBytes(widthBytes, h, layout.measuredContentX, layout.measuredContentY));
        byte[] rowData = BitmapUtil.toBitRowBytes(bitmap, h);
        writeBytes(rowData);
        // String.getBytes() with no argument uses the platform default charset.
        writeBytes(this.commandBuilder.getEncodingName().getBytes());
    }

    @Override
    public void printText(ReceiptText receiptText, ReceiptLayout layout)
    {
        PrintFont printFont = receiptText.printFont;
        String content = receiptText.content;
        // Font scales are truncated to int, so 1.5 becomes 1, and are passed along with the
        // content and the position.
        writeBytes(commandBuilder.getBarcodeBytes(content, layout.measuredContentX, layout.measuredContentY, (int) printFont.xFontScale, (int) printFont.yFontScale));
    }
}
