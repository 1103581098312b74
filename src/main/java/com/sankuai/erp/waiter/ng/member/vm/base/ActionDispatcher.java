package com.sankuai.erp.waiter.ng.member.vm.base;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * One-shot UI actions from a view model to its screen. Each added action is delivered exactly once,
 * in order, on the main thread, while the observing screen is at least started; actions added
 * while it is stopped (or before anyone observes) wait in a queue. Unlike LiveData nothing is
 * replayed when the screen comes back.
 */
public class ActionDispatcher<T> {

    /** Something the screen (the target) is asked to do. */
    public interface Action<T> {
        void execute(T target);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Queue<Action<T>> pending = new ArrayDeque<>();

    private LifecycleOwner owner;

    private Observer<Action<T>> observer;

    public void addAction(final Action<T> action) {
        if (action == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pending.add(action);
                drain();
            }
        });
    }

    /** Call on the main thread. A later call replaces the previous owner and observer. */
    public void observeAction(LifecycleOwner lifecycleOwner, Observer<Action<T>> actionObserver) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        this.owner = lifecycleOwner;
        this.observer = actionObserver;
        lifecycleOwner.getLifecycle().addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (source != owner) {
                    return;
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner = null;
                    observer = null;
                } else {
                    drain();
                }
            }
        });
        drain();
    }

    /** Same as observeAction. */
    public void observeEvent(LifecycleOwner lifecycleOwner, Observer<Action<T>> actionObserver) {
        observeAction(lifecycleOwner, actionObserver);
    }

    private void drain() {
        while (observer != null && owner != null
                && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && !pending.isEmpty()) {
            observer.onChanged(pending.poll());
        }
    }
}
