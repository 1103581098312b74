/*
 * Keeps the list of `JsHandler`s and resolves each `JsInvocation` to a command, gated by the
 * `enabled` flag. The constructor registers handlers from five overridable factory hooks, dropping
 * the nulls, and then the built-in plugin modules. Until enabled, only core.init and
 * core.webviewInit resolve. The command returned for core.init gets `CoreInitListener` attached,
 * and that listener turns the bridge on when the init result carries a `CheckResponse` with code
 * 0.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsCommand;
import com.meituan.android.interfaces.JsHandler;
import com.meituan.android.interfaces.JsHandlerRegistry;
import com.meituan.android.interfaces.JsInvocation;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.basicBusiness.core.CheckAuthHandler;
import com.meituan.android.mtnb.basicBusiness.proxy.SendPlugin;
import com.meituan.android.mtnb.basicBusiness.webview.WebViewPlugin;
import com.meituan.android.mtnb.fingerprint.FingerprintModule;
import com.meituan.android.mtnb.media.MediaModule;
import com.meituan.android.mtnb.message.MessageModule;
import com.meituan.android.mtnb.network.NetworkModule;
import com.meituan.android.mtnb.storage.StorageModule;
import com.meituan.android.mtnb.system.SystemModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 在这个管理类中，保存有所有的插件列表
 */
public abstract class BridgeManager implements JsHandlerRegistry {
    /**
     * Starts false; set either through `setEnabled` or by `CoreInitListener` after a successful
     * init.
     */
    protected boolean enabled = false;
    List<JsHandler> handlers;
    CoreInitListener listener;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BridgeManager() {
        this.handlers = new ArrayList<>();
        // The factory hooks are called from here, so a subclass override runs before the
        // subclass's own fields and constructor body are set.
        registerDefaultHandlers();
        listener = new CoreInitListener(this);
    }

    @Override
    public List<JsHandler.Info> getHandlerInfos() {
        // Lists `Info` only for handlers present; `addHandler` already keeps nulls out of the
        // list.
        List<JsHandler.Info> list = new ArrayList<>();
        int size = handlers.size();
        for (int i = 0; i < size; ++i) {
            JsHandler handler = handlers.get(i);
            if (handler != null) {
                list.add(handler.getInfo());
            }
        }
        return list;
    }

    @Override
    public JsCommand findCommand(JsInvocation request) {
        if (request == null) {
            return null;
        }

        // An empty group name rejects even the init commands.
        if (TextUtils.isEmpty(request.getGroupName())) {
            return null;
        }

        // Both checks tolerate a missing module or command name and treat it as no match.
        final boolean isWebViewInitCommand = isWebViewInitCommand(request);
        final boolean isInitCommand = isInitCommand(request);

        // Once enabled, any command resolves; before that, only the two core init commands pass
        // this gate.
        if (!isWebViewInitCommand && !isInitCommand && !enabled) {
            // 不是init命令且尚未启用
            return null;
        }

        JsCommand command = null;
        int size = handlers.size();
        // The loop does not stop at the first match, so the last matching handler in registration
        // order supplies the command.
        for (int i = 0; i < size; ++i) {
            JsHandler handler = handlers.get(i);
            if (handler != null && handler.canHandle(request)) {
                command = handler.getCommand(request);
            }

        }

        if (command == null) {
            return null;
        }

        // Only core.init gets the listener attached, not webviewInit, so only its result can
        // enable the bridge.
        if (isInitCommand) {
            command.addListener(listener);
            return command;
        }

        return command;
    }

    @Override
    public void addHandler(JsHandler handler) {
        if (handler == null) {
            return;
        }
        this.handlers.add(handler);
    }

    private boolean isInitCommand(JsInvocation request) {
        return "core".equalsIgnoreCase(request.getModuleName())
                && "init".equalsIgnoreCase(request.getCommandName());
    }

    private boolean isWebViewInitCommand(JsInvocation request) {
        return "core".equalsIgnoreCase(request.getModuleName())
                && "webviewInit".equalsIgnoreCase(request.getCommandName());
    }

    private void registerDefaultHandlers() {
        addHandler(createCoreHandler());
        addHandler(createSecondaryHandler());
        addHandler(createTertiaryHandler());
        addHandler(createQuinaryHandler());
        addHandler(createQuaternaryHandler());

        // If one constructor throws, the plugins after it are not added, while those added earlier
        // stay registered.
        try {
            /**
             * 创建一些基础的插件，构造时可能报错，需要用try--catch去catch
             */
            addHandler(new WebViewPlugin());
            addHandler(new SendPlugin());
            addHandler(new MediaModule());
            addHandler(new StorageModule());
            addHandler(new NetworkModule());
            addHandler(new SystemModule());
            addHandler(new FingerprintModule());
            addHandler(new MessageModule());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These hooks return null, which `addHandler` discards; a subclass that overrides one adds its
     * handler first.
     */
    @Deprecated
    protected JsHandler createCoreHandler() {
        return null;

    }

    @Deprecated
    protected JsHandler createSecondaryHandler() {
        return null;
    }

    @Deprecated
    protected JsHandler createTertiaryHandler() {
        return null;
    }

    @Deprecated
    protected JsHandler createQuaternaryHandler() {
        return null;
    }

    @Deprecated
    protected JsHandler createQuinaryHandler() {
        return null;
    }

    class CoreInitListener implements JsCommand.Listener {
        BridgeManager owner;

        CoreInitListener(BridgeManager owner) {
            this.owner = owner;
        }

        @Override
        public void onResult(JsRequest request, JsInvocation requestParams) {
            if (request == null) {
                return;
            }
            // A result with type 12 is ignored and never enables the bridge.
            if (request.getType() == 12) {
                return;
            }

            CheckAuthHandler.CheckResponse checkResponse = null;
            if (request.getData() instanceof CheckAuthHandler.CheckResponse) {
                checkResponse = (CheckAuthHandler.CheckResponse) request.getData();
            }
            if (checkResponse == null) {
                return;
            }
            // Any nonzero code leaves `enabled` unchanged, and nothing here ever sets it back to
            // false.
            if (checkResponse.getCode() == 0) {
                owner.enabled = true;
            }
        }
    }
}
