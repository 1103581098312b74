/*
 * Holds the member's card list for the card-change screen: loadCards sets the inherited loading
 * flag, fetches the first page of up to 200 cards through MemberManager, publishes the response
 * list to cardList, passes failures to handleException, and clears loading after either outcome.
 */
package com.sankuai.erp.waiter.ng.member.activity.change;

import android.arch.lifecycle.MutableLiveData;

import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.SimpleSearchCardResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;

import java.util.List;

public class ChangeCardViewModel extends BaseMemberViewModel {

    public MutableLiveData<List<SimpleCardDTO>> cardList;

    public ChangeCardViewModel() {
        this.cardList = new MutableLiveData<>();
    }

    /**
     * 加载开卡列表
     *
     * @param memberId 会员id
     */
    public void loadCards(long memberId) {
        loading.setValue(true);
        MemberManager.getInstance().querySimpleCards(memberId, 1, 200)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onCardsLoaded, this::onError);
    }


    public final void hideLoading() {
        loading.setValue(false);
    }

    public final void onCardsLoaded(SimpleSearchCardResp resp) {
        // The response list is posted as is, so a null list reaches observers as null.
        cardList.setValue(resp.list);
    }

    public final void onError(Throwable throwable) {
        handleException(throwable);
    }
}
