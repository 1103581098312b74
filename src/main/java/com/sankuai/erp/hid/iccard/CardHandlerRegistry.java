package com.sankuai.erp.hid.iccard;

import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.CardReader2;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps IC card types to their card reader implementations.
 *
 * @see CardType
 * @see MifareS50CardHandler
 */
public class CardHandlerRegistry {

    /**
     * Registry of card types to their handler instances.
     */
    private static final Map<CardType, CardReader2> HANDLERS = new HashMap<>();

    static {
        // S50 and S70 both use the S50 handler
        HANDLERS.put(CardType.MF_S50, new MifareS50CardHandler());
        // Each type gets its own instance. The handler has no instance fields, and its key is
        // static and shared by both.
        HANDLERS.put(CardType.MF_S70, new MifareS50CardHandler());
    }

    /**
     * Retrieves the card reader implementation for the specified card type.
     *
     * @param cardType The type of IC Card to handle
     * @return CardReader2 instance for the card type, or null if none is registered
     */
    public static CardReader2 getHandler(CardType cardType) {
        // The map is written only during class initialization. A null or unregistered type returns
        // null.
        return HANDLERS.get(cardType);
    }
}
