/*
 * Collects element parsers, calculators and generators into three static lookup tables, and builds
 * one RenderContext over them for each job type and render type. registerAll fills the tables and
 * then registers the ESC_XML and TSPL_XML job types. getContext hands out a context for those two
 * enums, with defaults and a fallback. Every context holds the same three maps, so anything
 * registered later through the public register methods is seen by all existing contexts.
 * getContext returns null until the fallback context has been registered.
 */
package com.sankuai.erp.core.parser;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.calculate.calculator.BrCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.BarcodeCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.Calculator;
import com.sankuai.erp.core.parser.calculate.calculator.DivCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.FlexLayoutCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.HexCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.ImgCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.LineCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.LogoCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.PaddedCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.QrCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.RectCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.SpanCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.TextElementCalculator;
import com.sankuai.erp.core.parser.calculate.calculator.TrCalculator;
import com.sankuai.erp.core.parser.generator.element.BarcodeElement;
import com.sankuai.erp.core.parser.generator.element.BlankFlexLayoutElement;
import com.sankuai.erp.core.parser.generator.element.BlankImageElement;
import com.sankuai.erp.core.parser.generator.element.BlankTextElement;
import com.sankuai.erp.core.parser.generator.element.DivTextElement;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.generator.element.FlexLayoutElement;
import com.sankuai.erp.core.parser.generator.element.HexTextElement;
import com.sankuai.erp.core.parser.generator.element.ImgElement;
import com.sankuai.erp.core.parser.generator.element.LineTextElement;
import com.sankuai.erp.core.parser.generator.element.LogoElement;
import com.sankuai.erp.core.parser.generator.element.PaddedTextElement;
import com.sankuai.erp.core.parser.generator.element.RectElement;
import com.sankuai.erp.core.parser.generator.element.SpanElement;
import com.sankuai.erp.core.parser.generator.element.TableRowElement;
import com.sankuai.erp.core.parser.generator.element.TextElement;
import com.sankuai.erp.core.parser.parser.element.BarcodeParser;
import com.sankuai.erp.core.parser.parser.element.TableRowParser;
import com.sankuai.erp.core.parser.parser.element.DivParser;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;
import com.sankuai.erp.core.parser.parser.element.FlexLayoutParser;
import com.sankuai.erp.core.parser.parser.element.HexParser;
import com.sankuai.erp.core.parser.parser.element.ImgParser;
import com.sankuai.erp.core.parser.parser.element.LineBreakParser;
import com.sankuai.erp.core.parser.parser.element.LineParser;
import com.sankuai.erp.core.parser.parser.element.LogoParser;
import com.sankuai.erp.core.parser.parser.element.PaddedParser;
import com.sankuai.erp.core.parser.parser.element.QrCodeParser;
import com.sankuai.erp.core.parser.parser.element.RectParser;
import com.sankuai.erp.core.parser.parser.element.SpanParser;
import com.sankuai.erp.core.parser.parser.element.TextParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

/**
 * All members are static, so the tables are shared by every caller in the class loader.
 */
public class ElementRegistry {

    /**
     * Keyed by the job type name followed directly by the render type name, with no separator,
     * e.g. ESC_XML followed by INSTRUCTION.
     */
    private static final Map<String, RenderContext> CONTEXTS = new ConcurrentHashMap<>();
    /**
     * Keyed by getElementId(); a second parser with the same id replaces the first.
     */
    private static final Map<String, ElementConverter<PrintElement, Element>> PARSERS = new ConcurrentHashMap<>();
    /**
     * Keyed by getType(); the same calculator serves that type for every job type and render type.
     */
    private static final Map<String, Calculator<CalculateElement, PrintElement>> CALCULATORS = new ConcurrentHashMap<>();
    /**
     * Keyed by getTagName(); this table is a plain HashMap.
     */
    private static final Map<String, ElementHandler<CalculateElement>> GENERATORS = new HashMap<>();

    /**
     * 注册所有 标签处理类
     */
    public static void registerAll() {
        // Fourteen parsers; their order only matters when two report the same id, and then the
        // later one wins.
        registerParser(new RectParser());
        registerParser(new BarcodeParser());
        registerParser(new ImgParser());
        registerParser(new QrCodeParser());
        registerParser(new TextParser());
        registerParser(new DivParser());
        registerParser(new SpanParser());
        registerParser(new PaddedParser());
        registerParser(new LogoParser());
        registerParser(new LineParser());
        registerParser(new HexParser());
        registerParser(new LineBreakParser());
        registerParser(new TableRowParser());
        registerParser(new FlexLayoutParser());


        // Fourteen calculators, with the same rule that a repeated type key keeps only the last
        // one registered.
        registerCalculator(new RectCalculator());
        registerCalculator(new ImgCalculator());
        registerCalculator(new QrCalculator());
        registerCalculator(new BarcodeCalculator());
        registerCalculator(new LogoCalculator());
        registerCalculator(new TextElementCalculator());
        registerCalculator(new LineCalculator());
        registerCalculator(new DivCalculator());
        registerCalculator(new BrCalculator());
        registerCalculator(new SpanCalculator());
        registerCalculator(new HexCalculator());
        registerCalculator(new PaddedCalculator());
        registerCalculator(new TrCalculator());
        registerCalculator(new FlexLayoutCalculator());


        // Fifteen generators, one more than the parsers or calculators; a repeated tag name again
        // keeps only the last one.
        registerGenerator(new RectElement());
        registerGenerator(new ImgElement());
        registerGenerator(new BlankImageElement());
        registerGenerator(new BarcodeElement());
        registerGenerator(new LogoElement());
        registerGenerator(new LineTextElement());
        registerGenerator(new BlankTextElement());
        registerGenerator(new DivTextElement());
        registerGenerator(new TextElement());
        registerGenerator(new SpanElement());
        registerGenerator(new PaddedTextElement());
        registerGenerator(new HexTextElement());
        registerGenerator(new BlankFlexLayoutElement());
        registerGenerator(new FlexLayoutElement());
        registerGenerator(new TableRowElement());

        /*
         * register JobType
         */
        registerJobType(JobType.ESC_XML);
        // Job types are registered after the tables are filled, but each context keeps the live
        // maps rather than copies, so this order does not change what the contexts see.
        registerJobType(JobType.TSPL_XML);
    }

    /**
     * Creates one context for every ReceiptRenderType value of the given job type and ignores a
     * null job type. Calling it again for the same job type replaces those contexts with new ones
     * that wrap the same maps.
     */
    public static void registerJobType(JobType jobType) {
        if (jobType == null) {
            return;
        }

        RenderContext context;
        for (ReceiptRenderType value : ReceiptRenderType.values()) {
            context = new RenderContext(jobType, value, PARSERS, CALCULATORS, GENERATORS);
            // The key is built from the context's own getters, in the same name order that
            // getContext uses for its lookups.
            CONTEXTS.put(context.getJobType().name() + context.getRenderType().name(), context);
        }
    }

    /**
     * Resolves a context in three steps: a null job type becomes ESC_XML, a null render type
     * becomes INSTRUCTION, and a pair with no registered context falls back to ESC_XML with
     * INSTRUCTION. For example, TSPL_XML with a null render type looks up TSPL_XML plus
     * INSTRUCTION. The result is null only if the fallback context was never registered, such as
     * before registerAll runs.
     */
    public static RenderContext getContext(JobType jobType, ReceiptRenderType renderType) {
        jobType = jobType != null ? jobType : JobType.ESC_XML;
        renderType = renderType != null ? renderType : ReceiptRenderType.INSTRUCTION;
        RenderContext renderContext = CONTEXTS.get(jobType.name() + renderType.name());
        if (renderContext == null) {
            renderContext = CONTEXTS.get(JobType.ESC_XML.name() + ReceiptRenderType.INSTRUCTION.name());
        }

        return renderContext;
    }

    /**
     * register Generator
     */
    public static void registerGenerator(ElementHandler<CalculateElement> generator) {
        // Null is ignored; otherwise the tag name becomes the key and overwrites any generator
        // already under it.
        if (generator == null) {
            return;
        }
        GENERATORS.put(generator.getTagName(), generator);
    }

    /**
     * register Parser
     */
    public static void registerParser(ElementConverter<PrintElement, Element> parser) {
        // Null is ignored; the element id decides which XML elements this parser is found for.
        if (parser == null) {
            return;
        }
        PARSERS.put(parser.getElementId(), parser);
    }

    /**
     * register Calculator
     */
    public static void registerCalculator(Calculator<CalculateElement, PrintElement> calculator) {
        // Null is ignored; getType() supplies the key that calculators are looked up by.
        if (calculator == null) {
            return;
        }
        CALCULATORS.put(calculator.getType(), calculator);
    }

}
