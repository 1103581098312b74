/*
 * Drives the member login screen in two steps. searchMember looks up cards for the text in keyword
 * and publishes the hits in cards. login then attaches a chosen card to an order and, on success,
 * saves the member, shows a toast and sets finished. The loading flag is handled differently on
 * each path: the search clears it in its handlers, while login clears it through doAfterTerminate.
 * Each method first lets PatchProxy take the call; if it does, the body is skipped.
 */
package com.sankuai.erp.waiter.ng.member.activity.login;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.SimpleSearchCardResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import java.util.List;

/**
 * <p>
 * 会员登录 ViewModel
 */
public class LoginViewModel extends BaseMemberViewModel {

    public static ChangeQuickRedirect changeQuickRedirect13;

    /**
     * Holds the search text that searchMember reads; it must be set before a search is started.
     */
    public MutableLiveData<String> keyword;

    /**
     * Holds the simple class name, which is used as the tag for the login log lines.
     */
    public String tag;

    /**
     * Receives the list from each search response, including an empty list.
     */
    public MutableLiveData<List<SimpleCardDTO>> cards;

    public LoginViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect13, false, "9188d52f9a9fe74947b58f36fb538369", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect13, false, "9188d52f9a9fe74947b58f36fb538369", new Class[0], Void.TYPE);
            return;
        }
        this.tag = LoginViewModel.class.getSimpleName();
        this.keyword = new MutableLiveData<>();
        this.cards = new MutableLiveData<>();
    }

    public void searchMember() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect13, false, "d07eb3e67fb47571524c0d0a4d5f72b8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect13, false, "d07eb3e67fb47571524c0d0a4d5f72b8", new Class[0], Void.TYPE);
            return;
        }
        // A null or empty keyword only shows a warning; no request is sent and loading is left as
        // it was.
        if (TextUtils.isEmpty(keyword.getValue())) {
            ToastUtils.showWarning("输入为空");
            return;
        }
        loading.setValue(true);
        // This subscription has no doAfterTerminate, so onSearchResult and onSearchError must
        // clear loading themselves.
        MemberManager.getInstance().searchCards(keyword.getValue(), 1, 200).subscribe(
                this::onSearchResult, this::onSearchError);
    }

    public final void onSearchResult(SimpleSearchCardResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect13, false, "1249a2f594a87a5b50ba466e62a24f84", 4611686018427387904L, new Class[]{SimpleSearchCardResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect13, false, "1249a2f594a87a5b50ba466e62a24f84", new Class[]{SimpleSearchCardResp.class}, Void.TYPE);
            return;
        }
        // Without braces this condition governs only the next statement. Loading is cleared when
        // the list is empty or has two or more cards, but stays true when exactly one card comes
        // back; for example, 3 cards clear it and 1 card does not. The lines after it run in every
        // case.
        if (resp == null || CollectionUtils2.isEmpty(resp.list) || resp.list.size() != 1)
            loading.setValue(false);
        cards.setValue(resp.list);
        // The no-member toast is shown after cards has already been set to the empty or null list.
        if (CollectionUtils2.isEmpty(resp.list)) {
            ToastUtils.show(R.string.nw_member_common_no_search_member);
        }
    }

    public final void onSearchError(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect13, false, "4d9a78a467985ecaec2187e1e04d49a8", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect13, false, "4d9a78a467985ecaec2187e1e04d49a8", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Clears loading itself because the search stream has no doAfterTerminate.
        loading.setValue(false);
        handleException(e);
    }

    public void login(Order order, SimpleCardDTO cardDTO) {
        if (PatchProxy.isSupport(new Object[]{order, cardDTO}, this, changeQuickRedirect13, false, "6d025f53af10fd4ee64dd652b57d96b1", 4611686018427387904L, new Class[]{Order.class, SimpleCardDTO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{order, cardDTO}, this, changeQuickRedirect13, false, "6d025f53af10fd4ee64dd652b57d96b1", new Class[]{Order.class, SimpleCardDTO.class}, Void.TYPE);
            return;
        }
        VipLoginReq req = new VipLoginReq();
        // The request is built from the order's id and version and the card's cardInfo id, all
        // read before loading is raised.
        req.orderId = order.orderId;
        req.orderVersion = order.orderVersion;
        req.vipCardId = cardDTO.cardInfo.id;

        loading.setValue(true);
        MemberLogUtils.log(tag, "[method = login] req:", req);
        MemberLogUtils.log(tag, "[method = login] cardDTO:", cardDTO);
        // The success lambda captures cardDTO and order for saveLoginMember; only orderType comes
        // from the stream.
        MemberManager.getInstance().login(req, order).doAfterTerminate(this::hideLoading)
                .subscribe(orderType -> onLoginSuccess(cardDTO, order, orderType), this::onLoginError);
    }

    public final void hideLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect13, false, "5386cafed8013333c324c59e9600206b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect13, false, "5386cafed8013333c324c59e9600206b", new Class[0], Void.TYPE);
        } else {
            loading.setValue(false);
        }
    }

    public final void onLoginSuccess(SimpleCardDTO cardDTO, Order order, Integer orderType) {
        if (PatchProxy.isSupport(new Object[]{cardDTO, order, orderType}, this, changeQuickRedirect13, false, "19f964bea0ae35f27b8933682facddf5", 4611686018427387904L, new Class[]{SimpleCardDTO.class, Order.class, Integer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cardDTO, order, orderType}, this, changeQuickRedirect13, false, "19f964bea0ae35f27b8933682facddf5", new Class[]{SimpleCardDTO.class, Order.class, Integer.class}, Void.TYPE);
            return;
        }
        // The member is saved before finished is set, so anything reacting to finished runs after
        // the save; unboxing means a null orderType throws here.
        MemberManager.getInstance().saveLoginMember(cardDTO, order, orderType.intValue());
        ToastUtils.show(R.string.nw_member_login_success);
        finished.setValue(true);
    }

    public final void onLoginError(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect13, false, "a8f64d1148030e2c584c3aaec2fda5ba", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect13, false, "a8f64d1148030e2c584c3aaec2fda5ba", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Loading is not cleared here, because hideLoading already runs through doAfterTerminate
        // on this path.
        handleException(e);
    }
}
