package com.sankuai.erp.waiter.ng.base;

import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.BaseView;
import com.sankuai.erp.platform.component.socketio.SocketIOClient;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide objects of the waiter screens: the app's default preferences and the socket.io
 * client while one is connected (null otherwise), and the presenter factories by which screens get
 * their presenters injected.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private volatile SocketIOClient socketClient;
    private final Map<Class<?>, PresenterFactory> presenterFactories = new ConcurrentHashMap<>();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Preferences2 getPreferences() {
        return PreferenceManager2.getInstance().getDefault();
    }

    public SocketIOClient getSocketClient() {
        return socketClient;
    }

    public void setSocketClient(SocketIOClient socketClient) {
        this.socketClient = socketClient;
    }

    public void registerPresenter(Class<? extends BaseView> viewType, PresenterFactory factory) {
        presenterFactories.put(viewType, factory);
    }

    /**
     * Gives the view a new presenter from the factory registered for its class (or the nearest
     * superclass with one); a view without a factory keeps the presenter it has.
     */
    public void inject(Object view) {
        if (!(view instanceof BaseView)) {
            return;
        }
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            PresenterFactory factory = presenterFactories.get(type);
            if (factory != null) {
                ((BaseView) view).setPresenter(factory.create((BaseView) view));
                return;
            }
        }
    }

    public interface PresenterFactory {
        BasePresenter create(BaseView view);
    }
}
