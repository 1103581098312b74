/*
 * Forwards MApiService calls to a delegate chosen at construction: the Context constructors load
 * DefaultMApiService by reflection and fall back to Extension if that fails, while the third
 * constructor uses the service passed in. The generic exec, execSync and abort methods cast their
 * Request to MApiRequest and go through the typed methods, which call the delegate directly.
 */
package com.dianping.dataservice.mapi.impl;

import android.content.Context;

import java.lang.reflect.Constructor;

import com.dianping.dataservice.CancelQuerySubscriber;
import com.dianping.dataservice.Request;
import com.dianping.dataservice.Response;
import com.dianping.dataservice.mapi.MApiRequest;
import com.dianping.dataservice.mapi.MApiResponse;
import com.dianping.dataservice.mapi.MApiService;
import com.dianping.util.UserAgent;

public class MApiServiceProxy implements MApiService {

	private final static String TAG = "mapi";
	private MApiService delegate;

	@Override
	public void abort(Request request, CancelQuerySubscriber callback, boolean isNotifyCancel) {
		// A Request that is not an MApiRequest throws ClassCastException here, while null passes
		// the cast.
		abortRequest((MApiRequest) request, callback, isNotifyCancel);
	}

	@Override
	public void exec(Request request, CancelQuerySubscriber callback) {
		execRequest((MApiRequest) request, callback);
	}

	@Override
	public Response execSync(Request request) {
		return execSyncRequest((MApiRequest) request);
	}

	public MApiServiceProxy(Context context) {
		try {
			// Any failure here, whether the class is absent, lacks a public Context constructor,
			// or its constructor throws, is printed and replaced by Extension.
			Class clz = Class
					.forName("com.dianping.dataservice.mapi.impl.DefaultMApiService");
			Constructor constructor = clz
					.getConstructor(Context.class);
			delegate = (MApiService) constructor
					.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
			delegate = new com.dianping.dataservice.mapi.impl.Extension(context);
		}
	}

	public MApiServiceProxy(Context context, String userAgent, String tunnelId) {
		// Runs UserAgent.buildUserAgent before the delegate is created; the rest matches the
		// single-argument constructor.
		UserAgent.buildUserAgent(context,userAgent,tunnelId);
		try {
			Class clz = Class
					.forName("com.dianping.dataservice.mapi.impl.DefaultMApiService");
			Constructor constructor = clz
					.getConstructor(Context.class);
			delegate = (MApiService) constructor
					.newInstance(context);
		} catch (Exception e) {
			e.printStackTrace();
			delegate = new com.dianping.dataservice.mapi.impl.Extension(context);
		}
	}
	
	public MApiServiceProxy(MApiService delegate) {
		this.delegate = delegate;
	}
	public void execRequest(MApiRequest request,
			CancelQuerySubscriber<MApiRequest, MApiResponse> callback) {
		delegate.exec(request, callback);

	}

	public MApiResponse execSyncRequest(MApiRequest request) {
		return delegate.execSync(request);
	}

	public void abortRequest(MApiRequest request,
			CancelQuerySubscriber<MApiRequest, MApiResponse> callback, boolean isNotifyCancel) {
		delegate.abort(request, callback, isNotifyCancel);
	}
}
