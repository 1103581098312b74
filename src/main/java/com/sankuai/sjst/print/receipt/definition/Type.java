/*
 * Single-bit flags for template element kinds, each a distinct power of two, combined with | into
 * masks such as MEDIA and BASE, so a mask is tested with &.
 */
package com.sankuai.sjst.print.receipt.definition;

public class Type {

    public static final int ROOT = 1;

    public static final int SOLID = 2;

    public static final int BLOCK = 4;

    public static final int ROW = 8;

    public static final int COL = 16;

    public static final int TEXT = 32;

    public static final int MEDIA_IMG = 64;

    public static final int MEDIA_QR = 128;

    public static final int MEDIA_BARCODE = 256;

    /**
     * MEDIA is 64+128+256 = 448 and matches an image, QR or barcode element.
     */
    public static final int MEDIA = MEDIA_IMG | MEDIA_QR | MEDIA_BARCODE;
    /**
     * 基础属性
     */
    public static final int BASE = SOLID | BLOCK | ROW | COL | TEXT | MEDIA;

    /**
     * 动态绘制属性,比如width
     */
    public static final int DRAW_ABLE = 1 << 9;

}
