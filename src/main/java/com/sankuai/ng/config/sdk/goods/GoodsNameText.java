/*
 * Holds a name and an alias string, as used for ComboGroup2's localized names. Builder2.build()
 * copies both strings into a new object.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Goods name text.
 */
public final class GoodsNameText {
    /**
     * Both fields are public, so any caller can change a built instance directly despite the
     * builder.
     */
    public String name;
    public String alias;

    public GoodsNameText() {
    }

    public GoodsNameText(GoodsNameText other) {
        this.name = other.name;
        this.alias = other.alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public static class Builder2 {
        private GoodsNameText target = new GoodsNameText();

        public Builder2 setName(String name) {
            target.name = name;
            return this;
        }

        public Builder2 setAlias(String alias) {
            target.alias = alias;
            return this;
        }

        public GoodsNameText build() {
            return new GoodsNameText(target);
        }
    }
}
