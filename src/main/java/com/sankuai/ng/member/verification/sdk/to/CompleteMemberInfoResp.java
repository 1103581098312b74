/*
 * Bundles a member's info, portrait, other info, and a map of cards keyed by long id. Emptiness
 * depends only on the member info, and the card count comes from the size of the map.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

@Keep
public class CompleteMemberInfoResp implements Serializable {
    private MemberInfoTO memberInfo;

    private MemberPortraitDTO portraitInfo;

    private MemberOtherInfoDTO otherInfo;

    private Map<Long, String> cards;

    public MemberInfoTO getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoTO memberInfo) {
        this.memberInfo = memberInfo;
    }

    public MemberPortraitDTO getPortraitInfo() {
        return portraitInfo;
    }

    public void setPortraitInfo(MemberPortraitDTO portraitInfo) {
        this.portraitInfo = portraitInfo;
    }

    public MemberOtherInfoDTO getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(MemberOtherInfoDTO otherInfo) {
        this.otherInfo = otherInfo;
    }

    public Map<Long, String> getCards() {
        return cards;
    }

    public void setCards(Map<Long, String> cards) {
        this.cards = cards;
    }

    /**
     * Returns true only when memberInfo is null; the portrait, the other info and the cards are
     * ignored.
     */
    public boolean isEmpty() {
        return this.memberInfo == null;
    }

    public int getCardCount() {
        // A null map and an empty map both give 0; otherwise the map size is returned, so three
        // entries give 3.
        if (null == cards || cards.size() == 0) {
            return 0;
        }

        return cards.size();
    }
}
