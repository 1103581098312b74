/*
 * Member login page: finds a member card from a typed number or a scanned code and returns it to
 * the caller. On init it calls the presenter's searchCard with the order id from the arguments,
 * then waits for input. Keyboard search or enter, the search button, or a scan result from the
 * scan page all go through doLogin, which calls queryCards. The presenter calls back showCardList;
 * choosing a row goes to selectCard, and showCardDetail posts a CardSelectEvent and may close the
 * page with the card as its result. getSearchEvents hands out a subject that a result for request
 * code 700 completes.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.MemberClickGuard;
import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.pay.event.CardSelectEvent;
import com.sankuai.ng.business.mobile.member.common.ui.manager.component.IMemberManagerUIComponent;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.constants.MemberPayIntConstants;
import com.sankuai.ng.business.mobile.member.pay.contracts.SimpleCardContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberSearchPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.waimai.router.annotation.RouterPage;
import com.sankuai.waimai.router.common.PageRouteHandler;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

@RouterPage(path = "/mobile/member/login")
public class MemberLoginFragment extends BaseMemberFragment<SimpleCardContract.SimpleCardPresenter>
        implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener<SimpleCardDTO>, SimpleCardContract.SimpleCardView {
    private static final String TAG = "MemberLoginActivity";
    /**
     * Carries the scanned text back from MemberScanFragment under request code 100. It is also
     * read as a boolean for request code 700.
     */
    public static final String KEY_SCAN_CODE = "key_scan_code";

    private BaseRecyclerAdapter<SimpleCardDTO> cardAdapter;
    private EditText numberInput;
    /**
     * Read once in initView. It sets both the input hint and the query limit in doLogin.
     */
    private boolean supportTel;
    private TextView searchView;
    /**
     * Replaced on each getSearchEvents call, so only the latest subject gets the 700 result.
     */
    private PublishSubject<Boolean> resultSubject;

    @Override
    public SimpleCardContract.SimpleCardPresenter createPresenter() {
        return wrapContentLayoutParams();
    }

    @Override
    public int getLayoutId() {
        // The same isContainerBackgroundEnabled flag also picks the background colour below, so
        // layout and colour always match.
        return isContainerBackgroundEnabled()
                ? R.layout.mobile_member_page_pad_login
                : R.layout.mobile_member_page_waiter_login;
    }

    @Override
    protected int getBackgroundColor() {
        return ResourceUtils.getColor(
                isContainerBackgroundEnabled()
                        ? R.color.NcSubPageBackgroundColor
                        : R.color.ns_white);
    }

    @Override
    public void initView() {
        IMemberManagerUIComponent memberManagerUIComponent =
                ServiceLocator.getService(IMemberManagerUIComponent.class);
        // Built with no data; rows appear only when showCardList calls setItems.
        cardAdapter = (BaseRecyclerAdapter) memberManagerUIComponent.createAdapter(null);
        // 初始化列表
        RecyclerView list = (RecyclerView) findView(R.id.rv_member_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(this);
        // input初始化
        numberInput = (EditText) findView(R.id.mobile_member_login_number_input);
        // Read only here, so a change to the switch applies the next time the view is initialised.
        supportTel = MemberCheckUtils.isMobileIndexSearchSwitchOn();
        if (supportTel) {
            numberInput.setHint(R.string.mobile_member_login_hint_support_Tel);
        }
        // 点击事件
        searchView = (TextView) findView(R.id.mobile_member_search);
        // Both the search text and the scan icon go to onClick, which tells them apart by view id.
        ViewUtils2.setClickListener(searchView, this);
        ViewUtils2.setClickListener((ImageView) findView(R.id.mobile_member_scan), this);

        getNavigator();

        String orderId = getSafeArguments().getString("key_order");
        LogHelper.info(TAG, "orderId:" + orderId);
        getPresenter().searchCard(orderId);

        // Wrapped in addDisposable inside the method, so the base fragment holds the editor-action
        // subscription.
        createGoToTableListener();
    }

    // 获取焦点
    private void getNavigator() {
        numberInput.requestFocus();
        KeyboardUtils.showKeyboard(requireContext());
    }

    // 软键盘搜索或回车时发起查询
    private void createGoToTableListener() {

        addDisposable(
                RxTextView.editorActionEvents(numberInput)
                        .filter(
                                new Predicate<TextViewEditorActionEvent>() {
                                    @Override
                                    public boolean test(TextViewEditorActionEvent textViewEditorActionEvent)
                                            throws Exception {
                                        // Only these two action ids start a query; any other
                                        // editor action is ignored.
                                        return textViewEditorActionEvent.actionId() == 3
                                                || textViewEditorActionEvent.actionId() == 0;
                                    }
                                })
                        .subscribe(
                                new Consumer<TextViewEditorActionEvent>() {
                                    @Override
                                    public void accept(
                                            TextViewEditorActionEvent textViewEditorActionEvent)
                                            throws Exception {
                                        // Typed input is queried as SECONDARY_CODE, while a scan
                                        // result uses PRIMARY_CODE.
                                        doLogin(
                                                textViewEditorActionEvent.view().getText().toString(),
                                                MemberPayIntConstants.SECONDARY_CODE);
                                    }
                                }));
    }

    private void doLogin(String text, int type) {
        LogHelper.error(TAG, "二维码："+ text);
        // The guard covers the keyboard action, the search button and the scan result. A call
        // dropped here neither hides the keyboard nor queries.
        if (MemberClickGuard.isFastClick()) {
            LogHelper.info(TAG, "fast double click");
            return;
        }
        KeyboardUtils.hideKeyboard(getContext());
        // Up to 5 cards when phone search is on, otherwise 1; with the switch on, a query becomes
        // queryCards(text, 5, type).
        int limit = supportTel ? 5 : 1;
        SimpleCardContract.SimpleCardPresenter presenter =
                getPresenter();
        presenter.queryCards(text, limit, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 100 is the scan page started by sendRefreshEvent. The code is first put into the
        // field so the user sees it, then read back from there.
        if (requestCode == 100 && data != null) {
            String stringExtra = data.getStringExtra(KEY_SCAN_CODE);
            numberInput.setText(stringExtra);
            doLogin(numberInput.getText().toString(), MemberPayIntConstants.PRIMARY_CODE);
        } else if (requestCode == 700) {
            boolean result = data.getBooleanExtra(MemberLoginFragment.KEY_SCAN_CODE, false);
            if (resultSubject != null) {
                resultSubject.onNext(result);
                resultSubject.onComplete();
            }
        }
    }

    public SimpleCardContract.SimpleCardPresenter wrapContentLayoutParams() {
        return new MemberSearchPresenter();
    }

    @Override
    public void showCardList(List<SimpleCardDTO> cards) {
        // A null or empty result keeps the current rows and skips the exposure log.
        if (CollectionUtils.isEmpty(cards)) {
            return;
        }
        writeMV("b_eco_soxv2q7x_mv");
        cardAdapter.setItems(cards);
    }

    @Override
    public void onItemClick(View view, int position, SimpleCardDTO card) {
        SimpleCardContract.SimpleCardPresenter presenter =
                getPresenter();
        presenter.selectCard(card);
        writeMC("b_eco_soxv2q7x_mc");
    }

    @Override
    public void showCardDetail(SimpleCardDTO card) {
        LogHelper.info(TAG, "会员登录成功");
        showToast(getString(R.string.mobile_member_login_successfully));
        KeyboardUtils.hideKeyboard(getContext());
        // Missing key means false, so by default the page closes once the card is chosen.
        boolean needJump2Benefit = getSafeArguments().getBoolean("key_benefit_page", false);
        // Posted in both cases, before the page may close.
        RxBus.getInstance().post(new CardSelectEvent(card, needJump2Benefit));
        if (!needJump2Benefit) {
            Intent intent = new Intent();
            // Closing path: the card goes back under INTENT_CARD_INFO with RESULT_OK, then goBack
            // leaves the page.
            intent.putExtra("INTENT_CARD_INFO", card);
            setActivityResult(Activity.RESULT_OK, intent);
            goBack();
        }
    }

    @Override
    public PublishSubject<Boolean> getSearchEvents() {
        // A new subject on every call; earlier subscribers get no later results.
        resultSubject = PublishSubject.create();
        return resultSubject;
    }

    @Override
    public void showCardCount(int enterWayCode) {
        // The check avoids a crash before initView has run. Clearing the field lets the next entry
        // start empty; enterWayCode is only logged.
        if (numberInput != null) {
            LogHelper.error(TAG, "输入失败，清空editText 内容，enterWayCode is" + enterWayCode);
            numberInput.setText("");
        }
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_login_title);
    }


    private void sendRefreshEvent() {
        com.sankuai.waimai.router.common.FragmentPageRequest routerBuilder =
                new com.sankuai.waimai.router.common.FragmentPageRequest(this, PageRouteHandler.PAGE_URI_PREFIX + "/mobile/member/scan");
        // Must match the 100 branch in onActivityResult, or the scanned code is ignored.
        routerBuilder.activityRequestCode(100);
        routerBuilder.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mobile_member_search) {
            doLogin(numberInput.getText().toString(), MemberPayIntConstants.SECONDARY_CODE);
        } else if (id == R.id.mobile_member_scan) {
            sendRefreshEvent();
            writeMC("b_eco_jgniqyh4_mc");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every onStart, so returning from the scan page logs the view again.
        writeMV("b_eco_txffswhc_mv");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getCid() {
        return "c_eco_cqgfklfx";
    }
}
