/*
 * Hosts the login screen and acts as the view for ConnectedPresenter. On creation it colours the
 * status bar, runs a one-shot update check, initialises the account module if one is registered,
 * and clears the business-test watermark and logged-out flags. The presenter calls its loading and
 * dialog methods from background threads, so those are posted through ThreadUtils's scheduler. The
 * Single-returning prompts for shop selection, force bind and unbind show a dialog on the main
 * thread and deliver the user's choice on an io thread, so the presenter's Rx chain can wait for
 * an answer. A successful login hands the request and user to ConnectLocalServerManager, starts
 * the local-server connection and closes this activity.
 */
package com.sankuai.ng.account.waiter.login.container;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dianping.networklog.LoganConfig;
import com.sankuai.ng.account.common.interfaces.IAccountModule;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.connect.ConnectSourceType;
import com.sankuai.ng.account.waiter.connect.ConnectLocalServerManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.BaseLoginFragment;
import com.sankuai.ng.account.waiter.login.control.LoginControlActivity;
import com.sankuai.ng.account.waiter.net.WebHostHelper;
import com.sankuai.ng.account.waiter.poi.PoiSelectDialog;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.account.waiter.watermark.WatermarkHelper;
import com.sankuai.ng.account.waiter.web.NormalH5Activity;
import com.sankuai.ng.business.common.update.UpdateManager2;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class BaseLoginActivity
        extends LoginControlActivity<ConnectedPresenter>
        implements LoginContract.View2<ConnectedPresenter> {

	public static final String TAG = "BaseLoginActivity";
	private io.reactivex.disposables.CompositeDisposable mDisposables;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.NcContentColor));

		// Runs before the account module is initialised, so an update check can start even if
		// module setup later fails.
		initAppCheck();

		// ServiceLocator can return null when no IAccountModule is registered; initialisation is
		// then skipped rather than failing.
		IAccountModule integrate = ServiceLocator.getService(IAccountModule.class);
		if (integrate != null) {
			integrate.initialize();
		}
		WatermarkHelper.getInstance().setBusinessTest(false);
		AccountComponent.getInstance().setLoggedOut(false);
	}

	/**
	 * Runs updateByEva at most once per raised flag: clearing `enabled` right after the call makes
	 * later activity creations skip the check until something sets the flag again.
	 */
	private void initAppCheck() {
		if (UpdateManager2.getInstance().enabled) {
			UpdateManager2.getInstance().updateByEva();
			UpdateManager2.getInstance().enabled = false;
		}
	}

	@Override
	public void initView() {

	}


	@Override
	public ConnectedPresenter createPresenter() {
		return new ConnectedPresenter<>();
	}

	@Override
	public BaseLoginFragment getCurrentFragment() {
		// The cast requires every fragment shown by the base class to be a BaseLoginFragment; any
		// other fragment type throws ClassCastException here.
		return (BaseLoginFragment) super.getCurrentFragment();
	}

	@Override
	public void onLoginSuccess(UserTO result, LoginReqTO req) {
		LogHelper.monitor(TAG, "登录成功，跳转连接页");
		// The user info and logged-in flag are stored before the connection starts, so code
		// reached from connectLocalServer sees a logged-in user.
		UserCenter2.getInstance().saveUserInfo();
		UserCenter2.getInstance().setLoggedIn(true);
		StoreManager.getInstance().setAgreeProtocol(true);
		// The setters return the same singleton, so the request, user and LOGIN_INIT source must
		// all be set before connectLocalServer reads them on the next line.
		ConnectLocalServerManager.getInstance()
				.setLoginReqTO(req)
				.setUserTO(result)
				.setConnectSourceType(ConnectSourceType.LOGIN_INIT)
		;
		ConnectLocalServerManager.getInstance().connectLocalServer((Context) this);

		// The login screen closes right after the connection is started and does not wait for its
		// result.
		finish();
	}

	@Override
	public boolean hideSystemUI() {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// 仅在未展示 Loading 时展示
	@Override
	public void showAndupdateLoadingMessage(String msg) {
		// Posted through ThreadUtils's scheduler, so callers on other threads can use it. While a
		// loading dialog is open, this call leaves it and its message unchanged.
		ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
			@Override
			public void run() {
				if (!isShowLoading()) {
					showLoading(msg);
				}
			}
		});
	}

	@Override
	public void dismissLoadingDialog() {
		// Posted through the same scheduler as showAndupdateLoadingMessage, so the presenter can
		// call it from io threads.
		ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
			@Override
			public void run() {
				dismissLoading();
			}
		});
	}

	@Override
	public Single<String> selectPoi(List<PoiListTo.Merchant> merchants) {
		// The dialog is created only on subscription; subscribeOn(main) builds and shows it on the
		// UI thread, and observeOn(io) hands the chosen merchantNo back to the caller's background
		// chain. The Single emits only through the select listener.
		return Single.create(new SingleOnSubscribe<String>() {
			@Override
			public void subscribe(final SingleEmitter<String> emitter) throws Exception {
				final PoiSelectDialog dialog = new PoiSelectDialog();
				dialog.setMerchants(merchants);
				dialog.setOnPoiSelectListener(new PoiSelectDialog.OnPoiSelectListener() {
					@Override
					public void onPoiSelected(PoiListTo.Merchant merchant) {
						dialog.dismiss();
						emitter.onSuccess(merchant.merchantNo);
					}
				});
				dialog.show(getSupportFragmentManager(), "PoiSelectDialog");
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
	}

	@Override
	public Single<Boolean> showForceBind(String macName, String binderName) {
		return Single.create(new SingleOnSubscribe<Boolean>() {
			@Override
			public void subscribe(final SingleEmitter<Boolean> emitter) throws Exception {
				new MessageDialog.Builder(BaseLoginActivity.this)
						.setTitle(macName)
						.setLeftText("继续登录")
						.setLeftListener(new MessageDialog.ButtonListener() {
							@Override
							public void onClick(Dialog dialog) {
								LogHelper.monitor(TAG, "showForceBind bind");
								dialog.dismiss();
								emitter.onSuccess(true);
							}
						})
						.setRightText("我知道了")
						.setRightListener(new MessageDialog.ButtonListener() {
							@Override
							public void onClick(Dialog dialog) {
								LogHelper.monitor(TAG, "showForceBind cancel");
								dialog.dismiss();
								emitter.onSuccess(false);
							}
						}).build().show();
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
	}

	@Override
	public Single<Boolean> showUnBindDialog() {
		return Single.create(new SingleOnSubscribe<Boolean>() {
			@Override
			public void subscribe(final SingleEmitter<Boolean> emitter) throws Exception {
				final ConfirmDialog dialog = new ConfirmDialog(BaseLoginActivity.this);
				dialog.setConfirmTitle("解绑后必须连接了互联网才能连接主收银");
				dialog.setLeftText("取消");
				dialog.setLeftListener(new DebouncedClickListener() {
					@Override
					public void onSafeClick(View v) {
						LogHelper.monitor(TAG, "showUnBindDialog 取消");
						emitter.onSuccess(false);
					}
				});
				dialog.setRightText("继续解绑");
				dialog.setRightListener(new DebouncedClickListener() {
					@Override
					public void onSafeClick(View v) {
						LogHelper.monitor(TAG, "showUnBindDialog 继续解绑");
						emitter.onSuccess(true);
					}
				});
				dialog.show();
			}
		}).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
	}

	@Override
	public void showErrorDialog(String msg) {
		ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
			@Override
			public void run() {
				final ConfirmDialog dialog = new ConfirmDialog(BaseLoginActivity.this);
				dialog.setConfirmTitle(msg);
				// Button mode 2 with only right text set gives a single acknowledge button; no
				// listener is attached, so pressing it runs no extra code.
				dialog.setButtonMode(2);
				dialog.setRightText("我知道了");
				dialog.show();
			}
		});
	}

	@Override
	public void showShortAccountCloseDialog(String msg) {
		ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
			@Override
			public void run() {
				final ConfirmDialog dialog = new ConfirmDialog(BaseLoginActivity.this);
				dialog.setConfirmTitle(msg);
				dialog.setButtonMode(2);
				dialog.setRightText("我知道了");
				// Unlike showErrorDialog, acknowledging here sends the user to the account login
				// screen.
				dialog.setRightListener(new DebouncedClickListener() {
					@Override
					public void onSafeClick(View v) {
						toAccountLogin();
					}
				});
				dialog.show();
			}
		});
	}


	/**
	 * 切换4G状态
	 */
	protected void switch4GStatus() {
		// Flips the stored flag each time it is called. The toast says a restart is needed, so the
		// running session keeps its current channel.
		boolean enable4G = !StoreManager.getInstance().isEnable4G();
		StoreManager.getInstance().setEnable4G(enable4G);
		showToast(String.format("4G 云端辅助通信%s，请重启 APP 生效", enable4G ? "已启用" : "已关闭"));
	}

	/**
	 * 上报日志
	 */
	protected void uploadLog() {
		// Collects six date strings: today plus the five previous days. Calendar.add rolls across
		// months, so on the 3rd the list is the 3rd, 2nd and 1st, followed by the last three days
		// of the previous month.
		List<String> dates = new ArrayList<>();
		Calendar c = Calendar.getInstance();
		dates.add(DateUtils.formatDate(c.getTime()));
		for (int i = 0; i < 5; i++) {
			c.add(Calendar.DAY_OF_MONTH, -1);
			dates.add(DateUtils.formatDate(c.getTime()));
		}

		String merchantNo = UserCenter2.getInstance().getMerchantNo();
		// When no merchant number is stored, the uid is used instead. Either value gets a "-"
		// suffix to form the upload prefix.
		if (StringUtils.isEmpty((CharSequence) merchantNo)) {
			merchantNo = AccountHelper.getUid();
		}
		LoganConfig.upload(dates.toArray(new String[0]), merchantNo + "-", "saas_customer_report");
		ToastUtils.show("日志上报成功");
	}

	/**
	 * 展示帐户注册相关帮助页面
	 */
	protected void showAccountTips(Context context) {
		// The relative help-page path is turned into a full URL by WebHostHelper and opened in
		// NormalH5Activity.
		NormalH5Activity.show(WebHostHelper.getCompleteUrl("/web/fe.rms-app/waiter/howToRegisterAccount.html"), context);
	}


}
