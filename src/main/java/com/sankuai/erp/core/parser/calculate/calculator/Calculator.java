/*
 * Contract for turning a parsed, unmeasured print element into measured calculate elements using
 * the receipt parameters, with each implementation reporting the element type it handles.
 */
package com.sankuai.erp.core.parser.calculate.calculator;

import com.sankuai.erp.core.bean.CalculateElement;
import com.sankuai.erp.core.bean.CalculateReceiptData;
import com.sankuai.erp.core.bean.PrintElement;
import com.sankuai.erp.core.bean.PrintReceiptParams;

/**
 * Operate on print element.
 *
 */
public interface Calculator<T extends CalculateElement, S extends PrintElement> {
    // Transform: PrintElement (parsed, unmeasured) -> measured elements
    CalculateReceiptData<T> calculate2(S printElement, PrintReceiptParams printReceiptParams);

    String getType();
}
