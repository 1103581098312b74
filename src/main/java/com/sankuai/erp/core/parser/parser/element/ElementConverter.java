/*
 * Contract for converting one source value into a result with the receipt parameters, plus the
 * element id that names the converter.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintReceiptParams;

/**
 * 元素标签转换器
 * R 转换后的数据类型
 * T 需转换的数据类型
 */
public interface ElementConverter<R, T> {

    R parse(T origin, PrintReceiptParams originReceiptParams);

    String getElementId();
}
