/*
 * Shows a member panel that switches among three layouts: not logged in, logged in with labels,
 * and logged in without labels. It also starts the member login, detail or benefit screens.
 * setLogin, setCheckout and setMemberEnabled each store a flag and call refreshVisibility, which
 * works out every layout's visibility from login, checkout, memberEnabled and memberLabels
 * together. setCardInfoDTO fills the name, card type and grade texts, then bindCardInfo wires two
 * label sources, RxBus update events and a MemberManager request routed through a LiveData; both
 * end in setMemberLabels. Most methods first defer to PatchProxy when a patch is reported;
 * setOrder and setOrderVersion do not.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.databinding.NwMemberLoginViewBinding;
import com.sankuai.erp.waiter.ng.dish.menu.DishActivity;
import com.sankuai.erp.waiter.ng.event.action.MemberLabelUpdateEvent;
import com.sankuai.erp.waiter.ng.member.activity.benefit.MemberBenefitActivity;
import com.sankuai.erp.waiter.ng.member.activity.detail.MemberDetailActivity;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberLabelDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardConverter;
import com.sankuai.erp.waiter.ng.order.OrderActivity;
import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 会员页签view
 */
public class MemberLoginView extends FrameLayout {

    /**
     * Patch hook passed to the PatchProxy checks in this class.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final String TAG = "MemberLoginView";
    
    /**
     * Binding of the inflated layout. It is public, so hosts can reach its views directly.
     */
    public NwMemberLoginViewBinding binding;

    /**
     * Whether a member is logged in; together with checkout and memberEnabled it selects the
     * layout in refreshVisibility.
     */
    private boolean login;

    /**
     * During checkout the panel shows the layout without labels and hides labelEntry, and
     * openMemberDetail opens the benefit screen instead of the detail screen.
     */
    private boolean checkout;

    /**
     * Set to true in every constructor. While false, openMemberLogin and openMemberDetail do
     * nothing, and refreshVisibility only hides the entries.
     */
    private boolean memberEnabled;

    /**
     * Card last passed to setCardInfoDTO with a non-null value. openMemberDetail does nothing
     * while it is null.
     */
    private CompleteCardInfoDTO cardInfoDTO;

    /**
     * Carries the MemberManager response to the observer set in bindCardInfo, so labels are
     * applied on the main thread and only while the owner is active.
     */
    private MutableLiveData<CompleteMemberInfoResp> memberInfoLiveData;

    /**
     * Holds the RxBus label subscription added in bindCardInfo, which is released in
     * onDetachedFromWindow.
     */
    protected CompositeDisposable disposables;

    /**
     * Order held by reference from the host; setOrderVersion writes into this same object.
     */
    private Order order;

    /**
     * Labels last applied by setMemberLabels; null until the first non-null list arrives.
     */
    private List<MemberLabelDTO> memberLabels;

    public MemberLoginView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "479eadca617496a2448d5a5fac032612", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "479eadca617496a2448d5a5fac032612", new Class[]{Context.class}, Void.TYPE);
        } else {
            // The flags start as not logged in, not at checkout and member features on. No
            // visibility is applied here; refreshVisibility first applies them when one of the
            // setters is called.
            memberInfoLiveData = new MutableLiveData<>();
            checkout = false;
            login = false;
            memberEnabled = true;
            disposables = new CompositeDisposable();
            initView(context);
        }
    }

    public MemberLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "38bfbf9a08a1121792d21284de0c2a8b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "38bfbf9a08a1121792d21284de0c2a8b", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            memberInfoLiveData = new MutableLiveData<>();
            checkout = false;
            login = false;
            memberEnabled = true;
            disposables = new CompositeDisposable();
            initView(context);
        }
    }

    public MemberLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "dac52bf8db56e1db7e765b374a09e702", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "dac52bf8db56e1db7e765b374a09e702", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            memberInfoLiveData = new MutableLiveData<>();
            checkout = false;
            login = false;
            memberEnabled = true;
            disposables = new CompositeDisposable();
            initView(context);
        }
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "43850ed828795aaa67c5ef9843478de6", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "43850ed828795aaa67c5ef9843478de6", new Class[]{Context.class}, Void.TYPE);
            return;
        }

        // Inflates the layout attached to this view, so its root becomes a child here. setView
        // hands this view to the binding as its view variable for the layout's expressions.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_login_view, this, true);
        binding.setView(this);
    }

    public void setLogin(boolean login) {
        if (PatchProxy.isSupport(new Object[]{new Byte(login ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "65c7b4a29149f2a884550af1f0c1d5af", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(login ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "65c7b4a29149f2a884550af1f0c1d5af", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.login = login;
        refreshVisibility();
    }

    /**
     * Stores the order without a patch check or refresh. openMemberLogin needs it set first, while
     * the detail and benefit screens receive it as given, even when it is null.
     */
    public void setOrder(final Order order) {
        this.order = order;
    }

    /**
     * A null card is ignored, keeping the previous card and texts. Otherwise it fills both the
     * main and the second set of name, card type and grade texts, shows the no-name string when
     * the member name is empty, and calls bindCardInfo to start loading labels.
     */
    public void setCardInfoDTO(CompleteCardInfoDTO cardInfoDTO, LifecycleOwner owner) {
        if (PatchProxy.isSupport(new Object[]{cardInfoDTO, owner}, this, patchRedirect, false, "7d417daff56e3c67750e2678004e1eab", 4611686018427387904L, new Class[]{CompleteCardInfoDTO.class, LifecycleOwner.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cardInfoDTO, owner}, this, patchRedirect, false, "7d417daff56e3c67750e2678004e1eab", new Class[]{CompleteCardInfoDTO.class, LifecycleOwner.class}, Void.TYPE);
            return;
        }
        if (cardInfoDTO == null) {
            return;
        }

        this.cardInfoDTO = cardInfoDTO;
        if (TextUtils.isEmpty(cardInfoDTO.cardInfo.memberName)) {
            String noNameTip = getContext().getResources().getString(R.string.nw_member_common_no_name);
            binding.tvMemberName.setText(noNameTip);
            binding.tvSecondMemberName.setText(noNameTip);
        } else {
            binding.tvMemberName.setText(cardInfoDTO.cardInfo.memberName);
            binding.tvSecondMemberName.setText(cardInfoDTO.cardInfo.memberName);
        }
        binding.tvCardType.setText(cardInfoDTO.cardInfo.cardTypeName);
        binding.tvGrade.setText(cardInfoDTO.cardInfo.gradeName);
        binding.tvSecondCardType.setText(cardInfoDTO.cardInfo.cardTypeName);
        binding.tvSecondGrade.setText(cardInfoDTO.cardInfo.gradeName);

        bindCardInfo(cardInfoDTO, owner);

    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "35c1b21c408e2910f0b7dbbe6e07edcd", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "35c1b21c408e2910f0b7dbbe6e07edcd", new Class[0], Void.TYPE);
            return;
        }
        super.onDetachedFromWindow();
        // Releases the label subscription so that update events no longer reach a detached view.
        DisposableHelper.dispose(disposables);
    }

    /**
     * Wires the label sources for this member and does nothing when there is no card info. Both
     * sources end in setMemberLabels.
     */
    private void bindCardInfo(CompleteCardInfoDTO cardInfoDTO, LifecycleOwner owner) {
        if (PatchProxy.isSupport(new Object[]{cardInfoDTO, owner}, this, patchRedirect, false, "9a912ee201e62c9932e404891da6d01d", 4611686018427387904L, new Class[]{CompleteCardInfoDTO.class, LifecycleOwner.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cardInfoDTO, owner}, this, patchRedirect, false, "9a912ee201e62c9932e404891da6d01d", new Class[]{CompleteCardInfoDTO.class, LifecycleOwner.class}, Void.TYPE);
            return;
        }
        if (cardInfoDTO == null || cardInfoDTO.cardInfo == null) {
            return;
        }
        // A label update is applied only when the event's memberId equals this card's member id.
        disposables.add(RxBus.getInstance().observe(MemberLabelUpdateEvent.class).subscribe(event -> {
            if (event.memberId == cardInfoDTO.cardInfo.memberId) {
                setMemberLabels(event.portraitInfo.memberLabels);
            }
        }));
        // The observer is tied to owner, so it stops when that lifecycle is destroyed. A response
        // without portrait info leaves the labels unchanged.
        memberInfoLiveData.observe(owner, memberInfoResp -> {
            if (memberInfoResp == null || memberInfoResp.portraitInfo == null) {
                return;
            }
            setMemberLabels(memberInfoResp.portraitInfo.memberLabels);
        });

        long memberId = cardInfoDTO.cardInfo.memberId;
        // postValue lets the result arrive from any thread, and the LiveData then delivers it to
        // the observer above. On failure only a debug log is written and the labels stay as they
        // were.
        MemberManager.getInstance().getCompleteMemberInfo(memberId).subscribe(
                resp -> memberInfoLiveData.postValue(resp),
                throwable -> {
                    Log.d(TAG, "pullMemberLabels: ");
                }
        );
    }

    /**
     * Joins the label names with a slash between them: names A, B, C give A/B/C, and a single
     * label gives just its name. An empty list gives an empty text and, when logged in and not at
     * checkout, leads refreshVisibility to the layout without labels. A null list is ignored and
     * changes nothing.
     */
    public void setMemberLabels(List<MemberLabelDTO> memberLabels) {
        if (PatchProxy.isSupport(new Object[]{memberLabels}, this, patchRedirect, false, "f54fc406d1c6a5ede6d253252aed83cc", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{memberLabels}, this, patchRedirect, false, "f54fc406d1c6a5ede6d253252aed83cc", new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (memberLabels == null) {
            return;
        }
        this.memberLabels = memberLabels;
        StringBuilder labelString = new StringBuilder();
        for (int i = 0; i < memberLabels.size(); i++) {
            MemberLabelDTO memberLabelDTO = memberLabels.get(i);
            if (i == memberLabels.size() - 1) {
                // 最后一个label
                labelString.append(memberLabelDTO.name);
            } else {
                labelString.append(memberLabelDTO.name);
                labelString.append("/");
            }
        }
        binding.tvMemberLabels.setText(labelString.toString());
        refreshVisibility();
    }

    public void setCheckout(boolean checkout) {
        if (PatchProxy.isSupport(new Object[]{new Byte(checkout ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "c6a9b516b4ec1ab60d03ee2e27dab567", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(checkout ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "c6a9b516b4ec1ab60d03ee2e27dab567", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.checkout = checkout;
        refreshVisibility();
    }

    /**
     * With member features on and not logged in, only layoutNotLogin shows. Logged in at checkout,
     * the layout without labels shows with labelEntry hidden. Logged in with no labels, the layout
     * without labels shows with labelEntry visible. Logged in with labels, layoutWithLabels shows.
     * With features off, the three layouts keep their last state, and the entries are hidden only
     * when logged in.
     */
    private void refreshVisibility() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "0e7e3e7f5a093de417cc2774715b759f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "0e7e3e7f5a093de417cc2774715b759f", new Class[0], Void.TYPE);
            return;
        }
        if (memberEnabled) {
            if (!login) {
                binding.layoutNotLogin.setVisibility(VISIBLE);
                binding.layoutWithLabels.setVisibility(GONE);
                binding.layoutWithoutLabels.setVisibility(GONE);
            } else {
                if (checkout) {
                    binding.layoutNotLogin.setVisibility(GONE);
                    binding.layoutWithLabels.setVisibility(GONE);
                    binding.layoutWithoutLabels.setVisibility(VISIBLE);
                    binding.labelEntry.setVisibility(GONE);
                } else if (CollectionUtils2.isEmpty(memberLabels)) {
                    binding.layoutNotLogin.setVisibility(GONE);
                    binding.layoutWithLabels.setVisibility(GONE);
                    binding.layoutWithoutLabels.setVisibility(VISIBLE);
                    binding.labelEntry.setVisibility(VISIBLE);
                } else {
                    binding.layoutNotLogin.setVisibility(GONE);
                    binding.layoutWithLabels.setVisibility(VISIBLE);
                    binding.layoutWithoutLabels.setVisibility(GONE);
                }
            }
        } else {
            // detailEntry and memberEntry are only ever set GONE in this method and are never set
            // back to VISIBLE here.
            if (login) {
                binding.detailEntry.setVisibility(GONE);
                binding.labelEntry.setVisibility(GONE);
                binding.memberEntry.setVisibility(GONE);
            }
        }
    }

    public void setMemberEnabled(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "fa7ef7ca4205bed297d6d1aee34500ea", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "fa7ef7ca4205bed297d6d1aee34500ea", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.memberEnabled = enabled;
        refreshVisibility();
    }

    /**
     * Starts member login for the current order, and returns before opening anything without an
     * order or with member features off. The click is then tracked with page and event ids chosen
     * by the host activity type; other hosts are not tracked.
     */
    public void openMemberLogin() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "53806839dee5158021f24e8d33bf43a1", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "53806839dee5158021f24e8d33bf43a1", new Class[0], Void.TYPE);
            return;
        }
        if (order == null) {
            return;
        }
        if (!memberEnabled) {
            return;
        }
        MemberLoginActivity.toMemberLogin(getContext(), order);
        Context context = getContext();
        if (context instanceof OrderActivity) {
            EventTracker.click(PageKeyUtils.getPageKey(this), "b_eco_vtsm5ge0_mc", null, "c_eco_410l8euu");
        } else if (context instanceof DishActivity) {
            EventTracker.click(PageKeyUtils.getPageKey(this), "b_eco_ukmb2yya_mc", null, "c_eco_iwpi9wuc");
        }
    }

    /**
     * Opens the benefit screen during checkout and the detail screen otherwise. Both get a
     * SimpleCardDTO converted from the stored card, plus the current order, and the click is
     * tracked by host type as in openMemberLogin.
     */
    public void openMemberDetail() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "0d77f109d4e69613013007b996d89aa5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "0d77f109d4e69613013007b996d89aa5", new Class[0], Void.TYPE);
            return;
        }
        if (cardInfoDTO == null) {
            return;
        }
        if (!memberEnabled) {
            return;
        }
        SimpleCardDTO simpleCardDTO = MemberCardConverter.toSimpleCardDTO(cardInfoDTO);
        if (checkout) {
            MemberBenefitActivity.toMemberBenefit(getContext(), simpleCardDTO, order);
        } else {
            MemberDetailActivity.toMemberDetail(getContext(), simpleCardDTO, order);
        }
        Context context = getContext();
        if (context instanceof OrderActivity) {
            EventTracker.click(PageKeyUtils.getPageKey(this), "b_eco_pf217xcp_mc", null, "c_eco_410l8euu");
        } else if (context instanceof DishActivity) {
            EventTracker.click(PageKeyUtils.getPageKey(this), "b_eco_zil9rni9_mc", null, "c_eco_iwpi9wuc");
        }
    }

    /**
     * Writes the version straight into the stored Order, so the host's object, being the same
     * reference, sees the change. It does nothing without an order and has no patch check.
     */
    public void setOrderVersion(int toothOrderVersion) {
        if (order != null) {
            order.orderVersion = toothOrderVersion;
        }
    }
}
