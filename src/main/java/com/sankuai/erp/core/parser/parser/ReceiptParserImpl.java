/*
 * Parses an XML receipt template into PrintReceiptData. It validates the arguments, parses the
 * string into a DOM document, then builds the receipt from the root element. The init parameter
 * comes from an init parser picked by job type from a registry keyed by element id. The elements
 * come from ChildNodesParserImpl applied to the root's direct children. The registry starts with
 * the ESC and TSPL init parsers and can be extended through addInitLabelParser2.
 */
package com.sankuai.erp.core.parser.parser;

import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptData;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptInitParameter;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;
import com.sankuai.erp.core.parser.parser.init.EscInitParser;
import com.sankuai.erp.core.parser.parser.init.TsplInitParser;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.XmlUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ReceiptParserImpl<T extends PrintElement> implements ReceiptParser<T> {

    /**
     * ConcurrentHashMap allows registration while parses run, and it rejects null keys or values
     * with NullPointerException.
     */
    private final Map<String, ElementConverter<? extends ReceiptInitParameter, Element>> initLabelParsers = new ConcurrentHashMap<>();

    public ReceiptParserImpl() {
        EscInitParser escInitLabelParser = new EscInitParser();
        TsplInitParser tsplInitLabelParser = new TsplInitParser();
        initLabelParsers.put(escInitLabelParser.getElementId(), escInitLabelParser);
        initLabelParsers.put(tsplInitLabelParser.getElementId(), tsplInitLabelParser);
    }

    /**
     * 设置初始化标签解析器
     *
     * @param initLabelParser 初始化标签解析器
     * @return 本身
     */
    @Override
    public <I extends ReceiptInitParameter> ReceiptParser addInitLabelParser2(ElementConverter<I, Element> initLabelParser) {
        if (initLabelParser == null) {
            throw new NullPointerException("addInitLabelParser() -> labelParser is null");
        }
        // A parser whose id is already registered replaces the existing one, including the two
        // defaults.
        initLabelParsers.put(initLabelParser.getElementId(), initLabelParser);
        return this;
    }

    /***
     * 解析构造小票打印数据
     *
     * @param template 打印模板
     * @param labelParserMap 元素解析器，key:元素Tag，value:元素解析器
     * @return 打印小票数据
     */
    @Override
    public PrintReceiptData<T> parse2(String template, Map<String, ElementConverter<T, Element>> labelParserMap, PrintReceiptParams printReceiptParams) {
        // Each argument is checked before any XML work, so an empty template, an empty map or null
        // params fail fast with IllegalArgumentException.
        if (StringUtils2.isEmpty(template)) {
            throw new IllegalArgumentException("parse() -> template is empty");
        }
        if (CollectionUtils2.isEmpty(labelParserMap)) {
            throw new IllegalArgumentException("parse() -> labelParserMap is empty");
        }
        if (printReceiptParams == null) {
            throw new IllegalArgumentException("parse() -> printReceiptParams is null");
        }
        Document document = XmlUtils.parseXml(template);
        if (document == null) {
            throw new NullPointerException("parse() -> document is null");
        }
        // Only the document's root element is used, and its direct children become the receipt
        // elements.
        return buildReceipt(document.getDocumentElement(), labelParserMap, printReceiptParams);
    }

    private PrintReceiptData<T> buildReceipt(Element rootElement, Map<String, ElementConverter<T, Element>> labelParserMap, PrintReceiptParams printReceiptParams) {
        PrintReceiptData<T> receipt = new PrintReceiptData<>();
        // 解析运行参数
        ReceiptInitParameter receiptInitParameter = parseInitParameter(rootElement, printReceiptParams);
        receipt.setReceiptInitParameter(receiptInitParameter);
        // 设置打印数据
        receipt.setPrintReceiptParams(printReceiptParams);
        // 解析小票元素
        List<T> receiptElements = parseElements(rootElement, labelParserMap, printReceiptParams);
        receipt.setElements(receiptElements);
        return receipt;
    }

    /**
     * 解析小票元素
     *
     * @param rootElement    rootElement
     * @param labelParserMap labelParserMap
     * @return 小票元素列表
     */
    private List<T> parseElements(Element rootElement, Map<String, ElementConverter<T, Element>> labelParserMap, PrintReceiptParams printReceiptParams) {
        // A new child parser per call keeps no state between parses.
        ChildNodesParserImpl<T> parser = new ChildNodesParserImpl<>();
        return parser.parseChildNodes2(rootElement, labelParserMap, printReceiptParams);
    }

    /**
     * 解析小票运行参数
     *
     * @param rootElement rootElement
     * @return 小票运行参数
     */
    private ReceiptInitParameter parseInitParameter(Element rootElement, PrintReceiptParams printReceiptParams) {
        // The lookup uses the enum constant name, so only a parser whose getElementId equals
        // ESC_XML or TSPL_XML is ever chosen.
        final JobType jobType = printReceiptParams.isEsc() ? JobType.ESC_XML : JobType.TSPL_XML;
        ElementConverter<? extends ReceiptInitParameter, Element> initLabelParser = initLabelParsers.get(jobType.name());
        if (initLabelParser == null) {
            // With no matching parser, the receipt carries a null init parameter rather than
            // failing.
            return null;
        }
        return initLabelParser.parse(rootElement, printReceiptParams);
    }

}
