/*
 * Exposes PropertyUtilsV2.exportSinglePropertySumValue through this class, passing both arguments
 * straight through and returning its result unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PropertyUtilsV2;

import java.math.BigDecimal;
import java.util.List;

public class PropertyUtils {
    public static BigDecimal exportSinglePropertySumValue(List<Property<BigDecimal>> properties,
                                                         PropertyContextExportable exportable) {
        return PropertyUtilsV2.exportSinglePropertySumValue(properties, exportable);
    }
}
