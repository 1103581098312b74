/*
 * Holds a primary id, a secondary id, a boxed level and a list of ids. Values are set through the
 * nested Builder, and build() returns a copy made by reading the source through its getters. The
 * id list stays shared.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class LevelIdConfig {

    /**
     * 第一层级id
     */
    private Long primaryId;

    /**
     * 第二层级id
     */
    private Long secondaryId;

    /**
     * id层级
     */
    private Integer level;

    /**
     * 指定对象的id列表
     */
    private List<Long> idList;

    public Long getPrimaryId() {
        return primaryId;
    }

    public Long getSecondaryId() {
        return secondaryId;
    }

    public Integer getLevel() {
        return level;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public LevelIdConfig() {
    }

    /**
     * config must not be null; the getters return the raw fields, so this matches a direct field
     * copy, list reference included.
     */
    public LevelIdConfig(LevelIdConfig config) {
        this.primaryId = config.getPrimaryId();
        this.secondaryId = config.getSecondaryId();
        this.level = config.getLevel();
        this.idList = config.getIdList();
    }

    public static class Builder {

        private LevelIdConfig configObj;

        public Builder() {
            configObj = new LevelIdConfig();
        }

        public Builder setIdList(List<Long> idList){
            configObj.idList = idList;
            return this;
        }

        public Builder setPrimaryId(Long primaryId){
            configObj.primaryId = primaryId;
            return this;
        }

        /**
         * Takes a primitive int that is autoboxed, so the builder cannot store null here; level is
         * null only when this setter is never called.
         */
        public Builder setLevel(int level){
            configObj.level = level;
            return this;
        }

        public Builder setSecondaryId(Long secondaryId){
            configObj.secondaryId = secondaryId;
            return this;
        }

        public LevelIdConfig build() {
            // The copy fixes the ids and level at this moment, while the id list remains the
            // caller's object.
            return new LevelIdConfig(configObj);
        }

    }
}
