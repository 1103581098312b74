/*
 * Declares the view and presenter for switching between member cards: the presenter searches by
 * keyword or card number and selects a card, while the view shows the match count, the card list
 * or a single card and exposes a PublishSubject for search events.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 简单换卡的 MVP 接口
 *
 */
public interface SimpleCardContract {

    /**
     * 简单换卡的 View 接口
     */
    interface SimpleCardView extends MemberContract.MemberView<SimpleCardPresenter> {

        /**
         * 展示搜索结果的卡数量
         */
        void showCardCount(int count);

        /**
         * 展示简单换卡
         */
        void showCardList(List<SimpleCardDTO> cardList);

        /**
         * 单卡展示
         */
        void showCardDetail(SimpleCardDTO cardDTO);

        /**
         * 获取搜索的事件发射器
         */
        PublishSubject<Boolean> getSearchEvents();

    }

    /**
     * 简单换卡的 Presenter 接口
     */
    interface SimpleCardPresenter extends MemberContract.MemberPresenter<SimpleCardView> {

        /**
         * 按照当前输入条件搜索
         */
        void searchCard(String keyword);

        /**
         * Takes the card number as a String, along with two int arguments named phone and code.
         */
        void queryCards(String cardNo, int phone, int code);

        void selectCard(SimpleCardDTO cardDTO);
    }
}
