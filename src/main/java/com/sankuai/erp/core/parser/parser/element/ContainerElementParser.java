/*
 * Base for elements that hold other elements rather than their own text or image. Subclasses
 * register child parsers in their constructors, and parsing passes the child nodes together with
 * these parsers to ChildNodesParserImpl. buildImage and buildText return null, so a container's
 * PrintElement carries only layout and children unless a subclass overrides them.
 */
package com.sankuai.erp.core.parser.parser.element;

import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;
import com.sankuai.erp.core.bean.ReceiptImage;
import com.sankuai.erp.core.bean.ReceiptText;
import com.sankuai.erp.core.parser.parser.ChildNodesParserImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * 容器标签解析
 */
public abstract class ContainerElementParser extends ElementParser {

    /**
     * Keyed by element id; registering a second parser with the same id replaces the first.
     */
    private final Map<String, ElementConverter<PrintElement, Element>> childParsers = new HashMap<>();

    public ContainerElementParser(String elementId) {
        super(elementId);
    }

    protected final void registerChild(final ElementConverter<PrintElement, Element> elementParser) {
        childParsers.put(elementParser.getElementId(), elementParser);
    }

    @Override
    protected ReceiptImage buildImage(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }

    @Override
    protected ReceiptText buildText(Element label, PrintReceiptParams originReceiptParams) {
        return null;
    }

    @Override
    protected List<PrintElement> buildChildElements(Element label, PrintReceiptParams originReceiptParams) {
        // A new ChildNodesParserImpl is made on each call, so no per-instance parsing state
        // carries over between elements.
        return new ChildNodesParserImpl<PrintElement>().parseChildNodes2(label, childParsers, originReceiptParams);
    }
}
