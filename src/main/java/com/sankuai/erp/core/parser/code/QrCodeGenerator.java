package com.sankuai.erp.core.parser.code;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.Pair;
import com.sankuai.erp.core.parser.ImageTool;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码位图生成
 */
public final class QrCodeGenerator {

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    private QrCodeGenerator() {
    }

    /**
     * 生成不超过 maxWidth 的二维码位图，每个码点放大为整数倍的像素
     *
     * @param content  二维码内容
     * @param maxWidth 最大宽度（点）
     * @param margin   四周留白（码点数）
     * @return 位图和单个码点的宽度；内容为空或编码失败时为 null
     */
    public static Pair<IBitmap, Integer> generate(String content, int maxWidth, int margin) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, Math.max(0, margin));
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int modules = matrix.getWidth();
        int moduleWidth = maxWidth > 0 ? Math.max(1, maxWidth / modules) : 1;
        return new Pair<>(CodeBitmaps.toBitmap(matrix, moduleWidth, modules * moduleWidth), moduleWidth);
    }

    /**
     * BitMatrix 按码点宽度放大为位图
     */
    static final class CodeBitmaps {

        private CodeBitmaps() {
        }

        static IBitmap toBitmap(BitMatrix matrix, int moduleWidth, int height) {
            int columns = matrix.getWidth();
            int rows = matrix.getHeight();
            int width = columns * moduleWidth;
            int[] argb = new int[width * height];
            for (int y = 0; y < height; y++) {
                // 一维码只有一行；二维码按码点宽度换算行号
                int row = rows == 1 ? 0 : Math.min(rows - 1, y / moduleWidth);
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    argb[offset + x] = matrix.get(x / moduleWidth, row) ? BLACK : WHITE;
                }
            }
            return ImageTool.createBitmap(width, height, argb);
        }
    }
}
