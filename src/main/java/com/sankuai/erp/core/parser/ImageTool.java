/*
 * Static facade over a pluggable ImageProcessor that creates, compresses, scales and rotates
 * IBitmap images. A processor must be installed with setProcessor before any other call; every
 * public operation checks this first and throws IllegalStateException if none is set. Rotation is
 * done here on a raw ARGB array, and the rotated pixels go back to the processor through
 * createBitmap.
 */
package com.sankuai.erp.core.parser;

import com.sankuai.erp.core.bean.IBitmap;
import com.sankuai.erp.core.bean.LineStyle;

public class ImageTool {

    /**
     * Shared by all callers; replacing it affects every later call.
     */
    private static ImageProcessor processor;

    public static void setProcessor(ImageProcessor processor) {
        ImageTool.processor = processor;
    }

    public static IBitmap createBitmap(int width, int height, int[] argb) {
        checkInitialized();
        return processor.createBitmap2(width, height, argb);
    }

    public static IBitmap compressBitmap(IBitmap bitmap) {
        checkInitialized();
        return processor.compressBitmap(bitmap);
    }

    /**
     * 图片的放大缩小
     *
     * @param sourceBitmap 源图片
     * @param x            像素点的值
     * @return 像素点重新变化的图片
     */
    public static IBitmap scaleBitmap(IBitmap sourceBitmap, int x) {
        checkInitialized();
        // A factor of zero or below returns the same bitmap object without calling the processor.
        if (x <= 0) {
            return sourceBitmap;
        } else {
            return processor.scaleBitmap(sourceBitmap, x);
        }
    }

    public static IBitmap createLine(int width, int height, int round, LineStyle lineStyle) {
        checkInitialized();
        return processor.createLine(width, height, round, lineStyle);
    }

    public static IBitmap createDivider(int width, int height, LineStyle lineStyle) {
        checkInitialized();
        return processor.createDivider(width, height, lineStyle);
    }

    /**
     * argb is read row-major and must hold at least width * height entries. Only exact angles of
     * 90, 180 and 270 are handled; any other angle, including 0 and 360, returns null, as does a
     * null array. The initialization check runs first, so an unset processor throws even for null
     * input.
     */
    public static IBitmap rotateBitmap(int[] argb, int width, int height, float rotation) {
        checkInitialized();
        if (argb == null) {
            return null;
        }
        IBitmap rotateBitmap;
        if (90f == rotation) {
            rotateBitmap = rotate90(argb, width, height);
        } else if (180f == rotation) {
            rotateBitmap = rotate180(argb, width, height);
        } else if (270f == rotation) {
            rotateBitmap = rotate270(argb, width, height);
        } else {
            return null;
        }
        return rotateBitmap;
    }
    //顺时针旋转90度
    private static IBitmap rotate90(int[] originArgb, int width, int height) {
        // Width and height swap: source row r, column c lands at output row c, column height - 1 -
        // r. Example: in a 2-wide, 3-tall source, the bottom-left pixel at index 4 becomes index 0
        // of the 3-wide, 2-tall output.
        int[] argb = new int[width * height];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                argb[i * height + j] = originArgb[width * (height - j - 1) + i];
            }
        }
        return createBitmap(height, width, argb);
    }

    //顺时针旋转180度
    private static IBitmap rotate180(int[] originArgb, int width, int height) {
        // Dimensions stay the same and each pixel takes its mirror through the centre, so index 0
        // receives the last source pixel, at index width * height - 1.
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                argb[j * width + i] = originArgb[width * (height - j - 1) + (width - i - 1)];
            }
        }
        return createBitmap(width, height, argb);

    }

    //顺时针旋转270度
    private static IBitmap rotate270(int[] originArgb, int width, int height) {
        // Output row i is source column width - 1 - i read from top to bottom, so the rightmost
        // source column becomes the top row; for a 2-wide source, argb[0] is originArgb[1].
        int[] argb = new int[width * height];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                argb[i * height + j] = originArgb[width * j + (width - i - 1)];
            }
        }
        return createBitmap(height, width, argb);
    }

    private static void checkInitialized() {
        if (processor == null) {
            throw new IllegalStateException("No ImageTool ！ You must onInit an ImageTools");
        }
    }

    /**
     * Installed through setProcessor; createBitmap2 receives the rotated arrays, which are
     * row-major ARGB with exactly width * height pixels.
     */
    public interface ImageProcessor {

        IBitmap createLine(int width, int height, int round, LineStyle lineStyle);

        IBitmap createDivider(int width, int height, LineStyle lineStyle);

        IBitmap createBitmap2(int width, int height, int[] argb);

        IBitmap compressBitmap(IBitmap bitmap);

        IBitmap scaleBitmap(IBitmap sourceBitmap, int x);
    }
}
