/*
 * Collects calculation requests and runs them in batches on an executor. Each subscription to the
 * Observable from calculate() queues its parameter and emitter under the lock, then submits a
 * task. When that task runs, it moves everything pending into the running lists and passes all of
 * those parameters to the Computation in one call. It then sends the one result, or the error, to
 * every running emitter. Requests that arrive while a computation is in progress wait in the
 * pending lists for a later task, and getScheduler() wraps the same executor.
 */
package com.sankuai.ng.calculator;

import com.sankuai.ng.common.jarvis.JarvisExecutors;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 延迟计算：<br/>
 * 1. 每次只有有新数据添加，都会进入队列<br/>
 * 2. 下一次数据到来，如果计算正在进行，则必须等待计算完成<br/>
 */
class BatchCalculator<CalculateParam, CalculateResult>
    implements Calculator<CalculateParam, CalculateResult> {

    private Scheduler scheduler;

    /* 等待开始计算的参数列表 */
    private List<CalculateParam> pendingParams = new LinkedList<>();
    /* 等待状态回调 */
    private List<ObservableEmitter<CalculateResult>> pendingEmitters = new LinkedList<>();

    /* 正在计算的状态回调 */
    private List<ObservableEmitter<CalculateResult>> runningEmitters = new LinkedList<>();
    /* 正在计算的数据 */
    private List<CalculateParam> runningParams = new LinkedList<>();

    /* 用于防止竞争状态的锁 */
    private final Object lock = new Object();
    private ExecutorService executor;
    /* 计算内容 */
    private Computation<CalculateParam, CalculateResult> computation;

    BatchCalculator(@NonNull String name, Computation<CalculateParam, CalculateResult> computation) {
        this.executor = JarvisExecutors.newSingleExecutor(name);
        this.computation = computation;
    }

    @Override
    public Observable<CalculateResult> calculate(final CalculateParam param) {
        // Nothing is queued until subscription, so each subscribe adds one more request. An
        // exception thrown by runCalculation() inside subscribe reaches the subscriber through
        // onError, as Observable.create does.
        return Observable.create(new ObservableOnSubscribe<CalculateResult>() {
            @Override
            public void subscribe(ObservableEmitter<CalculateResult> emitter) throws Exception {
                // Emitter and parameter are added together under the lock, so the two pending
                // lists stay the same length and in the same order.
                synchronized (lock) {
                    pendingEmitters.add(emitter);
                    pendingParams.add(param);
                }
                // 有待计算的参数进入时，立即尝试调度计算
                runCalculation(computation);
            }
        });
    }

    /**
     * 尝试一次调度过程。在等待队列中一旦有数据进入，就会触发计算过程
     *
     * @param computation 计算方式
     */
    private void runCalculation(final Computation<CalculateParam, CalculateResult> computation) {
        if (computation == null) {
            throw new IllegalArgumentException("初始化的时候，没有设置计算内容");
        }
        // After shutdown2() this check turns a later calculate() into an IllegalStateException
        // instead of submitting work.
        if (getExecutor().isShutdown()) {
            throw new IllegalStateException("该计算线程已被回收，请使用新对象进行计算");
        }
        // 将调度交付给线程，防止占用当前线程
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // 设定执行对象
                synchronized (lock) {
                    // Each subscription submits its own task, but the first task to run takes
                    // every pending entry, so later tasks for the same entries find the list empty
                    // and return. Example: requests A, B and C arrive while a computation runs, so
                    // three tasks are queued. The first computes [A, B, C] once and the other two
                    // exit here.
                    if (pendingEmitters.isEmpty()) {
                        return;
                    }
                    runningParams.clear();
                    runningEmitters.clear();
                    // 将等待中的数据和回调对象转移到执行中的列表
                    runningEmitters.addAll(pendingEmitters);
                    runningParams.addAll(pendingParams);
                    pendingEmitters.clear();
                    pendingParams.clear();
                }

                // The computation runs outside the lock so new requests can queue meanwhile. A
                // null result makes notifySuccess() throw, and the catch turns that into an error
                // for every running emitter.
                try {
                    CalculateResult result = computation.compute(runningParams);
                    notifySuccess(result);
                } catch (Exception ex) {
                    notifyError(ex);
                }
                runningEmitters.clear();
            }
        });
    }


    /**
     * 成功的回调
     *
     * @param result 结果回调
     */
    private void notifySuccess(CalculateResult result) {
        if (result == null) {
            throw new IllegalArgumentException("计算结果返回为空");
        }
        // Every subscriber of the batch gets the same result object followed by completion;
        // disposed emitters are skipped.
        for (ObservableEmitter<CalculateResult> emitter : runningEmitters) {
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        }
    }

    /**
     * 通知错误的回调
     *
     * @param error 错误实例
     */
    private void notifyError(Throwable error) {
        for (ObservableEmitter<CalculateResult> emitter : runningEmitters) {
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(error);
            }
        }
    }


    @Override
    public Scheduler getScheduler() {
        // Built on first call and cached, so work observed on this scheduler runs on the same
        // executor as the computations.
        if (scheduler == null) {
            scheduler = Schedulers.from(getExecutor());
        }
        return scheduler;
    }

    @Override
    public ExecutorService getExecutor() {
        if (executor == null) {
            throw new IllegalStateException("使用之前必须初始化");
        }
        return executor;
    }

    @Override
    public void shutdown2() {
        // A second call finds the executor already shut down and does nothing.
        if (getExecutor() != null && !getExecutor().isShutdown()) {
            getExecutor().shutdown();
        }
    }
}
