/*
 * Merges the states of several child observables into one. Children are added through add or the
 * typed helpers, then bind or bindView attaches one shared ChildListener to each child and the
 * outer listener to the combiner. Every child change triggers a full recompute that polls each
 * child's getState and ignores the state passed in.
 */
package com.meituan.epassport.base.staterx;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meituan.epassport.base.EPassport;

import java.util.ArrayList;
import java.util.List;

/**
 * StateCombiner 里面监听的所有对象的state的叠加结果。
 * 任何一个state为DISABLED则最终state为DISABLED
 */
public class StateCombiner implements StateObservable {

    private final List<StateObservable> observables;
    private StateListener listener;

    /**
     * Stays false while children are bound, because each child's bind fires onStateChanged at
     * once, before the outer listener is set; without this flag notifyChanged would use a null
     * listener.
     */
    private boolean registered;

    public StateCombiner() {
        this(3);
    }

    public StateCombiner(final int size) {
        observables = new ArrayList<>(size);
    }

    public StateCombiner add(final Object obj) {
        if (obj instanceof StateObservable) {
            observables.add((StateObservable) obj);
        } else if (obj instanceof CheckBox) {
            observables.add(new CheckBoxStateObservable((CheckBox) obj));
        } else if (obj instanceof TextView) {
            observables.add(new TextViewStateObservable((TextView) obj));
        } else if (EPassport.isLogEnabled()) {
            throw new IllegalArgumentException(
                    "only instance of IStateObservable, CheckBox or TextView are supported here, current instance is " + obj.getClass());
        }

        return this;
    }

    public StateCombiner addTextView(final TextView textView) {
        observables.add(new TextViewStateObservable(textView));

        return this;
    }

    public StateCombiner addCheckBox(final CheckBox checkBox) {
        observables.add(new CheckBoxStateObservable(checkBox));

        return this;
    }

    @Override
    public State getState() {
        // With no children and logging off, the loop is skipped and the result is ENABLED.
        if (observables.size() == 0 && EPassport.isLogEnabled()) {
            throw new IllegalStateException("no observables are registered");
        }

        for (final StateObservable o : observables) {
            if (o.getState() == State.DISABLED) {
                return State.DISABLED;
            }
        }

        return State.ENABLED;
    }

    public void bindView(final View view) {
        bind(new ViewStateListener(view));
    }

    @Override
    public void bind(final StateListener listener) {
        if (observables.size() == 0 && EPassport.isLogEnabled()) {
            throw new IllegalStateException("no observables are registered");
        }

        final ChildListener childListener = new ChildListener();

        // Example: an empty TextView and a checked CheckBox give DISABLED; typing one character
        // then makes the result ENABLED.
        for (final StateObservable o : observables) {
            o.bind(childListener);
        }

        this.listener = listener;
        this.listener.onInitialState(getState());

        registered = true;
    }

    private void notifyChanged() {
        if (registered) {
            listener.onStateChanged(getState());
        }
    }

    private class ChildListener implements StateListener {

        @Override
        public void onInitialState(final State state) {

        }

        @Override
        public void onStateChanged(final State state) {
            notifyChanged();
        }
    }
}
