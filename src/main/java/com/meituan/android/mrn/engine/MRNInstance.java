package com.meituan.android.mrn.engine;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.meituan.android.mrn.container.MRNContainerDelegate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One React instance for a JS bundle, with the containers (activities, fragments) that show it.
 */
public class MRNInstance {
    private final String bundleName;
    private final ReactInstanceManager reactInstanceManager;
    private final Set<MRNContainerDelegate> containers = new LinkedHashSet<>();
    /**
     * The bundle this instance runs and the component shown from it, once known.
     */
    public MRNBundle bundle;
    public String componentName;
    private MRNRuntime runtime;

    public MRNInstance(String bundleName, ReactInstanceManager reactInstanceManager) {
        this.bundleName = bundleName;
        this.reactInstanceManager = reactInstanceManager;
    }

    public String getBundleName() {
        return bundleName;
    }

    public MRNRuntime getRuntime() {
        return runtime;
    }

    public void setRuntime(MRNRuntime runtime) {
        this.runtime = runtime;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    /**
     * The current React context, or null before one is set up.
     */
    public ReactContext getReactContext() {
        return reactInstanceManager == null ? null : reactInstanceManager.getCurrentReactContext();
    }

    public synchronized void addContainer(MRNContainerDelegate container) {
        if (container != null) {
            containers.add(container);
        }
    }

    public synchronized void removeContainer(MRNContainerDelegate container) {
        containers.remove(container);
    }

    /**
     * A copy, in the order the containers were added.
     */
    public synchronized Set<MRNContainerDelegate> getContainers() {
        return new LinkedHashSet<>(containers);
    }

    public synchronized List<MRNContainerDelegate> getContainerDelegates() {
        return new ArrayList<>(containers);
    }

    /**
     * The container whose root view has the given id, or null.
     */
    public synchronized MRNContainerDelegate getContainerById(int id) {
        for (MRNContainerDelegate container : containers) {
            if (container.getReactRootView() != null && container.getReactRootView().getId() == id) {
                return container;
            }
        }
        return null;
    }
}
