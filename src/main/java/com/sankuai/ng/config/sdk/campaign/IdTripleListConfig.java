/*
 * Wraps a list of id triples; the nested Builder stores the list, and build() returns a copy that
 * shares it.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public final class IdTripleListConfig {

    private List<IdTripleConfig> idTripleList;

    public IdTripleListConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public IdTripleListConfig(IdTripleListConfig config) {
        // Reading through the getter gives the same value as reading the field; the list itself is
        // shared, not duplicated.
        this.idTripleList = config.getIdTripleList();
    }

    public List<IdTripleConfig> getIdTripleList() {
        return idTripleList;
    }

    public static class Builder {
        private IdTripleListConfig configObj;

        public Builder() {
            configObj = new IdTripleListConfig();
        }

        public Builder setIdTripleList(List<IdTripleConfig> idTripleList) {
            this.configObj.idTripleList = idTripleList;
            return this;
        }

        public IdTripleListConfig build() {
            // The returned object points at the very list passed to setIdTripleList, so later
            // edits to that list show through.
            return new IdTripleListConfig(this.configObj);
        }
    }
}
