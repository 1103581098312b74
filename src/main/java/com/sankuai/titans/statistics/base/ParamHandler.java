/*
 * Each handler copies one annotated proxy argument into a StatisticsEntity.Builder;
 * StatisticsMethod holds one handler per parameter and applies them in parameter order.
 */
package com.sankuai.titans.statistics.base;

import com.google.gson.reflect.TypeToken;
import com.sankuai.titans.protocol.bean.report.StatisticsEntity;
import com.sankuai.titans.protocol.utils.JsonUtils2;

import java.lang.reflect.Type;
import java.util.Map;

abstract class ParamHandler<T> {

    /**
     * 将带注解的方法参数值写入StatisticsEntity.Builder
     *
     * @param builder builder
     * @param value   要传递的值
     * @see {@link Body}
     * @see {@link Time}
     * @see {@link Detail}
     */
    abstract void apply(StatisticsEntity.Builder builder, T value);

    static final class MapHandler<T> extends ParamHandler<T> {

        @Override
        void apply(StatisticsEntity.Builder builder, T value) {

            Map<String, Object> map;
            try {
                // Any object is serialised to JSON and read back as a Map, so Gson turns numbers
                // into Double: a field count = 3 arrives as 3.0.
                String jsonStr = JsonUtils2.getGson().toJson(value);
                Type typeToken = new TypeToken<Map<String, Object>>() {

                }.getType();
                map = JsonUtils2.getGson().fromJson(jsonStr, typeToken);
            } catch (Exception e) {
                // Gson failures are rethrown unchecked, with the value in the message.
                throw new RuntimeException("Unable to convert" + value + "to valueMap", e);
            }
            builder.valueMap(map);
        }
    }

    static final class TimeHandler extends ParamHandler<Long> {

        @Override
        void apply(StatisticsEntity.Builder builder, Long value) {
            builder.time(value);
        }
    }

    static final class DetailHandler extends ParamHandler<String> {

        @Override
        void apply(StatisticsEntity.Builder builder, String value) {
            builder.detail(value);
        }
    }
}
