package com.sankuai.ng.member.sdk.callback;

/**
 * Delivers a card id as a long. Used by activateCard and showCardIdDialog.
 */
public interface CardIdCallback {

    /**
     * CardIdTo
     *
     * @param cardId cardId
     */
    void onCardId(long cardId);
}
