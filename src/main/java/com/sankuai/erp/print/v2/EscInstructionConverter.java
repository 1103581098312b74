/*
 * Builds deferred Printer.c command objects for text, bitmaps and cutting. Each factory checks its
 * input first and returns an anonymous Printer.c whose a(printer) does the work later, once a
 * Printer is supplied. The bitmap path narrows images wider than the width limit, applies the
 * format from createFormat, converts the image to mono bytes and passes them on with its size.
 * Empty text or a missing bitmap yields null instead of a command.
 */
package com.sankuai.erp.print.v2;

import android.graphics.Bitmap;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.bean.Align;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.image.BitmapScaleUtils;
import com.sankuai.erp.print.utils.PrinterHelper;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * esc 控制命令处理
 */
public class EscInstructionConverter {

    private static final Logger2 log = LoggerFactory2.getLogger("EscInstructionControlConverter");
    /**
     * 图片宽度
     */
    private static final int MAX_BITMAP_WIDTH = 384;

    /**
     * 生成文本打印命令
     *
     * @param text 打印文本
     */
    public static Printer.c createTextCommand(final String text) {
        // Empty or null text is logged and gives null, not a command.
        if (StringUtils2.isEmpty(text)) {
            log.error("text is empty");
            return null;
        }

        return new Printer.c() {
            @Override
            public void a(final Printer printer) throws Exception {
                printer.a(PrinterHelper.toPrinterAlignment(Align.LEFT), text);
            }
        };
    }

    /**
     * 生成图片打印命令
     *
     * @param bitmap 位图
     */
    public static Printer.c createBitmapCommand(final IBitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The cast requires the IBitmap to be a BitmapWrapper. Any other implementation throws
        // ClassCastException here, before a command exists.
        final Bitmap sourceBitmap = ((BitmapWrapper) bitmap).getBitmap();
        if (sourceBitmap == null) {
            return null;
        }

        return new Printer.c() {
            @Override
            public void a(final Printer printer) throws Exception {
                // resultBitmap starts as the caller's bitmap, so when no scaling happens the
                // recycle at the end frees that wrapped bitmap; it must not be used after the
                // command has run.
                Bitmap resultBitmap = sourceBitmap;

                // 图片宽度
                final int bitmapWidth = getMaxBitmapWidth();

                // 处理过宽图片
                if (resultBitmap.getWidth() > bitmapWidth) {
                    // Only wider images are scaled: a 500-pixel-wide image is narrowed to 384,
                    // while one at or below 384 keeps its size. A null scaling result ends the
                    // command without printing.
                    resultBitmap = BitmapScaleUtils.scaleToWidth(resultBitmap, bitmapWidth);
                    if (resultBitmap == null) {
                        return;
                    }
                }

                printer.a(createFormat());

                byte[] bytes = BitmapUtil.toMonoBytes(new BitmapWrapper(resultBitmap));
                // The height is rounded up to a multiple of 8, so a 100-row image gives (100 + 7)
                // / 8 * 8 = 104.
                printer.a(0, resultBitmap.getWidth(), (resultBitmap.getHeight() + 7) / 8 * 8, bytes);

                // 释放图片
                resultBitmap.recycle();
            }
        };
    }


    private static Printer.Format createFormat() {
        Printer.Format format = new Printer.Format();
        format.b(0);
        return format;
    }

    /**
     * 生成切纸命令
     */
    public static Printer.c createCutCommand() {
        return new Printer.c() {
            @Override
            public void a(final Printer printer) throws Exception {
                printer.i();
            }
        };
    }

    /**
     * 获取最大宽度
     */
    private static int getMaxBitmapWidth() {
        int bitmapWidth = MAX_BITMAP_WIDTH; // the Vellerel SDK here reports no printer width
        // The local value is set from MAX_BITMAP_WIDTH, so this returns 384.
        return bitmapWidth <= 0 ? MAX_BITMAP_WIDTH : bitmapWidth;
    }
}
