/*
 * Runs the servlet-context listeners listed in the application's web configuration when the
 * container starts and when it stops. Each entry's name is resolved to a bean and cast to
 * ServletContextListener. SYNC entries are called inline and all others run on a new thread.
 * Entries are handled in configured order: a synchronous one finishes before the next entry is
 * looked at, while asynchronous ones may still be running when the method returns. The num counter
 * is shared by both methods and is used only in thread names.
 */
package com.sankuai.sjst.local.sever.http.listener;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.config.SyncType;
import com.sankuai.sjst.local.server.config.config.WebListener;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 容器启动时初始化配置的Listener
 */
public class LSContextListener implements ServletContextListener {

    private static final Logger log = LoggerFactory.getLogger(LSContextListener.class);

    /**
     * Numbers the asynchronous worker threads and is reset to zero at the end of each call, so
     * names restart from 1 each time; two async entries give LS-listener-init-1 and
     * LS-listener-init-2.
     */
    AtomicInteger num = new AtomicInteger(0);

    /**
     * 初始化配置的Listener，同步类型直接执行，其余在新线程中执行
     *
     * @param servletContextEvent ServletContextEvent
     */
    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        log.info("LS启动初始化Listener");
        // A missing properties instance, a missing web section or an empty listener list means
        // there is nothing to start, so the method returns without error.
        if (AppProperties.getInstance() == null || AppProperties.getInstance().getWeb() == null
                || CollectionUtils.isEmpty(AppProperties.getInstance().getWeb().getListeners())) {
            log.info("LS启动初始化listener list is empty");
            return;
        }
        log.info("LS启动初始化listener list:{}", AppProperties.getInstance().getWeb().getListeners());
        for (WebListener webListener : AppProperties.getInstance().getWeb().getListeners()) {
            // The bean must implement ServletContextListener; any other type fails here with a
            // ClassCastException.
            ServletContextListener listener = (ServletContextListener) BeanUtils.getBean(webListener.getName());
            if (webListener.getType().equals(SyncType.SYNC)) {
                //同步初始化
                long start = System.currentTimeMillis();
                log.info("{} initialize begin", listener.getClass().getSimpleName());
                // Runs on the container thread, so an exception thrown here propagates out and the
                // remaining entries are not processed.
                listener.contextInitialized(servletContextEvent);
                long cost = System.currentTimeMillis() - start;
                log.info("{} initialize end, cost={}", listener.getClass().getSimpleName(), cost);
            } else {
                //异步初始化
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            long start = System.currentTimeMillis();
                            log.info("{} initialize begin", listener.getClass().getSimpleName());
                            listener.contextInitialized(servletContextEvent);
                            long cost = System.currentTimeMillis() - start;
                            log.info("{} initialize end, cost={}", listener.getClass().getSimpleName(), cost);
                        } catch (Exception e) {
                            // Failures on a worker thread are only logged, and the container's
                            // startup call never sees them.
                            log.error("{} initialize fail", listener.getClass().getSimpleName(), e);

                        }
                    }
                });
                thread.setName("LS-listener-init-" + num.incrementAndGet());
                thread.start();
            }
        }
        log.info("LS启动初始化Listener结束");
        num.set(0);
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("LS关闭销毁Listener");
        if (AppProperties.getInstance() == null || AppProperties.getInstance().getWeb() == null
                || CollectionUtils.isEmpty(AppProperties.getInstance().getWeb().getListeners())) {
            return;
        }
        for (WebListener webListener : AppProperties.getInstance().getWeb().getListeners()) {
            ServletContextListener listener = (ServletContextListener) BeanUtils.getBean(webListener.getName());
            // Destruction uses the same lookup and SYNC/async split as initialization but logs no
            // timings; its worker threads are named LS-listener-destroy-N.
            if (webListener.getType().equals(SyncType.SYNC)) {
                //同步执行销毁
                listener.contextDestroyed(servletContextEvent);
            } else {
                //异步执行销毁
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.contextDestroyed(servletContextEvent);
                        } catch (Exception e) {
                            log.error("{} destroyed fail", listener.getClass().getSimpleName(), e);
                        }
                    }
                });
                thread.setName("LS-listener-destroy-" + num.incrementAndGet());
                thread.start();
            }
        }
        num.set(0);
    }
}
