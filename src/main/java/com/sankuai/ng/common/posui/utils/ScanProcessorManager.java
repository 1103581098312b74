/*
 * Routes each scanned code to one business processor. Pages register at most one processor per
 * ScanBusinessEnum, held in a map sorted by the enum's code, and the scanning screen registers
 * itself as the current fragment; registering or removing a processor notifies the change
 * listeners. processCode walks the map in code order on an io thread. It asks each processor whose
 * type the page allows whether it can handle the code for that fragment, and runs process for the
 * first match on the main thread. The map exists only after the first registerProcessor or
 * unregisterProcessor call, so scans before that are logged and dropped.
 */
package com.sankuai.ng.common.posui.utils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.posui.adapter.scan.IScanProcessor;
import com.sankuai.ng.common.posui.adapter.scan.ProcessorChangeListener;
import com.sankuai.ng.commonutils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 扫码处理器管理
 *
 * 1、以当前【扫码界面】为维度进行处理
 * 2、【扫码界面】可拥有【多种业务】，业务按【ScanBusinessEnum#code】排序处理
 */
public class ScanProcessorManager {

    private static final String TAG = "ScanProcessorManager";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ScanProcessorManager instance;

    /**
     * 只对【当前扫码界面】做弱引用，扫码业务处理器为强引用
     */
    private WeakReference<Fragment> fragmentRef;

    /**
     * 扫码处理器容器
     */
    private Map<ScanBusinessEnum, IScanProcessor> processorMap;

    /**
     * 处理器改变的监听列表
     */
    private final List<ProcessorChangeListener> listeners = new ArrayList<>();

    private ScanProcessorManager() {
    }

    public static ScanProcessorManager getInstance() {
        if (instance == null) {
            synchronized (ScanProcessorManager.class) {
                if (instance == null) {
                    instance = new ScanProcessorManager();
                }
            }
        }

        return instance;
    }

    /**
     * 注册业务处理器改变的监听
     *
     * @param listener 改变监听
     */
    public void registerProcessorChangeListener(@NonNull final ProcessorChangeListener listener) {
        // Registration checks contains, which uses equals, so adding the same listener again
        // leaves a single entry and a single callback per change.
        if (listener == null || listeners == null) {
            LogHelper.error(TAG, "{method = registerProcessorChangeListener} listener or listenerList 为 null");
            return;
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 注销业务处理器改变的监听
     *
     * @param listener 改变监听
     */
    public void unregisterProcessorChangeListener(@NonNull final ProcessorChangeListener listener) {
        if (listener == null || CollectionUtils.isEmpty(listeners)) {
            LogHelper.error(TAG, "{method = unregisterProcessorChangeListener} listener or listenerList 为 null");
            return;
        }

        // Removal compares by identity and stops at the first hit; breaking right after remove
        // keeps the for-each loop from calling next on the changed list, which would throw
        // ConcurrentModificationException.
        for (ProcessorChangeListener item : listeners) {
            if (item == listener) {
                listeners.remove(item);
                break;
            }
        }
    }

    /**
     * 注册业务处理器，同一业务类型只保留最后注册的处理器
     *
     * @param processor 某个业务处理器
     */
    public void registerProcessor(IScanProcessor processor) {
        if (processor == null) {
            LogHelper.error(TAG, "{method = registerProcessor} processor为null");
            return;
        }

        if (processorMap == null) {
            initProcessorMap();
        }

        if (processor.getBusinessType() == null) {
            LogHelper.error(TAG, "{method = registerProcessor} IScanProcessor type为null, processor -> " + processor);
            return;
        }

        // put replaces any processor already held under that type, and listeners are notified even
        // when the same processor is registered again.
        processorMap.put(processor.getBusinessType(), processor);
        // 注册处理器后，通知扫码界面进行处理器更新检查
        notifyProcessorChange();
    }

    /**
     * 注销业务处理器，仅当该业务类型当前注册的正是此处理器时才注销
     *
     * @param processor 某个业务处理器
     */
    public void unregisterProcessor(IScanProcessor processor) {
        if (processor == null) {
            LogHelper.error(TAG, "{method = unregisterProcessor} processor为null");
            return;
        }

        if (processorMap == null) {
            initProcessorMap();
        }

        ScanBusinessEnum sbe = processor.getBusinessType();
        if (sbe == null) {
            LogHelper.error(TAG, "{method = unregisterProcessor} IScanProcessor type为null, processor -> " + processor);
            return;
        }

        // The identity check means a page whose processor was replaced by another page's processor
        // for the same type cannot remove the newer one; the call only logs.
        if (processorMap.containsKey(sbe) && processorMap.get(sbe) == processor) {
            try {
                processorMap.remove(sbe);
                // 注销处理器后，通知扫码界面进行处理器更新检查
                notifyProcessorChange();
            } catch (RuntimeException e) {
                LogHelper.error(TAG, "{method = unregisterProcessor} ", e);
            }
        } else {
            LogHelper.error(TAG, "{method = unregisterProcessor} 当前processor未在map中注册, processor -> " + processor);
        }
    }

    /**
     * 注册或注销时，通知扫码界面进行处理器刷新检查
     */
    private void notifyProcessorChange() {
        if (CollectionUtils.isEmpty(listeners)) {
            LogHelper.monitor(TAG, "{method = notifyProcessorChange} listenerList 为 empty");
            return;
        }
        for (ProcessorChangeListener listener : listeners) {
            listener.onProcessorChanged();
        }
    }

    /**
     * 注册当前【扫码界面】，只持有一个 fragment 的弱引用，重复注册时覆盖
     *
     * @param fragment 当前【扫码界面】
     */
    public void registerFragment(@NonNull final Fragment fragment) {
        LogHelper.monitor(TAG, "{method = registerFragment} fragment注册  fragment ->" + fragment);
        // The fragment is held weakly, so once it is garbage collected fragmentRef.get returns
        // null and scans run with a null fragment.
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 注销当前【扫码界面】，仅当与已注册的 fragment 一致时才注销
     *
     * @param fragment 当前【扫码界面】
     */
    public void unregisterFragment(@NonNull final Fragment fragment) {
        Fragment scanFragment = fragmentRef == null ? null : fragmentRef.get();
        // Only the currently registered instance clears the reference; an older fragment
        // unregistering after a newer one registered leaves the newer one in place.
        if (scanFragment == null || scanFragment != fragment) {
            LogHelper.error(TAG, "{method = unregisterFragment} scanFragment与反注册fragment不匹配, scanFragment -> " + scanFragment + " fragment -> " + fragment);
            return;
        }
        fragmentRef = null;
    }

    /**
     * Builds the sorted map lazily; a ConcurrentSkipListMap lets the io-thread walk in
     * onPriorityProcess run while processors are registered or removed on other threads without
     * throwing.
     */
    private void initProcessorMap() {
        // 以【ScanBusinessEnum#code】做优先顺序
        processorMap = new ConcurrentSkipListMap<>(new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return compareByCode((ScanBusinessEnum) o, (ScanBusinessEnum) t1);
            }

            public int compareByCode(ScanBusinessEnum t1, ScanBusinessEnum t2) {
                // Subtracting codes orders the types ascending: PickGoods (1001) against OnlinePay
                // (1002) gives -1, so PickGoods is tried first, then OnlinePay, GroupCoupon and
                // CallNumber.
                return t1.getCode() - t2.getCode();
            }
        });
    }

    /**
     * 所有扫码二维码的入口
     *
     * @param code         二维码内容
     * @param businessList 当前页面可以处理的业务
     */
    public void processCode(@NonNull String code, @NonNull List<ScanBusinessEnum> businessList) {
        LogHelper.monitor(TAG, "{method = processCode} code = " + code + " businessList = " + businessList);
        onPriorityProcess(code, businessList);
    }

    private void onPriorityProcess(@NonNull final String code, @NonNull List<ScanBusinessEnum> businessList) {
        if (processorMap == null) {
            LogHelper.error(TAG, "{method = onPriorityProcess} processorMap == null");
            return;
        }

        // The fragment is read once on the calling thread, so canProcess on the io thread and
        // process on the main thread both see the same fragment, which may be null.
        final Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        Observable
                .just(true)
                .map(new Function<Boolean, IScanProcessor>() {
                    @Override
                    public IScanProcessor apply(@NonNull Boolean execute) throws Exception {
                        // 按 code 顺序判断是否可以处理，返回第一个可以处理的处理器
                        for (Map.Entry<ScanBusinessEnum, IScanProcessor> entry : processorMap.entrySet()) {
                            // With all four processors registered and businessList [GroupCoupon,
                            // OnlinePay], PickGoods is skipped, OnlinePay (1002) is asked before
                            // GroupCoupon (1003), and GroupCoupon runs only if OnlinePay's
                            // canProcess returns false.
                            if (!businessList.contains(entry.getKey())) {
                                // 当前页面不处理的业务类型跳过
                                LogHelper.monitor(TAG, "{method = onPriorityProcess} 当前页面无需处理该种扫码业务 -> " + entry.getKey());
                                continue;
                            }

                            IScanProcessor processor = entry.getValue();
                            if (processor != null && processor.canProcess(code, fragment)) {
                                return processor;
                            }
                        }
                        // RxJava 2 does not pass a null from map downstream as an item, so onNext
                        // runs only when some processor accepted the code.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object next) {
                        IScanProcessor processor = (IScanProcessor) next;
                        LogHelper.monitor(TAG, "{method = onPriorityProcess} code可以被processor处理, processorType->" + processor.getBusinessType());
                        processor.process(code, fragment);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = onPriorityProcess->onError} ", e);
                    }
                });
    }

    public void dismissFragment() {
        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        // Only a DialogFragment scanning screen is closed; other fragment types and a collected or
        // unregistered reference are left alone.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * 判断是否已注册所有指定业务类型的处理器
     */
    public boolean hasAllProcessors(List<ScanBusinessEnum> businessTypes) {
        // An empty request, or no map yet, gives false; otherwise every requested type must have a
        // processor, so map keys {PickGoods, OnlinePay} with request [OnlinePay] gives true, and
        // request [OnlinePay, CallNumber] gives false.
        if (CollectionUtils.isEmpty(businessTypes) || CollectionUtils.isEmpty(processorMap) || CollectionUtils.isEmpty(processorMap.keySet())) {
            return false;
        }

        List<ScanBusinessEnum> tempList = new ArrayList<>(processorMap.keySet());
        return tempList.containsAll(businessTypes);
    }
}
