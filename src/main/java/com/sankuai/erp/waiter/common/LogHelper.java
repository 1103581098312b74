/*
 * Formats log messages by putting arguments into "{}" placeholders and hands the result, level by
 * level, to the logan LogHelper of the same name, with fatal mapped to its wtf level. Each level
 * has two entry points: one takes an explicit template, and the other builds a template of one
 * "{}" per argument so the arguments are simply joined. Both go through format, which fills
 * placeholders left to right with the output of stringify. stringify chooses, per value, between
 * toString, an error message for throwables, or Gson JSON when the Horn business config turns it
 * on.
 */
package com.sankuai.erp.waiter.common;

import android.text.TextUtils;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.Objects;

/**
 * 日志工具类
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void verbose(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.verbose(tag, format(template, params));
    }

    /**
     * Java overload resolution binds any call whose second argument is statically a String to the
     * template overload above, so info(tag, "id=", 5) logs only "id=" because its template has no
     * placeholder.
     */
    public static void verbose(String tag, Object... objects) {
        // One "{}" per object, so two objects give "{}{}" and their texts are joined with no
        // separator; with no objects the template is empty and nothing is logged.
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.verbose(tag, format(template, objects));
        }
    }

    public static void debug(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.debug(tag, format(template, params));
    }

    public static void debug(String tag, Object... objects) {
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.debug(tag, format(template, objects));
        }
    }

    public static void info(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.info(tag, format(template, params));
    }

    public static void info(String tag, Object... objects) {
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.info(tag, format(template, objects));
        }
    }

    public static void warn(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.warn(tag, format(template, params));
    }

    public static void warn(String tag, Object... objects) {
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.warn(tag, format(template, objects));
        }
    }

    public static void error(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.error(tag, format(template, params));
    }

    public static void error(String tag, Object... objects) {
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.error(tag, format(template, objects));
        }
    }

    public static void fatal(String tag, String template, Object... params) {
        com.sankuai.erp.standard.logan.LogHelper.wtf(tag, format(template, params));
    }

    public static void fatal(String tag, Object... objects) {
        String template = buildPlaceholders(objects);
        if (!TextUtils.isEmpty(template)) {
            com.sankuai.erp.standard.logan.LogHelper.wtf(tag, format(template, objects));
        }
    }

    private static String buildPlaceholders(Object... params) {
        StringBuilder builder = new StringBuilder();
        if (params != null && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                builder.append("{}");
            }
        }
        return builder.toString();
    }

    /**
     * Walks the template once, copying literal text and replacing each "{}" with the next
     * argument. For example "a{}b{}c" with (1, 2) gives "a1b2c". With no arguments the template is
     * returned untouched, escapes included.
     */
    public synchronized static String format(String template, Object... objects) {
        if (objects != null && objects.length > 0) {
            try {
                StringBuilder builder = new StringBuilder();
                int tempLength = template.length();
                int i = 0;
                // holderPos is the latest unmatched '{', and paramLeft is the index of the last
                // consumed '}' (-1 before any), so literal copying always resumes at paramLeft +
                // 1.
                int holderPos = -1;
                int paramCounter = 0;
                int paramLeft = -1;
                while (true) {
                    if (i >= tempLength) {
                        // 模板已取完，剩余部分从最后一个已替换的占位符之后开始
                        i = paramLeft;
                        break;
                    }
                    char ch = template.charAt(i);
                    if (ch == '{') {
                        holderPos = i;
                    } else if ('}' == ch) {
                        if (isPlaceholder(template, holderPos, i)) {
                            Object param = argAt(paramCounter, objects);
                            // Copies the literal run between the previous placeholder and this
                            // '{', then the argument text.
                            builder.append(template, paramLeft + 1, holderPos)
                                    .append(stringify(param));
                            paramCounter++;
                            //参数占位符数量和传入的参数个数相同时候，直接跳出当前循环，拼接剩余的模板
                            if (paramCounter >= objects.length) {
                                // Leaves i on the closing '}', so the tail copy starts at i + 1,
                                // and any further placeholders stay literal: "{}{}" with (1) gives
                                // "1{}".
                                break;
                            }
                            paramLeft = i;
                        } else {
                            holderPos = -1;
                        }
                    }
                    i++;
                }
                //当模板还没有取完的时候，添加剩余的模板
                if (i < template.length() - 1) {
                    builder.append(template.substring(i + 1));
                }
                String result = builder.toString();
                // Strips the backslash from escaped braces across the whole result, inserted
                // argument text included; an empty template comes back as is.
                return (result != null && template.length() > 0) ? result.replace("\\{", "{").replace("\\}", "}") : template;
            } catch (Exception e) {
                // Any exception, such as a null template with arguments, is passed to the logger
                // and the unformatted template is returned.
                com.sankuai.erp.standard.logan.LogHelper.verbose(e);
            }
        }
        return template;
    }

    private static String stringify(Object param) {
        if (param == null) {
            // A null returned here is appended by StringBuilder as the text "null".
            return null;
        }
        if (ValueTypes.isPlainValue(param)) {
            return Objects.toString(param);
        }
        Throwable throwable = param instanceof Throwable ? (Throwable) param : null;
        if (throwable != null) {
            return CheckoutMonitor.getErrorMessage(throwable);
        }
        //根据配置走gson序列化
        if (HornConfigCenter.getInstance().businessConfig != null && HornConfigCenter.getInstance().businessConfig.enableLoganGson) {
            return GsonUtils.toJson(param);
        } else {
            return Objects.toString(param);
        }
    }

    /**
     * An index past the end yields null, which renders as "null".
     */
    private static Object argAt(int index, Object... params) {
        if (params != null && params.length > 0 && index < params.length) {
            return params[index];
        }
        return null;
    }

    private static boolean isPlaceholder(String template, int holderPos, int paramPos) {
        // A '{' counts only if no backslash precedes it and the '}' follows directly, so "\{}" and
        // "{x}" both stay literal.
        if (holderPos < 0 || holderPos - 1 >= 0 && '\\' == template.charAt(holderPos - 1)) {
            return false;
        } else {
            return (paramPos - holderPos) == 1;
        }
    }

}
