/*
 * Links a tag id to a list of ComboSpuGroup entries. Builder2.build() copies both fields, and the
 * list stays shared by reference. This class isn't final.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * Goods tag config.
 */
public class GoodsTagConfig {
    long tagId;
    /**
     * Stays null when setTags is never called.
     */
    List<ComboSpuGroup> tags;

    public GoodsTagConfig() {
    }

    public GoodsTagConfig(GoodsTagConfig other) {
        this.tagId = other.tagId;
        this.tags = other.tags;
    }

    public long getTagId() {
        return tagId;
    }

    public List<ComboSpuGroup> getTags() {
        return tags;
    }

    public static class Builder2 {
        private GoodsTagConfig target = new GoodsTagConfig();

        public Builder2 setTagId(long tagId) {
            target.tagId = tagId;
            return this;
        }

        public Builder2 setTags(List<ComboSpuGroup> tags) {
            target.tags = tags;
            return this;
        }

        public GoodsTagConfig build() {
            return new GoodsTagConfig(target);
        }
    }
}
