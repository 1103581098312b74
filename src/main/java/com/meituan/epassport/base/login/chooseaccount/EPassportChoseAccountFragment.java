/*
 * Shows a dialog that lists the accounts found for one mobile number and passes each tap to
 * ChooseAccountPresenterImpl; this class keeps the data and answers the view callbacks. show or
 * newInstance2 stores the login data, and onCreateView inflates the layout and loads the list. The
 * adapter reports a tapped position, and onAccountSelected chooses the ticket login with or
 * without the saved code. onLoginSuccess asks the MobileSwitchChecker before finishing the host
 * activity. onDestroy cancels every request the presenter started.
 */
package com.meituan.epassport.base.login.chooseaccount;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.base.BaseDialogFragment;
import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.login.MobileSwitchChecker;
import com.meituan.epassport.base.login.model.MobileInfoNew;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.network.model.MobileSwitchResponse;
import com.meituan.epassport.base.network.model.NeedAcctSwitch;
import com.meituan.epassport.base.ui.SimpleActionBar;
import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the accounts bound to one mobile number and logs in with the ticket of the tapped account.
 * The login data lives in fields set by setLoginData, not in the arguments bundle, so an instance
 * the system recreates closes itself.
 */
public class EPassportChoseAccountFragment extends BaseDialogFragment implements ChooseAccountView {

    /**
     * Created again in each onCreate; onDestroy cancels its requests through onCancel2.
     */
    private ChooseAccountPresenterImpl presenter;

    private EPassportChoseAccountFragment.AccountListAdapter adapter;

    /**
     * Default checker, kept when setCallback gets null or is never called, as on the newInstance2
     * path.
     */
    private MobileSwitchChecker callback = new MobileSwitchChecker();

    private RecyclerView accountList;

    /**
     * mobileInfo, loginCode, withCode and switchResponse are set only by setLoginData. In an
     * instance the system recreates they are null or false.
     */
    private MobileInfoNew mobileInfo;

    private String loginCode;

    /**
     * When true, a tap sends loginCode along so the presenter can bind the third party after
     * login.
     */
    private boolean withCode;

    private MobileSwitchResponse switchResponse;

    /**
     * Stores the login data but no callback, so onLoginSuccess uses the default checker. The
     * caller must add the fragment itself.
     */
    public static EPassportChoseAccountFragment newInstance2(MobileInfoNew mobileInfo,
                                                             MobileSwitchResponse switchResponse,
                                                             boolean withCode, String code) {
        EPassportChoseAccountFragment fragment = new EPassportChoseAccountFragment();
        fragment.setLoginData(switchResponse, mobileInfo, withCode, code);
        return fragment;
    }

    public static boolean show(FragmentManager fragmentManager, Bundle args,
                               MobileInfoNew mobileInfo,
                               MobileSwitchResponse switchResponse,
                               boolean withCode,
                               String code,
                               MobileSwitchChecker callback) {
        // Returns false without touching anything when there is no manager or it is destroyed.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return false;
        }
        try {
            // Flushes queued transactions first, so findFragmentByTag also sees a chooser added by
            // an earlier show that is still pending.
            fragmentManager.executePendingTransactions();

            EPassportChoseAccountFragment old = (EPassportChoseAccountFragment) fragmentManager
                    .findFragmentByTag(EPassportChoseAccountFragment.class.getSimpleName());
            // The remove is committed before the add, so the old chooser is taken off before the
            // new one is attached under the same tag.
            if (old != null) {
                fragmentManager.beginTransaction().remove(old).commitAllowingStateLoss();
            }
            // Built through the no-argument constructor. setCallback ignores null, which keeps the
            // default checker.
            EPassportChoseAccountFragment fragment = EPassportChoseAccountFragment.class.newInstance();
            fragment.setCallback(callback);
            fragment.setArguments(args);
            fragment.setLoginData(switchResponse, mobileInfo, withCode, code);
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, in which case the chooser is not restored with the host.
            fragmentManager
                    .beginTransaction()
                    .add(fragment, EPassportChoseAccountFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            return true;
        } catch (Throwable ex) {
            ToastUtils.showToast(EPassport.getContext(), EPassport.getContext().getString(R.string.epassport_open_voice_code_fail));
            return false;
        }
    }

    public void setCallback(MobileSwitchChecker callback) {
        if (callback == null) {
            return;
        }
        this.callback = callback;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the restore check, so onDestroy never calls onCancel2 on
        // null, even for an instance that closes at once.
        presenter = new ChooseAccountPresenterImpl(this);
        // A chooser the system recreates has lost its login data and callback, so it closes and
        // the user logs in again.
        if (savedInstanceState != null && switchResponse == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.epassport_fragment_choose_account, container, false);
        // initViews must run before loadAccounts, because showAccounts sets the adapter on the
        // accountList that initViews finds.
        initViews(view);
        loadAccounts();
        return view;
    }


    /**
     * Must be called before the fragment is added, since onCreate, initViews and loadAccounts read
     * these fields.
     */
    private void setLoginData(MobileSwitchResponse switchResponse, MobileInfoNew mobileInfo, boolean withCode, String code) {
        this.switchResponse = switchResponse;
        this.mobileInfo = mobileInfo;
        this.loginCode = code;
        this.withCode = withCode;
    }

    private void initViews(View view) {
        SimpleActionBar actionBar = view.findViewById(R.id.title_bar);
        actionBar.setupBackButton();
        actionBar.setLeftClickListener(new ChooseAccountBackClickListener(this));
        accountList = view.findViewById(R.id.recycler_view);
        accountList.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView accountNameTips = view.findViewById(R.id.account_name_tips);
        // The tip shows the masked number, or an empty string when mobileInfo is null.
        accountNameTips.setText(String.format("您的手机号 %s 绑定了多个账号，请选择需要登录的账号",
                mobileInfo != null ? maskMobile(mobileInfo.getMobile()) : ""));
    }

    void onCloseClicked(View v) {
        // Unlike the dismissAllowingStateLoss in onCreate, dismiss commits normally, and a normal
        // commit throws if the host has already saved its state.
        dismiss();
    }

    private void loadAccounts() {
        // With no response, a null list or an empty list, no adapter is set and the list stays
        // blank.
        if (switchResponse == null
                || switchResponse.getNeedAcctSwitch() == null
                || switchResponse.getNeedAcctSwitch().isEmpty()) {
            return;
        }
        presenter.showAccounts(switchResponse.getNeedAcctSwitch());
    }

    /**
     * Keeps the first three characters and everything from index 7, hiding indexes 3 to 6:
     * 13800001111 becomes 138****1111. Null and strings shorter than 11 come back unchanged, and a
     * longer string keeps its whole tail.
     */
    private String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return String.format("%s****%s", mobile.substring(0, 3), mobile.substring(7));
    }

    @Override
    public void showAccounts(List<NeedAcctSwitch> accounts) {
        // Builds a new adapter each time. The adapter copies the list, so later changes to the
        // response's list do not show.
        adapter = new EPassportChoseAccountFragment.AccountListAdapter(accounts);
        adapter.setOnAccountSelectedListener(new AccountSelectListener(this));

        accountList.setAdapter(adapter);
    }

    /**
     * position indexes the adapter's own copy of the accounts. withCode decides whether the saved
     * code goes with the ticket.
     */
    void onAccountSelected(int position) {
        if (withCode) {
            presenter.loginWithTicketAndCode(mobileInfo, adapter.getAccount(position).getTicket(), loginCode);
            return;
        }
        presenter.loginWithTicket(mobileInfo, adapter.getAccount(position).getTicket());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onLoginSuccess(MobileSwitchResponse response) {
        // When the checker returns true, this method does nothing more and the chooser stays open.
        // Otherwise a success toast shows and the host activity finishes.
        if (callback.shouldSwitchMobile(response)) {
            return;
        }
        ToastUtils.showToast(getHostActivity(), getString(R.string.epassport_login_success));
        getHostActivity().finish();
    }

    @Override
    public void showLoginError(Throwable e) {
        // A ServerException shows the server's message; any other error shows the generic failure
        // text.
        if (e instanceof ServerException) {
            ToastUtils.showToast(getHostActivity(), ((ServerException) e).message);
        } else {
            ToastUtils.showToast(getHostActivity(), getString(R.string.epassport_login_fail));
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showSsoError(Throwable e) {
    }

    /**
     * Empty, so a finished or failed third-party bind leaves the screen as it is.
     */
    @Override
    public void onLoginComplete() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden flag to onVerifyResult, which is empty in ChooseAccountPresenterImpl.
        presenter.onVerifyResult(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending login and bind requests, so their handlers don't act on a destroyed
        // fragment.
        presenter.onCancel2();
    }

    /**
     * Holds its own copy of the account list. createItemViewHolder builds each row, and each bind
     * installs a click listener that carries that row's position.
     */
    static class AccountListAdapter extends RecyclerView.Adapter {

        private List<NeedAcctSwitch> accounts = new ArrayList<>();

        private EPassportChoseAccountFragment.AccountListAdapter.OnAccountSelectedListener listener;

        private AccountListAdapter(List<NeedAcctSwitch> accounts) {
            // addAll throws on a null list. loadAccounts calls showAccounts only with a non-null,
            // non-empty list.
            this.accounts.addAll(accounts);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemViewHolder is the only place holders are made.
            bindAccount((EPassportChoseAccountFragment.AccountViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        public EPassportChoseAccountFragment.AccountViewHolder createItemViewHolder(
                ViewGroup parent, int viewType) {
            return new EPassportChoseAccountFragment.AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.epassport_choose_account_item,
                    parent, false));
        }

        public NeedAcctSwitch getAccount(int position) {
            return accounts.get(position);
        }

        public void setOnAccountSelectedListener(EPassportChoseAccountFragment.AccountListAdapter.OnAccountSelectedListener listener) {
            this.listener = listener;
        }

        public void bindAccount(@NonNull EPassportChoseAccountFragment.AccountViewHolder holder,
                                final int position) {
            holder.bind(getAccount(position));
            // The position is captured at bind time. Rebinding a recycled row replaces its
            // listener, so a click always reports the current position.
            holder.setOnItemClickListener(new AccountItemClickListener(this, position));
        }

        void onItemClick(int position, View view) {
            // Taps before a listener is set are ignored.
            if (listener != null) {
                listener.onAccountSelected(position);
            }
        }

        public interface OnAccountSelectedListener {

            void onAccountSelected(int position);
        }
    }

    /**
     * Caches the name, tag container and last-login views of one row. bind fills them for the
     * account currently in that row.
     */
    private static class AccountViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private LinearLayout tagContainer;

        private TextView loginTimeView;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            tagContainer = itemView.findViewById(R.id.tag_container);
            loginTimeView = itemView.findViewById(R.id.login_time);
        }

        public void bind(NeedAcctSwitch account) {
            nameView.setText(account.getLogin());

            // Clears the previous account's tags, because a recycled row keeps its children.
            tagContainer.removeAllViews();
            if (account.getBizLines() != null) {
                for (int i = 0; i < account.getBizLines().size(); i++) {
                    TextView tagView = createTagView(account.getBizLines().get(i));
                    LinearLayout.LayoutParams lp =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Only tags after the first get a 5dp left gap, so the first tag lines up with
                    // the row's start.
                    if (i != 0) {
                        lp.leftMargin = dpToPx(5);
                    }

                    tagContainer.addView(tagView, lp);
                }
            }

            // Rows without a last-login time hide that line. VISIBLE is set again because a
            // recycled row may have been hidden.
            if (TextUtils.isEmpty(account.getLasLoginTime())) {
                loginTimeView.setVisibility(View.GONE);
            } else {
                loginTimeView.setVisibility(View.VISIBLE);
                loginTimeView.setText(String.format("上次登录：%s", account.getLasLoginTime()));
            }
        }

        public void setOnItemClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        private TextView createTagView(String text) {
            TextView tagView = new TextView(itemView.getContext());
            tagView.setText(text);
            tagView.setBackgroundResource(R.drawable.epassport_choose_account_tag_bg);
            // Padding is 4dp left and right, 2dp top and 1dp bottom, each converted to pixels for
            // this screen's density.
            tagView.setPadding(dpToPx(4), dpToPx(2), dpToPx(4), dpToPx(1));
            tagView.setTextColor(Color.parseColor("#555555"));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            return tagView;
        }

        private int dpToPx(int dp) {
            return DensityUtils.dp2px(itemView.getContext(), dp);
        }
    }
}
