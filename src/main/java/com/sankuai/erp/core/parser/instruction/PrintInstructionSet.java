package com.sankuai.erp.core.parser.instruction;

/**
 * 总指令集接口
 * 包含{@link PrintStyleConfig}
 */
public interface PrintInstructionSet extends PrintStyleConfig {

    /**
     * Extends PrintStyleConfig, so every instruction set also carries the style setters and byte
     * builders.
     */
    byte[] lineFeed();

    byte[] getFeedBytes(int height);

    byte[] getPositionBytes(int width, int height);

    byte[] getInitBytes();

    /**
     * The shown implementations read eachBuzzLength in milliseconds and convert it to 50 ms units,
     * clamping negatives to 0.
     */
    byte[] setBuzzer(int time, int eachBuzzLength);

    byte[] getRectBytes(int startX, int startY, int endX, int endY);

    /**
     * 设置条码
     *
     * @param type       条码类型
     * @param leftMargin 左边距
     * @param height     条码高度
     * @param model      数字显示模式
     * @param content    编码内容
     */
    byte[] getBarcodeBytes(final String type,final  int leftMargin, final int height, final int model, final int content);

    byte[] getQrBytes(final String type, final int lm, int leftMargin, final int height, final int model, int size);

    byte[] getCutBytes();

    byte[] getBarcodeHeightBytes(int height);


    /**
     * 定位光标
     *
     * @param l l
     * @param t t
     */
    byte[] getMoveBytes(int l, int t);

    byte[] getOpenDrawerBytes();

    byte[] getLineSpacingBytes(int lineSpacing);

    byte[] getImageBytes(int width, int height);

    String getEncodingName();

    byte[] getCodePageBytes(int pageId);

    byte[] getTabBytes(int position);

    byte[] getDensityBytes(int level);
}
