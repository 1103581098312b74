/*
 * Wraps the single flag cardListHideVip, false unless set, with a ConvertField key and intTrue =
 * 1. Values reach the object through Builder2: its setter changes a private draft and build()
 * copies it, so the builder can keep being reused.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * @Description 点餐会员配置，单独抽出来
 */
@Accessors(fluent = true)
@Getter
public final class CardListHideVipConfig {

    /**
     * 桌牌列表隐藏会员
     */
    @ConvertField(value = "cardListHideVip",intTrue = 1)
    boolean cardListHideVip = false;

    public CardListHideVipConfig() {
    }

    public CardListHideVipConfig(CardListHideVipConfig source) {
        this.cardListHideVip = source.cardListHideVip;
    }

    public static class Builder2 {
        private CardListHideVipConfig target = new CardListHideVipConfig();

        public Builder2 setCardListHideVip(boolean cardListHideVip) {
            target.cardListHideVip = cardListHideVip;
            return this;
        }

        public CardListHideVipConfig build() {
            return new CardListHideVipConfig(target);
        }
    }
}
