/*
 * Lazily builds one shared Gson that reads and writes only fields marked with @Expose.
 */
package com.sankuai.titans.dns.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * GSON 工具类
 * 单例工具类
 */
public class GsonUtil2 {
    private static volatile Gson gson;

    public static Gson getGson(){
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // instance, and the check inside the lock stops two threads from both building one.
        if (gson==null){
            synchronized (GsonUtil2.class){
                if (gson==null){
                    gson = new GsonBuilder()
                            // 只解析添加了Expose注解的字段
                            .excludeFieldsWithoutExposeAnnotation()
                            .create();
                }
            }
        }
        return gson;
    }
}
