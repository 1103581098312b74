/*
 * A FrameLayout that holds one child view per integer state and shows at most one of them at a
 * time. Views are added directly, from layout ids, or through StateViewBuilder, and every added
 * view starts GONE. setDeaultState reveals the first view, and switchState later hides every other
 * state's view. The stateViews map owns the state-to-view lookup, and currentState records which
 * one was last shown.
 */
package com.sankuai.ng.common.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StateView extends FrameLayout {

    /**
     * Each value is also a child of this layout; adding to an existing key replaces the map entry
     * but leaves the older view attached and GONE.
     */
    private Map<Integer, View> stateViews = new HashMap<>();
    private int currentState;

    public StateView(@NonNull Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }


    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Views go in before layouts, so a state used in both maps ends up pointing to the inflated
     * layout.
     */
    private void applyBuilder(StateViewBuilder builder) {
        if (builder == null) {
            return;
        }
        addViews(builder.views);
        addLayouts(builder.layoutIds);
        setDeaultState(builder.defaultState);
    }

    /**
     * Unknown states fall back to state 0; if 0 is also missing, nothing is shown and currentState
     * stays unchanged.
     */
    public void setDeaultState(int state) {
        View view = stateViews.get(state);
        int shownState = state;
        // Only the chosen view is made visible; the others stay GONE from when they were added.
        if (view == null && stateViews.size() > 0) {
            view = stateViews.get(0);
            shownState = 0;
        }

        if (view != null) {
            view.setVisibility(VISIBLE);
            currentState = shownState;
        }
    }

    public void addLayouts(Map<Integer, Integer> layoutsId) {
        if (layoutsId == null || layoutsId.size() <= 0) {
            return;
        }

        Set<Integer> ids = layoutsId.keySet();
        for (Integer id : ids) {
            addLayout(id, layoutsId.get(id));
        }
    }

    public void addLayout(Integer state, @LayoutRes Integer layoutId) {
        // A zero layout id is skipped, so no empty state is registered.
        if (layoutId == 0) {
            return;
        }

        // Inflated with a null root, so the view has no parent yet and is attached just below.
        View view = inflate(getContext(), layoutId, null);

        if (view != null) {
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp != null) {
                vp.removeView(view);
            }

            addView(view);
            view.setVisibility(GONE);
            stateViews.put(state, view);
        }
    }

    public void addViews(Map<Integer, View> nodes) {
        if (nodes == null || nodes.size() <= 0) {
            return;
        }

        Set<Integer> ids = nodes.keySet();
        for (Integer id : ids) {
            addStateView(id, nodes.get(id));
        }
    }

    public void addStateView(Integer state, View view) {
        if (view == null) {
            return;
        }

        // The view is removed from any old parent first, because addView throws for a view that
        // already has a parent.
        ViewGroup vp = (ViewGroup) view.getParent();
        if (vp != null) {
            vp.removeView(view);
        }

        addView(view);
        stateViews.put(state, view);
        view.setVisibility(GONE);
    }

    public void switchState(int targetState) {
        // Switching to an unregistered state is ignored, so the current view stays visible.
        if (stateViews.get(targetState) == null) {
            return;
        }

        // Skips work when the target is already current and visible; the visibility check still
        // lets a view hidden elsewhere be shown again.
        if (currentState == targetState
                && stateViews.get(targetState).getVisibility() == VISIBLE) {
            return;
        }

        // Every other state's view is set GONE, so exactly one view is visible afterwards.
        Set<Integer> states = stateViews.keySet();
        for (Integer state : states) {
            if (state != targetState) {
                stateViews.get(state).setVisibility(GONE);
            } else {
                stateViews.get(state).setVisibility(VISIBLE);
            }
        }
        currentState = targetState;
    }

    public View getStateView(int state) {
        return stateViews != null ? stateViews.get(state) : null;
    }


    public static class StateViewBuilder {
        private Map<Integer, Integer> layoutIds;
        private Map<Integer, View> views;
        private int defaultState;

        public StateViewBuilder() {
            layoutIds = new HashMap<>();
            views = new HashMap<>();
        }

        /**
         * Zero ids are dropped here as well as in addLayout; defaultState stays 0 unless it is
         * set.
         */
        public StateViewBuilder addLayout(int state, @LayoutRes int layoutId) {
            if (layoutId != 0) {
                layoutIds.put(state, layoutId);
            }
            return this;
        }

        public StateViewBuilder addView(int state, View view) {
            views.put(state, view);
            return this;
        }

        public StateViewBuilder setDefaultState(int defaultState) {
            this.defaultState = defaultState;
            return this;
        }

        /**
         * Uses the one-argument constructor, so the built view asks to match its parent in both
         * directions.
         */
        public StateView build(Context context) {
            StateView stateView = new StateView(context);
            stateView.applyBuilder(this);
            return stateView;
        }
    }
}
