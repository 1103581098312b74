/*
 * Shows the detail of one message whose id comes in the "messageId" extra. init creates a
 * MessageDetailPresenter with this activity as its view, shows a loading indicator and asks the
 * presenter to load the message. The presenter answers through showMessageDetail or onRequestFail,
 * and both dismiss the indicator. showMessageDetail picks a fragment by message type, sets the
 * toolbar title from the service number and adds the fragment to the container. A new intent
 * removes the current fragment, releases the presenter and runs init again, and onDestroy releases
 * whichever presenter is still held.
 */
package com.sankuai.erp.waiter.ng.scanorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.fragment.MessageCallDetailFragment;
import com.sankuai.erp.waiter.ng.scanorder.fragment.MessageDishDetailFragment;
import com.sankuai.erp.waiter.ng.scanorder.fragment.MessagePayDetailFragment;

/**
 * 消息详情
 */
public class MessageDetailActivity extends WaiterBaseActivity implements MessageDetailContract.DetailView {
	public static ChangeQuickRedirect changeQuickRedirect;

	private static final String TAG = "MessageDetailActivity";

	/**
	 * The detail fragment currently shown, or null before the first result and after a reload
	 * removes it.
	 */
	private WaiterBaseFragment fragment;

	/**
	 * Created only in init when an id is present; released on reload and in onDestroy.
	 */
	private MessageDetailContract.Presenter messageDetailPresent;

	public MessageDetailActivity() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "680a4f7f4ed89131988395324134e0b7", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "680a4f7f4ed89131988395324134e0b7", new Class[0], void.class);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "a678f9f5e0a42cb054fc292ab79cecc3", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "a678f9f5e0a42cb054fc292ab79cecc3", new Class[]{Bundle.class}, void.class);
			return;
		}
		// init is not called here; onNewIntent calls it directly for reloads.
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6f8d1a6641c4574c718999103ed816fe", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6f8d1a6641c4574c718999103ed816fe", new Class[0], void.class);
			return;
		}
		// The extra must be stored as a Long; when it is absent the result is null and nothing is
		// loaded.
		Long messageId = (Long) getIntent().getSerializableExtra("messageId");
		if (messageId != null) {
			messageDetailPresent = new MessageDetailPresenter(this);
			// Both presenter callbacks dismiss this indicator, so each load must end in one of
			// them.
			showLoading("加载中...");
			messageDetailPresent.loadMessageDetail(messageId);
		} else {
			// No loading indicator was shown on this path, so only the log and the toast report
			// the failure.
			Logger.log(TAG, "data fetch fail, messageId is null.");
			Toast.makeText(this, "数据获取失败！", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		if (PatchProxy.isSupport(new Object[]{intent}, this, changeQuickRedirect, false, "a736208decc5d3116e9507f0066bda78", 4611686018427387904L, new Class[]{Intent.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{intent}, this, changeQuickRedirect, false, "a736208decc5d3116e9507f0066bda78", new Class[]{Intent.class}, void.class);
			return;
		}
		super.onNewIntent(intent);
		// Replacing the stored intent makes the init call below read the new message id.
		setIntent(intent);
		// The old title is cleared until the new detail arrives and sets its own.
		setTitle("");
		if (fragment != null) {
			// Only an attached fragment is removed and dropped, so the next showMessageDetail does
			// not add a second fragment on top of it.
			if (fragment.isAdded()) {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				ft.commitAllowingStateLoss();

				fragment.onDestroy();
				fragment = null;
			}
		}
		// Reloads the detail for the new intent. The previous presenter is released before a new
		// one is created.
		if (messageDetailPresent != null) {
			messageDetailPresent.release();
			messageDetailPresent = null;
		}
		// Runs the same load path as the first start, with a fresh presenter.
		init();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.nw_activity_message_detail;
	}

	@Override
	public int getTitleResId() {
		// No fixed title; showMessageDetail sets it from the loaded message.
		return 0;
	}

	@Override
	public boolean isShowBack() {
		return true;
	}

	@Override
	public void showMessageDetail(BuffetMessage messageDetail) {
		if (PatchProxy.isSupport(new Object[]{messageDetail}, this, changeQuickRedirect, false, "81e2ef0d6dd4cd939fac01febc243cb7", 4611686018427387904L, new Class[]{BuffetMessage.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{messageDetail}, this, changeQuickRedirect, false, "81e2ef0d6dd4cd939fac01febc243cb7", new Class[]{BuffetMessage.class}, void.class);
			return;
		}
		dismissLoading();

		// The type decides the fragment and the title suffix. SERVICE_CALL gives the call
		// fragment, PAY_FIRST or PAY_LAST gives the dish fragment, CHECKOUT gives the pay
		// fragment, and any other type falls back to the call fragment. For example, service
		// number 12 with CHECKOUT gives the title "12-支付消息".
		if (messageDetail.getType() == BuffetMessageTypeEnum.SERVICE_CALL.getStatus()) {
			//服务铃
			fragment = new MessageCallDetailFragment();
			setToolbarTitle(messageDetail.getServiceNo() + "-服务铃");
		} else if (messageDetail.getType() == BuffetMessageTypeEnum.PAY_FIRST.getStatus() || messageDetail.getType() == BuffetMessageTypeEnum.PAY_LAST.getStatus()) {
			//点菜
			fragment = new MessageDishDetailFragment();
			setToolbarTitle(messageDetail.getServiceNo() + "-扫码点餐");
		} else if (messageDetail.getType() == BuffetMessageTypeEnum.CHECKOUT.getStatus()) {
			//支付
			fragment = new MessagePayDetailFragment();
			setToolbarTitle(messageDetail.getServiceNo() + "-支付消息");
		} else {
			//未知消息类型统一处理成服务铃
			fragment = new MessageCallDetailFragment();
			setToolbarTitle(messageDetail.getServiceNo() + "-服务铃");
		}
		Bundle bundle = new Bundle();
		// The fragment receives the whole message under the key "messageDetail".
		bundle.putSerializable("messageDetail", messageDetail);
		fragment.setArguments(bundle);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(R.id.frameLayout_container, fragment, "MessageDetailFragment");
		ft.show(fragment);
		// commitAllowingStateLoss lets the commit go through even after the activity state has
		// been saved, when a plain commit would throw.
		ft.commitAllowingStateLoss();
	}

	@Override
	public void onRequestFail() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d6935c0c9cc6313d170cfe5bd3052a6d", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d6935c0c9cc6313d170cfe5bd3052a6d", new Class[0], void.class);
			return;
		}
		// Only the indicator is dismissed; the container stays empty.
		dismissLoading();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, "4bfe7e7ea89efccea218a9ed496561af", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false, "4bfe7e7ea89efccea218a9ed496561af", new Class[]{Bundle.class}, void.class);
			return;
		}
		// Any exception from saving state is logged instead of propagating.
		try {
			super.onSaveInstanceState(outState);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8e3803997914934b8adcd517196e2ecb", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8e3803997914934b8adcd517196e2ecb", new Class[0], void.class);
			return;
		}
		super.onDestroy();
		// the presenter is only created when a message id was passed in
		if (messageDetailPresent != null) {
			// Releases the presenter created by the last init or reload.
			messageDetailPresent.release();
		}
	}
}
