/*
 * Supplies the SDK's extension points by returning an implementation for each ExtendProvider
 * interface: app info, logging, config store, thread pool, reporters, network and string
 * processing. Every method just returns what that implementation's getInstance call gives, so the
 * factory holds no state and builds no objects of its own.
 */
package com.sankuai.xm.login.extendimpl;

import com.sankuai.xm.base.ConfigStoreImpl;
import com.sankuai.xm.base.extendimpl.ExtendImpl;
import com.sankuai.xm.extend.AppInfo;
import com.sankuai.xm.extend.CatReporter;
import com.sankuai.xm.extend.ConfigStore;
import com.sankuai.xm.extend.ExtendProvider;
import com.sankuai.xm.extend.Logger2;
import com.sankuai.xm.extend.MagicReporter;
import com.sankuai.xm.extend.StringProcessor;
import com.sankuai.xm.extend.TrafficReporter;
import com.sankuai.xm.log.LoggerImpl;
import com.sankuai.xm.matrix.MatrixManager;
import com.sankuai.xm.monitor.ElephantMonitorService;
import com.sankuai.xm.monitor.cat.CatReporterImpl;
import com.sankuai.xm.monitor.statistics.TrafficReporterImpl;
import com.sankuai.xm.network.Network;
import com.sankuai.xm.network.httpurlconnection.HttpUrlManager;
import com.sankuai.xm.threadpool.ThreadPoolService;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

public class ExtendFactoryImpl implements ExtendProvider {
    @Override
    public AppInfo getAppInfo() {
        // App info comes from the shared base ExtendImpl, not from a class in the login package.
        return ExtendImpl.getInstance();
    }

    @Override
    public Logger2 getLogger() {
        return LoggerImpl.getInstance();
    }

    @Override
    public ConfigStore getConfigStore() {
        return ConfigStoreImpl.getInstance();
    }

    @Override
    public ThreadPoolService getThreadPool() {
        // The thread pool service is backed by TaskScheduler.
        return TaskScheduler.getInstance();
    }

    @Override
    public MagicReporter getMagicReporter() {
        return ElephantMonitorService.getInstance();
    }

    @Override
    public CatReporter getCatReporter() {
        return CatReporterImpl.getInstance();
    }

    @Override
    public TrafficReporter getTrafficReporter() {
        return TrafficReporterImpl.getInstance();
    }

    @Override
    public Network getNetwork() { return HttpUrlManager.getInstance();}

    @Override
    public StringProcessor getStringProcessor() {return MatrixManager.getInstance();}
}
