/*
 * Mutable holder that pairs a found card's raw id bytes with its card type.
 */
package com.sankuai.erp.hid.bean;

import com.sankuai.erp.hid.constants.CardType;

public class AdvancedFindCard {
    public byte[] cardId;
    public CardType type;
}
