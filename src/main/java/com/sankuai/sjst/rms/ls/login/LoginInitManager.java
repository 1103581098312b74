/*
 * Runs login-time data initialization and first-login background tasks for the whole process, with
 * all state held in static fields. Listeners registered per OperationType are run concurrently by
 * execute. Their failure messages are joined into one RmsException, and runAllListener goes on to
 * the login limit check only if no listener failed. First-login async tasks are started together
 * once the init flag is set and the master POS reports a login; a running-task counter stops a
 * second start, and calFirstLoginAsyncProgress turns task progress into a stored percentage and
 * notifies the progress listener. Registration, execution and progress methods lock the class
 * monitor, while the init flag and progress listener setters do not.
 */
package com.sankuai.sjst.rms.ls.login;

import com.google.common.util.concurrent.RateLimiter;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.context.thread.pool.CtxSchedulers;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ReqCtxCallable;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerAction;
import com.sankuai.sjst.rms.ls.common.msg.constants.LoginExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;
import com.sankuai.sjst.rms.ls.login.check.IFirstLoginProgressChangedListener;
import com.sankuai.sjst.rms.ls.login.check.LoginLimitCheckManager;
import com.sankuai.sjst.rms.ls.login.helper.AccountStorageHelper;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracer;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracerAspect;
import com.sankuai.sjst.rms.ls.login.tracer.LoginTracerUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名: LoginInitManager
 * 描述: 登陆数据初始化管理
 */
public class LoginInitManager {

    static final Logger log = LoggerFactory.getLogger(LoginInitManager.class);

    /**
     * 登陆以后的进度情况
     */
    private static int oldProgress = 0;

    /**
     * 首次登录进度变化监听
     */
    private static IFirstLoginProgressChangedListener progressChangedListener;

    /**
     * 登录初始化任务，按操作类型分组
     */
    private static Map<OperationType, List<LoginInitListener>> listenerMap = new ConcurrentHashMap<>();

    /**
     * 异步任务
     */
    private static List<FirstLoginAsyncTask> firstLoginAsyncTasks = new ArrayList<>();

    /**
     * 限流器：减少频率
     */
    public static RateLimiter rateLimiter = RateLimiter.create(0.75);

    /**
     * Number of first-login async tasks started and not yet reported finished; it is set to the
     * task count on start, lowered by finishFirstLoginTask with a floor of 0, and while above 0 it
     * blocks a new start.
     */
    private static AtomicInteger firstLoginRunningTaskCnt = new AtomicInteger(0);

    /**
     * Set from outside through setInit; startFirstLoginAsyncTasks does nothing until it is true.
     */
    private static boolean init = false;

    /**
     * Every member is static, so no instance is ever needed.
     */
    private LoginInitManager() {

    }

    /**
     * Getter method for property <tt>progressChangedListener</tt>.
     *
     * @return property value of progressChangedListener
     */
    public static IFirstLoginProgressChangedListener getProgressChangedListener() {
        return progressChangedListener;
    }

    /**
     * Setter method for property <tt>progressChangedListener</tt>.
     *
     * @param progressChangedListener value to be assigned to property progressChangedListener
     */
    public static void setProgressChangedListener(IFirstLoginProgressChangedListener progressChangedListener) {
        LoginInitManager.progressChangedListener = progressChangedListener;
    }

    /**
     * 注册监听
     */
    public static void addListener(OperationType operationType, LoginInitListener listener) {
        // Locks on the class lock shared with execute, so a list is not modified while execute
        // iterates it.
        synchronized (LoginInitManager.class) {
            // getListener stores a new empty list when none exists, so the listener added here is
            // the one execute later reads from the map.
            List<LoginInitListener> listeners = LoginInitManager.getListener(operationType);
            listeners.add(listener);
            log.info("登录初始化添加任务-{}:{}", operationType, listener.name());
        }
    }

    /**
     * 获取监听
     */
    public static List<LoginInitListener> getListener(OperationType operationType) {
        List<LoginInitListener> loginInitListeners = listenerMap.get(operationType);
        if (null == loginInitListeners) {
            loginInitListeners = listenerMap.get(operationType);
        }
        // The put below always runs, so even a plain lookup registers an empty list for a missing
        // type. The lists are plain ArrayLists, so changing them relies on the class lock held by
        // addListener and execute.
        if (null == loginInitListeners) {
            loginInitListeners = new ArrayList<>();
        }
        listenerMap.put(operationType, loginInitListeners);
        return loginInitListeners;
    }

    /**
     * 执行监听
     */
    @LoginTracer(action = TracerAction.LS_LOGIN_INIT_PULL_CHECK)
    public static LoginInitResp runAllListener(LoginInitContext context) {
        // Listeners fill this response; execute throws when any listener fails, so in that case
        // the limit check is never reached.
        LoginInitResp resp = new LoginInitResp();

        //同步
        execute(context, resp);
        //登录限制检查
        LoginLimitCheckManager.checkLoginLimit(context);
        return resp;
    }

    /**
     * Builds one job per listener across every operation type, runs them all in parallel on the
     * "login" io scheduler, and blocks the caller until every job has finished.
     */
    @LoginTracer(action = TracerAction.LS_LOGIN_INIT_SYNC)
    public synchronized static boolean execute(LoginInitContext context, LoginInitResp resp) {
        List<Flowable<String>> jobs = new ArrayList<>();
        for (final OperationType operationType : OperationType.values()) {
            final String tag = operationType.tag;
            // A type with no entry or an empty list adds no jobs.
            if (CollectionUtils.isEmpty(listenerMap.get(operationType))) {
                log.info("登录初始化:{}任务为空，执行完毕", tag);
                continue;
            }
            for (final LoginInitListener listener : listenerMap.get(operationType)) {
                jobs.add(
                        Flowable.fromCallable(ReqCtxCallable.get(new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                long start = System.currentTimeMillis();
                                try {
                                    // The tracer's thread-local login info is set on the worker
                                    // thread. It is cleared in finally because scheduler threads
                                    // are reused by later jobs.
                                    LoginTracerAspect.initThreadLocal(LoginTracerUtils.createLoginInfo(context));
                                    log.info("登录初始化:{}任务开始-{}", tag, listener.name());
                                    listener.run(context, resp);
                                    long cost = System.currentTimeMillis() - start;
                                    log.info("登录初始化:{}任务完成-{}, cost={}", tag, listener.name(), cost);
                                } catch (Exception e) {
                                    long cost = System.currentTimeMillis() - start;
                                    log.warn("登录初始化:{}任务失败-{}, cost={}", tag, listener.name(), cost, e);
                                    // Failures become a returned message instead of an exception,
                                    // so one failing listener does not cut the others short. An
                                    // RmsException keeps its own text; any other exception is
                                    // reported as the listener name plus a failure suffix.
                                    return (e instanceof RmsException ? e.getMessage() : listener.name() + "失败");
                                } finally {
                                    LoginTracerAspect.clearThreadLocal();
                                }
                                // An empty string marks success and is dropped when messages are
                                // joined.
                                return "";
                            }
                        })).subscribeOn(CtxSchedulers.io("login", 15))
                );
            }
        }

        final StringBuilder builder = new StringBuilder();
        // mergeDelayError subscribes to every job at once, and messages arrive in completion
        // order, so the order of the joined text can change between runs.
        Flowable.mergeDelayError(jobs).blockingSubscribe(new Consumer<String>() {
            @Override
            public void accept(String msg) throws Exception {
                if (StringUtils.isNotBlank(msg)) {
                    // A separator is added only between non-blank messages; for example "A", "",
                    // "B" becomes "A；B".
                    if (builder.length() > 0) {
                        builder.append("；");
                    }
                    builder.append(msg);
                }
            }
        });

        if (StringUtils.isNotBlank(builder.toString())) {
            String error = builder.toString();
            // Online, the detailed text is replaced with a generic network message. The exception
            // code is always the check-fail code, whichever type's listener failed.
            if (HostContext.getAppEnv().getEnv().isOnline()) {
                error = "获取门店数据失败，请检查网络后重试";
            }
            throw new RmsException(LoginExceptionCode.LOGIN_INIT_CHECK_FAIL.getCode(), error);
        }
        return true;
    }

    /**
     * 添加一个异步任务
     */
    public synchronized static void addFirstLoginAsyncTask(FirstLoginAsyncTask task) {
        firstLoginAsyncTasks.add(task);
        log.info("[first-login] addFirstLoginAsyncTask task is {}", task.name());
    }

    /**
     * 返回当前门店首次登陆数据下载进度
     */
    public static int getFirstLoginAsyncProgress() {
        return AccountStorageHelper.getFirstLoginProgress();
    }

    /**
     * 首次登陆是否已经完成异步任务
     */
    public static boolean isFirstLoginAsyncFinished() {
        return AccountStorageHelper.isFirstLoginFinished();
    }

    /**
     * 计算当前首次登陆数据完成进度
     */
    public synchronized static void calFirstLoginAsyncProgress() {
        // Progress is computed from the baseline captured at start, not from the last stored
        // value.
        int size = firstLoginAsyncTasks.size();
        if (size == 0) {
            return;
        }
        // Once the baseline is 100, further updates are skipped.
        if (oldProgress == 100) {
            return;
        }
        int sumTaskProgress = 0;
        for (FirstLoginAsyncTask task : firstLoginAsyncTasks) {
            int value = task.getProgress();
            sumTaskProgress += value;
        }

        int newProgress = 100;
        int avgTaskProgress = sumTaskProgress / size;
        if (avgTaskProgress != 100) {
            // New progress is the baseline plus the average task fraction of the remaining
            // distance. Example: baseline 20 and tasks at 50 and 30 give sum 80; 80*80/(2*100.0) =
            // 32, so the result is 52.
            int delta = Double.valueOf(sumTaskProgress * (100 - oldProgress) / (size * 1.0 * 100.0)).intValue();
            newProgress = oldProgress + delta;
        }

        log.info("[first-login] progress update to {}", newProgress);
        if (progressChangedListener != null) {
            progressChangedListener.onChanged(newProgress);
        }
        // This stored value is what getFirstLoginAsyncProgress returns and what the next start
        // takes as its baseline.
        AccountStorageHelper.setFirstLoginProgress(newProgress);
    }

    /**
     * 首次登陆初始数据下载进度
     */
    private static int getFirstLoginAsyncInitProgress() {
        // With no async tasks registered, a first login starts fully complete.
        return CollectionUtils.isNotEmpty(firstLoginAsyncTasks) ? 0 : 100;
    }

    /**
     * 初始化首次登录
     */
    @LoginTracer(action = TracerAction.LS_LOGIN_INIT_FIRST_INIT)
    public synchronized static void initFirstLogin() {
        AccountStorageHelper.setFirstLoginTime(DateUtils.getTime());
        AccountStorageHelper.setFirstLoginProgress(getFirstLoginAsyncInitProgress());
        FirstLoginAsyncNotCheckTaskManager.init();
    }

    /**
     * 当前异步任务完成
     */
    public synchronized static void finishFirstLoginTask(boolean success) {
        // Extra calls while the counter is 0 are ignored, so the count never goes below zero.
        if (firstLoginRunningTaskCnt.get() <= 0) {
            return;
        }
        firstLoginRunningTaskCnt.decrementAndGet();
        if (firstLoginRunningTaskCnt.get() <= 0) {
            firstLoginRunningTaskCnt.set(0);
        }
        log.info("[first-login] running tasks is {}", firstLoginRunningTaskCnt.get());
    }

    /**
     * 启动首次登陆异步任务
     */
    @LoginTracer(action = TracerAction.LS_LOGIN_INIT_START_ASYNC_TASK)
    public synchronized static void startFirstLoginAsyncTasks(IFirstLoginProgressChangedListener listener) {
        // A null argument keeps the previously set listener.
        if (listener != null) {
            progressChangedListener = listener;
        }
        if (CollectionUtils.isEmpty(firstLoginAsyncTasks)) {
            log.info("[first-login] start skip case no tasks");
            return;
        }
        if (!isInit()) {
            log.info("[first-login] start skip cause not login-init");
            return;
        }

        if (!MasterPosContext.isLogin()) {
            log.info("[first-login] start skip case not login ");
            return;
        }

        // The not-check task manager runs even when the checked tasks were skipped because they
        // were finished or still running.
        runFirstLoginAsyncCheckedTasks();
        FirstLoginAsyncNotCheckTaskManager.run();
    }

    private static void runFirstLoginAsyncCheckedTasks() {

        // 已经完成，并且登录成功
        if (isFirstLoginAsyncFinished()) {
            log.info("[first-login] start skip case finished and success");
            return;
        }
        // 当前还有异步任务正在跑
        if (firstLoginRunningTaskCnt.get() > 0) {
            log.info("[first-login] start skip case still have running tasks");
            return;
        }

        // The stored progress becomes the base, so a restart after reaching 40 scales remaining
        // progress from 40 rather than from 0.
        oldProgress = getFirstLoginAsyncProgress();
        log.info("[first-login] start first login sync");
        // The counter is set to the full task count before any task is dispatched, so a start call
        // that follows sees them as running and skips.
        firstLoginRunningTaskCnt.set(firstLoginAsyncTasks.size());

        for (final FirstLoginAsyncTask task : firstLoginAsyncTasks) {
            // Each task runs on its own new thread; the result is discarded and this method
            // returns without waiting. The counter is lowered only through finishFirstLoginTask.
            Flowable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    task.executeTask();
                    return true;
                }
            }).subscribeOn(CtxSchedulers.newThread()).subscribe();
        }
    }

    /**
     * Getter method for property <tt>init</tt>.
     *
     * @return property value of init
     */
    public static boolean isInit() {
        return init;
    }

    /**
     * Setter method for property <tt>init</tt>.
     *
     * @param init value to be assigned to property init
     */
    public static void setInit(boolean init) {
        LoginInitManager.init = init;
    }

    public static long getFirstLoginTime() {
        return AccountStorageHelper.getFirstLoginTime();
    }

    /**
     * 操作类型
     */
    public enum OperationType {
        /**
         * 数据同步
         */
        SYNC(1, "sync", LoginExceptionCode.LOGIN_INIT_SYNC_FAIL),
        /**
         * 数据检查
         */
        CHECK(2, "check", LoginExceptionCode.LOGIN_INIT_CHECK_FAIL),;

        int code;
        /**
         * Used as the label in execute's log messages.
         */
        String tag;
        LsExceptionCode exception;

        OperationType(int code, String tag, LsExceptionCode errorCode) {
            this.code = code;
            this.tag = tag;
            this.exception = errorCode;
        }
    }
}
