/*
 * Gathers numeric codes, activity request codes and tracking key strings for the deposit module as
 * constants. Several pairs share a value, such as CODE_100 and CODE_100_ALT, or MV_KEY_KL7KW476
 * and its _ALT twin, so comparing against either one matches both. The class has no instances.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 订金模块常量
 */
public final class DepositConstants {

    // 数字常量
    public static final int CODE_100 = 100;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_100_ALT = 100;

    /**
     * The four request codes are consecutive, 4097 through 4100, so each is distinct from the
     * others.
     */
    public static final int REQUEST_CODE_4097 = 4097;
    public static final int REQUEST_CODE_4098 = 4098;
    public static final int REQUEST_CODE_4099 = 4099;
    public static final int REQUEST_CODE_4100 = 4100;

    // 埋点代码常量
    public static final String EVENT_NG0020022 = "c_eco_ng0020022";
    public static final String MV_KEY_KL7KW476 = "b_eco_kl7kw476_mv";
    public static final String MV_KEY_BL30EC2T = "b_eco_bl30ec2t_mv";
    public static final String EVENT_NG0020023 = "c_eco_ng0020023";
    public static final String MV_KEY_KL7KW476_ALT = "b_eco_kl7kw476_mv";
    public static final String MV_KEY_BL30EC2T_ALT = "b_eco_bl30ec2t_mv";

    private DepositConstants() {
        // 工具类，防止实例化
    }
}
