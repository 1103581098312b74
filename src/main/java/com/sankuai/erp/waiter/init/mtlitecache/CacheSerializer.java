/*
 * Turns cache values into bytes and back. Serializable objects go through CacheIoUtil stream
 * serialization, and any other object goes through Gson JSON encoded as UTF-8. Both directions
 * return null on null input or on any exception, logging the error instead of throwing. Because
 * the branch is picked again on each call, a value must be read back with a class that selects the
 * same branch it was written with.
 */
package com.sankuai.erp.waiter.init.mtlitecache;

import android.text.TextUtils;

import com.sankuai.erp.standard.logan.LogHelper;
import com.sankuai.lite.cache.interceptor.ISerializeInterceptor;
import com.sankuai.lite.cache.internal.CacheIoUtil;
import com.sankuai.ng.commonutils.GsonUtils;

import java.io.Serializable;

/**
 * 对象系列化实现逻辑. Serializable对象直接流处理.其他对象转成json进行处理.
 */
public class CacheSerializer extends ISerializeInterceptor {

    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Serialize
     */
    @Override
    public byte[] doSerialize(Object object) {
        if (object == null) {
            return null;
        }
        try {
            if (object instanceof Serializable) {
                return CacheIoUtil.serialize((Serializable) object);
            } else {
                String json = GsonUtils.toJson(object);
                // An empty JSON string counts as a failure, so nothing is stored.
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                return json.getBytes(CHARSET_NAME);
            }
        } catch (Exception e) {
            LogHelper.error(e);
        }
        return null;
    }

    /**
     * DeSerialize, 如果对象是Serializable,将还原成对象.
     */
    @Override
    public <T> T doDeserialize(byte[] data, Class<T> className) {
        if (data == null || className == null) {
            return null;
        }
        String result = null;
        try {
            // The branch is picked from the requested class, not from the bytes, so JSON bytes
            // read back as a Serializable class fail and return null.
            if (Serializable.class.isAssignableFrom(className)) {
                return (T) CacheIoUtil.deserialize(data);
            } else {
                result = new String(data, CHARSET_NAME);
                return GsonUtils.fromJson(result, className);
            }
        } catch (Exception e) {
            // result stays null when the failure came from the Serializable branch, so only JSON
            // failures log the decoded text.
            LogHelper.error("deSerialize:" + result, e);
        }
        return null;
    }
}
