/*
 * Drives the login and device-unbind flows for a LoginContract.View2. checkLoginStatus picks the
 * login screen from the stored account type and pre-fills it from UserCenter2 and AccountStore.
 * login validates the request and then runs an Rx chain on io threads. SlaveCheckProcessor yields
 * an (online flag, request) pair, and handleLoginCheck branches into either the offline pipeline
 * or the multi-step online pipeline. Each stage writes its results into UserCenter2 and sets a
 * LoginStatusHolder stage, and showLoading reads that stage to pick the loading text. Results are
 * delivered on the main thread to onAuthSuccess or onLoginError. unBind chains the view's confirm
 * dialog into DeviceUnbindProcessor.
 */
package com.sankuai.ng.account.waiter.login.container;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.constant.LoginStatus;
import com.sankuai.ng.account.waiter.epassport.EPassportLoginProvider;
import com.sankuai.ng.account.waiter.forceoff.handler.BaseForceOffHandler;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.login.LoginStatusHolder;
import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.account.waiter.login.processor.AccountInfoProcessor;
import com.sankuai.ng.account.waiter.login.processor.BindDeviceProcessor;
import com.sankuai.ng.account.waiter.login.processor.DeviceUnbindProcessor;
import com.sankuai.ng.account.waiter.login.processor.MasterPosProcessor;
import com.sankuai.ng.account.waiter.login.processor.OfflineLoginProcessor;
import com.sankuai.ng.account.waiter.login.processor.OnlineLoginProcessor;
import com.sankuai.ng.account.waiter.login.processor.PoiCheckProcessor;
import com.sankuai.ng.account.waiter.login.processor.PoiInfoProcessor;
import com.sankuai.ng.account.waiter.login.processor.SlaveCheckProcessor;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.AccountStore;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.util.LoginValidator;
import com.sankuai.ng.account.waiter.vo.AccountVO;
import com.sankuai.ng.account.waiter.vo.LoginState;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.info.AccountTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能说明:
 * 主要实现联网登录相关逻辑
 */
public class ConnectedPresenter<V extends LoginContract.View2>
		extends BasePresenter<V>
		implements LoginContract.Presenter<V>, LoadingView {

	public static final String TAG = "ConnectedPresenter";

	/**
	 * Assigned only after a request passes validation in login. handleLoginCheck, handleSuccess
	 * and onAuthSuccess all read this field rather than their own parameters, so a rejected
	 * request leaves the previous value in place.
	 */
	protected LoginReqTO loginReq;

	/**
	 * Created lazily by getEPassport and then reused for every later online login by this
	 * presenter.
	 */
	private EPassportLoginProvider ePassport;

	@Override
	public void checkLoginStatus() {

		AccountTypeEnum accountType = UserCenter2.getInstance().getAccountType();

		LogHelper.monitor(TAG, "init" + ": accountType: " + accountType);


		// Short-account and phone-code methods get their own screens; every other method falls
		// through to the account login screen.
		LoginMethod loginMethod = LoginMethod.convertLoginMethod(accountType);
		if (loginMethod == LoginMethod.SHORT_ACCOUNT_PASSWORD) {
			getView().toShortAccountLogin();
		} else if (loginMethod == LoginMethod.PHONE_VERIFICATION_CODE) {
			getView().toPhoneLogin();
		} else {
			getView().toAccountLogin();
		}

		String poiName = UserCenter2.getInstance().getPoiName();
		String accountName = UserCenter2.getInstance().getUserName();
		// The saved password is looked up by both login method and account name, so it matches the
		// account that is pre-filled.
		String password = AccountStore.getPassword(loginMethod, accountName);
		String phone = UserCenter2.getInstance().getMerchantNo();
		boolean agreeProtocol = StoreManager.getInstance().isAgreeProtocol();
		List<AccountVO> accountList = AccountStore.getAccounts(loginMethod);

		LoginState loginStateVO = new LoginState();
		AccountVO registeredAccount = new AccountVO();
		loginStateVO.setPassword(poiName);
		loginStateVO.setPhone(phone);
		registeredAccount.setUserName(accountName);
		registeredAccount.setPassword(password);
		registeredAccount.setLoginMethod(loginMethod);
		// The remember-me box is driven by the stored protocol-agreement flag, which
		// BaseLoginActivity sets on each successful login.
		loginStateVO.setRememberMe(agreeProtocol);
		loginStateVO.setCurrentAccount(registeredAccount);
		loginStateVO.setAccountList(accountList);

		getView().showAccountLogin(loginStateVO);

	}

	/**
	 * 登录：校验参数后先判断在线/离线，再分别走在线或离线登录流程
	 */
	@Override
	public void login(final LoginReqTO loginReqTO) {

		// The connect state and force-off handling are reset before validation, so even a rejected
		// request clears state left by an earlier attempt.
		AccountComponent.getInstance().resetConnectState();
		BaseForceOffHandler.resetHandling();
		LogHelper.monitor(TAG, "【Login】 ---------------start login ----------------");

		// The connect strategy may be null; its init is then skipped.
		if (AccountComponent.getInstance().getConnectStrategy() != null) {
			AccountComponent.getInstance().getConnectStrategy().init();
		}

		AccountMonitorHelper.beginLogin(loginReqTO, TAG);
		AccountMonitorHelper.reportAction(AccountAction.START_LOGIN);

		// 非空检查
		if (!LoginValidator.isLoginReqValid(loginReqTO)) {
			// On invalid input the method returns before loginReq is stored or loading is shown,
			// so the user sees only the toast.
			LogHelper.error(TAG, "登录参数有误 -> " + loginReqTO);
			AccountException instance = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_PARMS_ERROR);
			AccountMonitorHelper.reportActionResult(AccountAction.START_LOGIN, instance);
			getView().showToast(ExceptionCodeEnum.LOGIN_PARMS_ERROR.getMsg());
			return;
		}

		this.loginReq = loginReqTO;


		// The status is set before showLoading because showLoading reads it to choose the loading
		// text.
		LoginStatusHolder.getInstance().setStatus(LoginStatus.START_LOGIN);
		showLoading();
		AccountMonitorHelper.reportActionOrStart(AccountAction.CHECK_LOGIN_STATUS, true);

		// The whole processor chain runs on io threads and switches to the main thread only for
		// the observer below, so the processors may block.
		Observable.just(loginReqTO)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.flatMap(new SlaveCheckProcessor(TAG))
				.flatMap(pair -> handleLoginCheck(loginReqTO, (Pair) pair))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<UserTO>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						onChanged(disposable);
					}

					@Override
					public void onNext(UserTO o) {
						handleSuccess(o);
					}

					@Override
					public void onError(Throwable e) {
						onLoginError(e);
					}

					@Override
					public void onComplete() {
						// On success the loading dialog is dismissed twice, once in onAuthSuccess
						// and again here; the second call has nothing to close.
						dismissLoading();
					}

					// The request is recorded in AccountStore before onAuthSuccess, which passes
					// control to the view; the monitor session restarts only after that.
					protected void handleSuccess(UserTO o) {
						LogHelper.monitor(TAG, "登录成功: " + o);
						AccountStore.recordLogin(loginReq);

						onAuthSuccess(o);
						AccountMonitorHelper.restartSession();
					}
				});
	}

	private ObservableSource<UserTO> handleLoginCheck(LoginReqTO loginReqTO, Pair pair) throws Exception {

		// SlaveCheckProcessor's pair holds the online flag first and the request second. If either
		// is null, the chain fails with LOGIN_PARMS_EMPTY, and onLoginError handles it.
		Boolean isOnline = (Boolean) pair.first;
		LoginReqTO loginTO = (LoginReqTO) pair.second;

		if (loginTO == null || isOnline == null) {

			LogHelper.error(TAG, "登录参数有误 -> isOnline: " + (isOnline == null) + " loginReqTo: " + (loginTO == null));

			AccountException instance = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_PARMS_EMPTY);

			AccountMonitorHelper.reportActionResult(AccountAction.CHECK_LOGIN_STATUS, instance);

			return Observable.error(instance);
		}

		LogHelper.monitor(TAG, "在线离线检查结束 isOnline: " + isOnline);

		AccountMonitorHelper.setFirstLoginFlag(isOnline);

		AccountMonitorHelper.reportAction(AccountAction.CHECK_LOGIN_STATUS.put("isOnline", isOnline));


		// The account type is derived from the login method code and stored, so the next
		// checkLoginStatus opens the same kind of login screen.
		AccountTypeEnum accountType = AccountTypeEnum.valueOf(loginReqTO.getLoginMethod().getCode());

		// 记录快捷登录账号类型
		UserCenter2.getInstance().setAccountType(accountType.getCode());


		// 保存商户号
		if (!AccountHelper.hasCompleteAccountInfo()) {
			UserCenter2.getInstance().setMerchantNo(loginReqTO.getMerchantNo());
		}

		// The flag is written onto the validated request kept in the loginReq field, not onto
		// loginTO from the pair.
		loginReq.setOnline(isOnline);

		if (isOnline) {

			return onlineLogin(loginTO);
		} else {
			return offlineLogin(loginTO);
		}
	}

	/**
	 * 离线登录
	 */
	public Observable<UserTO> offlineLogin(LoginReqTO loginReqTO) {

		LogHelper.monitor(TAG, "离线登录 -> " + loginReqTO);

		//设置离线状态
		NetChannelManager.getInstance().setNetType(NetType.OKHTTP);

		LoginStatusHolder.getInstance().setStatus(LoginStatus.OFFLIE_LOGIN);

		showLoading();

		// MasterPosProcessor runs before OfflineLoginProcessor. Only the offline user's token,
		// name, avatar and account id are saved; no shop or device data is stored on this path.
		return Observable.just(loginReqTO)
				.flatMap(new MasterPosProcessor(TAG))
				.flatMap(new OfflineLoginProcessor(TAG))
				.map(userTO -> saveOfflineUser((UserTO) userTO));
	}

	static UserTO saveOfflineUser(UserTO userTO) throws Exception {
		UserCenter2.getInstance().setLoginToken(userTO.getToken());
		UserCenter2.getInstance().setUserName(userTO.getAccountName());
		UserCenter2.getInstance().setAvatar(userTO.getToken());
		UserCenter2.getInstance().setAccountId(userTO.getAccountId());
		return userTO;
	}

	/**
	 * 在线登录
	 */
	public Observable<UserTO> onlineLogin(LoginReqTO loginReqTO) {
		// Stage order is ONLIE_LOGIN, then GET_POI_INFO in saveOnlineUser, then BIND_POI before
		// device binding. Each stage change is followed by showLoading, but the view ignores the
		// new text while its loading dialog is already open.
		LoginStatusHolder.getInstance().setStatus(LoginStatus.ONLIE_LOGIN);
		showLoading();
		LogHelper.monitor(TAG, "在线登录 -> " + loginReqTO);

		// getEPassport returns the same provider across logins, so provider state persists between
		// attempts.
		EPassportLoginProvider ePassportLoginProvider = getEPassport();
		return Observable.just(loginReqTO)
				.flatMap(new OnlineLoginProcessor(TAG, ePassportLoginProvider))
				.map(userTO -> saveOnlineUser(userTO))
				.flatMap(new PoiCheckProcessor(TAG, (LoginUiActions) getView(), this))
				.map(userTO -> saveMerchantNo(userTO))
				.flatMap(new AccountInfoProcessor(TAG, loginReqTO))
				.map(userTO -> saveAccountName((UserTO) userTO))
				.flatMap(new PoiInfoProcessor(TAG))
				.map(new Function<UserTO, UserTO>() {
					@Override
					public UserTO apply(UserTO userTO) throws Exception {
						UserCenter2.getInstance().setPoiName(userTO.getPoiName());
						UserCenter2.getInstance().setPoiId(userTO.getPoiId());
						LoginStatusHolder.getInstance().setStatus(LoginStatus.BIND_POI);
						showLoading();
						return userTO;
					}
				})
				.flatMap(new BindDeviceProcessor(TAG, (LoginUiActions) getView(), this))
				.map(new Function<UserTO, UserTO>() {
					@Override
					public UserTO apply(UserTO userTO) throws Exception {
						// The device id is stored last, after binding succeeds, so a failed bind
						// leaves the previous device id in place.
						UserCenter2.getInstance().setDeviceId(userTO.getDeviceId());
						return userTO;
					}
				});
	}

	/**
	 * Sets the next stage and refreshes loading before storing the token and account id returned
	 * by online login.
	 */
	final UserTO saveOnlineUser(UserTO userTO) throws Exception {
		LoginStatusHolder.getInstance().setStatus(LoginStatus.GET_POI_INFO);
		showLoading();
		UserCenter2.getInstance().setLoginToken(userTO.getToken());
		UserCenter2.getInstance().setAvatar(userTO.getToken());
		UserCenter2.getInstance().setAccountId(userTO.getAccountId());
		return userTO;
	}

	static UserTO saveMerchantNo(UserTO userTO) throws Exception {
		UserCenter2.getInstance().setMerchantNo(userTO.getMerchantNo());
		return userTO;
	}

	static UserTO saveAccountName(UserTO userTO) throws Exception {
		UserCenter2.getInstance().setLoginToken(userTO.getToken());
		UserCenter2.getInstance().setUserName(userTO.getAccountName());
		return userTO;
	}

	/**
	 * The view's onLoginSuccess receives the stored loginReq. In BaseLoginActivity it starts the
	 * local-server connection and finishes the activity.
	 */
	protected void onAuthSuccess(UserTO userTO) {
		AccountMonitorHelper.reportAction(AccountAction.LOGIN_RESULT);

		dismissLoading();
		getView().showToast("帐号通过验证");
		getView().onLoginSuccess(userTO, loginReq);
	}

	protected void onLoginError(Throwable throwable) {
		dismissLoading();
		// Any throwable is wrapped into an AccountException, with LOGIN_ERROR as the default code.
		// ErrorSolutionHandler then chooses the UI reaction after the connect state is reset.
		AccountException instance = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.LOGIN_ERROR);
		AccountMonitorHelper.reportActionResult(AccountAction.LOGIN_RESULT, instance);

		LogHelper.error(TAG, "登录失败 onError ->", instance);
		AccountComponent.getInstance().resetConnectState();

		ErrorSolutionHandler.handleLoginError(instance, (LoginUiActions) getView());

		// Device info sync and heartbeat are stopped after every login failure, including failures
		// before any device was bound.
		DeviceSdkHelper.stopSyncInfoAndHeartBeat();
	}

	@Override
	public void showLoading() {


		LoginStatus loginStatus = LoginStatusHolder.getInstance().getStatus();
		String loginStatusDrc;
		// With no stage recorded, a default "logging in" text is shown.
		if (loginStatus == null) {
			loginStatusDrc = "登录中...";
		} else {
			loginStatusDrc = loginStatus.getDesc();
		}
		getView().showAndupdateLoadingMessage(loginStatusDrc);
	}

	@Override
	public void dismissLoading() {

		getView().dismissLoadingDialog();
	}

	public EPassportLoginProvider getEPassport() {
		if (ePassport == null) {
			ePassport = new EPassportLoginProvider(this);
		}
		return ePassport;
	}

	@Override
	public void unBind() {
		LogHelper.monitor(TAG, "开始解绑");
		// If building the chain throws, the disposable stays null and onChanged receives null.
		Disposable disposable = null;
		try {
			disposable = getView()
					.showUnBindDialog()
					.flatMapObservable(confirm -> handleUnbindConfirm(confirm))
					.flatMap(new DeviceUnbindProcessor(TAG))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result -> onUnbindSuccess(result),
							throwable -> onUnbindError(throwable));
		} catch (Exception ex) {
			LogHelper.error(TAG, "解绑异常", ex);
		}

		onChanged(disposable);
	}

	private ObservableSource<Boolean> handleUnbindConfirm(Boolean confirm) throws Exception {
		if (!confirm) {
			LogHelper.monitor(TAG, "开始解绑 取消");
			return Observable.empty();
		}

		LoginStatusHolder.getInstance().setStatus(LoginStatus.UNBIND_POI);
		showLoading();

		return Observable.just(confirm);
	}

	private void onUnbindSuccess(Boolean realName) throws Exception {
		dismissLoading();
		LogHelper.monitor(TAG, "解绑成功");
		getView().unBindSuccess();
	}

	private void onUnbindError(Throwable throwable) throws Exception {
		dismissLoading();
		AccountException accountException = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.UNBIND_ERROR);
		// The toast shows the wrapped exception's display message, with UNBIND_ERROR as the
		// default code.
		getView().showToast(accountException.getShowMessage());
		LogHelper.error(TAG, "解绑失败", accountException);
	}

}
