/*
 * A member-login view that switches between a placeholder block and a member block built from card
 * info and labels. One MemberLoginModel is filled by the builder and later updated by
 * bindMemberInfo and setOnCardClick. The model is then passed to LoggedInUserBlock.bindData to
 * refresh the member block. The member block shares this view's CompositeDisposable: detaching
 * clears it, and the next attach builds a fresh member block bound to the current model.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login;

import android.content.Context;
import android.view.LayoutInflater;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.ui.component.login.block.LoggedInUserBlock;
import com.sankuai.ng.business.mobile.member.pay.ui.component.login.block.NotLoggedInBlock;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class MemberLoginViewImpl extends MemberLoginView {
    private LoggedInUserBlock contentBlock;
    private NotLoggedInBlock placeholderBlock;
    /**
     * Handed to each LoggedInUserBlock. clear on detach disposes what was added but leaves the
     * container usable by the block built on reattach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only on detach, so the first attach does not rebuild the member block and a reattach
     * does.
     */
    private boolean detached;

    private MemberLoginModel model = new MemberLoginModel();

    MemberLoginViewImpl(MemberLoginViewBuilder builder) {
        super(builder.context);
        model.setCardClickListener(builder.cardClickListener);
        model.setLabels(builder.labels);
        model.setCardInfo(builder.cardInfo);
        // Runs after the model is filled, so the first bindData sees the builder's values.
        initView(builder.context);
    }
    
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mobile_member_login_view, this, true);

        createContentBlock();

        placeholderBlock = new NotLoggedInBlock();
        placeholderBlock.setRootView(this);
    }

    private void createContentBlock() {
        contentBlock = new LoggedInUserBlock(disposables);
        contentBlock.setRootView(this);
        contentBlock.bindData(model);
    }

    @Override
    public void bindMemberInfo(MemberInfoAndCardInfoDTO memberInfoAndCardInfo) {
        if (null == memberInfoAndCardInfo) {
            LogHelper.error("MemberLoginViewImpl", "MemberInfoAndCardInfoDTO为null");
            // Null data shows the placeholder and leaves the model unchanged.
            setLoading(true);
            return;
        }
        setLoading(false);
        if (memberInfoAndCardInfo.memberInfo != null && memberInfoAndCardInfo.memberInfo.getPortraitInfo() != null) {
            // Labels are set here even when the list is empty, so an empty portrait list clears
            // earlier labels, which bindCardAndLabels alone would keep.
            model.setLabels(memberInfoAndCardInfo.memberInfo.getPortraitInfo().getMemberLabels());
            bindCardAndLabels(memberInfoAndCardInfo.cardInfo, memberInfoAndCardInfo.memberInfo.getPortraitInfo().getMemberLabels());
        } else {
            // Without portrait info only the card is replaced, and labels from the builder or an
            // earlier bind are kept.
            bindCardAndLabels(memberInfoAndCardInfo.cardInfo, null);

        }
    }

    @Override
    public void resetLoginState() {
        // Rebinds from the order data center's current member card info, and a null value there
        // shows the placeholder.
        bindMemberInfo(OrderDataCenter.getInstance().getMemberCardInfo());
    }

    // true shows the not-logged-in block, false shows the member block.
    public void setLoading(boolean isLoading) {
        placeholderBlock.setBlockVisible(isLoading);
        contentBlock.setBlockVisible(!isLoading);
    }

    private void bindCardAndLabels(CompleteCardInfoDTO cardInfo, List<MemberLabelDTO> labels) {
        model.setCardInfo(cardInfo);
        // A null or empty list leaves the previous labels in place.
        if (!ListUtils.isEmpty(labels)) {
            model.setLabels(labels);
        }
        contentBlock.bindData(model);
    }

    @Override
    public void setOnCardClick(OnClickListener onClickListener) {
        // No bindData follows, so the new listener reaches the block with the model on the next
        // bindMemberInfo, resetLoginState or reattach.
        model.setCardClickListener(onClickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached) {
            detached = false;
            // The replacement block gets the same disposables container and is bound to the
            // current model.
            createContentBlock();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
        detached = true;
    }

    /**
     * Collects the constructor inputs, and every field except context may be left null.
     */
    public static class MemberLoginViewBuilder {
        private Context context;
        private List<MemberLabelDTO> labels;
        private CompleteCardInfoDTO cardInfo;
        private OnClickListener cardClickListener;

        public MemberLoginViewBuilder(Context context) {
            this.context = context;
        }

        public MemberLoginViewBuilder withLabels(List<MemberLabelDTO> labels) {
            this.labels = labels;
            return this;
        }

        public MemberLoginViewBuilder withCardInfo(CompleteCardInfoDTO cardInfo) {
            this.cardInfo = cardInfo;
            return this;
        }

        public MemberLoginViewBuilder withCardClickListener(OnClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
            return this;
        }

        /**
         * Returns the abstract MemberLoginView type, so callers that need setLoading cast the
         * result back, as MemberPayUIComponentImpl does.
         */
        public MemberLoginView build() {
            return new MemberLoginViewImpl(this);
        }
    }
}
