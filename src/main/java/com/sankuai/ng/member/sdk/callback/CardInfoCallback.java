package com.sankuai.ng.member.sdk.callback;

import com.sankuai.ng.member.external.bean.CardInfoParam;
import com.sankuai.ng.member.sdk.bean.CardUnActiveTO;

/**
 * Four outcomes: an inactive card, card info, an error text, or a card update. The update gives
 * the new id as a long and the old id as a String.
 */
public interface CardInfoCallback {

    /**
     * 未激活卡回调
     *
     * @param cardUnActiveTO POJO BEAN
     */
    void onUnactiveCard(CardUnActiveTO cardUnActiveTO, String confirmTxt);

    /**
     * 卡项查询回调
     *
     * @param cardInfoParam POJO BEAN
     */
    void onCardInfo(CardInfoParam cardInfoParam);

    /**
     * 卡项异常回调
     *
     * @param toastTxt
     */
    void onError(String toastTxt);

    /**
     * 卡更新回调
     */
    void onCardUpdated(long cardId, String oldCardId, boolean isSelectNew);
}
