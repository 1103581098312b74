package com.sankuai.sjst.print.receipt.transformer.processor;

import com.sankuai.sjst.print.receipt.definition.NonAttributesEnum;

import org.w3c.dom.Element;

/**
 * 模板转换时的节点处理。
 */
public abstract class AbstractTransProcessor {

    /**
     * 处理非属性数据: time, dataProvider, escapeScope and attrProvider describe how the designer's
     * settings were merged (SettingMerger/ReceiptCombiner have applied them by now) and are not
     * printer attributes, so they are taken off the element before it is written out.
     */
    public static void nonAttributeProcessor(Element element) {
        if (element == null) {
            return;
        }
        for (NonAttributesEnum nonAttribute : NonAttributesEnum.values()) {
            if (element.hasAttribute(nonAttribute.getName())) {
                element.removeAttribute(nonAttribute.getName());
            }
        }
    }
}
