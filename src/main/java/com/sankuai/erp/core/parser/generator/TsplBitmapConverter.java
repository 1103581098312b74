/*
 * Renders a receipt as one bitmap and wraps it in TSPL label bytes through an inner
 * TsplDataConverter. begin must run before buildData, because it creates that converter, lets it
 * write the label setup, and copies the gray type and threshold used to convert the image.
 */
package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.bean.ReceiptLayout;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;
import com.sankuai.erp.core.utils.BitmapUtil;
import com.sankuai.erp.core.utils.ImageToolHolder;

public class TsplBitmapConverter extends BitmapConverter
{
    private TsplDataConverter tsplConverter;

    @Override
    public Object getResult()
    {
        return buildData();
    }

    public TsplBitmapConverter()
    {
        super(null);
    }

    @Override
    public void begin(PrintReceiptParams params, ReceiptInitParameter behavior, int measuredContentWidth, int labelWidthDots)
    {
        super.begin(params, behavior, measuredContentWidth, labelWidthDots);
        // A new inner converter on each begin, so each label starts with its own setup commands.
        tsplConverter = new TsplDataConverter(new TsplInstructionSet());
        tsplConverter.begin(params, behavior, measuredContentWidth, labelWidthDots);
        grayType = behavior.getGrayType();
        threshold = behavior.getThreshold();
    }

    @Override
    public byte[] buildData()
    {
        IBitmap src = bitmapSource.getBitmap();
        // A bold print style doubles both bitmap dimensions before the transform.
        IBitmap dst = bitmapSource.transform(printStyle != null && printStyle.isBold() ? ImageToolHolder.scaleBitmap(src, src.getWidth() * 2, src.getHeight() * 2) : src);
        if (dst == null)
        {
            // A null transform result yields an empty array, and nothing is added to the inner
            // buffer.
            return new byte[0];
        }
        dst = BitmapUtil.applyGrayType(grayType, threshold, dst);
        ReceiptImage image = new ReceiptImage();
        image.bitmap = dst;
        image.imageHeight = dst.getHeight();
        image.imageWidth = dst.getWidth();
        tsplConverter.printBitmap(image, ReceiptLayout.defaultLayout());
        // takeBytes appends the inner converter's closing command and returns the setup bytes
        // followed by the image.
        return tsplConverter.takeBytes();
    }
}
