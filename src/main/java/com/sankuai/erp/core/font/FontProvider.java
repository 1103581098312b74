package com.sankuai.erp.core.font;

/**
 * 宿主提供的字体：按模板中的字体名返回平台字体对象（Android 上为 Typeface）
 *
 * @param <T> 平台字体类型
 */
public interface FontProvider<T> {

    /**
     * @param name 字体名
     * @return 字体，没有该字体时为 null
     */
    T getFont(String name);
}
