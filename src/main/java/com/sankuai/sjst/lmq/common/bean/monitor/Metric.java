/*
 * Describes one tracking metric: an action name, string parameters, a warning flag and the
 * client's app name. Instances are made through the nested builder, which collects parameters as
 * parallel key and value lists and turns them into a read-only map at build time. The builder can
 * be reused: clearParams empties the lists so the next build has no parameters, while action,
 * warning and appName stay set.
 */
package com.sankuai.sjst.lmq.common.bean.monitor;

import lombok.Getter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 消息埋点的指标
 */
@Getter
public class Metric {


    /**
     * Package-private, so outside code goes through builder(); params is stored as given, and
     * build() always passes a map that cannot be modified.
     */
    Metric(String action, Map<String, String> params, boolean warning, String appName) {
        this.action = action;
        this.params = params;
        this.warning = warning;
        this.appName = appName;
    }

    public static MetricBuilder builder() {
        return new MetricBuilder();
    }

    /**
     * 指标的具体行为
     */
    private String action;

    /**
     * 指标的有关参数
     */
    private Map<String, String> params;

    /**
     * 是否需要告警
     */
    private boolean warning;


    /**
     * 客户端的业务标识
     */
    private String appName;

    public static class MetricBuilder {
        private String action;

        private boolean warning;

        private String appName;

        /**
         * Parallel lists where index i of paramKeys pairs with index i of paramValues; both stay
         * null until the first param or params call creates them together.
         */
        private ArrayList<String> paramKeys;
        private ArrayList<String> paramValues;

        MetricBuilder() {
        }

        public MetricBuilder action(final String action) {
            this.action = action;
            return this;
        }

        public Metric build() {
            Map<String, String> unmodifiableParams;
            // Chooses the map form by parameter count: none gives the shared empty map, one gives
            // a singleton map, and two or more are copied into an insertion-ordered map.
            switch (this.paramKeys == null ? 0 : this.paramKeys.size()) {
                case 0:
                    unmodifiableParams = Collections.emptyMap();
                    break;
                case 1:
                    unmodifiableParams = Collections.singletonMap(paramKeys.get(0), paramValues.get(0));
                    break;
                default:
                    // Capacity is sized so all keys fit under the default 0.75 load factor without
                    // rehashing; for 6 keys it is 1 + 6 + (3 / 3) = 8, and 8 × 0.75 = 6. Counts of
                    // 2^30 or more fall back to Integer.MAX_VALUE.
                    Map<String, String> map = new LinkedHashMap<String, String>(paramKeys.size() < 1073741824 ? 1 + paramKeys.size() + (paramKeys.size() - 3) / 3 : Integer.MAX_VALUE);
                    int i2 = 0;
                    // The key for index i is read before the value call increments i, so pairs
                    // stay aligned; a duplicate key keeps its first position but takes the later
                    // value.
                    while (i2 < paramKeys.size())
                        map.put(paramKeys.get(i2), paramValues.get(i2++));
                    unmodifiableParams = Collections.unmodifiableMap(map);
            }

            String action = this.action;
            boolean warning = this.warning;
            String appName = this.appName;


            return new Metric(action, unmodifiableParams, warning, appName);
        }

        public MetricBuilder appName(final String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Empties the lists instead of nulling them, so the next build yields the empty map until
         * parameters are added again.
         */
        public MetricBuilder clearParams() {
            if (this.paramKeys != null) {
                this.paramKeys.clear();
                this.paramValues.clear();
            }

            return this;
        }

        /**
         * Appends without checking for duplicate keys; build resolves duplicates by letting the
         * later value win.
         */
        public MetricBuilder param(final String paramKey, final String paramValue) {
            if (this.paramKeys == null) {
                this.paramKeys = new ArrayList();
                this.paramValues = new ArrayList();
            }
            this.paramKeys.add(paramKey);
            this.paramValues.add(paramValue);

            return this;
        }

        /**
         * Copies entries in the given map's iteration order after any already added parameters.
         */
        public MetricBuilder params(final Map<? extends String, ? extends String> paramMap) {
            if (this.paramKeys == null) {
                this.paramKeys = new ArrayList();
                this.paramValues = new ArrayList();

            }
            for (Map.Entry<? extends String, ? extends String> e : paramMap.entrySet()) {
                this.paramKeys.add(e.getKey());
                this.paramValues.add(e.getValue());
            }

            return this;
        }

        @Override
        public String toString() {
            return "Metric.MetricBuilder(action=" + this.action + ", params$key="
                    + this.paramKeys + ", params$value=" + this.paramValues + ", warning=" + this.warning + ", appName=" + this.appName + ")";
        }

        public MetricBuilder warning(final boolean warning) {
            this.warning = warning;
            return this;
        }
    }
}
