/*
 * Holds the key name for a page-type parameter in the deposit module; the class only carries
 * constants.
 */
package com.sankuai.ng.business.deposit.common.constants;

/**
 * 定金参数常量
 */
public final class DepositParams {

    /**
     * 页面类型键名
     */
    public static final String PAGE_TYPE_KEY = "pageType";

    private DepositParams() {
        // 工具类，防止实例化
    }
}
