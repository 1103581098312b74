package com.sankuai.erp.component.appinit.common;

import android.app.Application;
import android.util.Log;

import com.sankuai.erp.component.appinit.api.SimpleAppInit;
import com.sankuai.ng.common.init.InitModule;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The init entries of one module ("coordinate"); a generated subclass fills it in its
 * constructor. start() runs the entries of the current process in priority order: an @AppInit
 * class gets the Application and onCreate, a module init (InitModule) its sync init; the module
 * inits are returned so their async and after-init steps can follow (InitScheduler).
 */
public abstract class ChildInitTable {
    private static final String TAG = "AppInit";

    protected int priority;
    private String coordinate;
    private List<String> dependencies;
    private final List<InitEntry> entries = new ArrayList<>();

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setDependencies(List<String> dependencies) {
        this.dependencies = dependencies;
    }

    public void add(InitEntry entry) {
        entries.add(entry);
    }

    /**
     * Runs this table's entries for the current process, lowest priority first (the sort keeps
     * the table order for equal priorities). One failing init is logged and the rest still run.
     */
    public List<InitModule> start(Application application, boolean mainProcess, boolean debug) {
        List<InitModule> modules = new ArrayList<>();
        List<InitEntry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, new Comparator<InitEntry>() {
            @Override
            public int compare(InitEntry a, InitEntry b) {
                return Integer.compare(a.priority, b.priority);
            }
        });
        for (InitEntry entry : sorted) {
            if (!entry.runsIn(mainProcess) || (entry.onlyForDebug && !debug)) {
                continue;
            }
            try {
                Class<?> clazz = Class.forName(entry.className);
                if (Modifier.isAbstract(clazz.getModifiers())) {
                    // An abstract init (one that expects a flavour subclass) has nothing to run.
                    Log.w(TAG, entry + " is abstract, skipped");
                    continue;
                }
                Object init = clazz.newInstance();
                long start = System.currentTimeMillis();
                if (init instanceof SimpleAppInit) {
                    ((SimpleAppInit) init).setApplication(application);
                    ((SimpleAppInit) init).onCreate();
                } else if (init instanceof InitModule) {
                    ((InitModule) init).init10();
                    modules.add((InitModule) init);
                } else {
                    Log.w(TAG, entry + " is neither an AppInit nor a module init");
                    continue;
                }
                Log.i(TAG, entry + " cost " + (System.currentTimeMillis() - start) + "ms");
            } catch (Throwable e) {
                Log.e(TAG, entry + " failed", e);
            }
        }
        return modules;
    }
}
