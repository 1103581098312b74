/*
 * Shows a member's card, profile, rights and labels for an order, and lets the user switch card or
 * edit labels. toMemberDetail starts it with the current card and order as intent extras. onCreate
 * passes these to the view model, starts the member query and registers LiveData observers. A new
 * selectedCard value refreshes the card header and calls loadCardList with the card id. A cardInfo
 * value fills the rights list, and a memberInfo value fills the profile rows and labels. A card
 * chosen on the card-change screen comes back through onActivityResult, and view-model actions are
 * run against actionExec.
 */
package com.sankuai.erp.waiter.ng.member.activity.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.NwActivityMemberDetailBinding;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.activity.benefit.BaseMemberBenefitViewModel;
import com.sankuai.erp.waiter.ng.member.activity.change.ChangeMemberCardActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.GradeRightDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.LabelDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberLabelDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.dialog.MemberEditLabelDialog;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardConverter;
import com.sankuai.erp.waiter.ng.member.utils.MobileMasker;
import com.sankuai.erp.waiter.ng.member.view.LabelItemView;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.widget.flowlayout.FlowAdapter;
import com.sankuai.erp.waiter.widget.flowlayout.FlowLayout;
import com.sankuai.ng.common.posui.widgets.toast.ToastFacade;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The view model is obtained from getViewModel; onCreate and the observers read and write its
 * LiveData fields directly.
 */
public class MemberDetailActivity extends BaseMemberActivity<MemberDetailViewModel> {

    /**
     * Null when the activity started without a card, because onCreate then returns before
     * inflating the layout.
     */
    private NwActivityMemberDetailBinding binding;

    /**
     * Receives the actions the view model posts to its actions stream, which onCreate wires to
     * this object through action.execute.
     */
    private BaseMemberBenefitViewModel.BenefitCallback actionExec = new BaseMemberBenefitViewModel.BenefitCallback() {

        // Setting selectedCard fires the selectedCard observer from onCreate, which redraws the
        // header and calls loadCardList for the new card. orderVersion is copied onto the view
        // model's order for later requests on that order.
        @Override
        public void onCardSwitched(SimpleCardDTO cardInfo, int orderVersion) {
            //更换会员以后，更新vm信息
            viewModel.selectedCard.setValue(cardInfo);
            viewModel.order.orderVersion = orderVersion;
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.show(msg);
        }
    };

    private static final String KEY_CURRENT_CARD = "key_current_card";
    private static final String KEY_ORDER = "key_order";

    /**
     * Both extras are read back with getSerializableExtra and cast, so SimpleCardDTO and Order
     * must be Serializable for the cast in onCreate to succeed.
     */
    public static void toMemberDetail(Context context, SimpleCardDTO currentCard, Order order) {
        Intent intent = new Intent(context, MemberDetailActivity.class);
        intent.putExtra(KEY_ORDER, order);
        intent.putExtra(KEY_CURRENT_CARD, currentCard);
        context.startActivity(intent);
    }

    @Override
    public MemberDetailViewModel getViewModel() {
        // ViewModelProviders keeps one instance per activity ViewModelStore, so repeated calls, as
        // in showLabelEditDialog, return the same object while the store lives. NewInstanceFactory
        // needs a public no-arg constructor on MemberDetailViewModel.
        return ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory())
                .get(MemberDetailViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.NcSelectedBackgroundColor));
        SimpleCardDTO currentCard = (SimpleCardDTO) getIntent().getSerializableExtra(KEY_CURRENT_CARD);
        // Without a card the activity shows no layout and registers no observers, so every later
        // step, which reads binding and the card's cardInfo, is skipped.
        if (currentCard == null) {
            return;
        }
        Order order = (Order) getIntent().getSerializableExtra(KEY_ORDER);
        binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_member_detail);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        // The order and card are stored before the queries start and before the observers are
        // added. observe delivers the current value to a new observer, so the selectedCard
        // observer still runs for this first card.
        viewModel.order = order;
        viewModel.selectedCard.setValue(currentCard);
        viewModel.queryMember(currentCard.cardInfo.memberId);
        viewModel.postLogoutEvent();
        binding.cardView.setOrder(order);
        viewModel.selectedCard.observe(this, cardInfo -> {
            if (cardInfo == null) {
                return;
            }
            binding.cardView.setSimpleCardDTO(cardInfo);
            binding.tvCardNumber.setText(getString(R.string.nw_member_detail_card_number,
                    MobileMasker.formatCardNo(cardInfo.cardInfo.cardNo)));
            binding.tvPhoneNumber.setText(getString(R.string.nw_member_detail_phone_number,
                    MobileMasker.maskMobile(cardInfo.cardInfo.mobile)));
            // 更换了当前卡，需要重新拉取卡信息
            viewModel.loadCardList(cardInfo.cardInfo.id);
        });
        // A method reference keeps the long profile-rendering logic in onMemberInfoChange.
        viewModel.memberInfo.observe(this, this::onMemberInfoChange);
        // The card view is set twice: first from the simple card in the selectedCard observer,
        // then again here from the detailed card, converted by MemberCardConverter.
        viewModel.cardInfo.observe(this, cardInfo -> {
            onCardInfoChange(cardInfo);
            binding.cardView.setSimpleCardDTO(MemberCardConverter.toSimpleCardDTO(cardInfo));
        });
        // Each posted action calls back into actionExec, for example onCardSwitched or
        // showMessage.
        viewModel.actions.observeAction(this, action -> action.execute(actionExec));
        binding.titleBar.setOnBackClickListener(v -> finish());
        // The right title button logs an event and then calls loadCardInfo on the view model.
        binding.titleBar.setOnRightTitleClickListener(v -> {
            EventTracker.trackEvent(PageKeyUtils.getPageKey((Object) this), "b_eco_v0lijvs3_mc", null,
                    "c_eco_awwmj67m");
            viewModel.loadCardInfo();
        });
        // Page view and exposure events are logged once per creation; the event in onResume is
        // logged again on every resume.
        EventTracker.trackPageView(PageKeyUtils.getPageKey((Object) this), "c_eco_awwmj67m", null);
        EventTracker.trackEventWithParent(PageKeyUtils.getPageKey((Object) this), "b_eco_v0lijvs3_mv", null,
                "c_eco_awwmj67m");
        EventTracker.trackEventWithParent(PageKeyUtils.getPageKey((Object) this), "b_eco_c6kacmtq_mv", null,
                "c_eco_awwmj67m");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackEventWithParent(PageKeyUtils.getPageKey((Object) this), "b_eco_exv40jd6_mv", null,
                "c_eco_awwmj67m");
    }

    /**
     * Builds the rights chips from the grade rights. With vipPrice 1, discountType 1 plus discount
     * info, and a non-empty other text, three chips are added in that order. hasRights stays false
     * when right is null or none of the checks match.
     */
    private void onCardInfoChange(CompleteCardInfoDTO cardInfo) {
        boolean hasRights = false;
        GradeRightDTO rightsVo = cardInfo.right;

        List<String> rights = new ArrayList<>();
        if (null != rightsVo) {
            if (rightsVo.getVipPrice() == 1) {
                hasRights = true;
                rights.add(getString(R.string.nw_member_vip_price));
            }
            // The discount chip needs both the flag and discountInfo, because getDiscountValue is
            // read from discountInfo.
            if (rightsVo.getDiscountType() == 1 && rightsVo.getDiscountInfo() != null) {
                hasRights = true;
                rights.add(getString(R.string.nw_member_vip_discount,
                        MobileMasker.formatDiscount(rightsVo.getDiscountInfo().getDiscountValue())));
            }
            if (!TextUtils.isEmpty(rightsVo.getOther())) {
                hasRights = true;
                rights.add(rightsVo.getOther());
            }
        }

        // A new adapter is set on each update, so the chips always match the latest card info.
        // When there are no rights, both the title and the flow layout are hidden.
        if (hasRights) {
            binding.tvRightsTitle.setVisibility(View.VISIBLE);
            binding.flowRights.setVisibility(View.VISIBLE);
            TextLabelAdapter adapter = new TextLabelAdapter(rights);
            binding.flowRights.setAdapter(adapter);
        } else {
            binding.tvRightsTitle.setVisibility(View.GONE);
            binding.flowRights.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the label chips and every profile row from one member response. Each row is hidden
     * when its source value is empty or not positive, so rows left from an earlier member do not
     * stay on screen.
     */
    private void onMemberInfoChange(CompleteMemberInfoResp memberInfo) {
        MemberLabelAdapter adapter = new MemberLabelAdapter(memberInfo.portraitInfo.memberLabels);
        binding.flowLabels.setAdapter(adapter);
        if (TextUtils.isEmpty(memberInfo.memberInfo.name)) {
            binding.tvName.setVisibility(View.GONE);
        } else {
            binding.tvName.setVisibility(View.VISIBLE);
            // Only sex values 2 and 1 set the name text; for any other value the row is visible
            // but keeps its previous text.
            if (memberInfo.memberInfo.sex == 2) {
                binding.tvName.setText(getString(R.string.nw_member_detail_name_male, memberInfo.memberInfo.name));
            } else if (memberInfo.memberInfo.sex == 1) {
                binding.tvName.setText(getString(R.string.nw_member_detail_name_female, memberInfo.memberInfo.name));
            }
        }
        // A birthday of 0 or less counts as unknown and hides both birthday and constellation.
        // lunar equal to 2 is passed to formatBirthday as its boolean flag.
        if (memberInfo.memberInfo.birthday > 0) {
            binding.tvBirthday.setVisibility(View.VISIBLE);
            binding.tvConstellation.setVisibility(View.VISIBLE);
            binding.tvBirthday.setText(MobileMasker.formatBirthday(memberInfo.memberInfo.birthday,
                    memberInfo.memberInfo.lunar == 2));
            binding.tvConstellation.setText(getString(R.string.nw_member_constellation,
                    MobileMasker.getConstellation(memberInfo.memberInfo.birthday)));
        } else {
            binding.tvBirthday.setVisibility(View.GONE);
            binding.tvConstellation.setVisibility(View.GONE);
        }
        if (memberInfo.portraitInfo.lastConsumedTime > 0) {
            binding.tvLastConsumeTime.setVisibility(View.VISIBLE);
            binding.tvLastConsumeTime.setText(getString(R.string.nw_member_last_consume_time,
                    DateUtils.format(memberInfo.portraitInfo.lastConsumedTime, "yyyy/MM/dd HH:mm")));
        } else {
            binding.tvLastConsumeTime.setVisibility(View.GONE);
        }
        // The join time row and the make-card time row below both show otherInfo.admissionTime in
        // the same date format.
        if (memberInfo.otherInfo.admissionTime > 0) {
            binding.tvJoinTime.setVisibility(View.VISIBLE);
            binding.tvJoinTime.setText(getString(R.string.nw_member_join_time,
                    DateUtils.format(memberInfo.otherInfo.admissionTime, "yyyy/MM/dd HH:mm")));
        } else {
            binding.tvJoinTime.setVisibility(View.GONE);
        }

        if (memberInfo.otherInfo.admissionTime > 0) {
            binding.tvMakeCardTime.setVisibility(View.VISIBLE);
            binding.tvMakeCardTime.setText(getString(R.string.nw_member_make_card_time,
                    DateUtils.format(memberInfo.otherInfo.admissionTime, "yyyy/MM/dd HH:mm")));
        } else {
            binding.tvMakeCardTime.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(memberInfo.otherInfo.address)) {
            binding.tvAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(getString(R.string.nw_member_address, memberInfo.otherInfo.address));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only result code 1 is handled. The card is read from the key_card_info extra and passed to
     * switchCard.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            if (data == null) {
                return;
            }
            SimpleCardDTO cardInfo = (SimpleCardDTO) data.getSerializableExtra("key_card_info");
            viewModel.switchCard(cardInfo);
        }
    }

    /**
     * This reads the member id from memberInfo, and does nothing until the member query has
     * returned a value.
     */
    public void changeCard() {
        if (viewModel.memberInfo.getValue() == null) {
            return;
        }
        ChangeMemberCardActivity
                .toCardChange(this, viewModel.memberInfo.getValue().memberInfo.id);
    }

    /**
     * Without the label list from the view model the dialog cannot be built, so a toast reports
     * the error instead. A confirm passes the chosen labels to updateMemberLabels.
     */
    public void showLabelEditDialog() {
        if (getViewModel().labels.getValue() == null) {
            ToastFacade.show(R.string.nw_tags_pull_error);
            return;
        }
        final MemberEditLabelDialog dialog =
                MemberEditLabelDialog.newInstance(getViewModel().labels.getValue(), getMemberCurrentLabels());
        dialog.setListener(new MemberEditLabelDialog.Listener() {
            @Override
            public void onConfirm(List<LabelDTO> labels) {
                getViewModel().updateMemberLabels(labels);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager(), "MemberEditLabelDialog");
    }

    /**
     * Returns the ids of the member's current labels, in their original order, so the dialog can
     * show them as selected. Missing member info, portrait info or labels all give an empty list.
     */
    private List<Long> getMemberCurrentLabels() {
        if (getViewModel().memberInfo.getValue() == null) {
            return new ArrayList<>();
        }
        if (getViewModel().memberInfo.getValue().portraitInfo == null
                || getViewModel().memberInfo.getValue().portraitInfo.memberLabels == null) {
            return new ArrayList<>();
        }

        List<MemberLabelDTO> memberLabels = getViewModel().memberInfo.getValue().portraitInfo.memberLabels;
        List<Long> list = new ArrayList<>();
        if (CollectionUtils.isEmpty((Collection) memberLabels)) {
            return list;
        }
        for (MemberLabelDTO label : memberLabels) {
            list.add(label.labelId);
        }
        return list;
    }

    /**
     * Shows plain strings, here the rights texts, as label chips.
     */
    private static class TextLabelAdapter extends FlowAdapter<String> {

        public TextLabelAdapter(List<String> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, String item) {
            // The item is inflated with parent and attachToRoot false, so the layout params come
            // from the FlowLayout and the FlowLayout itself adds the view.
            LabelItemView itemView = (LabelItemView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nw_member_detail_label_item, parent, false);
            itemView.setText(item);
            return itemView;
        }
    }

    /**
     * Shows member labels as chips using each label's name.
     */
    private static class MemberLabelAdapter extends FlowAdapter<MemberLabelDTO> {

        public MemberLabelAdapter(List<MemberLabelDTO> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, MemberLabelDTO item) {
            LabelItemView itemView = (LabelItemView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nw_member_detail_label_item, parent, false);
            itemView.setText(item.name);
            return itemView;
        }
    }
}
