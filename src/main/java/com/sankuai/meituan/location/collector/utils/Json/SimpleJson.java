/*
 * Front end for the lexer, parser and serializer in this package, with Gson as a fallback reached
 * by reflection. fromJson parses with JsonLexer and JsonParser2. If anything is thrown, it logs
 * and reports the error and retries with Gson. toJson works the same way around JsonSerializer2
 * and, when logging is on, compares its output with Gson's. Gson is loaded by class name, so when
 * it is absent the fallbacks return null.
 */
package com.sankuai.meituan.location.collector.utils.Json;

import android.text.TextUtils;

import com.meituan.android.common.locate.util.CrashReporter;
import com.meituan.android.common.locate.util.LogUtils;
import com.sankuai.meituan.location.collector.utils.ReflectUtils;

import java.lang.reflect.Method;

/**
 * 简单的json序列化和反序列化，失败时通过反射回退到gson
 * 只支持jsonobject和array跟其他字段的方法
 * 依赖字段的命名方式进行映射，所以会比较脆弱
 */
public class SimpleJson {
    private static final String GSON_CLASS_NAME = "com.google.gson.Gson";

    public <T> T fromJson(String json, Class type1) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (type1 == null) {
            return null;
        }
        try {
            JsonLexer lexer = new JsonLexer(json);
            JsonParser2<T> parser = new JsonParser2<T>(lexer);
            // Passing null for the field and token makes the parser read the first token itself,
            // and the root is typed only by type1.
            return (T) parser.readValue(type1, null, null);
        } catch (Throwable tr) {
            LogUtils.log(this.getClass(), tr);
            CrashReporter.reportThrowable(tr);
            // Every Throwable lands here, including index errors and NumberFormatException from
            // the lexer and parser.
            return (T) fromJsonWithGson(json, type1);
        }
    }

    public String toJson(Object object) {
        if (object == null) {
            return null;
        }
        String result;
        try {
            StringBuilder output = new StringBuilder();
            JsonSerializer2 serializer = new JsonSerializer2();
            serializer.writeValue(output, object);

            result = output.toString();
            // Runs inside the try, so an exception while comparing also switches the result to
            // Gson's output.
            verifyAgainstGson(result, object);
        } catch (Throwable tr) {
            LogUtils.log(this.getClass(), tr);
            CrashReporter.reportThrowable(tr);
            result = toJsonWithGson(object);
        }
        return result;
    }

    public String toJsonWithGson(Object object) {
        try {
            // newInstance4 with no parameters needs Gson's public no-argument constructor.
            Object gson = ReflectUtils.newInstance4(GSON_CLASS_NAME);
            Method toJson = gson.getClass().getDeclaredMethod("toJson", Object.class);
            return (String) toJson.invoke(gson, object);
        } catch (Throwable t) {
            return null;
        }
    }

    public <T> T fromJsonWithGson(String json, Class<T> type) {
        try {
            Object gson = ReflectUtils.newInstance4(GSON_CLASS_NAME);
            Method fromJson = gson.getClass().getDeclaredMethod("fromJson", String.class, Class.class);
            return (T) fromJson.invoke(gson, json, type);
        } catch (Throwable t) {
            return null;
        }
    }

    private void verifyAgainstGson(String result, Object object) {
        //跟gson比对序列化的字符串是不是一致
        if (!LogUtils.isLogEnabled()) {
            return;
        }
        if (LogUtils.isLogEnabled()) {
            String str = toJsonWithGson(object);
            if (TextUtils.isEmpty(str)) {
                LogUtils.d("cannot found gson library,no test equal");
            } else {
                // diff holds whether the strings match, so false means the two outputs differ.
                boolean diff = TextUtils.equals(str, result);
                LogUtils.d("simplejson and gson str is equal:" + diff);
                if (!diff) {
                    LogUtils.d("Exception:simplejson and gson not equals");
                    LogUtils.d("simplejson str is " + result);
                    LogUtils.d("gson str is " + str);
                }
            }
        }
    }
}
