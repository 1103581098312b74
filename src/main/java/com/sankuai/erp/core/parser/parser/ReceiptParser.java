package com.sankuai.erp.core.parser.parser;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * 小票解析者
 *
 */
public interface ReceiptParser<T extends PrintElement> {

    /**
     * 设置初始化标签解析器
     *
     * @param initLabelParser 初始化标签解析器
     * @return 本身
     */
    <I extends ReceiptInitParameter> ReceiptParser addInitLabelParser2(ElementConverter<I, Element> initLabelParser);

    /**
     * 解析构造小票打印数据
     *
     * @param template 打印模板
     * @param parserMap 元素解析器，key:元素Tag，value:元素解析器
     * @return 打印小票数据
     */
    PrintReceiptData<T> parse2(String template, Map<String, ElementConverter<T, Element>> parserMap, PrintReceiptParams printReceiptParams);

    /**
     * 子元素解析器
     */
    interface ChildNodesParser<T extends PrintElement> {

        /**
         * 解析子元素，返回子元素数据列表
         *
         * @param parentElement parentElement
         * @param parserMap 元素解析器，key:元素Tag，value:元素解析器
         * @return 子元素数据列表
         */
        List<T> parseChildNodes2(Element parentElement, Map<String, ElementConverter<T, Element>> parserMap, PrintReceiptParams printReceiptParams);

    }

}
