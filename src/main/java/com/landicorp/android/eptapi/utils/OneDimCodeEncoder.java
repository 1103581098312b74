package com.landicorp.android.eptapi.utils;

import android.text.TextUtils;

/**
 * 条形码（一维码）编码，通用接口。
 * <p />
 * 编码结果保存到构造时指定的文件中。
 */
public class OneDimCodeEncoder {
    /**
     * EC 类型 0。
     */
    public final static int EC_TYPE_0 = 0;

    /**
     * EC 类型 1。
     */
    public final static int EC_TYPE_1 = 1;

    /**
     * EC 类型 2。
     */
    public final static int EC_TYPE_2 = 2;

    /**
     * EC 类型 3。
     */
    public final static int EC_TYPE_3 = 3;

    /**
     * EC 类型 4。
     */
    public final static int EC_TYPE_4 = 4;

    /**
     * EC 类型 5。
     */
    public final static int EC_TYPE_5 = 5;

    /**
     * EC 类型 6。
     */
    public final static int EC_TYPE_6 = 6;

    /**
     * EC 类型 7。
     */
    public final static int EC_TYPE_7 = 7;

    /**
     * EC 类型 8。
     */
    public final static int EC_TYPE_8 = 8;

    /**
     * EC 类型 9。
     */
    public final static int EC_TYPE_9 = 9;

    /**
     * Lower bound for checkEcType; together with EC_TYPE_9 as the upper bound, valid types are 0
     * to 9 inclusive.
     */
    static final int MIN_EC_TYPE = EC_TYPE_0;
    private IODCode encoder;
    private int ecType;
    private String filePath;

    /**
     * 构造函数。使用 {@link #EC_TYPE_8}。
     *
     * @param filePath
     *        保存条形码结果的文件全路径。
     */
    public OneDimCodeEncoder(String filePath) {
        // Defaults to EC_TYPE_8 and goes through the same validation as the two-argument
        // constructor.
        this(EC_TYPE_8, filePath);
    }

    /**
     * 构造函数。
     *
     * @param ecType
     *        条形码编码类型。该参数范围是 {@value #EC_TYPE_0} ~ {@value #EC_TYPE_9} 。
     * @param filePath
     *        保存条形码结果的文件全路径。
     */
    public OneDimCodeEncoder(int ecType, String filePath) {
        // The type is checked before any field is set, so an out-of-range value throws
        // IllegalArgumentException and no encoder is created. filePath is stored without any
        // check.
        OneDimCodeEncoder.checkEcType(ecType);
        this.ecType = ecType;
        this.filePath = filePath;
        // One encoder per instance, reused by every encode call.
        encoder = createEncoder();
    }

    /**
     * 创建编码器对象。
     *
     * @return 编码器对象。
     */
    private IODCode createEncoder() {
        return new IODCode();
    }

    /**
     * 编条形码。
     * <p />
     * 在构造这个类时指定的 ECTYPE 将会被使用。
     *
     * @param data
     *        待编码的数据对象。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encode(BytesBuffer data) {
        return encode(this.ecType, data);
    }

    /**
     * 编条形码。
     *
     * @param ecType
     *        条形码编码类型。该参数范围是 {@value #EC_TYPE_0} ~ {@value #EC_TYPE_9} 。
     * @param data
     *        待编码的数据对象。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encode(int ecType, BytesBuffer data) {
        // This type applies to this call only and is validated again. A bad type is reported
        // before a null buffer.
        checkEcType(ecType);
        OneDimCodeEncoder.checkBuffer(data);
        // Only a result of 0 counts as success; every other code becomes false. Output always goes
        // to the path given at construction.
        return this.encoder.create1DCode(this.filePath, ecType, data) == 0;
    }

    /**
     * 编条形码。
     * <p />
     * 在构造这个类时指定的 ECTYPE 将会被使用。
     *
     * @param single_width
     *        条形码像素的粗细。
     * @param expectedWidth
     *        条形码期望生成的宽度。
     * @param expectedHeight
     *        条形码期望生成的高度。
     * @param data
     *        待编码的数据对象。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encodeWithExpectedSize(int single_width, int expectedWidth, int expectedHeight, BytesBuffer data) {
        return this.encodeWithExpectedSize(this.ecType, single_width, expectedWidth, expectedHeight, data);
    }

    /**
     * 编条形码。
     *
     * @param ecType
     *        条形码编码类型。该参数范围是 {@value #EC_TYPE_0} ~ {@value #EC_TYPE_9} 。
     * @param single_width
     *        条形码像素的粗细。
     * @param expectedWidth
     *        条形码期望生成的宽度。
     * @param expectedHeight
     *        条形码期望生成的高度。
     * @param data
     *        待编码的数据对象。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encodeWithExpectedSize(int ecType, int single_width, int expectedWidth, int expectedHeight, BytesBuffer data) {
        checkEcType(ecType);
        OneDimCodeEncoder.checkBuffer(data);
        // single_width must be 1 to 8, and both expected sizes must be above 0. Otherwise
        // IllegalArgumentException is thrown before the encoder is touched.
        OneDimCodeEncoder.checkCodeParams(single_width, expectedWidth, expectedHeight);
        return this.encoder.create1DCodeWithExpectedWHBuff(data, ecType, single_width, expectedWidth, expectedHeight, this.filePath) == 0;
    }

    /**
     * 编条形码到另一个文件。
     * <p />
     * 在构造这个类时指定的 ECTYPE 将会被使用。
     *
     * @param source
     *         待编码的数据文件全路径。
     * @param single_width
     *        条形码像素的粗细。
     * @param expectedWidth
     *        条形码期望生成的宽度。
     * @param expectedHeight
     *        条形码期望生成的高度。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encodeToFile(String source, int single_width, int expectedWidth, int expectedHeight) {
        return this.encodeToFile(ecType, source, single_width, expectedWidth, expectedHeight);
    }

    /**
     * 编条形码到另一个文件。
     *
     * @param ecType
     *        条形码编码类型。该参数范围是 {@value #EC_TYPE_0} ~ {@value #EC_TYPE_9} 。
     * @param source
     *         待编码的数据文件全路径。
     * @param single_width
     *        条形码像素的粗细。
     * @param expectedWidth
     *        条形码期望生成的宽度。
     * @param expectedHeight
     *        条形码期望生成的高度。
     * @return true 表示成功；否则表示失败。
     */
    public boolean encodeToFile(int ecType, String source, int single_width, int expectedWidth, int expectedHeight) {
        checkEcType(ecType);
        // Only the source path is checked here; the output path is the constructor's filePath.
        OneDimCodeEncoder.checkFilePath(source);
        OneDimCodeEncoder.checkCodeParams(single_width, expectedWidth, expectedHeight);
        // Reads from source and writes to this.filePath, with the same 0-means-success rule.
        return this.encoder.create1DCodeWithExpectedWHFile(source, ecType, single_width, expectedWidth, expectedHeight, this.filePath) == 0;
    }

    private static void checkEcType(int ecType) {
        if (ecType < MIN_EC_TYPE || ecType > EC_TYPE_9) {
            throw new IllegalArgumentException("ecType is not valid!");
        }
    }

    private static void checkCodeParams(int single_width, int expectedWidth, int expectedHeight) {
        // Example: 0 or 9 throws, while 1 and 8 pass.
        if (single_width <= 0 || single_width > 8) {
            throw new IllegalArgumentException("codeWidth must between 1 ~ 8.");
        }

        if (expectedWidth <= 0) {
            throw new IllegalArgumentException("expectedWidth must be grater than 0.");
        }

        if (expectedHeight <= 0) {
            throw new IllegalArgumentException("expectedWidth must be grater than 0.");
        }
    }

    private static void checkFilePath(String filePath) {
        // TextUtils.isEmpty treats null and "" alike, so both throw.
        if (TextUtils.isEmpty(filePath)) {
            throw new IllegalArgumentException("file patch can't be empty!");
        }
    }

    private static void checkBuffer(BytesBuffer buffer) {
        // A null buffer throws NullPointerException, unlike the other checks, which throw
        // IllegalArgumentException.
        if (buffer == null) {
            throw new NullPointerException("buffer can't be null!");
        }
    }
}
