package com.sankuai.erp.core.parser.code;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.Pair;

import java.util.EnumMap;
import java.util.Map;

/**
 * 条形码（CODE128）位图生成
 */
public final class BarcodeEncoder {

    /**
     * 未指定高度时的条码高度（点）
     */
    public static final int DEFAULT_HEIGHT = 80;

    private BarcodeEncoder() {
    }

    /**
     * 生成条形码位图。宽度优先取 imageWidth，其次 maxWidth，都未设置时按 moduleWidth 放大。
     *
     * @param content     条码内容
     * @param imageWidth  指定宽度（点），0 为未指定
     * @param maxWidth    最大宽度（点），0 为未指定
     * @param moduleWidth 单个模块宽度（点）
     * @param imageHeight 高度（点），0 为默认高度
     * @param margin      左右留白（模块数）
     * @return 位图和单个模块宽度；内容为空或编码失败时为 null
     */
    public static Pair<IBitmap, Integer> encode(String content, int imageWidth, int maxWidth, int moduleWidth,
                                                int imageHeight, int margin) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, Math.max(0, margin));
        BitMatrix matrix;
        try {
            matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, 0, 1, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int modules = matrix.getWidth();
        int module;
        if (imageWidth > 0) {
            module = Math.max(1, imageWidth / modules);
        } else if (maxWidth > 0) {
            module = Math.max(1, maxWidth / modules);
        } else {
            module = Math.max(1, moduleWidth);
        }
        int height = imageHeight > 0 ? imageHeight : DEFAULT_HEIGHT;
        return new Pair<>(QrCodeGenerator.CodeBitmaps.toBitmap(matrix, module, height), module);
    }
}
