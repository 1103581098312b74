/*
 * Fixed texts and keys for a label-scale barcode setting screen: the storage and device keys, an
 * on switch, the title, the validation messages and the example barcode layouts with their amount
 * positions. ERROR_MAX_LENGTH holds a %s placeholder, so it must go through String.format with the
 * maximum digit count. In the layouts each letter is one digit. FORMAT_FULL is 2+5+5+5+1 = 18
 * digits with E at positions 13-17, matching AMOUNT_RANGE_13_17. FORMAT_NO_NUMBER is 2+5+5+1 = 13
 * digits with E at positions 8-12, matching AMOUNT_RANGE_8_12.
 */
package com.sankuai.ng.business.setting.base.constant;

/**
 * 标签秤条码配置常量
 */
public final class LabelScaleConstants {
    /**
     * 标签秤条码配置存储key
     */
    public static final String LABEL_SCALE_CONFIG_KEY = "label_scale_config";
    /**
     * 装置Key
     */
    public static final String DEVICE_KEY = "Device";
    /**
     * 标签秤条码配置开关控制
     */
    public static final boolean ENABLED = true;
    /**
     * 标签秤条码设置标题
     */
    public static final String TITLE = "标签秤条码设置";
    /**
     * 错误提示：位数重合
     */
    public static final String ERROR_OVERLAP = "条码位数不能重合；";
    /**
     * 错误提示：超过最大长度
     */
    public static final String ERROR_MAX_LENGTH = "条码位数不能超过%s位；";
    /**
     * 错误提示：位数不能为0
     */
    public static final String ERROR_ZERO_LENGTH = "条码位数不能为0；";
    /**
     * 错误提示：位数顺序错误
     */
    public static final String ERROR_ORDER = "条码位数需要从小到大按顺序填写；";
    /**
     * 错误提示：重新检查
     */
    public static final String HINT_RECHECK = "请检查后重设。";
    /**
     * 示例前缀：13位条码
     */
    public static final String EXAMPLE_13_DIGIT = "以13位条形码举例：";
    /**
     * 示例前缀：18位条码
     */
    public static final String EXAMPLE_18_DIGIT = "以18位条形码举例：";
    /**
     * 18位条码格式（包含E段）
     */
    public static final String FORMAT_FULL = "FF-WWWWW-NNNNN-EEEEE-C";
    /**
     * 13位条码格式（仅F、W、N、C段）
     */
    public static final String FORMAT_NO_AMOUNT = "FF-WWWWW-NNNNN-C";
    /**
     * 13位条码格式（仅F、W、E、C段）
     */
    public static final String FORMAT_NO_NUMBER = "FF-WWWWW-EEEEE-C";
    /**
     * E代表菜品金额说明：8-12位
     */
    public static final String AMOUNT_RANGE_8_12 = "* E代表菜品金额，从左往右数在8-12位";
    /**
     * E代表菜品金额说明：13-17位
     */
    public static final String AMOUNT_RANGE_13_17 = "* E代表菜品金额，从左往右数在13-17位";

    private LabelScaleConstants() {
        // 私有构造器，防止实例化
    }
}
