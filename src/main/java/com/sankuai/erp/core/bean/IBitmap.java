package com.sankuai.erp.core.bean;

/**
 * GrayType reads pixel ints as ARGB: alpha in bits 24-31, red 16-23, green 8-15, blue 0-7.
 * decodeByteArray is an instance method, so an existing instance is needed to decode another
 * bitmap.
 */
public interface IBitmap {

    /**
     * 获取位图的宽度
     *
     * @return
     */
    int getWidth();

    /**
     * 获取位图的高度信息
     *
     * @return
     */
    int getHeight();

    /**
     * 复制出指定位置的数据
     *
     * @param pixels 返回接受的像素数据
     * @param offset 偏移量
     * @param stride 步长
     * @param x      x坐标
     * @param y      y坐标
     * @param width  要提取的宽度
     * @param height 要提取的高度
     */
    void getPixels(final int[] pixels, int offset, int stride, int x, int y, int width, int height);

    /**
     * 获取指定位置的像素信息
     *
     * @param x x坐标
     * @param y y坐标
     * @return 返回像素信息
     */
    int getPixel(int x, int y);

    /**
     * 获取位图中的所有的数据信息
     *
     * @return
     */
    byte[] toBytes();

    /**
     * 回收该对象，释放资源
     */
    void recycle();


    /**
     * 根据byte 数组解析出位图
     *
     * @param data   外部数据源
     * @param offset 偏移量
     * @param length 长度
     * @return
     */
    IBitmap decodeByteArray(byte[] data, int offset, int length);

}
