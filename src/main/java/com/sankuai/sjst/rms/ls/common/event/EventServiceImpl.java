/*
 * Delivers posted events to listeners registered per event class, using Guava event buses as the
 * front end. post() hands an event to an async bus whose dispatcher threads call the event(...)
 * subscribers, which look up listeners and run each one on the core pool (CoreLoginEvent and its
 * subclasses) or on the base pool. RetryEventListener instances go through an RxJava retry
 * pipeline instead. syncPost() wraps the event in a SyncEventWrapper and posts it on a plain
 * EventBus, so its listeners run one after another on the posting thread. Listeners live in the
 * static listenerMap filled by addEventListener, and lookup walks up the superclass chain.
 */
package com.sankuai.sjst.rms.ls.common.event;

import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.server.utils.context.thread.pool.ExecutorServiceReqCtxWrapper;
import com.sankuai.sjst.ls.log.RequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * 系统事件服务实现类
 *
 */
@BeanMap
@Singleton
@Service
public class EventServiceImpl implements IEventService {

    /**
     * Async bus whose two "event-dispatcher" threads run the subscriber methods, which only look
     * up listeners and queue the work on the core or base pool.
     */
    final AsyncEventBus eventBus = new AsyncEventBus(
            new ExecutorServiceReqCtxWrapper(Executors.newFixedThreadPool(2,
                    new ThreadUtil.DefaultThreadFactory("event-dispatcher"))));

    /**
     * Plain bus used by syncPost; Guava runs its subscribers on the thread that calls post.
     */
    final EventBus syncEventBus = new EventBus();

    /**
     * Two-thread pool for listeners of CoreLoginEvent and its subclasses, kept apart from the base
     * pool used by other events.
     */
    ExecutorService coreThreadPool = new ExecutorServiceReqCtxWrapper(Executors.newFixedThreadPool(2,
            new ThreadUtil.DefaultThreadFactory("event-handle-core")));

    /**
     * Two-thread pool for every other asynchronously posted event, so at most two such listeners
     * run at once.
     */
    ExecutorService baseThreadPool = new ExecutorServiceReqCtxWrapper(Executors.newFixedThreadPool(2,
            new ThreadUtil.DefaultThreadFactory("event-handle-base")));

    @Inject
    public EventServiceImpl() {
        // Registering on both buses lets Guava find the @Subscribe methods; a bus matches a method
        // when the event's type or one of its supertypes equals the method's parameter type.
        eventBus.register(this);
        syncEventBus.register(this);
    }

    private static final Logger log = LoggerFactory.getLogger(EventServiceImpl.class);

    /**
     * Static map keyed by the exact class passed to addEventListener; the CopyOnWriteArrayList
     * values let dispatch iterate while listeners are being added.
     */
    public static Map<Class, List<EventListener>> listenerMap = new ConcurrentHashMap<>();

    /**
     * 注册方法（根类型准备）
     *
     * @param clazz
     *         事件对象类类型
     * @param eventListener
     *         事件监听器
     */
    @Override
    public <T> void addEventListener(Class<? super T> clazz, EventListener<T> eventListener) {
        // Locking on the Class object serializes registrations for the same event type, while
        // registrations for different types can run together.
        synchronized (clazz) {
            getListeners(clazz).add(eventListener);
            log.info("@event - EventServiceImpl addEventListener success event {} listener:{}", clazz, eventListener);
        }
    }

    /**
     * 获取类型对应的监听器列表（不存在时新建）
     *
     * @param clazz
     *         事件对象类类型
     *
     * @return 事件监听器
     */
    private List<EventListener> getListeners(Class clazz) {
        // Returns the existing list for clazz or a new empty one, and puts it back into the map on
        // every call so the caller's add is visible through listenerMap.
        List<EventListener> list = listenerMap.get(clazz);
        if (list == null) {
            list = listenerMap.get(clazz);
        }

        if (list == null) {
            list = new CopyOnWriteArrayList<>();
        }

        listenerMap.put(clazz, list);
        return list;
    }

    /**
     * event：subscribe只支持单参数
     *
     * @param event
     *         事件对象
     */
    @Subscribe
    @AllowConcurrentEvents
    public void event(Object event) {
        // Guava also delivers a CoreLoginEvent or a subclass such as LoginEvent to
        // event(CoreLoginEvent), so returning here keeps it from being handled a second time on
        // the base pool.
        if(event instanceof CoreLoginEvent){
            return;
        }
        // On the sync bus this method also receives each SyncEventWrapper, and it looks up
        // listeners under the wrapper's own class.
        handler(event, baseThreadPool);
    }

    @Subscribe
    public void event(SyncEventWrapper syncEventWrapper) {
        log.info(Thread.currentThread().getName());
        handler(syncEventWrapper.getSyncEvent());
    }

    /**
     * Receives CoreLoginEvent and all of its subclasses; their listeners run on coreThreadPool.
     */
    @Subscribe
    @AllowConcurrentEvents
    public void event(CoreLoginEvent event) {
        handler(event, coreThreadPool);
    }

    private void handler(Object event, ExecutorService executorService) {
        // Copies RequestContext's trace id into this thread's MDC for the log lines that follow.
        MDC.put("traceId", RequestContext.getTraceId());

        List<EventListener> listenerList = getEventListeners(event.getClass());
        if (listenerList == null || listenerList.isEmpty()) {
            return;
        }
        for (EventListener eventListener : listenerList) {
            // A null entry ends the loop, so listeners after it are not run for this event.
            if (eventListener == null) {
                log.warn("@event - EventServiceImpl onEvent listener is empty event:{}", event);
                return;
            }
            // Listeners that implement RetryEventListener go through the RxJava retry path, and
            // all others get a single run on the pool.
            if (RetryEventListener.class.isAssignableFrom(eventListener.getClass())) {
                handleWithRetry(event, executorService, (RetryEventListener) eventListener);
            } else {
                handleNormal(event, executorService, eventListener);
            }
        }
    }

    private void handleWithRetry(final Object event, ExecutorService executorService,
            final RetryEventListener eventListener) {
        // Each subscription runs handle() on the given pool through subscribeOn. A false result or
        // a thrown exception becomes an EventHandlerException, and retryWhen, using RetryWithDelay
        // with the listener's retryTimes and retryInterval, decides whether to subscribe again.
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) throws Exception {
                try {
                    long start = System.currentTimeMillis();
                    log.info("{} begin onEvent {}", eventListener, event);
                    boolean result = eventListener.handle(event);
                    log.info("{} end onEvent {} cost: {}", eventListener, event,
                            System.currentTimeMillis() - start);
                    if (!result) {
                        emitter.onError(new EventHandlerException());
                    }
                } catch (Exception e) {
                    emitter.onError(new EventHandlerException(e));
                }
            }
        }).subscribeOn(Schedulers.from(executorService))
                .retryWhen(new RetryWithDelay(eventListener.retryTimes(), eventListener.retryInterval()))
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Void result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once retryWhen passes the error on instead of retrying; the
                        // failure is only logged.
                        log.error("handle event error, event={}, listener={}", event, eventListener, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleNormal(final Object event, ExecutorService executorService, final EventListener eventListener) {
        try {
            // The returned Future is discarded, so a listener's failure surfaces only through the
            // inner catch.
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // MDC values are per thread, so the trace id must be set again on the pool
                        // thread.
                        MDC.put("traceId", RequestContext.getTraceId());
                        long start = System.currentTimeMillis();
                        log.info("{} begin onEvent {}", eventListener, ObjectUtils.getNativeHashCode(event));
                        eventListener.onEvent(event);
                        log.info("{} end onEvent {} cost: {}", eventListener, ObjectUtils.getNativeHashCode(event),
                                System.currentTimeMillis() - start);
                    } catch (Throwable e) {
                        log.error("@event - EventServiceImpl onEvent error {}:{}", ObjectUtils.getNativeHashCode(event),
                                eventListener, e);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures of submit itself, such as a RejectedExecutionException.
            log.error("@event - EventServiceImpl onEvent error {}:{}", ObjectUtils.getNativeHashCode(event),
                    eventListener, e);
        }
    }

    /**
     * Synchronous path that runs each listener on the current thread in list order. It catches
     * every Throwable for each listener, so one failure does not stop the rest.
     */
    private void handler(Object event) {
        List<EventListener> listenerList = getEventListeners(event.getClass());
        if (listenerList == null || listenerList.isEmpty()) {
            return;
        }
        for (EventListener eventListener : listenerList) {
            try {
                if (eventListener == null) {
                    log.warn("@event - EventServiceImpl onSyncEvent listener is empty event:{}",
                            ObjectUtils.getNativeHashCode(event));
                    // Unlike the async handler, this skips a null entry and goes on with the next
                    // listener.
                    continue;
                }
                long start = System.currentTimeMillis();
                log.info("{} begin onSyncEvent {}", eventListener, ObjectUtils.getNativeHashCode(event));
                eventListener.onEvent(event);
                log.info("{} end onSyncEvent {} cost: {}", eventListener, ObjectUtils.getNativeHashCode(event),
                        System.currentTimeMillis() - start);
            } catch (Throwable e) {
                log.error("@event - EventServiceImpl onSyncEvent error {}:{}", ObjectUtils.getNativeHashCode(event),
                        eventListener, e);
            }
        }
    }

    /**
     * 发布事件到用户定义订阅者中
     *
     * @param event
     *         事件对象
     */
    @Override
    public void post(Object event) {
        log.info("@EventServiceImpl send event hashCode={}, detail={}", ObjectUtils.getNativeHashCode(event), event);
        // Returns right away, since dispatch happens on the event-dispatcher threads.
        eventBus.post(event);
    }

    /**
     * 发布同步事件到用户定义订阅中
     * (按照发布顺序执行的)
     *
     * @param event
     */
    @Override
    public void syncPost(Object event) {
        log.info("@EventServiceImpl send syncEvent hashcode={}, detail={}", ObjectUtils.getNativeHashCode(event),
                event);
        // Wrapping routes the event to event(SyncEventWrapper), which looks up listeners by the
        // inner event's class.
        SyncEventWrapper syncEventWrapper = new SyncEventWrapper(event);
        syncEventBus.post(syncEventWrapper);
    }

    private List<EventListener> getEventListeners(Class clazz) {
        List<EventListener> listenerList = listenerMap.get(clazz);
        // Falls back to the superclass only when this class has no listeners, and returns the
        // first non-empty list instead of merging lists. For example, a LoginEvent with no
        // listeners of its own gets the CoreLoginEvent listeners. Interfaces are not searched, and
        // the lookup at Object may return null.
        if (CollectionUtils.isEmpty(listenerList) && clazz.getSuperclass() != null) {
            return getEventListeners(clazz.getSuperclass());
        }
        return listenerList;
    }

}
