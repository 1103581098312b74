/*
 * Screen that lists a member's cards and returns the one picked. Callers start it with
 * toCardChange, which passes the member id and request code 1. onCreate closes the screen if the
 * id is absent, then binds the layout, attaches the adapter, observes the view model's cardList
 * and triggers loadCards. Tapping an active card sends it back under KEY_CARD_INFO with result
 * code 1. Any other status shows a toast and leaves the screen open.
 */
package com.sankuai.erp.waiter.ng.member.activity.change;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.NwActivityChangeMemberCardBinding;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberCardAdapter;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;

import java.util.List;

public class ChangeMemberCardActivity extends BaseMemberActivity<ChangeCardViewModel> {

    /**
     * Read back with a default of -1, which onCreate treats as "no member given".
     */
    public static final String KEY_MEMBER_ID = "key_member_id";

    /**
     * Key for the chosen SimpleCardDTO in the result intent.
     */
    public static final String KEY_CARD_INFO = "key_card_info";

    public static void toCardChange(Activity activity, long memberId) {
        Intent intent = new Intent(activity, ChangeMemberCardActivity.class);
        intent.putExtra(KEY_MEMBER_ID, memberId);
        // The caller's onActivityResult sees request code 1, and result code 1 only when a card
        // was chosen.
        activity.startActivityForResult(intent, 1);
    }

    private NwActivityChangeMemberCardBinding binding;
    private MemberCardAdapter adapter;

    private long memberId;

    @Override
    public ChangeCardViewModel getViewModel() {
        // NewInstanceFactory builds the view model with its no-argument constructor;
        // ViewModelProviders keeps the same instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory())
                .get(ChangeCardViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.NcSelectedBackgroundColor));
        memberId = getIntent().getLongExtra(KEY_MEMBER_ID, -1);
        // The check runs before setContentView, so a missing id builds no layout and starts no
        // request.
        if (memberId == -1) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_change_member_card);
        // Lets layout expressions observe LiveData, such as the loading flag, for as long as this
        // activity is alive.
        binding.setLifecycleOwner(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled each time cardList emits.
        adapter = new MemberCardAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCardItemClicked);

        // The observer is tied to this activity's lifecycle, so the list reaches the adapter only
        // while the screen is active.
        viewModel.cardList.observe(this, this::onCardListChanged);
        viewModel.loadCards(memberId);

        binding.titleBar.setOnBackClickListener(this::onBackClicked);
    }

    public final void onCardItemClicked(View view, int position, SimpleCardDTO data) {
        onCarClicked(data);
    }

    public final void onCardListChanged(List<SimpleCardDTO> cardList) {
        adapter.setData(cardList);
    }

    public final void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onCarClicked(SimpleCardDTO card) {
        // Only ACTIVE cards are returned. A card in another known state gets its own toast, for
        // example a LOST card shows the lost message and stays unselected. A status outside these
        // five returns with no message.
        if (card.cardInfo.status != CardInfoStatusEnum.ACTIVE.getStatus()) {
            if (card.cardInfo.status == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_deactive);
            } else if (card.cardInfo.status == CardInfoStatusEnum.REFUNDED.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_refunded);
            } else if (card.cardInfo.status == CardInfoStatusEnum.LOST.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_lost);
            } else if (card.cardInfo.status == CardInfoStatusEnum.OVERDUE.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_overdue);
            } else if (card.cardInfo.status == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                ToastUtils.show(R.string.nw_member_common_deprecated);
            }
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_CARD_INFO, card);
        // Result code 1 matches the request code used in toCardChange.
        setResult(1, intent);
        finish();
    }

}
