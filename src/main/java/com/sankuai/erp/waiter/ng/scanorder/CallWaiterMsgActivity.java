/*
 * Receives a call-waiter message as JSON text in the "data" extra, schedules a notification for it
 * and closes at once without showing anything. onCreate parses the text, measures how long ago the
 * message was sent using the server clock, and posts notifyWaiter through AppContextHolder with a
 * one-second delay. notifyWaiter passes the table name and the formatted elapsed time to
 * CallWaiterNotifier.
 */
package com.sankuai.erp.waiter.ng.scanorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.meituan.android.time.ServerClock;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.waiter.ng.bean.CallWaiterMessageBean;
import com.sankuai.erp.waiter.ng.net.ws.CallWaiterNotifier;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.utils.DurationUtils;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

/**
 * desc:   呼叫服务员 桌位相关
 */
public class CallWaiterMsgActivity extends AppCompatActivity {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "3026bb0657fcdbcc75cb214dad017e52", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "3026bb0657fcdbcc75cb214dad017e52", new Class[]{Bundle.class}, void.class);
			return;
		}
		super.onCreate(savedInstanceState);
		// A missing or empty extra skips straight to finish.
		String data = getIntent().getStringExtra("data");
		if (!TextUtils.isEmpty(data)) {
			try {
				// Only JsonSyntaxException is caught; a null result from parsing is also skipped.
				final CallWaiterMessageBean message = JsonUtils.fromJson(data, CallWaiterMessageBean.class);
				if (message != null) {
					// Elapsed time is taken now, not when the delayed call runs: a server time of
					// 1,000,060,000 and a notify time of 1,000,000,000 give 60,000 ms, and the
					// one-second delay is not added.
					final long spendTime = ServerClock.currentTimeMillis() - message.getNotifyTime();
					// The lambda captures only the message and elapsed time, not the activity,
					// which is already finishing when the call runs.
					AppContextHolder.postDelayed(() -> notifyWaiter(message, spendTime), 1000L);
				}
			} catch (JsonSyntaxException e) {
				LogUtils.logException(e);
			}
		}
		// Reached on every path: empty data, null parse result, parse error or scheduled notice.
		finish();
	}

	public CallWaiterMsgActivity() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "775c59dde73d64d17494981420e4418a", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "775c59dde73d64d17494981420e4418a", new Class[0], void.class);
		}
	}

	public static final void notifyWaiter(
			final CallWaiterMessageBean message,
			final long spendTime) {
		if (PatchProxy.isSupport(new Object[]{message, new Long(spendTime)}, null, changeQuickRedirect, true, "645172f3f2f75d866b98a8b91fed7e67", 4611686018427387904L, new Class[]{CallWaiterMessageBean.class, long.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{message, new Long(spendTime)}, null, changeQuickRedirect, true, "645172f3f2f75d866b98a8b91fed7e67", new Class[]{CallWaiterMessageBean.class, long.class}, void.class);
		} else {
		// message is never null when this is called from onCreate, which checks it first.
		CallWaiterNotifier.notifyCallWaiter(message.getTableName(), DurationUtils.format(spendTime));
	}
	}
}
