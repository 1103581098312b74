package com.landicorp.android.eptapi.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 二维码编码工具。
 * <p />
 * 例：
 * ```java
 * QrCodeWriter bitCode = new QrCodeWriter("ABCEFGHUKJ", QrCodeWriter.EC_LEVEL_3);
 * File file = new File("/sdcard/zxing.png");
 * boolean result = bitCode.writeImage(file.toString(), 200);
 * if (result)
 *     ... // Do something with the QR code image file.
 * ```
 */
public class QrCodeWriter {
    /**
     * 错误纠正级别 0。
     */ 
    public static final int EC_LEVEL_0 = 0;

    /**
     * 错误纠正级别 1。
     */ 
    public static final int EC_LEVEL_1 = 1;

    /**
     * 错误纠正级别 2。
     */ 
    public static final int EC_LEVEL_2 = 2;

    /**
     * 错误纠正级别 3。
     */ 
    public static final int EC_LEVEL_3 = 3;

    /**
     * Chosen by the constructor and fixed after that; it decides which encoder method writeImage
     * calls.
     */
    private static final int BYTES_SOURCE = 0;
    private static final int STRING_SOURCE = 1;

    private IQrCode encoder;

    private int sourceType = BYTES_SOURCE;
    /**
     * Both constructors overwrite this default.
     */
    private int ecLevel = EC_LEVEL_2;
    private String text;
    private byte[] data;

    /**
     * 构造一个 QR 编码器。
     * <p />
     * 
     * @param text
     *            字符串内容源。
     * @param ecLevel
     *            纠错等级。 值从 {@value #EC_LEVEL_0} ~ {@value #EC_LEVEL_3}。
     */
    public QrCodeWriter(String text, int ecLevel) {
        // The level is checked before anything is stored. text itself is not checked.
        if (ecLevel > EC_LEVEL_3 || ecLevel < EC_LEVEL_0) {
            throw new IllegalArgumentException("eclevel is not valid!");
        }
        this.sourceType = STRING_SOURCE;
        this.encoder = createEncoder();
        this.ecLevel = ecLevel;
        this.text = text;
    }

    /**
     * 构造一个 QR 编码器。
     * <p />
     * 
     * @param data
     *            字节数组内容源。
     * @param ecLevel
     *            纠错等级。 值从 {@value #EC_LEVEL_0} ~ {@value #EC_LEVEL_3}。
     * 
     */
    public QrCodeWriter(byte[] data, int ecLevel) {
        if (ecLevel > EC_LEVEL_3 || ecLevel < EC_LEVEL_0) {
            throw new IllegalArgumentException("eclevel is not valid!");
        }
        this.sourceType = BYTES_SOURCE;
        this.encoder = this.createEncoder();
        this.ecLevel = ecLevel;
        // Kept as given, not copied, so changes to the array before writeImage change the image.
        this.data = data;
    }

    /**
     * 创建编码器对象。
     *
     * @return 编码器对象。
     */
    private IQrCode createEncoder() {
        return new IQrCode();
    }

    /**
     * 写二维码图片到指定路径。
     * <p />
     * @param filePath 二维码输出图片全路径。
     * @param size 二维码图片的边长。
     * <p />
     * @return true 表示成功；否则表示失败。
     */
    public boolean writeImage(String filePath, int size) {
        if (this.sourceType == BYTES_SOURCE) {
            // Only the field set by the chosen constructor is used; the other stays null.
            return this.encoder.bytes2Image(this.data, filePath, this.ecLevel, size);
        } else {
            return this.encoder.string2Image(this.text, filePath, this.ecLevel, size);
        }
    }

    /**
     * 得到指定大小的二维码图片输入流。
     *
     * @return 图片输入流；失败时返回 null。
     *
     * @see #writeImage(String, int)
     */
    public InputStream openImageStream(String filePath, int size) {
        try {
            // The image is written to filePath first and then reopened. The caller must close the
            // returned stream.
            if (this.writeImage(filePath, size)) {
                return new BufferedInputStream(new FileInputStream(filePath));
            }
        } catch (FileNotFoundException e) {
            // A write that reports success but leaves no file is logged and yields null.
            e.printStackTrace();
        }
        // Also reached when writeImage fails, so no stream is ever opened on a failed write.
        return null;
    }
}
