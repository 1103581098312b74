package com.sankuai.erp.core.parser.generator;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 按元素标识把计算好的元素分派给对应的元素生成器，由回执生成器绘制出一张回执的数据。
 *
 * @param <C> 计算元素类型
 * @param <R> 生成结果类型
 * @param <T> 回执生成器类型
 */
public class GeneratorFactory<C extends CalculateElement, R, T extends ReceiptGenerator<R>> {

    private final Map<String, ElementHandler<C>> handlers;

    public GeneratorFactory(Map<String, ElementHandler<C>> handlers) {
        this.handlers = handlers == null ? Collections.<String, ElementHandler<C>>emptyMap() : handlers;
    }

    public ElementHandler<C> getHandler(String elementId) {
        return elementId == null ? null : handlers.get(elementId);
    }

    /**
     * 生成一张回执的数据
     *
     * @param receiptData 计算好的回执数据
     * @param generator   回执生成器
     * @param initParams  回执初始化参数，可为 null
     * @param width       回执宽度
     * @param height      回执高度
     * @return 生成器的结果
     */
    @SuppressWarnings("unchecked")
    public R generate(CalculateReceiptData<C> receiptData, T generator, ReceiptInitParameter initParams,
                      int width, int height) {
        if (receiptData == null || generator == null) {
            throw new IllegalArgumentException("generate() -> receiptData or generator is null");
        }
        generator.prepare(receiptData.getReceiptParams(), initParams, width, height);
        List<C> elements = receiptData.getElements();
        if (elements != null) {
            for (C element : elements) {
                if (element == null) {
                    continue;
                }
                ElementHandler<C> handler = getHandler(element.elementId);
                if (handler != null) {
                    handler.generate(element, generator);
                }
            }
        }
        return (R) generator.getResult();
    }
}
