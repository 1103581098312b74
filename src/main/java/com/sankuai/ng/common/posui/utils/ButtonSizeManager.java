/*
 * Keeps one process-wide button size, read from the business config through the service locator
 * when the singleton is first built. The size is re-read on the main thread whenever a BUSINESS
 * config update arrives on the RxBus. Readers call getButtonSize for the current value. Views that
 * must redraw register a ButtonSizeListener, which is called only when a reload yields a different
 * size than the one held.
 */
package com.sankuai.ng.common.posui.utils;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ButtonSizeConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 功能描述：按钮尺寸管理工具类
 */
public class ButtonSizeManager {

    /**
     * Construction reads the current config into this value, and each BUSINESS config update
     * refreshes it afterwards.
     */
    private final AtomicReference<ButtonSizeEnum> buttonSize = new AtomicReference<>(ButtonSizeEnum.SMALL);
    /**
     * A copy-on-write list lets a listener add or remove listeners from inside onButtonSizeChanged
     * without disturbing the loop in notifyListeners.
     */
    private final List<ButtonSizeListener> listeners = new CopyOnWriteArrayList<>();

    private ButtonSizeManager() {
        // Loading before subscribing means the first update event is compared against the
        // configured size rather than the SMALL placeholder, so an event that leaves the size
        // unchanged notifies nobody.
        buttonSize.set(loadButtonSize());
        subscribeConfigUpdates();
    }

    /**
     * The holder class is initialised, and the manager built, on the first getInstance call; JVM
     * class initialisation runs that only once even under concurrent calls.
     */
    private static final class SingletonHolder {
        private static final ButtonSizeManager INSTANCE = new ButtonSizeManager();
    }

    public static ButtonSizeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void subscribeConfigUpdates() {
        // 只处理 BUSINESS 类型的配置更新事件
        RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .filter(new Predicate<ConfigUpdateEvent>() {
                    @Override
                    public boolean test(@NonNull ConfigUpdateEvent event) throws Exception {
                        return event == ConfigUpdateEvent.BUSINESS;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                        handleUpdate((ConfigUpdateEvent) object);
                    }

                    private void handleUpdate(@NonNull ConfigUpdateEvent event) {
                        ButtonSizeEnum newSize = loadButtonSize();
                        // getAndSet swaps in the new size and returns the previous one in one
                        // step; for example LARGE held and LARGE reloaded gives no notification,
                        // while SMALL to BIGPLUS notifies every listener once.
                        ButtonSizeEnum oldSize = buttonSize.getAndSet(newSize);
                        if (oldSize != newSize) {
                            notifyListeners();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {

                    }
                });
    }

    private void notifyListeners() {
        for (ButtonSizeListener listener : listeners) {
            listener.onButtonSizeChanged();
        }
    }

    public ButtonSizeEnum getButtonSize() {
        return buttonSize.get();
    }

    private ButtonSizeEnum loadButtonSize() {
        ButtonSizeEnum result = null;
        IConfigService iConfigService = ServiceLocator.getService(IConfigService.class);
        ConfigQueryService businessConfig;
        BusinessConfig2 defaultConfig;
        ButtonSizeConfig buttonSizeConfig;
        // Each link of the config chain may be null; any null link, or a size id that fromId does
        // not know such as 7, falls back to SMALL, while an id of 2 yields LARGE.
        if (iConfigService != null && (businessConfig = iConfigService.getBusinessConfig()) != null
                && (defaultConfig = businessConfig.getDefaultConfig()) != null
                && (buttonSizeConfig = defaultConfig.getButtonSize()) != null && buttonSizeConfig.buttonSize() != null)
        {
            result = ButtonSizeEnum.fromId(buttonSizeConfig.buttonSize());
        }
        return result != null ? result : ButtonSizeEnum.SMALL;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice per change, and
     * removeListener drops one occurrence per call.
     */
    public void addListener(ButtonSizeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ButtonSizeListener listener) {
        listeners.remove(listener);
    }

    public interface ButtonSizeListener {
        void onButtonSizeChanged();
    }
}
