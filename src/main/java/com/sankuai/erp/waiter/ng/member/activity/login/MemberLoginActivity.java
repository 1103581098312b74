/*
 * Lets staff find a member card, by typed keyword or by a code returned from the scan screen, and
 * attach it either to an order or to a table. The screen is opened through one of the two static
 * starters, each carrying one target in the intent extras. onCreate binds the layout to
 * LoginViewModel and observes its cards LiveData, so every search result flows to the adapter, and
 * a single match logs in at once. login checks that the card is active, then delegates to the view
 * model for an order, or posts the card on RxBus for a table and closes, and in either case
 * prefetches full member info.
 */
package com.sankuai.erp.waiter.ng.member.activity.login;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.databinding.MemberLoginBinding2;
import com.sankuai.erp.waiter.ng.event.action.TableMemberEvent;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.activity.scan.MemberScanActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * 会员登录：搜索或扫码查询会员卡并登录
 */
public class MemberLoginActivity extends BaseMemberActivity<LoginViewModel> {

    /**
     * 桌码信息
     * 目前看来与{@link #KEY_ORDER} 两个参数只会出现一个
     */
    public static final String KEY_TABLE_INFO = "key_table_info";

    /**
     * 订单
     * 目前看来与{@link #KEY_TABLE_INFO} 两个参数只会出现一个
     */
    public static final String KEY_ORDER = "key_order";

    /**
     * 扫码返回的登录码
     */
    public static final String KEY_SCAN_CODE = "key_scan_code";

    /**
     * Table mode; a null info returns before any intent is built, so the screen never opens
     * without a target.
     */
    public static void toMemberLogin(Context context, TableInfo info) {
        if (info == null) {
            return;
        }

        Intent it = new Intent(context, MemberLoginActivity.class);
        it.putExtra(KEY_TABLE_INFO, info);
        context.startActivity(it);
    }

    /**
     * Order mode; the order travels as a Serializable extra and is read back with
     * getSerializableExtra in onCreate.
     */
    public static void toMemberLogin(Context context, Order order) {
        if (order == null) {
            return;
        }

        Intent it = new Intent(context, MemberLoginActivity.class);
        it.putExtra(KEY_ORDER, order);
        context.startActivity(it);
    }

    /**
     * Log tag passed to MemberLogUtils in login.
     */
    private String TAG = MemberLoginActivity.class.getSimpleName();

    private TableInfo tableInfo;

    private Order order;

    private MemberLoginBinding2 binding;

    private CardListAdapter adapter;

    /**
     * 重建前已有的搜索结果，重新下发时不再自动登录
     */
    private Object restoredCards;

    /**
     * Registered on the search field in onCreate and removed in onDestroy; it returns early on
     * empty text and otherwise takes no action.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                return;
            }
        }
    };

    @Override
    public LoginViewModel getViewModel() {
        // ViewModelProviders keeps one LoginViewModel per activity across configuration changes,
        // so after recreation cards can still hold the last result list.
        return ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "b_eco_txffswhc_mv", null, "c_eco_cqgfklfx");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.NcMainBackgroundColor));
        // Both extras are read even though one is expected; if both were present, login would use
        // the order branch.
        tableInfo = getIntent().getParcelableExtra(KEY_TABLE_INFO);
        order = (Order) getIntent().getSerializableExtra(KEY_ORDER);

        // setLifecycleOwner is needed for the layout's bindings to follow the view model's
        // LiveData values.
        binding = DataBindingUtil.setContentView(this, R.layout.nw_activity_member_login);
        binding.setViewModel(viewModel);
        binding.setHandler(this);
        binding.setLifecycleOwner(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no list; onCardsChanged fills it.
        adapter = new CardListAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this::onCardItemClick);
        // Captured before observing, while the surviving view model still holds the pre-recreation
        // list; on a fresh launch savedInstanceState is null, so this stays null and the first
        // result is treated as new.
        restoredCards = savedInstanceState != null ? viewModel.cards.getValue() : null;
        viewModel.cards.observe(this, this::onCardsChanged);
        binding.searchEditText.setOnEditorActionListener(this::onSearchEditorAction);
        binding.searchEditText.addTextChangedListener(textWatcher);
        binding.titleBar.setOnBackClickListener(this::onBackClick);

        EventTracker.trackPageView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "c_eco_cqgfklfx", null);
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "b_eco_jgniqyh4_mv", null, "c_eco_cqgfklfx");
    }

    /**
     * Tapping any row logs in with that row's card, including when a search returns several cards.
     */
    void onCardItemClick(View view, int position, SimpleCardDTO cardDTO){
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "b_eco_soxv2q7x_mc", null, "c_eco_cqgfklfx");
        login(cardDTO);
    }

    void onCardsChanged(List<SimpleCardDTO> cards) {
        EventTracker.trackModuleView(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "b_eco_soxv2q7x_mv", null, "c_eco_cqgfklfx");
        adapter.setCards(cards);
        // Compared by reference: only the very list object held before recreation counts as
        // redelivered. Example: one card found, screen rotated, the same list is delivered again,
        // redelivered is true, and no second login happens.
        boolean redelivered = cards == restoredCards;
        // Cleared after the first delivery so later results, even with one card, auto-login again.
        restoredCards = null;
        // 搜索结果只有1张卡时，默认选中并自动登录
        if (!redelivered && cards != null && cards.size() == 1) {
            // A single match is logged in at once, so one search or scan with exactly one result
            // may post the table event or start the order login and finish the screen. An empty
            // or null list only updates the adapter, as does a list redelivered after recreation.
            login(cards.get(0));
        }
    }

    /**
     * Returning true consumes the keyboard's search action; any other action returns false and
     * falls through to the text view's default handling.
     */
    boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * The keyboard is hidden before finishing so it does not stay open over the previous screen.
     */
    void onBackClick(View view) {
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the watcher that onCreate added.
        binding.searchEditText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes any loading indicator before the window goes away.
        dismissLoading();
        super.onDetachedFromWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码页返回结果码 1 时携带登录码
        if (resultCode == 1 && data != null) {
            // The returned code is put into the search keyword and searched exactly as if typed,
            // so the single-result auto-login applies to scans too.
            String memberCode = data.getStringExtra(KEY_SCAN_CODE);
            ((LoginViewModel)viewModel).keyword.setValue(memberCode);
            search();
        }
    }

    public void toScan() {
        EventTracker.trackModuleClick(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this),
                "b_eco_jgniqyh4_mc", null, "c_eco_cqgfklfx");
        // Request code 1; onActivityResult checks only the result code and the data, not this
        // request code.
        startActivityForResult(new Intent(this, MemberScanActivity.class), 1);
    }

    public void search() {
        // Results do not come back here; they arrive through the cards observer set up in
        // onCreate.
        KeyboardUtils.hideKeyboard(this);
        viewModel.searchMember();
    }

    public void login(SimpleCardDTO cardDTO) {
        // Logged before the null check, so null cards are recorded too.
        MemberLogUtils.log(TAG, "[method = login] cardDTO:", cardDTO);
        if (cardDTO == null) {
            return;
        }

        // 校验会员状态
        if (cardDTO.cardInfo.status != CardInfoStatusEnum.ACTIVE.getStatus()) {
            // Each known inactive status shows its own toast; a status matching none of them
            // returns with no message.
            if (cardDTO.cardInfo.status == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                ToastUtils.showToast(R.string.nw_member_common_deactive);
            } else if (cardDTO.cardInfo.status == CardInfoStatusEnum.REFUNDED.getStatus()) {
                ToastUtils.showToast(R.string.nw_member_common_refunded);
            } else if (cardDTO.cardInfo.status == CardInfoStatusEnum.LOST.getStatus()) {
                ToastUtils.showToast(R.string.nw_member_common_lost);
            } else if (cardDTO.cardInfo.status == CardInfoStatusEnum.OVERDUE.getStatus()) {
                ToastUtils.showToast(R.string.nw_member_common_overdue);
            } else if (cardDTO.cardInfo.status == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                ToastUtils.showToast(R.string.nw_member_common_deprecated);
            }
            return;
        }

        // Order mode leaves the screen open; the view model's login handles the rest of the order
        // flow.
        if (order != null) {
            viewModel.login(order, cardDTO);
        } else if (tableInfo != null) {
            // Table mode writes the card into the table info, posts it for subscribers of
            // TableMemberEvent, confirms with a toast and closes.
            tableInfo.setCardDTO(cardDTO);
            RxBus.getInstance().post(new TableMemberEvent(tableInfo));
            ToastUtils.showToast(R.string.nw_member_login_success);
            finish();
        }

        // Runs for every active card, whichever branch ran, and also when neither order nor table
        // info is set.
        prefetchMemberInfo(cardDTO.cardInfo.memberId);
    }

    /**
     * On success the full member info is stored in MemberManager for later screens; on failure the
     * error message is shown as a toast and the error is logged to Logan, and login itself is not
     * undone.
     */
    private void prefetchMemberInfo(long memberId) {
        // 预加载会员信息
        MemberManager.getInstance().queryCompleteMemberInfo(memberId).subscribe(
                (CompleteMemberInfoResp resp) -> MemberManager.getInstance().saveCompleteMemberInfo(resp),
                (Throwable throwable) -> {
                    ToastUtils.showToastText(throwable.getMessage());
                    LoganLogger.error("getMemberInfo",
                            "[/api/v1/adapters/crm/members/completeinfo/query]获取会员详情失败:", throwable);
                });
    }
}
