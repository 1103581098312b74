/*
 * Serializable description of one navigation item: display fields plus an operateType, whose
 * expected values are the three constants 1 to 3 for closing the container, loading content or
 * injecting content. Fields start at Java's defaults of zero, false and null.
 */
package com.sankuai.ng.business.common.horn.containerto;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class PaasNaviItemDesc implements Serializable {

    /**
     * 操作类型:关闭容器
     */
    public static final int CloseContainer = 1;

    /**
     * 操作类型:加载内容
     */
    public static final int LoadContent = 2;

    /**
     * 操作类型:内容注入
     */
    public static final int ContentInvoke = 3;

    /**
     * 标题
     */
    public String title;
    /**
     * 字体大小
     */
    public int fontSize;
    /**
     * 宽度
     */
    public int width;
    /**
     * 是否选中
     */
    public boolean selected;
    /**
     * 背景图
     */
    public String backgroundImage;
    /**
     * 操作类型
     */
    public int operateType;
    /**
     * 扩展字段
     */
    public String extra;
}
