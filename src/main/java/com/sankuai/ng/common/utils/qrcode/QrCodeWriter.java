/*
 * A zxing Writer limited to QR codes. It validates the input, takes the error-correction level
 * from the hints (L by default), and lets zxing's Encoder build the module grid. renderMatrix
 * scales each module by one integer factor into an output at least as large as requested, anchored
 * top-left. encodeCropped then trims that output to the rectangle enclosing its set bits.
 */
package com.sankuai.ng.common.utils.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public class QrCodeWriter implements Writer {
    // 默认 quite zone 值
    private static final int DEFAULT_MARGIN = 0;
    // 截取有效区域使用的quite zone 值
    private static final int CROP_MARGIN = 1;
    /**
     * Delegates with null hints, so the default level and margin apply.
     */
    @Override
    public BitMatrix encode(String s, BarcodeFormat barcodeFormat, int i, int i1) throws WriterException {
        return encode(s, barcodeFormat, i, i1, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        ErrorCorrectionLevel level;

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is accepted: renderMatrix raises each dimension to at least the module count.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }
        // 默认值
        level = ErrorCorrectionLevel.L;
        int quietZone = DEFAULT_MARGIN;
        // The same map also goes to Encoder.encode, so any other hints, such as character set,
        // take effect there.
        if (map != null) {
            // zxing中用级别
            ErrorCorrectionLevel levelHint =
                    (ErrorCorrectionLevel) map.get(EncodeHintType.ERROR_CORRECTION);
            if (levelHint != null) {
                level = levelHint;
            }

            Integer marginHint = (Integer) map.get(EncodeHintType.MARGIN);
            if (marginHint != null) {
                quietZone = marginHint;
            }
        }
        QRCode code = Encoder.encode(contents, level, map);
        return renderMatrix(code, width, height, quietZone);
    }

    /**
     * 将生成的ByteMatrix转换成BitMatrix，实现上就是对生成的ByteMatrix中每个点倍数放大再“贴”到BitMatrix上
     * @param code 生成的ByteMatrix矩阵码
     * @param width 原始的宽度
     * @param height 原始高度
     * @param quietZone 空白边距(单位是bit)，当前未使用
     */
    private static BitMatrix renderMatrix(QRCode code, int width, int height, int quietZone) {
        ByteMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth;
        int qrHeight = inputHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // Example: a 21-module grid with a 300 request gives an output of 300 and a multiple of
        // 300 / 21 = 14. The drawn area is then 294, leaving 6 blank rows and columns. If the
        // request is smaller than the grid, the output equals the grid and the multiple is 1.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // With zero padding, the code sits at the top-left and all leftover space falls to the
        // right and bottom.
        int leftPadding = 0;
        int topPadding = 0;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Fills a multiple-by-multiple block, starting at the scaled position, for
                    // each dark module.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * 根据BitMatrix的有效像素信息生成一个较小的矩阵
     * @param contents 待编码内容
     * @param format 生成码类型(仅支持二维码)
     * @param width 生成宽度
     * @param height 生成高度
     * @param map 附加属性
     */
    public BitMatrix encodeCropped(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        ErrorCorrectionLevel level;

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }
        // 默认值
        level = ErrorCorrectionLevel.L;
        int quietZone = CROP_MARGIN;
        if (map != null) {
            // zxing中用级别
            ErrorCorrectionLevel levelHint =
                    (ErrorCorrectionLevel) map.get(EncodeHintType.ERROR_CORRECTION);
            if (levelHint != null) {
                level = levelHint;
            }

            Integer marginHint = (Integer) map.get(EncodeHintType.MARGIN);
            if (marginHint != null) {
                quietZone = marginHint;
            }
        }
        QRCode code = Encoder.encode(contents, level, map);
        BitMatrix input = renderMatrix(code, width, height, quietZone);
        return cropMatrix(input);
    }

    /**
     * 将矩阵中的无效空白去掉，变成一个较小的矩阵，在放大倍数的情况下，在原始宽高上获得更好的显示效果
     * @param matrix 待裁剪的矩阵
     */
    private static BitMatrix cropMatrix(BitMatrix matrix) {
        // The layout is left, top, width, height. In the 300 example above, the rectangle spans
        // the 294 drawn area, minus any blank edge modules.
        int[] rect = matrix.getEnclosingRectangle();
        int left = rect[0];
        int top = rect[1];
        int width = rect[2];
        int height = rect[3];
        BitMatrix output = new BitMatrix(width, height);
        output.clear();
        // Copies every set bit, shifted by left and top, so the result starts at (0, 0).
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (matrix.get(left + x, top + y)) {
                    output.set(x, y);
                }
            }
        }
        return output;
    }

}
