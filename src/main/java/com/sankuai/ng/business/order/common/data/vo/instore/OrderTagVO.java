/*
 * Display holder for one order tag: title, content and an extra remark.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

public class OrderTagVO {

    /**
     * 标签标题
     */
    public String title;

    /**
     * 标签内容
     */
    public String content;

    /**
     * 标签附加信息
     */
    public String remark;

}
