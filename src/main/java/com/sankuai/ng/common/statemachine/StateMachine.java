/*
 * Moves flows between statuses when named conditions are switched on or off. init builds three
 * tables from config: conditions, actions, and, for each source status, a map from condition name
 * to a binding that holds a target status and an action list. A trigger updates one shared
 * condition. It then checks the flow's current status again and again, and while exactly one
 * listed condition is enabled it applies that transition under the flow provider's lock and runs
 * its actions. Conditions are keyed by name only, so one switch is seen by every flow.
 */
package com.sankuai.ng.common.statemachine;

import com.google.gson.Gson;
import com.sankuai.ng.common.statemachine.helper.Callback2;
import com.sankuai.ng.common.statemachine.helper.MapWrapper;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.hook.ComponentProvider;
import com.sankuai.ng.common.statemachine.hook.FlowProvider;
import com.sankuai.ng.common.statemachine.impl.ComponentFactory;
import com.sankuai.ng.common.statemachine.module.Action;
import com.sankuai.ng.common.statemachine.module.Component;
import com.sankuai.ng.common.statemachine.module.ComponentBinding;
import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SmConfig;
import com.sankuai.ng.common.statemachine.module.SmConfigItem;
import com.sankuai.ng.common.statemachine.module.Stateful;
import com.sankuai.ng.common.statemachine.module.ToggleableModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 状态机核心组件。
 * 主要职责：
 * 1.有效状态检查
 * 2.并发控制
 */
public class StateMachine<F extends Stateful> implements ComponentProvider {

    /**
     * Also written after init, because getCondition registers a bare toggle for any unknown name;
     * the concurrent map keeps one instance per name across threads.
     */
    private ConcurrentHashMap<String, ToggleableModule> conditionMap = new ConcurrentHashMap<>();
    private Map<String, Action<F>> actionMap = new HashMap<>();
    private final Logger logger = LoggerFactory.getLogger(StateMachine.class);
    /**
     * Maps source status to condition name to binding; a second state entry with the same source
     * and condition replaces the first.
     */
    private Map<String, Map<String, ComponentBinding>> statusMap = new HashMap<>();

    private ExecutorService executorService;
    private FlowProvider<F> flowProvider;
    private BeanProvider beanProvider;

    public StateMachine(ExecutorService executorService, FlowProvider<F> flowProvider, BeanProvider beanProvider) {
        this.executorService = executorService;
        this.flowProvider = flowProvider;
        this.beanProvider = beanProvider;
    }

    public void init(String configString) {
        init(new Gson().fromJson(configString, SmConfig.class));
    }

    public void init(SmConfig config) {
        //build conditions

        Map<String, Component> conditions = ComponentFactory.createAll(this, beanProvider, config.getConditions(), ToggleableModule.class);
        // Conditions without a class default to a plain ToggleableModule.
        for (Map.Entry<String, Component> entry : conditions.entrySet()) {
            conditionMap.put(entry.getKey(), (ToggleableModule) entry.getValue());
        }

        // Actions get no default type, so each action config needs a class or a bean under its
        // name.
        Map<String, Component> actions = ComponentFactory.createAll(this, beanProvider, config.getActions(), null);

        for (Map.Entry<String, Component> entry : actions.entrySet()) {
            Action<F> module = (Action<F>) entry.getValue();
            // Configured actions share the machine's executor for their own background work.
            module.setExecutorService(executorService);
            actionMap.put(entry.getKey(), module);
        }

        for (SmConfigItem sc : config.getStates()) {
            Map<String, ComponentBinding> stateMap = MapWrapper.wrap(statusMap).getOrPut(sc.getFrom(), new HashMap<>());
            stateMap.put(sc.getCondition(), new ComponentBinding(sc.getFrom(), sc.getTo(), sc.getActionList()));
        }
    }

    /**
     * Returns true only after applying a transition: the current status must have exactly one
     * enabled condition, and two enabled ones throw because the target would be ambiguous.
     * Example: A with c1->B and c2->C and only c1 on moves A to B; with both on it throws.
     */
    private boolean checkAndPush(F flow) {
        ComponentBinding sa = null;

        Map<String, ComponentBinding> stats = statusMap.get(flow.status());

        if (stats == null) {
            return false;
        }
        for (Map.Entry<String, ComponentBinding> entry : stats.entrySet()) {
            ToggleableModule condition = getCondition(entry.getKey());
            if (condition.getEnabled()) {
                logger.info("[StateMachine]condition met:{}", condition.getName());
                if (sa != null) {
                    throw new RuntimeException("状态迁移条件不互斥");
                }
                sa = entry.getValue();
            }
        }

        if (sa != null) {
            changeStatus(flow, sa);
            return true;
        }
        return false;
    }

    public void unmetCondition(String flowId, String conditionName) {
        triggerCondition(flowId, conditionName, new Callback2<ToggleableModule>() {
            @Override
            public void accept(ToggleableModule module) {
                module.setEnabled(false);
            }
        });
    }

    public void metCondition(String flowId, String conditionName) {
        triggerCondition(flowId, conditionName, new Callback2<ToggleableModule>() {
            @Override
            public void accept(ToggleableModule module) {
                module.setEnabled(true);
            }
        });
    }

    /**
     * Throws if the flow provider has no flow for the id. After the callback, transitions chain:
     * with A -c1-> B, B -c2-> C and c2 already on, enabling c1 moves A to B and then B to C in one
     * call, stopping once no condition of C is on.
     */
    public void triggerCondition(String flowId, String conditionName, Callback2<ToggleableModule> callback) {
        F flow = flowProvider.getFlow(flowId);
        if (flow == null) {
            throw new RuntimeException("flow not present:" + flowId);
        }

        ToggleableModule condition = getCondition(conditionName);

        if (condition == null) {
            throw new RuntimeException("condition:" + conditionName + " not present");
        }

        callback.accept(condition);

        /**
         * change 能触发其他change吗？有可能。所以要不断checkAndPush，直到return false
         */
        do {
        } while (checkAndPush(flow));
    }


    /**
     * The status is checked again on the locked instance because another thread may have moved the
     * flow meanwhile: a flow already at the target returns after logging, and any other status
     * throws. The new status is recorded before any action runs, so a failing synchronous action
     * leaves the flow moved and skips the actions after it.
     */
    protected void changeStatus(final F flow, final ComponentBinding item) {

        flowProvider.lockFlow(flow, new Callback2<F>() {
            @Override
            public void accept(F itemLocked) {

                if (itemLocked.status().equals(item.getType())) {
                    //已经处于迁移到的状态了，lock时该状态被外部迁移了
                    logger.info("[StateMachine]status already changed during locking," + item.getName() + "->" + item.getType() + " flowStatus:" + itemLocked.status());
                    return;
                }
                if (!itemLocked.status().equals(item.getName())) {
                    throw new RuntimeException("status changed during locking ," + item.getName() + "->" + item.getType() + " flowStatus:" + itemLocked.status());
                }
                flowProvider.changeStatus(itemLocked, item.getName(), item.getType());

                // One ref, carrying source, target and the locked flow, is shared by all actions
                // of this transition.
                final ModuleRef<F> ref = new ModuleRef<>();
                ref.setName(item.getName());
                ref.setDescription(item.getType());
                ref.setComponent(itemLocked);

                for (String actionName : item.getValues()) {
                    final Action<F> action = getAction(actionName);
                    // Async actions are only submitted, and their errors are logged; synchronous
                    // ones run in list order while the lock is held, and their exceptions reach
                    // the caller of triggerCondition.
                    if (action.isAsync()) {
                        executorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    action.execute(ref);
                                } catch (Throwable t) {
                                    logger.error("[StateMachine]async action failed:" + item.getName() + "->" + item.getType(), t);
                                }
                            }
                        });
                    } else {
                        action.execute(ref);
                    }
                }
            }
        });
    }

    /**
     * Configured actions come first; other names fall back to the bean provider with no config,
     * and unknown names throw.
     */
    @Override
    public Action<F> getAction(String name) {
        Action<F> action = actionMap.get(name);
        if (action == null) {
            action = (Action<F>) beanProvider.getInstance(name, null);
        }
        if (action == null) {
            throw new IllegalArgumentException("no valid action present:" + name);
        }

        return action;
    }

    /**
     * Never returns null: an unknown name gets a new bare toggle published with putIfAbsent, so
     * concurrent first calls for one name all use the winner's instance.
     */
    @Override
    public ToggleableModule getCondition(String name) {

        ToggleableModule condition = conditionMap.get(name);

        if (condition == null) {
            condition = new ToggleableModule();
            condition.setName(name);
            ToggleableModule existing = conditionMap.putIfAbsent(name, condition);
            if (existing != null) {
                condition = existing;
            }
        }
        return condition;
    }
}
