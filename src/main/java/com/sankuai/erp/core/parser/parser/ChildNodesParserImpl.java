/*
 * Converts the direct child elements of one XML element into print elements, in document order.
 * For each child it looks up a converter by tag name in the given map and passes it the receipt
 * parameters. Children without a registered converter are logged and skipped.
 */
package com.sankuai.erp.core.parser.parser;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;
import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.print.log.LoggerFactory2;
import com.sankuai.print.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 解析子元素的解析者实现
 */
public class ChildNodesParserImpl<T extends PrintElement> implements ReceiptParser.ChildNodesParser<T> {

    private static final Logger2 logger = LoggerFactory2.getLogger("ReceiptXmlParseControllerImpl");

    @Override
    public List<T> parseChildNodes2(Element parentElement, Map<String, ElementConverter<T, Element>> parserMap, PrintReceiptParams printReceiptParams) {
        // Bad input yields Collections.emptyList(), which is immutable, while normal input yields
        // a new mutable ArrayList.
        if (parentElement == null || CollectionUtils2.isEmpty(parserMap)) {
            logger.error("parseChildNodes() -> parentElement is null or parserMap is empty");
            return Collections.emptyList();
        }
        NodeList childNodes = parentElement.getChildNodes();
        if (childNodes == null) {
            logger.error("parseChildNodes() -> childNodes is null");
            return Collections.emptyList();
        }
        List<T> elements = new ArrayList<>();
        int len = childNodes.getLength();
        for (int i = 0; i < len; i++) {
            Node item = childNodes.item(i);
            // Only Element nodes are converted; text, whitespace and comment nodes between tags
            // are skipped without logging.
            if (item == null || !(item instanceof Element)) {
                continue;
            }
            Element node = (Element) item;
            // The lookup uses the exact tag name, so matching is case-sensitive.
            ElementConverter<T, Element> labelParser = parserMap.get(node.getTagName());
            if (labelParser == null) {
                logger.error("parseChildNodes() -> labelParser is null, element tag: {}", node.getTagName());
                continue;
            }
            // Whatever the converter returns is added as is, without a null check.
            T element = labelParser.parse(node, printReceiptParams);
            elements.add(element);
        }
        return elements;
    }
}
