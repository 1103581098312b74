package com.sankuai.ng.business.goods.common.constant;

/**
 * 删除线的HTML标签
 *
 **/
public final class StrikethroughTags {

    /**
     * 私有化构造函数，防止实例化
     */
    private StrikethroughTags() {
        // 工具类防止实例化
    }

    /**
     * 开始标签
     */
    public static final String OPEN_STRIKE_TAG = "<s><del>";

    /**
     * 结束标签
     */
    public static final String CLOSE_STRIKE_TAG = "</del></s>";
}
