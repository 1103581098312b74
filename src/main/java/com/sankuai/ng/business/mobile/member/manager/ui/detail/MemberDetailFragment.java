/*
 * Shows one member's detail page. initView reads a card or a card id from the arguments, binds the
 * views, and asks the presenter to load. The presenter then calls back showSimpleCard,
 * showMemberInfo, showCardInfo and showMemberLabels to fill the header, profile, privilege and
 * label sections. The change-card row opens another page with request code 200, and
 * onResultReceived hands the picked card back to the presenter. Tag editing first checks the
 * edit-tag permission, then opens MemberEditLabelDialog and passes the confirmed labels to the
 * presenter; pageTrace times the load from onCreate until showSuccess reports it.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoView;
import com.sankuai.ng.business.mobile.member.manager.contracts.MemberInfoContract;
import com.sankuai.ng.business.mobile.member.manager.contracts.presenter.MemberDetailPresenter;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.common.to.DiscountDTO;
import com.sankuai.ng.member.verification.sdk.to.GradeRightDTO;
import com.sankuai.ng.member.verification.sdk.to.LabelDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionManager;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

@RouterPage(path = {"/mobile/member/detail"})
public class MemberDetailFragment extends BaseMemberFragment<MemberInfoContract.MemberInfoPresenter> implements MemberInfoContract.MemberInfoView {

    private static final int DEFAULT_LIMIT = 100;
    // Sentinel for an absent key_card_id argument, returned by getLong when the key is missing.
    private static final long NO_CARD_ID = -1;
    /**
     * 会员头像卡信息
     */
    private CardInfoView cardInfoView;
    /**
     * 手机号
     */
    private TextView phoneNumberView;
    /**
     * 卡号
     */
    private TextView cardNumberView;
    /**
     * 用户名字
     */
    private TextView userNameView;
    /**
     * 会员标签相关
     */
    private FlowLayout pictureLayout;

    /**
     * 权益列表
     */
    private FlowLayout privilegeLayout;
    /**
     * 生日相关
     */
    private TextView ageView;

    /**
     * 星座
     */
    private TextView constellationView;

    /**
     * 上次消费时间
     */
    private TextView latestConsumeTimeView;
    /**
     * 加入时间
     */
    private TextView joinTimeView;
    /**
     * 发卡时间
     */
    private TextView sendCardTimeView;
    /**
     * 地址
     */
    private TextView addressView;
    /**
     * 更改会员卡
     */
    private TextView changeCardView;

    private TextView editTagsView;

    private LinearLayout privilegeTitleLayout;

    private LinearLayout changeCardLayout;

    // Load timer created in onCreate and reported by showSuccess; it stays null until onCreate
    // runs.
    private SpeedMeterTask pageTrace;

    @Override
    public MemberInfoContract.MemberInfoPresenter createPresenter() {
        return createPresenterImpl();
    }

    @Override
    public CharSequence getRightText() {
        // The right-side title text is whatever wrapContentLayoutParams returns, which is the
        // string shown beside the button wired by getRightClickListener.
        return wrapContentLayoutParams();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_detail;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState){
        // The trace starts before super.onCreate, so the recorded span also covers the base
        // fragment's own setup.
        pageTrace = SpeedMeterTask.create("会员详情页面加载时间");
        pageTrace.recordStep("会员页面开始创建");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The page can be opened with a serialized card under key_current_card, with only
        // key_card_id, or with both; both values are passed on to updateCard.
        SimpleCardDTO simpleCardDTO = (SimpleCardDTO) getSafeArguments().getSerializable("key_current_card");
        long cardId = getSafeArguments().getLong("key_card_id", NO_CARD_ID);
        // With neither argument, no view is looked up and updateCard is never called, so nothing
        // is loaded.
        if (simpleCardDTO == null && cardId == NO_CARD_ID) {
            return;
        }
        //头像部分操作
        cardInfoView = (CardInfoView) findView(R.id.mobile_member_manager_card_info_view);
        //电话号相关
        phoneNumberView = (TextView) findView(R.id.mobile_member_detail_phone_number);
        //卡号相关
        cardNumberView = (TextView) findView(R.id.mobile_member_detail_card_number);
        //名字相关
        userNameView = (TextView) findView(R.id.mobile_member_detail_user_name);
        //会员标签相关
        pictureLayout = (FlowLayout) findView(R.id.mobile_member_detail_picture);
        //age相关
        ageView = (TextView) findView(R.id.mobile_member_detail_age);
        constellationView = (TextView) findView(R.id.mobile_member_detail_constellation);
        latestConsumeTimeView = (TextView) findView(R.id.mobile_member_detail_latest_consume_time);
        joinTimeView = (TextView) findView(R.id.mobile_member_detail_join_time);
        sendCardTimeView = (TextView) findView(R.id.mobile_member_detail_send_card_time);
        //地址
        addressView = (TextView) findView(R.id.mobile_member_detail_address);
        //权益
        privilegeTitleLayout = (LinearLayout) findView(R.id.mobile_member_detail_privilege_title);
        privilegeLayout = (FlowLayout) findView(R.id.mobile_member_detail_privilege);
        //更改会员卡
        changeCardView = (TextView) findView(R.id.mobile_member_detail_change_card);
        //编辑标签
        editTagsView = (TextView) findView(R.id.mobile_member_detail_edit_tags);
        changeCardLayout = (LinearLayout)findView(R.id.ll_change_card);
        // Tapping the change-card row goes through sendRefreshEvent, which opens the
        // /mobile/member/change/card page.
        changeCardLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                sendRefreshEvent();
            }
        });
        // Tapping edit tags goes through createGoToTableListener, which checks the permission
        // before any dialog opens.
        editTagsView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                createGoToTableListener();
            }
        });
        // Runs last, after every view field is bound, since the presenter's show callbacks write
        // to these fields.
        getPresenter().updateCard(simpleCardDTO, cardId);
    }

    // Checks the edit-tag ability. When MemberCheckUtils.isPermissionAllowed returns false, a
    // notice dialog is shown; otherwise getNavigator opens the label editor.
    private void createGoToTableListener(){

        // The resulting Permission2 supplies both the allow decision and the code and message that
        // showLoginInfo displays when editing is blocked.
        com.sankuai.ng.permission.Permission2 permission2 = Permissions2.ofAbility(Permissions.Member.EDIT_MEMBER_TAG).checkWithSaasControl2();

        if(!MemberCheckUtils.isPermissionAllowed(permission2)){
            showLoginInfo(permission2);
        }else{
            getNavigator();
        }
    }

    // Shows a confirm dialog saying why tag editing is blocked. A code of -1 fills the
    // control-info string with the joined name of the edit-tag permission; any other code shows
    // the permission result's own message.
    private void showLoginInfo(com.sankuai.ng.permission.Permission2 permission2) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
        confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
        confirmDialog.setButtonMode(2);
        String apbStr = PermissionManager.getInstance().joinPermissionNames(new PermissionCode[]{Permissions.Member.EDIT_MEMBER_TAG});
        String content = permission2.getCode() == -1 ? ResourceUtils.getString(R.string.mobile_member_manage_recharge_control_info, apbStr) : permission2.getMessage();
        confirmDialog.setConfirmTitle(content);
        confirmDialog.show();
    }

    public MemberInfoContract.MemberInfoPresenter createPresenterImpl() {
        return new MemberDetailPresenter();
    }

    @Override
    public void showSimpleCard(SimpleCardDTO simpleCardDTO) {
        // A null card leaves the header as it was.
        if (simpleCardDTO == null) {
            return;
        }
        cardInfoView.setSimpleCardDTO(simpleCardDTO);
        // Card number and mobile go through CardInfoFormatter before filling their format strings.
        cardNumberView.setText(getString(R.string.mobile_member_detail_card_number, CardInfoFormatter.formatCardNo(simpleCardDTO.getCardInfo().getCardNo())));
        phoneNumberView.setText(getString(R.string.mobile_member_detail_phone_number, CardInfoFormatter.formatMobile(simpleCardDTO.getCardInfo().getMobile())));
        if (simpleCardDTO.memberType == 5) {
            //该类型会员不展示标签编辑和权益标题
            editTagsView.setVisibility(View.GONE);
            privilegeTitleLayout.setVisibility(View.GONE);
        }
        // A start date of 0 or less hides the row; any positive millis value is shown as
        // yyyy/MM/dd HH:mm, so 0L hides it.
        if (simpleCardDTO.getCardInfo().getStartDate() > 0L) {
            sendCardTimeView.setVisibility(View.VISIBLE);
            sendCardTimeView.setText(getString(R.string.mobile_member_make_card_time, DateUtils.formatMillis(simpleCardDTO.getCardInfo().getStartDate(), "yyyy/MM/dd HH:mm")));
        } else {
            sendCardTimeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMemberInfo(final CompleteMemberInfoResp completeMemberInfoResp) {
        // Rebuilds the label chips from the portrait's labels; showMemberLabels replaces this
        // adapter later when labels change.
        MemberLabelAdapter memberLabelAdapter = new MemberLabelAdapter(completeMemberInfoResp.getPortraitInfo().getMemberLabels());
        pictureLayout.setAdapter(memberLabelAdapter);
        if (TextUtils.isEmpty(completeMemberInfoResp.getMemberInfo().getName())) {
            userNameView.setVisibility(View.GONE);
        } else {
            userNameView.setVisibility(View.VISIBLE);
            // Sex code 2 picks the _name_male string, 1 picks _name_female, and any other value
            // uses the plain name string; an empty name hides the row entirely.
            if (completeMemberInfoResp.getMemberInfo().getSex() == 2) {
                userNameView.setText(getString(R.string.mobile_member_detail_name_male, completeMemberInfoResp.getMemberInfo().getName()));
            } else if (completeMemberInfoResp.getMemberInfo().getSex() == 1) {
                userNameView.setText(getString(R.string.mobile_member_detail_name_female, completeMemberInfoResp.getMemberInfo().getName()));
            } else {
                userNameView.setText(getString(R.string.mobile_member_detail_name, completeMemberInfoResp.getMemberInfo().getName()));
            }
        }

        // A birthday of 0 hides both age and constellation. A lunar value of 2 is passed to
        // getBirthdayText as true, and any other value is passed as false.
        if (completeMemberInfoResp.getMemberInfo().getBirthday() != 0L) {
            ageView.setVisibility(View.VISIBLE);
            constellationView.setVisibility(View.VISIBLE);
            ageView.setText(MemberBirthdayUtils.getBirthdayText(completeMemberInfoResp.getMemberInfo().getBirthday(), completeMemberInfoResp.getMemberInfo().getLunar() == 2, completeMemberInfoResp.getMemberInfo().getAge()));
            constellationView.setText(getString(R.string.mobile_member_constellation, MemberBirthdayUtils.getConstellation(completeMemberInfoResp.getMemberInfo().getBirthday())));
        } else {
            ageView.setVisibility(View.GONE);
            constellationView.setVisibility(View.GONE);
        }

        // The last-consume and admission times follow the same rule as the card start date: only
        // positive millis values are shown.
        if (completeMemberInfoResp.getPortraitInfo().getLastConsumedTime() > 0L) {
            latestConsumeTimeView.setVisibility(View.VISIBLE);
            latestConsumeTimeView.setText(getString(R.string.mobile_member_last_consume_time, DateUtils.formatMillis(completeMemberInfoResp.getPortraitInfo().getLastConsumedTime(), "yyyy/MM/dd HH:mm")));
        } else {
            latestConsumeTimeView.setVisibility(View.GONE);

        }

        if (completeMemberInfoResp.getOtherInfo().getAdmissionTime() > 0L) {
            joinTimeView.setVisibility(View.VISIBLE);
            joinTimeView.setText(getString(R.string.mobile_member_join_time, DateUtils.formatMillis(completeMemberInfoResp.getOtherInfo().getAdmissionTime(), "yyyy/MM/dd HH:mm")));
        } else {
            joinTimeView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(completeMemberInfoResp.getOtherInfo().getAddress())) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(getString(R.string.mobile_member_address, completeMemberInfoResp.getOtherInfo().getAddress()));
        }


        // Fills the change-card label with the size of the response's card list; for example, 3
        // cards formats the string with 3.
        changeCardView.setText(getString(R.string.mobile_member_card_charge, completeMemberInfoResp.getCards().size()));

        if (completeMemberInfoResp.getMemberInfo() != null) {
            cardInfoView.setDefaultMemberName(completeMemberInfoResp.getMemberInfo().getName());
        }

        // The coupon listener is replaced on every refresh; the click is logged before the coupon
        // list opens.
        cardInfoView.setOnCouponClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                writeMC("b_eco_c6kacmtq_mc");
                cardInfoView.openCouponList();
            }
        });
    }

    @Override
    public void showCardInfo(final CompleteCardInfoDTO cardInfo) {
        // Builds the privilege chips from the card's grade right. The first matching branch wins,
        // in this order: grouped VIP price with campaign discount, VIP price with campaign or
        // fixed discount, VIP price alone, fixed discount, then campaign discount. For example,
        // VIP price plus a fixed discount named X gives [benefit price, X], while a fixed discount
        // alone shows its value formatted in tenths instead of its name.
        GradeRightDTO gradeRightDTO = cardInfo.getRight();
        List<String> rights = new ArrayList<>();
        boolean showPrivilegeLayout = false;
        // With no grade right, rights stays empty and both privilege views are hidden.
        if (gradeRightDTO != null) {
            if (isVipPriceDiscountTogether3(cardInfo)) {
                rights.add(getString(R.string.mobile_member_benefit_price));
                rights.addAll(getDiscountNames(cardInfo));
                showPrivilegeLayout = true;
            } else if (MemberCheckUtils.isVipPrice(cardInfo) && (MemberCheckUtils.isCampaignDiscount(cardInfo) || MemberCheckUtils.isFixedDiscount(cardInfo))) {
                rights.add(getString(R.string.mobile_member_benefit_price));
                // Campaign names are added only when the list is non-empty and the card is a
                // campaign discount; the fixed name is added only when it is present, non-empty
                // and the card is a fixed discount.
                if (!CollectionUtils.isEmpty(gradeRightDTO.getDiscountInfos()) && MemberCheckUtils.isCampaignDiscount(cardInfo)) {
                    rights.addAll(getDiscountNames(cardInfo));
                }
                if (gradeRightDTO.getDiscountInfo() != null && !StringUtils.isEmpty(gradeRightDTO.getDiscountInfo().getDiscountName())
                        && MemberCheckUtils.isFixedDiscount(cardInfo)) {
                    rights.add(gradeRightDTO.getDiscountInfo().getDiscountName());
                }
                showPrivilegeLayout = true;
            } else if (MemberCheckUtils.isVipPrice(cardInfo)) {
                rights.add(getString(R.string.mobile_member_benefit_price));
                showPrivilegeLayout = true;
            } else if (MemberCheckUtils.isFixedDiscount(cardInfo)) {
                rights.add(getString(R.string.mobile_member_vip_discount, CardInfoFormatter.formatTenths(gradeRightDTO.getDiscountInfo().getDiscountValue())));
                showPrivilegeLayout = true;
            } else if (MemberCheckUtils.isCampaignDiscount(cardInfo)) {
                rights.addAll(getDiscountNames(cardInfo));
                showPrivilegeLayout = true;
            }

            // The free-text other right is appended after any discount entries, and on its own it
            // is enough to show the section.
            if (!TextUtils.isEmpty(gradeRightDTO.getOther())) {
                rights.add(gradeRightDTO.getOther());
                showPrivilegeLayout = true;
            }
        }

        // If no branch matched and other is empty, both the title and the chip row are hidden.
        if (showPrivilegeLayout) {
            privilegeTitleLayout.setVisibility(View.VISIBLE);
            privilegeLayout.setVisibility(View.VISIBLE);
            StringLabelAdapter stringLabelAdapter = new StringLabelAdapter(rights);
            privilegeLayout.setAdapter(stringLabelAdapter);

        } else {
            privilegeTitleLayout.setVisibility(View.GONE);
            privilegeLayout.setVisibility(View.GONE);
        }
    }

    // Keeps the list order and drops discounts whose name is empty, returning only the names.
    private List<String> getDiscountNames(CompleteCardInfoDTO cardInfo) {
        return Stream.of(cardInfo.getRight().getDiscountInfos())
                .filter(new Predicate<DiscountDTO>() {
                    @Override
                    public boolean test(DiscountDTO discountDTO) {
                        return !StringUtils.isEmpty(discountDTO.getDiscountName());
                    }
                })
                .map(new Function<DiscountDTO, String>() {
                    @Override
                    public String apply(DiscountDTO discountDTO) {
                        return discountDTO.getDiscountName();
                    }
                })
                .toList();
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_detail_title);
    }

    public String wrapContentLayoutParams() {
        return getString(R.string.mobile_member_detail_title_logout);
    }

    @Override
    public View.OnClickListener getRightClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click paired with the b_eco_v0lijvs3 view event written in onStart,
                // then lets the presenter run submit.
                writeMC("b_eco_v0lijvs3_mc");
                getPresenter().submit();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // These view events are written every time the fragment starts, so they are recorded again
        // when the user returns to the page.
        writeMV("b_eco_v0lijvs3_mv");
        writeMV("b_eco_c6kacmtq_mv");
        writeMV("b_eco_exv40jd6_mv");
    }

    private boolean isVipPriceDiscountTogether3(CompleteCardInfoDTO cardInfo) {
        // A null card or grade right counts as not grouped; the grouped flag, VIP price and
        // campaign discount must all hold to take the first branch in showCardInfo.
        boolean isGroupIncludesVip = cardInfo != null && cardInfo.getRight() != null ? cardInfo.getRight().isVipPriceDiscountTogether() : false;
        return isGroupIncludesVip && MemberCheckUtils.isVipPrice(cardInfo) && MemberCheckUtils.isCampaignDiscount(cardInfo);
    }

    private void sendRefreshEvent() {
        // A member id of -1 stops navigation and shows a toast instead.
        if (getPresenter().getMemberId() == -1L) {
            ToastUtils.show("无登录会员");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("key_member_id", getPresenter().getMemberId());
        bundle.putLong("key_card_id", getPresenter().getCardId());
        // Request code 200 must match the check in onResultReceived, which reads the picked card
        // back.
        navigate("/mobile/member/change/card", bundle, 200);
    }

    @Override
    protected void onResultReceived(@NonNull int requestCode, @NonNull Bundle resultData) {
        // Only request 200 with a non-null bundle is handled; if key_card_info is absent,
        // getSerializable gives null and selectCard receives null.
        if (200 == requestCode && resultData != null) {
            SimpleCardDTO currentCard = (SimpleCardDTO) resultData.getSerializable("key_card_info");
            getPresenter().selectCard(currentCard);
        }
    }

    public void getNavigator() {

        // A null label list shows the tags_pull_error toast and opens nothing; an empty list still
        // opens the dialog.
        if (getPresenter().getLabels() == null) {
            ToastUtils.show(getString(R.string.mobile_member_tags_pull_error));
            return;
        }
        MemberEditLabelDialog labelDialog = MemberEditLabelDialog.newInstance(getPresenter().getLabels(),
                getPresenter().getSelectedLabelIds());
        // Only a confirmed selection reaches the presenter; onDismissed does nothing, so closing
        // without confirming leaves the labels unchanged.
        labelDialog.setOnLabelSelectedListener(new MemberEditLabelDialog.LabelSelectionListener() {
            @Override
            public void onLabelsSelected(List<LabelDTO> selectedLabels) {
                getPresenter().setLabels(selectedLabels);
            }

            @Override
            public void onDismissed() {}
        });
        labelDialog.show(getChildFragmentManager(), "MemberEditLabelDialog");
    }

    @Override
    public void showMemberLabels(List<MemberLabelDTO> list) {
        // A new adapter is set on each call instead of updating the existing items.
        MemberLabelAdapter memberLabelAdapter = new MemberLabelAdapter(list);
        pictureLayout.setAdapter(memberLabelAdapter);
    }

    @Override
    public void showProgress() {
        // Sets the host activity's result to OK before leaving the page.
        requireActivity().setResult(Activity.RESULT_OK);
        goBack();
    }

    @Override
    public void hideProgress() {
        // Only hides the change-card row.
        changeCardLayout.setVisibility(View.GONE);
    }

    @Override
    public void exitPage(){
        goBack();
    }

    @Override
    public void showSuccess() {
        // Skips reporting when the trace was never created.
        if(pageTrace == null){
            return;
        }
        pageTrace.recordStep("会员详情页加载完成").report();
    }

    @Override
    public void showMessage(String message){
        ToastUtils.show(message);
    }

    @Override
    public String getCid() {
        return "c_eco_awwmj67m";
    }


    /**
     * 会员标签适配器
     */
    private static class MemberLabelAdapter extends SimpleListAdapter<MemberLabelDTO> {
        public MemberLabelAdapter(List<MemberLabelDTO> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh view on each call without reusing convertView; the chip shows the
            // label's name.
            TextView label = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.mobile_member_label_item_view, parent, false);
            label.setText(getItemAt(position).getName());
            return label;
        }

    }

    // Chip adapter for plain strings, used by showCardInfo for privilege names.
    private static class StringLabelAdapter extends SimpleListAdapter<String> {
        public StringLabelAdapter(List<String> list) {
            super(list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh view on each call, the same way MemberLabelAdapter does, but shows
            // the string itself.
            TextView label = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.mobile_member_label_item_view, parent, false);
            label.setText(getItemAt(position));
            return label;
        }
    }
}
