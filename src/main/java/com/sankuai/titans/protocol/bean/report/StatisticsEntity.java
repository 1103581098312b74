/*
 * Report entry of a name, a key-value map, a time and a detail string, held in final fields and
 * created through the nested Builder. The constructor copies the builder's fields, and newBuilder
 * copies them back so an entry can be turned into a changed new one without touching the original.
 * The map is assigned by reference, not copied, so changes to it show through every entry and
 * builder that holds it.
 */
package com.sankuai.titans.protocol.bean.report;

import java.util.Map;

public class StatisticsEntity {
    private final String mName;
    // key-value pairs
    private final Map<String, Object> mValueMap;
    private final Long mTime;
    private final String mDetail;

    /**
     * Package-private, so outside the package entries come only from Builder.build, which enforces
     * a non-null name.
     */
    StatisticsEntity(Builder builder) {
        mName = builder.mName;
        mValueMap = builder.mValueMap;
        mTime = builder.mTime;
        mDetail = builder.mDetail;
    }

    public String name() {
        return mName;
    }

    public Map<String, Object> valueMap() {
        return mValueMap;
    }

    public Long time() {
        return mTime;
    }

    public String detail() {
        return mDetail;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private String mName;
        private Map<String, Object> mValueMap;
        /**
         * Time defaults to 1 rather than null, so an entry built without calling time() reports
         * time=1.
         */
        private Long mTime = 1L;
        private String mDetail;

        public Builder() {
        }

        public Builder(StatisticsEntity entity) {
            this.mName = entity.mName;
            this.mValueMap = entity.mValueMap;
            this.mTime = entity.mTime;
            this.mDetail = entity.mDetail;
        }

        public Builder name(String bid) {
            this.mName = bid;
            return this;
        }

        public Builder valueMap(Map<String, Object> valueMap) {
            this.mValueMap = valueMap;
            return this;
        }

        public Builder time(Long time) {
            this.mTime = time;
            return this;
        }

        public Builder detail(String detail) {
            this.mDetail = detail;
            return this;
        }

        public StatisticsEntity build() {
            // Only a null name is rejected; any other string, including an empty one, is accepted.
            if (mName == null) {
                throw new IllegalStateException("name is empty");
            }
            return new StatisticsEntity(this);
        }

    }

    @Override
    public String toString() {
        return "StatisticsEntity{" +
                "name='" + mName + '\'' +
                ", valueMap=" + mValueMap +
                ", time=" + mTime +
                ", detail='" + mDetail + '\'' +
                '}';
    }
}
