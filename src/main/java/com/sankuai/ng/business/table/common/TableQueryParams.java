/*
 * An immutable set of table query options, assembled through the nested Builder and passed with a
 * TableQueryListener to queryTablesByFilter. The Builder holds mutable state until build copies
 * each field into a new instance. By default visible, available and checkStatus are true, fuzzy
 * and includeEmpty are false, areaId is 0, and every reference is null. List and filter references
 * are shared, not copied, so changing a list after build also changes what the built params see.
 */
package com.sankuai.ng.business.table.common;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.consants.enums.TableStatusEnum;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;

import java.util.List;

/**
 * 桌台查询参数，可查询的参数 桌台名称，是否可用，是否可见 等
 */
public class TableQueryParams {
    /**
     * Receives query progress as three events, where onTableLoaded takes one table at a time.
     */
    public interface TableQueryListener {
        void onStart();

        /**
         * The table is marked nullable, so implementations must handle a null argument.
         */
        void onTableLoaded(@Nullable TableTO tableTO);

        void onFinish();
    }


    /**
     * The fields are final, but the two lists stay mutable, so callers should treat them as
     * read-only.
     */
    public final boolean checkStatus;
    public final List<TableStatusEnum> statusList;
    public final boolean visible;
    public final String tableName;
    public final boolean available;
    public final long areaId;
    public final String keyword;
    public final List<SpecialTypeEnum> specialTypes;
    public final TableFilterCondition filter;
    public final boolean includeEmpty;
    public final boolean fuzzy;

    /**
     * Reachable only through Builder.build, which passes itself here, so every field is copied by
     * value or by reference at that moment.
     */
    private TableQueryParams(Builder builder) {
        this.checkStatus = builder.checkStatus;
        this.statusList = builder.statusList;
        this.specialTypes = builder.specialTypes;
        this.includeEmpty = builder.includeEmpty;
        this.keyword = builder.keyword;
        this.filter = builder.filter;
        this.visible = builder.visible;
        this.tableName = builder.tableName;
        this.available = builder.available;
        this.areaId = builder.areaId;
        this.fuzzy = builder.fuzzy;
    }

    public static class Builder {

        private boolean checkStatus;
        private List<TableStatusEnum> statusList;
        private List<SpecialTypeEnum> specialTypes;
        private boolean includeEmpty;
        private String keyword;
        private TableFilterCondition filter;

        private boolean visible;
        private String tableName;
        private boolean available;
        private long areaId;
        /**
         * Explicitly false, the same as the boolean default; only withFuzzy turns it on.
         */
        private boolean fuzzy = false;

        /**
         * Sets visible, available and checkStatus to true, so a bare new Builder().build() has all
         * three flags set.
         */
        public Builder() {
            visible = true;
            available = true;
            checkStatus = true;
        }

        public Builder withKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder withTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public Builder withCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
            return this;
        }

        public Builder withStatusList(List<TableStatusEnum> statusList) {
            this.statusList = statusList;
            return this;
        }

        public Builder withSpecialTypes(List<SpecialTypeEnum> specialTypes) {
            this.specialTypes = specialTypes;
            return this;
        }

        public Builder withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder withIncludeEmpty(boolean includeEmpty) {
            this.includeEmpty = includeEmpty;
            return this;
        }

        public Builder withAvailable(boolean available) {
            this.available = available;
            return this;
        }

        public Builder withFilter(TableFilterCondition filter) {
            this.filter = filter;
            return this;
        }

        public Builder withAreaId(long areaId) {
            this.areaId = areaId;
            return this;
        }

        public Builder withFuzzy(boolean fuzzy) {
            this.fuzzy = fuzzy;
            return this;
        }


        /**
         * Each call returns a new instance, so one builder can produce several params. Later
         * setter calls never alter instances already built, except through shared list contents.
         */
        public TableQueryParams build() {
            return new TableQueryParams(this);
        }


    }


    /**
     * 桌台过滤条件接口
     */
    public interface TableFilterCondition {
        /**
         * 桌台选择条件
         */
        boolean test();
    }

}
