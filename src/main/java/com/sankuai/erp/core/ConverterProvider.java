/*
 * Hands out bitmap converters from a statically stored Environment, with all access synchronized
 * on the class. Callers must call setEnvironment first; a missing environment or a null converter
 * raises IllegalArgumentException instead of returning null.
 */
package com.sankuai.erp.core;

import com.sankuai.erp.core.bean.ReceiptTransform;
import com.sankuai.erp.core.parser.generator.BitmapDataConverter;

public class ConverterProvider {

    private static Environment environment;

    public static synchronized void setEnvironment(Environment environment) {
        ConverterProvider.environment = environment;
    }

    public static synchronized BitmapDataConverter getConverter() {
        // Uses a new default ReceiptTransform on each call.
        return getConverter(new ReceiptTransform());
    }

    public static synchronized BitmapDataConverter getConverter(ReceiptTransform receiptTransform) {

        if (environment == null) {
            throw new IllegalArgumentException("No Environment!  You must onInit a Environment");
        }
        BitmapDataConverter bitmapDataConverter = environment.getBitmapDataConverter(receiptTransform);
        if (bitmapDataConverter != null) {
            return bitmapDataConverter;
        }
        throw new IllegalArgumentException("No IPrintCanvas!  You must onInit a IPrintCanvas");
    }

}
