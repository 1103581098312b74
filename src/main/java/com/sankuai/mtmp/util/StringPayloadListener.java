/*
 * Callback that receives a text payload through onPayload.
 */
package com.sankuai.mtmp.util;

public interface StringPayloadListener {

    /**
     * 有文本内容可用
     */
    public abstract void onPayload(String payload);

}
