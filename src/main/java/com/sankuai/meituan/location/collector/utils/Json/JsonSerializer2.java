/*
 * Turns an object graph into JSON text appended to a StringBuilder. writeValue picks a branch from
 * the runtime class: null, boxed numbers and booleans are appended directly, strings are quoted
 * and escaped, lists and arrays become JSON arrays, and any other object becomes a JSON object
 * built by reflecting over the declared fields of its class and each superclass. Every nested
 * element and field value goes back through writeValue, so the output nests as deeply as the
 * object graph.
 */
package com.sankuai.meituan.location.collector.utils.Json;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

class JsonSerializer2 {

    JsonSerializer2() {
    }

    /**
     * Numbers go through StringBuilder.append, so a Double 1.0 is written as 1.0 and a Long 5 as
     * 5. The list check comes before the array check and before the field fallback, so a class
     * that ObjectFactory.hasListInterface accepts is written as an array rather than as its
     * fields.
     */
    public void writeValue(StringBuilder buffer, Object object) {
        if (object == null) {
            buffer.append("null");
        } else {
            Class el = object.getClass();
            if (el != byte.class && el != Byte.class) {
                if (el != short.class && el != Short.class) {
                    if (el != int.class && el != Integer.class) {
                        if (el != long.class && el != Long.class) {
                            if (el != float.class && el != Float.class) {
                                if (el != double.class && el != Double.class) {
                                    if (el == String.class) {
                                        this.writeString((String) object, buffer);
                                    } else if (el != boolean.class && el != Boolean.class) {
                                        if (ObjectFactory.hasListInterface(object.getClass())) {
                                            this.writeList(object, buffer);
                                        } else if (el.isArray()) {
                                            this.writeArray(object, buffer);
                                        } else {
                                            this.writeObject(object, buffer);
                                        }
                                    } else {
                                        buffer.append(((Boolean) object).booleanValue());
                                    }
                                } else {
                                    buffer.append(((Double) object).doubleValue());
                                }
                            } else {
                                buffer.append(((Float) object).floatValue());
                            }
                        } else {
                            buffer.append(((Long) object).longValue());
                        }
                    } else {
                        buffer.append(((Integer) object).intValue());
                    }
                } else {
                    buffer.append(((Short) object).shortValue());
                }
            } else {
                buffer.append(((Byte) object).byteValue());
            }
        }
    }

    private void writeString(String value, StringBuilder buffer) {
        buffer.append("\"");
        this.writeEscaped(value, buffer);
        buffer.append("\"");
    }

    // Control characters, line/paragraph separators and HTML-sensitive characters are written as unicode escapes.
    private void writeEscaped(String value, StringBuilder buffer) {
        for (int i = 0; i < value.length(); ++i) {
            char ch = value.charAt(i);
            switch (ch) {
                case 8:
                    buffer.append("\\b");
                    break;
                case 9:
                    buffer.append("\\t");
                    break;
                case 10:
                    buffer.append("\\n");
                    break;
                case 12:
                    buffer.append("\\f");
                    break;
                case 13:
                    buffer.append("\\r");
                    break;
                case 34:
                    buffer.append("\\\"");
                    break;
                case 92:
                    buffer.append("\\\\");
                    break;
                default:
                    // A character that no case above handles is copied as is, unless it is below
                    // 32, one of the two separators or one of the five listed characters, in which
                    // case it goes to writeUnicodeEscape.
                    if ((ch < 0 || ch > 31) && ch != 8232 && ch != 8233) {
                        if (ch != 60 && ch != 62 && ch != 38 && ch != 61 && ch != 39) {
                            buffer.append(ch);
                        } else {
                            this.writeUnicodeEscape(ch, buffer);
                        }
                    } else {
                        this.writeUnicodeEscape(ch, buffer);
                    }
            }
        }
    }

    private void writeUnicodeEscape(char ch, StringBuilder buffer) {
        String hex = Integer.toHexString(ch);
        buffer.append("\\u");

        for (int i = 0; i < 4 - hex.length(); ++i) {
            buffer.append('0');
        }

        buffer.append(hex.toLowerCase());
    }

    /**
     * A comma follows every element but the last, so an empty list gives [] and a one-element list
     * has no comma.
     */
    private void writeList(Object object, StringBuilder buffer) {
        List list = (List) object;
        if (list == null) {
            throw new RuntimeException("list not support");
        } else {
            buffer.append("[");

            for (int i = 0; i < list.size(); ++i) {
                this.writeValue(buffer, list.get(i));
                if (i != list.size() - 1) {
                    buffer.append(",");
                }
            }

            buffer.append("]");
        }
    }

    /**
     * Array.get boxes primitive elements, so an int[] holding 1 and 2 is written as [1,2] through
     * the Integer branch of writeValue.
     */
    private void writeArray(Object object, StringBuilder buffer) {
        int length = Array.getLength(object);
        buffer.append("[");

        for (int i = 0; i < length; ++i) {
            this.writeValue(buffer, Array.get(object, i));
            if (i != length - 1) {
                buffer.append(",");
            }
        }

        buffer.append("]");
    }

    /**
     * Fields of the runtime class are written first, then those of each superclass up to Object.
     * Each written field leaves a trailing comma, and the final one is cut off. When no field is
     * written, the last character is still the opening brace, so the result is {}.
     */
    private void writeObject(Object object, StringBuilder buffer) {
        buffer.append("{");

        Class clazz;
        for (clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            this.writeFields(clazz, object, buffer);
        }

        if (buffer.charAt(buffer.length() - 1) == ',') {
            buffer.setLength(buffer.length() - 1);
        }

        buffer.append("}");
    }

    /**
     * setAccessible is called before the skip test so that private fields can be read both there
     * and in writeFieldValue.
     */
    private void writeFields(Class clazz, Object object, StringBuilder buffer) {
        Field[] fields = clazz.getDeclaredFields();

        for (Field field1 : fields) {
            Field field = field1;
            field.setAccessible(true);
            if (!this.isSkippedField(object, field)) {
                this.writeFieldName(field, buffer);
                buffer.append(":");
                this.writeFieldValue(field, object, buffer);
                buffer.append(",");
            }
        }

    }

    /**
     * A field is left out when its value is null or when it is static, transient or final. A read
     * that throws IllegalAccessException leaves value null, so that field is skipped as well.
     */
    private boolean isSkippedField(Object object, Field field) {
        int modifiers = field.getModifiers();
        Object value = null;

        try {
            value = field.get(object);
        } catch (IllegalAccessException ex) {
            ;
        }

        return value == null || Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers);
    }

    /**
     * The name is quoted exactly as declared and does not pass through writeEscaped.
     */
    private void writeFieldName(Field field, StringBuilder buffer) {
        buffer.append("\"");
        String key = field.getName();
        buffer.append(key);
        buffer.append("\"");
    }

    /**
     * Reads the field a second time; if that read throws IllegalAccessException, the trace is
     * printed and no value is appended.
     */
    private void writeFieldValue(Field field, Object object, StringBuilder buffer) {
        try {
            Object e = field.get(object);
            this.writeValue(buffer, e);
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }

    }
}
