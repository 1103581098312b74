package com.sankuai.ng.common.push.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * 推送/轮询消息的data部分：body里的data是交给业务处理器的内容（json）
 */
public class PushDataMsg {

    @SerializedName("body")
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body {

        @SerializedName("data")
        private JsonElement data;

        /**
         * 业务内容；toString即其json文本
         */
        public JsonElement getData() {
            return data;
        }

        public void setData(JsonElement data) {
            this.data = data;
        }
    }
}
