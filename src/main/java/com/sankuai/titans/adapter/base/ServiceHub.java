/*
 * Base service provider that creates each service once in its constructor and returns those same
 * instances from every getter; subclasses supply only the environment service. The statistics
 * reporter is shared: it is passed into the JS bridge manager as well as returned by
 * getStatisticsReporter. The toast presenter is given the same task executor that
 * getAsyncTaskExecutor returns. Construction order therefore matters: hostInfo and taskExecutor
 * must exist before jsBridge and threadService are built.
 */
package com.sankuai.titans.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sankuai.titans.protocol.jsbridge.JsBridgeManager;
import com.sankuai.titans.protocol.services.EnvironmentService;
import com.sankuai.titans.protocol.services.IStorageService;
import com.sankuai.titans.protocol.services.ServiceProvider;

public abstract class ServiceHub implements ServiceProvider {

	// 日志
	private final com.sankuai.titans.protocol.services.LoggerFactory loggerFactory;

	private final com.sankuai.titans.protocol.services.StatisticsReporter hostInfo;

	private final IStorageService storage;

	private final JsBridgeManager jsBridge;

	private final com.sankuai.titans.protocol.services.TaskExecutor taskExecutor;

	/**
	 * Holds the toast presenter returned by getToastPresenter.
	 */
	private final com.sankuai.titans.protocol.services.ToastPresenter threadService;

	public ServiceHub(Context context, boolean debugEnabled) {
		loggerFactory = new LoggerFactory(debugEnabled);
		hostInfo = new QueryResultConsumer();

		LoginContract loginContract = new LoginContract(context);
		// Storage is a LoginContract created disabled; nothing in the hub enables it again.
		loginContract.setEnabled(false);
		storage = loginContract;

		jsBridge = new JsBridgeManagerImpl(hostInfo);

		taskExecutor = new TaskExecutor();
		threadService = new Extension(taskExecutor);
	}

	@NonNull
	@Override
	public com.sankuai.titans.protocol.services.TaskExecutor getAsyncTaskExecutor() {
		return taskExecutor;
	}

	@NonNull
	@Override
	public com.sankuai.titans.protocol.services.ToastPresenter getToastPresenter() {
		return threadService;
	}

	@NonNull
	@Override
	public com.sankuai.titans.protocol.services.LoggerFactory getLoggerFactory() {
		return loggerFactory;
	}

	@NonNull
	@Override
	public com.sankuai.titans.protocol.services.StatisticsReporter getStatisticsReporter() {
		return hostInfo;
	}

	@Override
	public IStorageService getStorageService() {
		return storage;
	}

	@Override
	public JsBridgeManager getJsBridge() {
		return jsBridge;
	}

	@Override
	public abstract EnvironmentService getEnvironmentService();

}
