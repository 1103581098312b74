/*
 * Generic message envelope of a header, a TypeEnum code and a payload, converted to and from JSON
 * bytes with the shared Gson instance. newResponse and newPush set the type code and data for
 * outgoing messages. deserialize builds the parameterized type XmData<clazz> so Gson reads data as
 * that class.
 */
package com.sankuai.sjst.local.server.xm.model;

import com.sankuai.sjst.local.server.utils.GsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * @Description : xm数据结构定义
 */
@Data
@Slf4j
public class XmData<T> {
    /**
     * 1.header 消息头
     * 2.type 数据类型 Request Response Push Ack
     * 3.data 业务数据
     */

    XmHeader header;

    int type;

    T data;

    public static XmData<XmResponse> newResponse(XmHeader header, XmResponse response) {
        XmData<XmResponse> xmData = new XmData<>(header);
        xmData.setType(TypeEnum.RESPONSE.getType());
        xmData.setData(response);
        return xmData;
    }

    public static XmData<Object> newPush(XmHeader header, Object data) {
        XmData<Object> xmData = new XmData<>(header);
        xmData.setType(TypeEnum.PUSH.getType());
        xmData.setData(data);
        return xmData;
    }

    public XmData(XmHeader header) {
        this.header = header;
    }

    public byte[] serialize() {
        // getBytes() here and new String(body) below use the platform default charset, so both
        // ends must share it.
        return GsonUtil.getGson().toJson(this).getBytes();
    }

    public static <T> XmData<T> deserialize(byte[] body, Class<?> clazz) {
        // Without this type Gson cannot know T and would read an object payload as a generic map.
        ParameterizedType type = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
            }

            @Override
            public Type getRawType() {
                return XmData.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return GsonUtil.getGson().fromJson(new String(body), type);
    }
}
