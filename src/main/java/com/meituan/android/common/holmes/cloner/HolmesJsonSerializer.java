/*
 * Gathers the receiver, arguments and return value of a call into a Data message through
 * CloneRequest.Builder, then turns it into JSON. serializeToJson first fills the message's
 * serialized objects from its originals through ObjectSerializer, and only then hands the whole
 * Data to Gson.
 */
package com.meituan.android.common.holmes.cloner;

import android.support.annotation.NonNull;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.util.GsonFactory;

public class HolmesJsonSerializer {

    @NonNull
    public static String serializeToJson(@NonNull CloneRequest cloneRequest) {
        // Must run first so the serialized forms are already in the message when Gson writes it.
        ObjectSerializer.serializeAll(cloneRequest.data);
        return GsonFactory.create().toJson(cloneRequest.data);
    }

    public static class CloneRequest {
        private Data data;

        public CloneRequest(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;
        }

        public static class Builder {
            private Data data;

            public Builder() {
                data = new Data("-1", "object");
            }

            public Builder addThis(Object obj) {
                data.getOriginalObjects().put("this", obj);
                return this;
            }

            /**
             * Keys follow argument position, so two arguments give "args[0]" and "args[1]". A null
             * array throws NullPointerException, and a later call overwrites the same keys.
             */
            public Builder addArgs(Object[] arr) {
                for (int i = 0; i < arr.length; i++) {
                    String key = "args[" + i + "]";
                    data.getOriginalObjects().put(key, arr[i]);
                }
                return this;
            }

            public Builder addReturn(Object obj) {
                data.getOriginalObjects().put("return", obj);
                return this;
            }
            public CloneRequest build() {
                return new CloneRequest(data);
            }
        }
    }
}
