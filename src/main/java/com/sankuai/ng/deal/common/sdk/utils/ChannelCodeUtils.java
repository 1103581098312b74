package com.sankuai.ng.deal.common.sdk.utils;

/**
 * 渠道码相关工具类
 */
public final class ChannelCodeUtils {
    private ChannelCodeUtils() {
    }

    /**
     * 获取渠道码内容，目前固定返回基础版渠道码
     *
     * @param type 渠道码类型
     * @return 渠道码内容
     */
    public static String getChannelCode(ChannelCodeType type) {
        // The argument is never read, so every type, including null, gets the same code.
        return "2001";

    }
}
