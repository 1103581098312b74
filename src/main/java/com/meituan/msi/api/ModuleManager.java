/*
 * Owns three built-in modules and forwards host lifecycle events to them. The constructor creates
 * the modules and registers each one with the job processor. onCreate initialises every module
 * with the application context and the event dispatcher. onResume and onPause reach only modules
 * that are LifecycleListeners, and onDestroy destroys each module. The four callbacks share one
 * lock, so they do not interleave.
 */
package com.meituan.msi.api;

import android.support.annotation.NonNull;

import com.meituan.msi.MsiEnvironment;
import com.meituan.msi.dispather.EventDispatcher;
import com.meituan.msi.host.HostAdapter;
import com.meituan.msi.lifecycle.LifecycleListener;
import com.meituan.msi.module.HostEventModule;
import com.meituan.msi.module.MsiModule;
import com.meituan.msi.module.OnNetworkChangedEvent;
import com.meituan.msi.module.SystemEventModule;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager implements LifecycleListener {
    private HostAdapter host;
    private EventDispatcher dispatcher;
    private JobProcessor registry;
    private List<MsiModule> modules = new ArrayList<>();
    private ApiRegistry apiRegistry;

    /**
     * Guards the module list during lifecycle callbacks; creation and registration in the
     * constructor run without it.
     */
    private Object lock = new Object();

    public ModuleManager(@NonNull HostAdapter host, @NonNull EventDispatcher dispatcher, JobProcessor jobProcessor, ApiRegistry apiRegistry) {
        this.host = host;
        this.dispatcher = dispatcher;
        this.registry = jobProcessor;
        this.apiRegistry = apiRegistry;
        // Creation must come first, because registerModules walks the list that createModules
        // fills.
        createModules();
        registerModules();
    }

    private void createModules() {
        modules.add(new SystemEventModule());
        modules.add(new OnNetworkChangedEvent(apiRegistry));
        modules.add(new HostEventModule(host));
    }

    private void registerModules() {
        // A null job processor leaves the modules created but unregistered; lifecycle callbacks
        // still reach them.
        if (registry == null) {
            return;
        }
        if (modules.size() > 0) {
            for (MsiModule module : modules) {
                if (module != null) {
                    registry.registerModule(module);
                }
            }
        }
    }


    @Override
    public void onCreate() {
        synchronized (lock) {
            if (modules.size() > 0) {
                // Each module receives the same dispatcher passed to the constructor, along with
                // the context from MsiEnvironment.
                for (MsiModule module : modules) {
                    if (module != null) {
                        module.init(MsiEnvironment.getContext(), dispatcher);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        synchronized (lock) {
            if (modules.size() > 0) {
                for (MsiModule module : modules) {
                    if (module instanceof LifecycleListener) {
                        ((LifecycleListener) module).onResume();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        synchronized (lock) {
            if (modules.size() > 0) {
                for (MsiModule module : modules) {
                    if (module instanceof LifecycleListener) {
                        ((LifecycleListener) module).onPause();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        synchronized (lock) {
            if (modules.size() > 0) {
                for (MsiModule module : modules) {
                    if (module != null) {
                        // Destroyed modules stay in the list, so a later onCreate would init the
                        // same objects again.
                        module.destroy(MsiEnvironment.getContext());
                    }
                }
            }
        }
    }
}
