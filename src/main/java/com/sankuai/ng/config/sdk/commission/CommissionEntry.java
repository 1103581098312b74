/*
 * A commission option as an id and name pair. CommissionEntryBuilder fills a working instance and
 * build() returns a copy, so the builder can be reused. An unset id is 0 and an unset name is
 * null.
 */
package com.sankuai.ng.config.sdk.commission;

public final class CommissionEntry {
    /**
     * Package-private, so code in the same package can also write this field directly.
     */
    long id;       // 提成ID
    String name;   // 提成名称

    public CommissionEntry() {
    }

    public CommissionEntry(CommissionEntry source) {
        this.id = source.id;
        this.name = source.name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class CommissionEntryBuilder {
        private CommissionEntry commissionEntry = new CommissionEntry();

        public CommissionEntryBuilder() {
        }

        public CommissionEntryBuilder setId(long id) {
            commissionEntry.id = id;
            return this;
        }

        public CommissionEntryBuilder setName(String name) {
            commissionEntry.name = name;
            return this;
        }

        public CommissionEntry build() {
            return new CommissionEntry(commissionEntry);
        }
    }
}
