/*
 * Loads the staff accounts recorded for the current shop and device, keeps them in a list, and
 * handles choosing, deleting and edit-mode toggling for the view. fetchAccounts replaces the list,
 * and deleteAccount relies on it for the element's position and the minimum-count check. A
 * successful delete first picks a replacement current user from the still-full list and only then
 * removes the entry. All request subscriptions are collected so that detachView can cancel them.
 * Every view update passes a fresh copy of the list, so the view never holds the presenter's own
 * list.
 */
package com.sankuai.ng.account.accountmanage;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.QueryUserListTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 员工帐号管理
 *
 */
public class AccountManagerPresenter extends BasePresenter<AccountManageContract.ManageView>
        implements AccountManageContract.ManagePresenter {

    private static final String TAG = "AccountManagerPresenter";

    /**
     * Deletion is refused while the list holds this many entries or fewer, so at least one login
     * record always remains.
     */
    private static final int MIN_ACCOUNT_COUNT = 1;

    private static final String STAFF_MANAGE_URL = "web/operation/staffManage#/rms-staff/staff/list";

    /**
     * Holds the subscriptions of the list and delete requests until detachView disposes them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 当前的员工列表
     */
    private List<QueryUserListTO> accounts = new ArrayList<>();

    /**
     * 是否在编辑模式
     */
    private boolean editMode = false;

    @Override
    public void toggleEditMode() {
        // The click is counted only when entering edit mode, not when leaving it.
        if (!editMode) {
            recordCount("b_eco_ng020040_mc");
        }
        editMode = !editMode;
        getView().setEditMode(editMode);
    }

    @Override
    public void fetchAccounts() {
        final int poiId = UserCenter2.getInstance().getPoiId();
        final String merchantNo = UserCenter2.getInstance().getMerchantNo();
        final int deviceId = UserCenter2.getInstance().getDeviceId();

        // The loading indicator shown here is dismissed in both onApiError and onAccountsLoaded.
        getView().showLoading();
        AccountMonitorHelper.startLoginMonitor();
        AccountMonitorHelper.trackAction(AccountAction.GET_ACCOUNT_FROM_LS, true);
        // The request result is mapped and delivered on ThreadUtils' scheduler, so the view
        // callbacks below run there.
        NetworkManager.getService(LsApi.class).queryUsers(merchantNo, poiId, deviceId)
                .compose(ErpObservableTransformer.<List<QueryUserTO>>transform())
                .observeOn(ThreadUtils.getScheduler())
                         .map(new Function<List<QueryUserTO>, List<QueryUserListTO>>() {
                             @Override
                             public List<QueryUserListTO> apply(List<QueryUserTO> queryUserTOS) throws Exception {
                                 // A null or empty response becomes an empty list, not null, so
                                 // onAccountsLoaded shows an empty list instead of the failure
                                 // toast.
                                 if (CollectionUtils.isEmpty(queryUserTOS)) {
                                     return Collections.emptyList();
                                 }
                                 List<QueryUserListTO> queryUserListTOS = new ArrayList<>();
                                 for (QueryUserTO bean : queryUserTOS) {
                                     // Null entries are dropped, so every wrapper built here
                                     // carries a non-null QueryUserTO.
                                     if (bean == null) {
                                         continue;
                                     }
                                     QueryUserListTO userListTO = new QueryUserListTO();
                                     userListTO.setQueryUserTO(bean);
                                     queryUserListTOS.add(userListTO);
                                 }
                                 return queryUserListTOS;
                             }
                         })
                .subscribe(new ApiSingleObserver<List<QueryUserListTO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(TAG, "featchAccountData error -> ", e);
                        // 主从 断网 判断
                        if (!UserCenter2.getInstance().isMasterPos() && (e.getErrorType() == ErrorType.NETWORK || e.getErrorCode() == -1)) {
                            getView().showOfflinePage();
                        } else {
                            getView().showToast(e.getErrorMsg("获取员工帐号失败"));
                        }
                        getView().dismissLoading();
                    }

                    @Override
                    public void onNext(List<QueryUserListTO> queryUserListTOList) {
                        onAccountsLoaded(queryUserListTOList);
                    }

                    /**
                     * 员工帐号获取回调
                     */
                    protected void onAccountsLoaded(List<QueryUserListTO> data) {
                        // Loading is dismissed before the null check, so the indicator also goes
                        // away when the failure toast is shown.
                        getView().dismissLoading();
                        LogHelper.monitor(TAG, "featchAccountData -> " + data);
                        AccountMonitorHelper.reportAction(AccountAction.GET_ACCOUNT_FROM_LS.put("list", data));
                        if (data == null) {
                            getView().showToast("获取员工帐号失败");
                            return;
                        }
                        // The presenter keeps the received list as its own state and hands the
                        // view a copy, so changes the view makes do not alter the list used by
                        // deleteAccount.
                        accounts = data;
                        List<QueryUserListTO> newAccounts = new ArrayList<QueryUserListTO>(accounts);
                        getView().showAccounts(newAccounts);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public void openBossDownload() {
        recordCount("b_eco_l707sur8_mc");
        String url = StoreManager.getInstance().getManageQrcode();
        LogHelper.debug(TAG, "管家下载地址为：" + url);
        // When no stored QR code address exists, the host-resolved default download page is
        // opened.
        if (StringUtils.isEmpty(url)) {
            getView().openDownloadPage(HostSetting.url("https://pos.example/web/fe.rms-app/boss/download.html"));
        } else {
            getView().openDownloadPage(url);
        }
    }

    @Override
    public void openStaffManage() {
        recordCount("b_eco_ck2or9di_mc");
        getView().openStaffManagePage(AccountHelper.buildWebUrl(STAFF_MANAGE_URL));
    }

    @Override
    public int getEditableAccountCount() {
        // The result counts only entries whose QueryUserTO is non-null; for example, three entries
        // with one lacking a QueryUserTO give 2.
        if (CollectionUtils.isEmpty(accounts)) {
            return 0;
        }
        int count = 0;
        for (QueryUserListTO bean : accounts) {
            if (bean == null || bean.getQueryUserTO() == null) {
                continue;
            }
            count++;
        }
        return count;
    }

    @Override
    public void addAccount() {
        recordCount("b_eco_ng020039_mc");
        getView().openAddAccountPage();
    }

    @Override
    public void chooseAccount(QueryUserListTO queryUserListTO) {

        if (queryUserListTO == null) {
            LogHelper.error(TAG, "chooseAccount-> queryUserListTO is null");
            return;
        }
        QueryUserTO queryUserTO = queryUserListTO.getQueryUserTO();
        // An entry without a login cannot become the current user, so it is logged and ignored.
        if (queryUserTO == null || StringUtils.isEmpty(queryUserTO.getLogin())) {
            LogHelper.error(TAG, "chooseAccount-> QueryUserTO is null");
            return;
        }

        recordCount("b_eco_ng020042_mc");
        // 切换员工时，清空密码历史
        if (!StringUtils.contentEquals(UserCenter2.getInstance().getUserName(), queryUserTO.getLogin())){
            StoreManager.getInstance().clearPasswordHistory();
        }

        LogHelper.debug(TAG, "changeAccount : " + queryUserTO.toString());
        UserCenter2.getInstance().setUserName(queryUserTO.getLogin());
        UserCenter2.getInstance().setAvatar(queryUserTO.getProfilePicUrl());
        // A missing account name is stored as an empty string.
        UserCenter2.getInstance().setStaffName(StringUtils.isEmpty(queryUserTO.getAccountName()) ? "" : queryUserTO.getAccountName());

        getView().refreshAccount();

    }

    @Override
    public void deleteAccount(final QueryUserListTO queryUserListTO) {
        // The entry and its QueryUserTO must be present, because the request below is built from
        // the QueryUserTO's fields.
        if (queryUserListTO == null || queryUserListTO.getQueryUserTO() == null) {
            LogHelper.monitor(TAG, "deleteAccount, queryUserListTO is empty");
            return;
        }
        if (CollectionUtils.isEmpty(accounts)) {
            LogHelper.monitor(TAG, "deleteAccount, list is empty");
            return;
        }
        // With MIN_ACCOUNT_COUNT of 1, a single-entry list is refused with a toast and no request
        // is sent.
        if (accounts.size() <= MIN_ACCOUNT_COUNT) {
            getView().showToast("需至少保留一个员工的登录记录");
            return;
        }

        recordCount("b_eco_ng020041_mc");
        // indexOf relies on QueryUserListTO equality and gives -1 when the entry is not in the
        // current list; that -1 makes switchAfterDelete return early and skips the removal below.
        final int position = accounts.indexOf(queryUserListTO);
        QueryUserTO queryUserTO = queryUserListTO.getQueryUserTO();
        LogHelper.monitor(TAG, "delete, position = " + position + " bean = " + queryUserTO);
        DeleteUserReq req = new DeleteUserReq();
        req.setId(queryUserTO.getId());
        req.setAccountId(queryUserTO.getAccountId());
        req.setPoiId(queryUserTO.getPoiId());
        req.setMerchantNo(queryUserTO.getMerchantNo());
        req.setAccount(queryUserTO.getLogin());

        NetworkManager.getService(LsApi.class).deleteUser(req)
                .compose(ErpObservableTransformer.<Boolean>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.monitor(TAG, "deleteAccount error ", e);
                        getView().showToast(e.getErrorMsg("删除员工失败"));
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onDeleteResult(aBoolean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    /**
                     *
                     * @param result
                     *            请求删除结果，可能为空
                     */
                    protected void onDeleteResult(Boolean result) {
                        // A null or false result counts as failure, so the list and current user
                        // stay unchanged.
                        if (result == null || !result) {
                            getView().showToast("删除员工失败");
                            return;
                        }

                        // 1. 切换帐号的逻辑
                        AccountManagerPresenter.this.switchAfterDelete(queryUserListTO,position);

                        // 2. 删除列表中的帐号, 并更新界面
                        if (position >= 0) {
                            // The removal comes after switchAfterDelete, which picks the neighbour
                            // by index in the list that still contains the deleted entry; removing
                            // first would shift the indices it uses.
                            accounts.remove(position);
                        }
                        // The view gets a copy of the shortened list together with the removed
                        // entry and its old index.
                        List<QueryUserListTO> newAccounts = new ArrayList<>(accounts);
                        getView().onAccountDeleted(queryUserListTO, position, newAccounts);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Only when the deleted entry's login equals the current user name does this replace the
     * current user with a neighbouring account, and then it saves the user info.
     */
    private void switchAfterDelete(QueryUserListTO queryUserListTO,int position) {
        final String curLogin = UserCenter2.getInstance().getUserName();
        // 3. 如果删除的员工是当前员工，需要设置新的当前员工
        if (queryUserListTO.getQueryUserTO().getLogin() != null && queryUserListTO.getQueryUserTO().getLogin().equals(curLogin)) {
            // Called before the removal, so the list still contains the deleted entry at this
            // position.
            if (position < 0 || accounts.size() <= 0) {
                return;
            }
            QueryUserListTO next = getNextAccount(position, accounts);
            QueryUserTO queryUserTO =next.getQueryUserTO();
            // The neighbour is used only if it has both an account name and a login; otherwise the
            // current user stays as it was.
            if (queryUserTO == null || StringUtils.isEmpty(queryUserTO.getAccountName()) || StringUtils.isEmpty(queryUserTO.getLogin())) {
                return;
            }
            UserCenter2.getInstance().setUserName(queryUserTO.getLogin());
            UserCenter2.getInstance().setAvatar(queryUserTO.getProfilePicUrl());
            UserCenter2.getInstance().setStaffName(queryUserTO.getAccountName());
            UserCenter2.getInstance().saveUserInfo();

        }
    }

    /**
     * 删除的是最后一个时取前一个，否则取后一个；位置越界时返回 null
     *
     */
    private QueryUserListTO getNextAccount(int position, List<QueryUserListTO> list) {
        LogHelper.debug(TAG, "getNextAccount");
        // A position past the end yields null.
        if (position > list.size() - 1) {
            return null;
        }
        // For example, with [A, B, C] deleting B at 1 picks C at 2, and deleting C at 2, the last
        // index, picks B at 1.
        return position == list.size() - 1 ? list.get(position - 1) : list.get(position + 1);
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing cancels pending list and delete requests, so their callbacks no longer reach
        // the detached view.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

}
