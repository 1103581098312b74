/*
 * Runs a dependency graph of actions given as parameters: each key other than async names an
 * action, and its value lists, comma-separated, the actions it waits for. setParameters builds
 * forward and reverse edges and hangs nodes that wait on nothing under a root entry. execute gives
 * every node a fresh StateFuture and walks from root; each node is claimed once, blocks until its
 * prerequisites are done, runs, and then starts its dependents.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.helper.MapWrapper;
import com.sankuai.ng.common.statemachine.helper.StateFuture;
import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.Stateful;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

public class DependencyAction<T extends Stateful> extends AsyncAction<T> {
    /**
     * Maps a node to the actions it needs first; dependents maps an action to the nodes waiting on
     * it, plus root to the nodes with no prerequisites.
     */
    private Map<String, Set<String>> dependencies = new HashMap<>();
    private Map<String, Set<String>> dependents = new HashMap<>();

    @Override
    public void setParameters(Map<String, String> parameters) {
        super.setParameters(parameters);
        MapWrapper<String, Set<String>> wrapper = MapWrapper.wrap(dependencies);
        for (Map.Entry<String, String> entry : getParameters().entrySet()) {
            if (entry.getKey().equals("async")) {
                continue;
            }
            String[] components = StringUtils.split(entry.getValue(), ",");
            Set<String> deps = wrapper.getOrPut(entry.getKey(), new HashSet<>());
            deps.addAll(Arrays.asList(components));
        }

        // Example: a empty, b=a and c=a,b give dependencies a->{}, b->{a}, c->{a,b} and dependents
        // root->{a}, a->{b,c}, b->{c}. A name used only as a prerequisite, never as a key, also
        // lands under root.
        final MapWrapper<String, Set<String>> parentMap = MapWrapper.wrap(dependents);
        for (Map.Entry<String, Set<String>> entry : dependencies.entrySet()) {
            if (entry.getValue().size() <= 0) {
                MapWrapper.wrap(dependents).getOrPut("root", new HashSet<>()).add(entry.getKey());
                continue;
            }

            for (String d : entry.getValue()) {
                parentMap.getOrPut(d, new HashSet<>()).add(entry.getKey());

                Set<String> depDep = dependencies.get(d);
                if (depDep != null && depDep.size() > 0) {
                    continue;
                }
                MapWrapper.wrap(dependents).getOrPut("root", new HashSet<>()).add(d);
            }
        }
    }

    /**
     * Futures are created per call, so runs share the graph but not progress. The call returns
     * when the calling thread's own chain ends, and nodes handed to the executor may still be
     * running.
     */
    @Override
    public void execute(ModuleRef<T> ref) {

        ConcurrentHashMap<String, StateFuture> futureMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, Set<String>> ep : dependents.entrySet()) {
            for (String c : ep.getValue()) {
                futureMap.put(c, new StateFuture());
            }
        }
        runChildren("root", ref, futureMap);
    }

    /**
     * The first child runs on the current thread and the rest go to the executor, so siblings
     * proceed in parallel.
     */
    protected void runChildren(String parent, final ModuleRef<T> ref, final ConcurrentHashMap<String, StateFuture> futureMap) {
        Set<String> children = dependents.get(parent);
        if (children != null && children.size() > 0) {

            final List<String> ll = new ArrayList<>(children);

            for (int i = 1; i < ll.size(); i++) {
                final int index = i;

                getExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        runNode(ll.get(index), ref, futureMap);
                    }
                });
            }
            runNode(ll.get(0), ref, futureMap);
        }
    }

    protected void runNode(String component, final ModuleRef<T> ref, ConcurrentHashMap<String, StateFuture> futureMap) {
        StateFuture future = futureMap.get(component);
        //防止子节点被调度超过一次
        int state = future.swapState(StateFuture.STATE_CLAIMED);
        // Only the thread that swaps IDLE out runs the node; in the example c is reached from both
        // a and b, and the later arrival returns here.
        if (state != StateFuture.STATE_IDLE) {
            return;
        }

        // Blocks this thread until every prerequisite is DONE; if c is claimed right after a, it
        // waits here for b.
        Set<String> deps = dependencies.get(component);
        if (deps != null) {
            for (String d : deps) {
                StateFuture df = futureMap.get(d);
                try {
                    df.get();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        Action<T> module = getComponentProvider().getAction(component);
        try {
            module.execute(ref);
        } finally {
            // Marked DONE before children start, so they find this dependency complete; also
            // marked when the action throws, so nodes waiting on it are not blocked forever.
            future.swapState(StateFuture.STATE_DONE);
        }
        runChildren(component, ref, futureMap);
    }
}
