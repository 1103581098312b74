/*
 * Pairs a job type and render type with the three handler maps used to parse, calculate and
 * generate receipt elements. The constructor keeps the given maps themselves, and the getters
 * return them unchanged. Entries added to the maps later are therefore visible through the
 * context, and changes made through a getter reach every context that shares that map.
 */
package com.sankuai.erp.core.parser;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.ReceiptRenderType;
import com.sankuai.erp.core.parser.calculate.calculator.Calculator;
import com.sankuai.erp.core.parser.generator.element.ElementHandler;
import com.sankuai.erp.core.parser.parser.element.ElementConverter;

import java.util.Map;

import org.w3c.dom.Element;

public class RenderContext {

    private final JobType jobType;
    private final ReceiptRenderType renderType;

    /**
     * In contexts built by ElementRegistry, this map is keyed by parser element id; the calculator
     * and generator maps below are keyed by type and by tag name.
     */
    private final Map<String, ElementConverter<PrintElement, Element>> parsers;
    private final Map<String, Calculator<CalculateElement, PrintElement>> calculators;
    private final Map<String, ElementHandler<CalculateElement>> generators;


    public RenderContext(JobType jobType, ReceiptRenderType renderType, Map<String, ElementConverter<PrintElement, Element>> parsers,
            Map<String, Calculator<CalculateElement, PrintElement>> calculators,
            Map<String, ElementHandler<CalculateElement>> generators) {
        this.jobType = jobType;
        this.renderType = renderType;
        this.parsers = parsers;
        this.calculators = calculators;
        this.generators = generators;
    }


    public Map<String, ElementConverter<PrintElement, Element>> getParsers() {
        return parsers;
    }

    public Map<String, Calculator<CalculateElement, PrintElement>> getCalculators() {
        return calculators;
    }

    public Map<String, ElementHandler<CalculateElement>> getGenerators() {
        return generators;
    }

    public JobType getJobType() {
        return jobType;
    }

    public ReceiptRenderType getRenderType() {
        return renderType;
    }
}
