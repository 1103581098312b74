/*
 * Pairs a card-binding view and presenter, each typed by the other. The presenter queries a
 * member's cards and binds one. The view shows one card or a list, and exposes a PublishSubject
 * for Boolean results.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface BindCardContract {

    interface BindCardView extends MemberContract.MemberView<BindCardPresenter> {

        void showCard(SimpleCardDTO data);

        void showCardList(List<SimpleCardDTO> data);

        PublishSubject<Boolean> getResultSubject();

    }

    interface BindCardPresenter extends MemberContract.MemberPresenter<BindCardView> {

        void queryCard(long memberId);

        void bindCard(SimpleCardDTO card, long memberId);

    }
}
