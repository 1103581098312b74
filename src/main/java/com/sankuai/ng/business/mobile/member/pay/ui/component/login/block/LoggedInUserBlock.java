/*
 * Renders a logged-in member card from a MemberLoginModel: name, card type, grade, points marker,
 * labels and a selected-benefit marker. setRootView looks up the child views and starts listening
 * for portrait events, so it must run before any data arrives. onResult from the base class then
 * calls bindData whenever the model carries card info. bindData stores the model in a field shared
 * by the click handler, the event listener and an asynchronous member query, and both listeners
 * write fresh labels back into it. Every subscription goes into the CompositeDisposable passed to
 * the constructor, so their lifetime follows that container.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login.block;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.mobile.member.base.Callback2;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.common.pay.event.MemberPortraitEvent;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.ui.component.login.MemberLoginModel;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.member.verification.sdk.to.BenefitCardAssetTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * 描述：已登录用户区块
 *
 */
public class LoggedInUserBlock extends BaseLoginUIBlock<MemberLoginModel> implements View.OnClickListener, Callback2<MemberLoginModel> {

    private ViewGroup loggedInLayout;
    private TextView nameView;
    private TextView cardTypeView;
    private TextView gradeView;
    private ImageView pointView;
    private TextView labelView;

    private TextView benefitView;

    /**
     * Container supplied by the caller; the portrait-event subscription and each member query are
     * added to it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Latest model passed to bindData; onClick and both label listeners read it, and the listeners
     * also write new labels into it.
     */
    private MemberLoginModel blockData;

    /** The member query started by the latest bindData, if any. */
    private Disposable memberInfoDisposable;

    public LoggedInUserBlock(io.reactivex.disposables.CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    protected boolean shouldHide(MemberLoginModel blockData) {
        // True when the model and its card info exist, which makes the base class show this layout
        // and call bindData.
        return isDataValid(blockData);
    }

    @Override
    protected void onHidden(MemberLoginModel blockData) {
        bindData(blockData);
    }

    @Override
    public void setRootView(@NonNull View rootView) {
        super.setRootView(rootView);
        loggedInLayout = findViewById(R.id.ll_has_login);
        nameView = findViewById(R.id.tv_name);
        cardTypeView = findViewById(R.id.tv_card_type);
        gradeView = findViewById(R.id.tv_card_grade);
        pointView = findViewById(R.id.view_point);
        labelView = findViewById(R.id.tv_label);
        benefitView = findViewById(R.id.tv_benefit_name);

        // A click anywhere on the logged-in layout goes to onClick, which forwards it to the
        // model's listener.
        ViewUtils2.setOnClickListener(loggedInLayout, this);
        // Each call to setRootView adds another event subscription to the container.
        subscribeLabelUpdates();
    }

    /** 订阅标签更新事件 */
    private void subscribeLabelUpdates() {
        Disposable disposable = RxBus.getInstance().observe(MemberPortraitEvent.class)
                .filter(new Predicate<MemberPortraitEvent>() {
                    @Override
                    public boolean test(MemberPortraitEvent event) throws Exception {
                        // Events pass only while a model with inner card info is bound and the
                        // event's member id equals that member's id, so portraits for other
                        // members are ignored.
                        return blockData != null && blockData.getCardInfo() != null && blockData.getCardInfo().getCardInfo() != null
                                && event.memberId == blockData.getCardInfo().getCardInfo().getMemberId();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<MemberPortraitEvent>() {
                    @Override
                    public void accept(MemberPortraitEvent event) throws Exception {
                        // Runs on the scheduler from ThreadUtils. The new labels replace those in
                        // the model, and the label view is hidden when the list is empty.
                        blockData.setLabels(event.portrait.getMemberLabels());
                        labelView.setText(joinLabelNames(blockData.getLabels()));
                        labelView.setVisibility(CollectionUtils.isEmpty(blockData.getLabels()) ? View.GONE : View.VISIBLE);
                    }
                });
        disposables.add(disposable);
    }

    public void bindData(MemberLoginModel blockData) {
        this.blockData = blockData;
        String memberName;
        // Falls back to the generic name "会员" when card info is missing or the member name is null
        // or empty.
        if (blockData == null || blockData.getCardInfo() == null || blockData.getCardInfo().getCardInfo() == null) {
            memberName = "会员";
        } else {
            memberName = blockData.getCardInfo().getCardInfo().getMemberName();
            if (TextUtils.isEmpty(memberName)) {
                memberName = "会员";
            }
        }

        nameView.setText(memberName);

        long benefitSize = 0;
        if (blockData != null && blockData.getCardInfo() != null && blockData.getCardInfo().getAssets() != null && blockData.getCardInfo().getAssets().getBenefitCards() != null) {
            // Counts benefit cards that are non-null and selected; for example, three cards with
            // one selected and one null give 1.
            benefitSize = Stream.ofNullable(blockData.getCardInfo().getAssets().getBenefitCards())
                    .filter(new com.annimon.stream.function.Predicate<BenefitCardAssetTO>() {
                        @Override
                        public boolean test(BenefitCardAssetTO benefitCard) {
                            if (benefitCard == null) {
                                return false;
                            }

                            return benefitCard.getSelected();
                        }
                    }).count();
        }

        if (benefitSize > 0) {
            benefitView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the benefit view's space, so the layout does not
            // shift when no card is selected.
            benefitView.setVisibility(View.INVISIBLE);
        }

        if (blockData == null || blockData.getCardInfo() == null || blockData.getCardInfo().getCardInfo() == null) {
            // Without inner card info, the card type, grade, labels and points marker keep
            // whatever an earlier bind left, and no query starts.
            return;
        }
        CardInfoFormatter.DisplayInfo info = CardInfoFormatter.buildDisplayInfo(blockData.getCardInfo().getCardInfo());
        cardTypeView.setText(info.cardType);
        gradeView.setText(info.grade);
        // Only the text is set here; label visibility is set by the query and event listeners.
        labelView.setText(joinLabelNames(blockData.getLabels()));
        pointView.setVisibility(info.visibility);
        loadMemberInfo(blockData.getCardInfo().getCardInfo().getMemberId());
    }

    protected boolean isDataValid(MemberLoginModel blockData) {
        return blockData != null && blockData.getCardInfo() != null;
    }

    @Override
    public void setBlockVisible(boolean visible) {
        // true shows the layout; false removes it from layout with GONE.
        loggedInLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadMemberInfo(long memberId) {
        // Removing the previous query from the CompositeDisposable also disposes it, so a slow
        // earlier response cannot overwrite the labels of a newer bind.
        if (memberInfoDisposable != null) {
            disposables.remove(memberInfoDisposable);
        }
        Disposable disposable = ServiceLocator.getService(IMemberManagerComponent.class)
                .queryMemberInfo(memberId)
                .filter(new Predicate<CompleteMemberInfoResp>() {
                    @Override
                    public boolean test(CompleteMemberInfoResp resp) throws Exception {
                        // Responses without a portrait, or with a null label list, are dropped,
                        // leaving the labels from bindData in place.
                        return resp.getPortraitInfo() != null && resp.getPortraitInfo().getMemberLabels() != null;
                    }
                })
                .subscribe(new Consumer<CompleteMemberInfoResp>() {
                    @Override
                    public void accept(CompleteMemberInfoResp resp) throws Exception {
                        // Same update as the portrait-event listener: store the labels in the
                        // model, show them joined, and hide the view when the list is empty.
                        blockData.setLabels(resp.getPortraitInfo().getMemberLabels());
                        labelView.setText(joinLabelNames(blockData.getLabels()));
                        labelView.setVisibility(CollectionUtils.isEmpty(blockData.getLabels()) ? View.GONE : View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // On failure the label view is hidden and the stack trace is logged; the
                        // model's labels are left unchanged.
                        labelView.setVisibility(View.GONE);
                        LogHelper.error("LoginCompleteBlock", StringUtils.getStackTraceString(t));
                    }
                });
        // Kept so the next loadMemberInfo call can cancel this query.
        memberInfoDisposable = disposable;
        disposables.add(disposable);
    }

    private String joinLabelNames(List<MemberLabelDTO> labels) {
        // A null list yields an empty string; labels named "VIP" and "New" give "VIP/New".
        return Stream.ofNullable(labels).map(new Function<MemberLabelDTO, String>() {
            @Override
            public String apply(MemberLabelDTO memberLabelDTO) {
                return memberLabelDTO.getName();
            }
        }).collect(Collectors.joining("/"));
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a model with a card click listener is bound.
        if (blockData != null && blockData.getCardClickListener() != null) {
            blockData.getCardClickListener().onClick(v);
        }
    }
}
