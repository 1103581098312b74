/*
 * Process-wide root state machine that owns one user machine per account. initInstance must run
 * once before getInstance returns anything other than null; registerEventListener then turns each
 * StateMachineEvent into a condition on the root flow, matched by the event's name. userLogin and
 * masterPosUserLogin create or reuse user machines in a concurrent map and fire the UserLogin
 * condition, and getMachineDesc nests every user machine's description, which in turn nests its
 * device machines.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import com.sankuai.ng.common.statemachine.StateMachine;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.hook.FlowProvider;
import com.sankuai.ng.common.statemachine.impl.DefaultFlowProvider;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.StateMachineEvent;
import com.sankuai.sjst.rms.ls.common.statemachine.MachineDefaultHolder;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.FlowDescribeHelper;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlowAccessor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主状态机:存在多个key的用户状态机
 */
public class LsStateMachine extends StateMachine<LsFlow> implements IMachineDescribable {

    /**
     * Prefix of the root flow id, e.g. "mainLsStateMachineFlow-1" on the first initialisation.
     */
    private static final String MAIN_LS_FLOW_ID_PREFIX = "mainLsStateMachineFlow";

    private static final Logger log = LoggerFactory.getLogger(LsStateMachine.class);

    /**
     * Counter shared by root, user and device id builders; getAndIncrement returns the current
     * value, so the first id built uses 1 and no two ids from any builder share a number.
     */
    public static final AtomicLong MACHINE_INSTANCE_COUNTER = new AtomicLong(1);

    private LsFlow lsFlow;

    public LsFlow getLsFlow() {
        return lsFlow;
    }

    public LsStateMachine setLsFlow(LsFlow lsFlow) {
        this.lsFlow = lsFlow;
        return this;
    }

    /**
     * Volatile so threads calling getInstance without the lock see the instance written inside
     * synchronized initInstance.
     */
    private static volatile LsStateMachine instance;

    /**
     * key-accountId,val-用户状态机
     */
    private final Map<UserStateMachineKey, LsUserStateMachine> userStateMachineMap = new ConcurrentHashMap<>();

    /**
     * 状态机执行线程池
     */
    private final ExecutorService executorService;

    /**
     * beanprovider
     */
    private final BeanProvider beanProvider;

    public static LsStateMachine getInstance() {
        return instance;
    }

    private LsStateMachine(ExecutorService executorService,
        FlowProvider<LsFlow> flowProvider, BeanProvider beanProvider) {
        super(executorService, flowProvider, beanProvider);
        this.executorService = executorService;
        this.beanProvider = beanProvider;
    }

    public Map<UserStateMachineKey, LsUserStateMachine> getUserStateMachineMap() {
        return userStateMachineMap;
    }

    /**
     * A second call logs an error, returns null and leaves the first instance in place, so callers
     * must not treat the return value as the singleton.
     */
    public static synchronized LsStateMachine initInstance(ExecutorService executorService, BeanProvider beanProvider) {
        if (instance != null) {
            log.error("LsStateMachine already init");
            return null;
        }
        LsFlowAccessor lsFlowAccessor = new LsFlowAccessor();
        DefaultFlowProvider<LsFlow> lsFlowFlowProvider = new DefaultFlowProvider<>(lsFlowAccessor);
        instance = new LsStateMachine(executorService, lsFlowFlowProvider, beanProvider)
            .setLsFlow(lsFlowFlowProvider.getFlow(createId()));
        return instance;
    }


    public void metCondition(String conditionId) {
        super.metCondition(getId(), conditionId);
        log.info("[StateMachine]stateMachine metCondition:{},newStatus:{}, id:{}", conditionId,
            getLsFlow().status(), getId());
    }

    private static String createId() {
        return MAIN_LS_FLOW_ID_PREFIX + "-" + MACHINE_INSTANCE_COUNTER.getAndIncrement();
    }

    /**
     * Every StateMachineEvent published on the service becomes a condition on the root flow whose
     * id is the event name.
     */
    public void registerEventListener(IEventService eventService) {
        eventService.addEventListener(StateMachineEvent.class, new EventListener<StateMachineEvent>() {
            @Override
            public void onEvent(StateMachineEvent event) {
                eventHappened(event);
            }
        });
    }

    private void eventHappened(StateMachineEvent stateMachineEvent) {
        log.info("[StateMachine] eventHappened stateMachineEvent:{}, flowId:{}", stateMachineEvent.getName(),
            getLsFlow().getId());
        metCondition(stateMachineEvent.getName());
    }

    public String getId() {
        return getLsFlow() == null ? "" : getLsFlow().getId();
    }

    public LsUserStateMachine getUserStateMachine(UserStateMachineKey userStateMachineKey) {
        return userStateMachineMap.get(userStateMachineKey);
    }

    /**
     * Double-checked creation: a lock-free lookup serves existing users, then the lookup repeats
     * under a lock on UserStateMachineKey.class so concurrent logins for one key create a single
     * machine. The lock is class-wide, so creation for different accounts is serialised too. The
     * machine is initialised before being put in the map, so the fast path never returns an
     * uninitialised machine. Only a newly created machine gets UserLogin here; an existing one is
     * returned without it.
     */
    public LsUserStateMachine userLogin(UserStateMachineKey uKey) {
        if (uKey == null) {
            log.error("[StateMachine]user login uKey is null");
            return null;
        }
        if (userStateMachineMap.containsKey(uKey)) {
            return userStateMachineMap.get(uKey);
        }
        //并发创建只创建一个
        synchronized (UserStateMachineKey.class) {
            if (userStateMachineMap.containsKey(uKey)) {
                return userStateMachineMap.get(uKey);
            }
            LsUserStateMachine lsUserStateMachine = new LsUserStateMachine(executorService, beanProvider, uKey);
            //新状态机初始化
            lsUserStateMachine.init(MachineDefaultHolder.getInstance().getLsUserStateMachineConfig());
            userStateMachineMap.put(uKey, lsUserStateMachine);
            metUserLoginCondition(lsUserStateMachine);
            return lsUserStateMachine;
        }
    }

    /**
     * The account id is turned into a string key, e.g. account 1001 becomes key "1001". A machine
     * created by userLogin already received UserLogin, so after the user context is stored it
     * receives UserLogin a second time; an existing machine receives it once. Returns null for a
     * null user or when no user flow exists.
     */
    public LsUserStateMachine masterPosUserLogin(MasterPosContext.User user) {
        log.info("[StateMachine]masterPosUserLogin user:{}", user);
        if (user == null) {
            return null;
        }
        LsUserStateMachine machine = userLogin(new UserStateMachineKey(String.valueOf(user.getAccountId())));
        if (machine == null || machine.getLsUserFlow() == null) {
            log.error("[StateMachine]masterPosUserLogin machine create error, machine:{}", machine);
            return null;
        }
        //更新用户上下文
        machine.getLsUserFlow().setUserContext(user);
        metUserLoginCondition(machine);
        log.info("[StateMachine]masterPosUserLogin success, user:{}, ret:{}", user, machine);
        return machine;
    }

    /**
     * Any exception from the condition call is logged and swallowed, so the login still returns
     * the machine.
     */
    private void metUserLoginCondition(LsUserStateMachine machine) {
        if (machine == null) {
            return;
        }
        try {
            machine.metCondition("UserLogin");
        } catch (Exception e) {
            log.error("[StateMachine]metUserLoginCondition error, machine:{}", machine, e);
        }
    }

    /**
     * The root node carries the root flow; each user machine adds one child node, and that child
     * holds its device machines' nodes, giving three levels.
     */
    @Override
    public MachineDesc getMachineDesc() {
        MachineDesc machineDesc = new MachineDesc(getId(), getLsFlow() == null ? null : getLsFlow().status())
            .setLastStatus(getLsFlow() == null ? null : getLsFlow().getLastStatus())
            .setParams(buildParams());

        if (MapUtils.isNotEmpty(userStateMachineMap)) {
            for (LsUserStateMachine machine : userStateMachineMap.values()) {
                machineDesc.getSubMachineDescs().add(machine.getMachineDesc());
            }
        }

        return machineDesc;

    }

    /**
     * Params come from FlowDescribeHelper, copied into a fresh map for this description.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.putAll(FlowDescribeHelper.buildParams(getLsFlow()));
        return params;
    }
}
