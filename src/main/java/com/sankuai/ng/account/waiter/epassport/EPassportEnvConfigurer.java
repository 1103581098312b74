/*
 * Maps the application's AppEnv to the EPassport SDK's integer environment code, 0 to 4, and sets
 * it on the SDK with a single static call.
 */
package com.sankuai.ng.account.waiter.epassport;

import com.meituan.epassport.base.EPassport;
import com.sankuai.ng.common.env.AppEnv;

/**
 * EPassport环境配置器
 * <p>
 * 负责EPassport SDK的环境配置，将业务层的AppEnv映射为SDK的环境常量。
 * </p>
 */
public final class EPassportEnvConfigurer {

    /** EPassport Beta环境标识 */
    public static final int BETA_ENV = 0;
    /** EPassport测试环境标识 */
    public static final int TEST_ENV = 1;
    /** EPassport开发环境标识 */
    public static final int DEV_ENV = 2;
    /** EPassport预发布环境标识 */
    public static final int STAGE_ENV = 3;
    /** EPassport生产环境标识 */
    public static final int PROD_ENV = 4;

    private EPassportEnvConfigurer() {
        // 工具类，禁止实例化
    }

    /**
     * 根据应用环境配置 EPassport SDK 的服务器环境
     *
     * @param env 应用环境
     */
    public static void applyEnvironment(AppEnv env) {
        // env must not be null, since a switch on a null enum throws NullPointerException. Any
        // value outside the five cases falls to default and leaves the SDK's current setting
        // unchanged.
        switch (env) {
            case BETA:
                EPassport.setServerEnvironment(BETA_ENV);
                break;
            case TEST:
                EPassport.setServerEnvironment(TEST_ENV);
                break;
            case DEV:
                EPassport.setServerEnvironment(DEV_ENV);
                break;
            case STAGE:
                EPassport.setServerEnvironment(STAGE_ENV);
                break;
            case PROD:
                EPassport.setServerEnvironment(PROD_ENV);
                break;
            default:
                break;
        }
    }
}
