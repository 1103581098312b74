/*
 * Maps the first two bytes of a card answer to a CardType, and falls back to UNKNOWN when no pair
 * matches.
 */
package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.constants.CardType;

/**
 * 根据卡片应答字节判断卡片类型
 */

public class CardTypeResolver {

    public static CardType resolveCardType(byte[] atr) {

        // Only atr[0] and atr[1] are read, so the array must hold at least two bytes. Every known
        // pair needs atr[1] == 0x00, so {0x08, 0x00} gives CPU while {0x08, 0x01} gives UNKNOWN.
        if (atr[0] == 0x04 && atr[1] == 0x00) {
            return CardType.MF_S50;
        } else if (atr[0] == 0x02 && atr[1] == 0x00) {
            return CardType.MF_S70;
        } else if (atr[0] == 0x44 && atr[1] == 0x00) {
            return CardType.MF_ULTRALIGHT;
        } else if (atr[0] == 0x10 && atr[1] == 0x00) {
            return CardType.MF_LIGHT;
        } else if (atr[0] == 0x05 && atr[1] == 0x00) {
            return CardType.FMR11RF005;
        } else if (atr[0] == 0x08 && atr[1] == 0x00) {
            return CardType.CPU;
        }
        else {
            return CardType.UNKNOWN;
        }

    }
}
