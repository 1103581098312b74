/*
 * Renders an object into one line of text for a chosen template key by reading @OutputFiled
 * annotations on its fields through reflection. output walks the class and all its superclasses
 * and keeps the OutputFiledTpl entries whose tplKey matches. It orders those entries by index
 * through a TreeMap and hands them to parse. parse skips null values and sends each entry to a
 * formatter chosen by its Type; the formatters wrap the text in the entry's prefix and suffix.
 * List fields call output again for each element with the same key, and the joined result loses
 * one leading and one trailing comma.
 */
package com.sankuai.rmsoperation.log.thrift.template.base;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class BaseTemplate extends BaseActionData {
    /**
     * Keys compared with OutputFiledTpl.tplKey; the pos and web keys have getter shortcuts below,
     * system has none.
     */
    public static final String POS_TPL_KEY = "pos";
    public static final String WEB_TPL_KEY = "web";
    public static final String SYSTEM_TPL_KEY = "system";
    private static final Logger log = LoggerFactory.getLogger(BaseTemplate.class);


    /**
     * A null or empty key returns an empty string before any reflection runs, so entries left at
     * the default empty tplKey never print through this method.
     */
    public String toTplStr(String tplKey) {
        if (tplKey == null || "".equals(tplKey)) {
            return "";
        }
        return output(this, tplKey);
    }

    /**
     * Works on any object, not only this one, and parseList uses it to render collection elements;
     * a null object gives an empty string and a String comes back unchanged, so a string list
     * joins its raw values.
     */
    public String output(Object self, String tplKey) {
        // 空对象返回空串，字符串直接返回自身
        if (self == null) {
            return "";
        }
        if (self instanceof String) {
            return (String) self;
        }

        List<Field> allFields = new ArrayList<Field>();
        Class<?> selfClass = self.getClass();
        // Subclass fields are collected before superclass fields, which sets the order among
        // entries that share an index; static fields such as log are also gathered but are skipped
        // for lacking the annotation.
        while (selfClass != null && !selfClass.getName().equalsIgnoreCase("java.lang.object")) { // 到达最上层的父类(Object类)时停止
            allFields.addAll(Arrays.asList(selfClass.getDeclaredFields()));
            selfClass = selfClass.getSuperclass(); // 得到父类
        }

        // Keyed by index so fields print in ascending index order whatever their declaration
        // order; entries with the same index keep the order in which they were collected.
        TreeMap<Integer, ArrayList<TplField>> outputFields = new TreeMap<Integer, ArrayList<TplField>>();

        for (Field field : allFields) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            OutputFiled outputFiled = field.getAnnotation(OutputFiled.class);
            // 不是模板输出条目,则忽略
            if (outputFiled == null) {
                continue;
            }

            // 支持多模板输出,所以要用value[]类型
            OutputFiledTpl[] outputFiledTPLAry = outputFiled.value();
            for (OutputFiledTpl outputFiledTpl : outputFiledTPLAry) {
                // 当前只输出特定模版,过滤别的模版输出
                if (!tplKey.equals(outputFiledTpl.tplKey())) {
                    continue;
                }

                // 获取输出条目的序号
                int itemIndex = outputFiledTpl.index();

                ArrayList<TplField> itemList = outputFields.get(itemIndex);
                if (itemList == null) {
                    itemList = new ArrayList<TplField>();
                }
                itemList.add(new TplField(outputFiledTpl, field));
                outputFields.put(itemIndex, itemList);
            }

        }
        // A TreeMap's values() iterate in ascending key order, which gives the flattened print
        // order.
        Collection<ArrayList<TplField>> itemCollection = outputFields.values();
        List<TplField> outputAllFields = new ArrayList<TplField>();
        for (ArrayList<TplField> items : itemCollection) {
            outputAllFields.addAll(items);
        }
        // Trimming comes first so that a suffix ending in a space does not hide a comma, e.g.
        // '反结差额:￥1.00, ' trims to '反结差额:￥1.00,'.
        String result = parse(outputAllFields, self, tplKey).trim();
        // Only one comma is cut at each end, ASCII or full-width; this removes the comma a suffix
        // leaves behind when nothing prints after it.
        if (result.startsWith(",") || result.startsWith("，")) {
            result = result.substring(1);
        }
        if (result.endsWith(",") || result.endsWith("，")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    // parse 精简的文本模板字符串
    private String parse(List<TplField> outputFields, Object self, String tplKey) {
        // No matching entries gives an empty string.
        if (CollectionUtils.isEmpty(outputFields)) {
            return "";
        }

        StringBuilder outputTemp = new StringBuilder();
        for (TplField tplField : outputFields) {
            // 空不显示
            try {
                // A null value drops the entry entirely, prefix and suffix included; primitive
                // fields are boxed by Field.get, are never null, and so always print, even at
                // zero.
                if (tplField.field.get(self) == null) {
                    continue;
                }
            } catch (IllegalAccessException e) {
                log.error("操作日志模版类解析异常", e);
            }
            // Each Type constant has its own branch, and because type holds one value at most one
            // branch appends.
            if (tplField.outputFiledTpl.type() == Type.none) {
                outputTemp.append(parseDefault(tplField, self));
            }
            if (tplField.outputFiledTpl.type() == Type.date) {
                outputTemp.append(parseDate(tplField, self));
            }
            if (tplField.outputFiledTpl.type() == Type.money) {
                outputTemp.append(parseMoney(tplField, self));
            }
            if (tplField.outputFiledTpl.type() == Type.list) {
                outputTemp.append(parseList(tplField, self, tplKey));
            }
        }
        return outputTemp.toString();
    }

    // 默认字符串类型
    private String parseDefault(TplField tplField, Object self) {
        if (tplField == null) {
            return "";
        }
        String result = null;
        try {
            // If the read fails, result stays null and the entry prints as prefix plus suffix
            // only.
            result = tplField.field.get(self).toString();
        } catch (Exception e) {
            log.error("", e);
        }
        return concatFiled(tplField, result);
    }

    /**
     * Formats the value with SimpleDateFormat, using the entry's format as the pattern; a value
     * that is not a Date leaves result null, so only prefix and suffix print.
     */
    private String parseDate(TplField tplField, Object self) {
        if (tplField == null) {
            return "";
        }
        String result = null;
        try {
            Object date = tplField.field.get(self);
            if (date instanceof Date) {
                Date t = (Date) date;
                result = new SimpleDateFormat(tplField.outputFiledTpl.format()).format(t);
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return concatFiled(tplField, result);
    }

    private String parseMoney(TplField tplField, Object self) {
        if (tplField == null) {
            return "";
        }
        String result = null;
        try {
            Object longValue = tplField.field.get(self);
            // Values that are not Long, including boxed primitive long fields read through
            // Field.get, are handled by this check; any other type prints as prefix plus suffix
            // only.
            if (longValue instanceof Long) {
                String format = tplField.outputFiledTpl.format();

                // Divides by 100 as a double, then rounds half up to two places; e.g. 12345
                // becomes 123.45, and with format '￥0.00' it prints '￥123.45'.
                BigDecimal money = BigDecimal.valueOf(((double) ((Long) longValue) / 100));
                money = money.setScale(2, BigDecimal.ROUND_HALF_UP);
                DecimalFormat decimalFormat = new DecimalFormat(format);

                result = decimalFormat.format(money);
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return concatFiled(tplField, result);
    }

    /**
     * Each element goes through output under the same key, so elements may be Strings or annotated
     * objects; a value that is not a Collection returns an empty string with no prefix or suffix.
     */
    private String parseList(TplField tplField, Object self, String tplKey) {
        if (tplField == null) {
            return "";
        }
        try {
            Object listObj = tplField.field.get(self);
            if (listObj instanceof Collection<?>) {
                Collection<?> objs = (Collection<?>) listObj;
                StringBuilder sb = new StringBuilder();
                for (Object obj : objs) {
                    sb.append(output(obj, tplKey));
                    sb.append(tplField.outputFiledTpl.separator());
                }
                // Deletes from the last separator occurrence, the trailing one, to the end:
                // elements 'a','b' with separator '、' build 'a、b、' and end as 'a、b'. With the
                // default empty separator, lastIndexOf returns the length and nothing is deleted.
                // An empty collection prints prefix plus suffix only.
                if (sb.length() > 0) {
                    sb.delete(sb.lastIndexOf(tplField.outputFiledTpl.separator()), sb.length());
                }

                return concatFiled(tplField, sb.toString());
            }
        } catch (Exception e) {
            log.error("", e);
        }
        return "";
    }


    // 拼接模板前缀和后缀
    private String concatFiled(TplField tplField, String str) {
        // Null text still yields prefix plus suffix, e.g. prefix '原因:' with suffix ' ' gives '原因:
        // '.
        str = str == null ? "" : str;
        return tplField.outputFiledTpl.prefix() + str + tplField.outputFiledTpl.suffix();
    }

    /**
     * Getter-style shortcuts that render this object under the pos and web keys.
     */
    public String getPosContent() {
        return toTplStr(POS_TPL_KEY);
    }

    public String getWebContent() {
            return toTplStr(WEB_TPL_KEY);
    }

    /**
     * reflect 属性包装类
     */
    static class TplField {
        /**
         * Pairs a field with its one entry for the requested key, so parse can read both the value
         * and its formatting rules.
         */
        private final OutputFiledTpl outputFiledTpl;
        private final Field field;

        public TplField(final OutputFiledTpl outputFiledTpl, final Field field) {
            this.outputFiledTpl = outputFiledTpl;
            this.field = field;
        }
    }

}
