/*
 * Pairs an int item id with a string name, exposed by Lombok getters and built through a nested
 * builder that returns a copy of its scratch instance.
 */
package com.sankuai.ng.config.sdk.campaign;

import lombok.Getter;

/**
 * 优惠应用目标结构定义
 */
@Getter
public class CampaignTargetItem {

    int itemId;

    String itemName;

    public CampaignTargetItem() {
    }

    /**
     * 复制构造函数
     */
    public CampaignTargetItem(CampaignTargetItem o) {
        this.itemId = o.itemId;
        this.itemName = o.itemName;
    }

    /**
     * Builder模式
     */
    public static class CampaignTargetItemBuilder {
        private CampaignTargetItem target;

        public CampaignTargetItemBuilder() {
            this.target = new CampaignTargetItem();
        }

        public CampaignTargetItemBuilder setItemId(int itemId) {
            target.itemId = itemId;
            return this;
        }

        public CampaignTargetItemBuilder setItemName(String itemName) {
            target.itemName = itemName;
            return this;
        }

        public CampaignTargetItem build() {
            return new CampaignTargetItem(this.target);
        }
    }
}
