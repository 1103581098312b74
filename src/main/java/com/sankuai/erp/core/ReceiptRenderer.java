/*
 * Renders one item of type T, either once or as a given number of copies.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.ReceiptRenderType;

/**
 * 单票或者批量数据渲染相关接口回调
 */
public interface ReceiptRenderer<T> {

    void render(T data, ReceiptRenderType renderType) throws Exception;

    void renderCopies(T data, ReceiptRenderType renderType, int printNum) throws Exception;

}
