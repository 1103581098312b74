/*
 * Lists a member's cards and lets the user pick one to take the place of a given card. initView
 * reads the member and card ids from the arguments, sets up the list and asks the presenter for
 * the member's cards. Tapping a card asks the presenter to bind it against the card id. The
 * presenter answers through showCardList, which fills the list, and showCard, which returns the
 * chosen card to the caller and closes the page. Separately, getResultSubject hands out a subject
 * that onActivityResult feeds when a request-code-700 result arrives.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.manager.contracts.BindCardContract;
import com.sankuai.ng.business.mobile.member.manager.contracts.presenter.MemberCardSearchPresenter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.business.mobile.member.manager.ui.change.adapter.CardInfoAdapter;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

@RouterPage(path = {"/mobile/member/change/card"})
public class MemberCardChangeFragment extends BaseMemberFragment<BindCardContract.BindCardPresenter> implements BindCardContract.BindCardView {
    // Holds only the subject from the latest getResultSubject call; onActivityResult emits one
    // value into it and then completes it.
    private PublishSubject<Boolean> scanResultSubject;
    private CardInfoAdapter cardAdapter;
    // Sentinel for a missing or unusable id; a member id equal to it makes initView close the
    // page.
    private static final long DEFAULT_ID = -1;

    @Override
    public BindCardContract.BindCardPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_change_member_card;
    }

    @Override
    public void initView() {
        long memberId;
        long cardId;
        // Arguments come in two shapes: with is_from_mrn true the ids arrive as strings and are
        // parsed with DEFAULT_ID as the fallback, so "123" gives 123 and an absent key gives -1;
        // otherwise they are read directly as longs.
        if(getSafeArguments().getBoolean("is_from_mrn", false)) {
            String memberIdStr = getSafeArguments().getString("key_member_id", String.valueOf(DEFAULT_ID));
            String cardIdStr = getSafeArguments().getString("key_card_id", String.valueOf(DEFAULT_ID));
            memberId = NumberUtils.parseLongOrDefault(memberIdStr, DEFAULT_ID);
            cardId = NumberUtils.parseLongOrDefault(cardIdStr, DEFAULT_ID);
        } else {
            memberId = getSafeArguments().getLong("key_member_id", DEFAULT_ID);
            cardId = getSafeArguments().getLong("key_card_id", DEFAULT_ID);
        }
        // With no member id there is nothing to query, so the page leaves before the list or
        // presenter is touched; a card id of -1 is not checked here and is passed on to bindCard.
        if (memberId == DEFAULT_ID) {
            goBack();
            return;
        }
        RecyclerView rcCardInfo = (RecyclerView) findView(R.id.rv_card_list);
        rcCardInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null items and only gets data when showCardList runs.
        cardAdapter = new CardInfoAdapter(null);
        rcCardInfo.setAdapter(cardAdapter);
        long finalCardId = cardId;
        // Each tap binds the tapped card together with the card id read from the arguments.
        cardAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SimpleCardDTO>() {
            @Override
            public void onItemClick(View view, int position, SimpleCardDTO data) {
                getPresenter().bindCard(data, finalCardId);
            }
        });
        // The query is issued last, because its answer goes to showCardList, which writes into
        // cardAdapter.
        getPresenter().queryCard(memberId);
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_change_card_title);
    }

    public BindCardContract.BindCardPresenter newPresenter() {
        return new MemberCardSearchPresenter();
    }


    // The chosen card is returned in two forms: as a Serializable under key_card_info through
    // setResultBundle, and as a JSON string under cardDTO in a RESULT_OK activity result. After
    // that the page closes.
    @Override
    public void showCard(SimpleCardDTO card) {
        Bundle argument = new Bundle();
        argument.putSerializable("key_card_info", card);
        setResultBundle(argument);
        Intent intent = new Intent();
        intent.putExtra("cardDTO", GsonUtils.toJson(card));
        setActivityResult(Activity.RESULT_OK, intent);
        goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the subject then never emits.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 700 is the request code that MemberManagerComponentImpl uses to open the
        // dynamic-code page. The key_scan_code flag defaults to false, and the result is dropped
        // if no subject has been requested.
        if (requestCode == 700) {
            boolean isScanCard = data.getBooleanExtra("key_scan_code", false);
            if (scanResultSubject != null) {
                scanResultSubject.onNext(isScanCard);
                scanResultSubject.onComplete();
            }
        }
    }

    @Override
    public PublishSubject<Boolean> getResultSubject() {
        // A fresh subject replaces the previous one on every call, so anyone still subscribed to
        // an older subject will not get later results.
        scanResultSubject = PublishSubject.create();
        return scanResultSubject;
    }

    @Override
    public void showCardList(List<SimpleCardDTO> simpleCards) {
        cardAdapter.setItems(simpleCards);
    }
}
