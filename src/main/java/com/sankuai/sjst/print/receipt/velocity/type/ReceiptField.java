package com.sankuai.sjst.print.receipt.velocity.type;

import com.sankuai.sjst.print.receipt.annotation.Output;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * 模板字段的取值器：按字段上的 {@link Output} 输出格式化后的值。
 * <p>
 * Without Output a text value is XML-escaped and any other value (numbers, nested beans, lists)
 * is handed out as it is. With Output a null value gives the def text (or null), and the value
 * kind picks the formatting: money/number through Formater.outputNumber (default scale 2 for
 * money, 3 for numbers), time through Formater.outputTime, string escaped, noEscape raw,
 * dynamicData unchanged.
 */
public class ReceiptField {

    private final Field field;

    private final Output output;

    public ReceiptField(Field field) {
        this.field = field;
        this.field.setAccessible(true);
        this.output = field.getAnnotation(Output.class);
    }

    public String getName() {
        return field.getName();
    }

    public Class<?> getType() {
        return field.getType();
    }

    public Type getGenericType() {
        return field.getGenericType();
    }

    /**
     * The field's value on host, formatted for the receipt.
     */
    public Object get(Object host) throws IllegalAccessException {
        Object value = field.get(host);
        if (output == null) {
            if (value instanceof CharSequence || value instanceof Character) {
                return Formater.escape(value.toString());
            }
            return value;
        }
        if (value == null) {
            return output.def().isEmpty() ? null : output.def();
        }
        String format = output.format().isEmpty() ? null : output.format();
        switch (output.value()) {
            case money:
                return Formater.outputNumber(true, value, format, scale(2), output.round());
            case number:
                return Formater.outputNumber(false, value, format, scale(3), output.round());
            case time:
                return Formater.outputTime(value, format);
            case string:
                return Formater.escape(value.toString());
            case noEscape:
                return value.toString();
            case dynamicData:
            default:
                return value;
        }
    }

    private int scale(int def) {
        try {
            return output.scale().isEmpty() ? def : Integer.parseInt(output.scale().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
