/*
 * Runs one main state machine plus a registry of per-user sub-machines. initInstance must run once
 * to build the singleton and attach a freshly named main flow, and getInstance returns null until
 * then. Events of type StateMachineEvent from an event service become met conditions on the main
 * flow. userLogin lazily creates one LsUserStateMachine per account and device pair, configured
 * from a remote Horn setting or a local default. getUserStateMachine reads that registry and
 * removeUserStateMachine prunes it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine;

import com.sankuai.ng.common.statemachine.StateMachine;
import com.sankuai.ng.common.statemachine.helper.Callback2;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.hook.FlowProvider;
import com.sankuai.ng.common.statemachine.impl.DefaultFlowProvider;
import com.sankuai.ng.common.statemachine.module.SmConfig;
import com.sankuai.ng.common.statemachine.module.ToggleableModule;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.StateMachineEvent;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlowAccessor;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlowAccessor;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LS状态机
 */
public class LsStateMachine extends StateMachine<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsStateMachine.class);

    /**
     * 主流程状态机ID前缀
     */
    private static final String MAIN_LS_FLOW_ID_PREFIX = "mainLsStateMachineFlow";

    /**
     * Keyed by account and device, so one account on two devices gets two machines; the concurrent
     * map lets userLogin read it without a lock.
     */
    private final Map<UserStateMachineKey, LsUserStateMachine> accIdAndMachineMap = new ConcurrentHashMap<>();

    /**
     * Volatile so a thread calling getInstance sees the machine fully built by initInstance
     * without taking its lock.
     */
    private static volatile LsStateMachine instance;

    /**
     * Attached in initInstance right after construction; the logging in the condition methods
     * calls status on it, so it must be present first.
     */
    private LsFlow lsFlow;

    /**
     * Kept with beanProvider so each user sub-machine runs on the same executor and bean source as
     * the main machine.
     */
    private final ExecutorService executorService;

    private final BeanProvider beanProvider;

    private final LsUserFlowAccessor lsUserFlowAccessor;


    private static final String LS_USER_FLOW_ID_PREFIX = "lsUserStateMachineFlow";

    private LsStateMachine(ExecutorService executorService, FlowProvider<LsFlow> holder, BeanProvider beanProvider) {
        super(executorService, holder, beanProvider);
        this.executorService = executorService;
        this.beanProvider = beanProvider;
        this.lsUserFlowAccessor = new LsUserFlowAccessor();
    }

    public static LsStateMachine getInstance() {
        return instance;
    }

    /**
     * Synchronized so concurrent first calls cannot build two machines. A repeat call logs and
     * returns null rather than the existing machine, so later callers use getInstance.
     */
    public synchronized static LsStateMachine initInstance(ExecutorService executorService, BeanProvider beanProvider){
        if (instance != null) {
            log.error("LsStateMachine already init");
            return null;
        }
        LsFlowAccessor lsFlowAccessor = new LsFlowAccessor();
        DefaultFlowProvider<LsFlow> lsFlowHolder = new DefaultFlowProvider<>(lsFlowAccessor);
        // The flow id is prefix, hyphen and a random UUID, as in mainLsStateMachineFlow-<uuid>, so
        // every start gets a distinct id.
        instance = new LsStateMachine(executorService, lsFlowHolder, beanProvider).setLsFlow(lsFlowHolder.getFlow(genRandomFlowId(MAIN_LS_FLOW_ID_PREFIX)));
        return instance;
    }


    public void triggerCondition(String condtionName, Callback2<ToggleableModule> callback) {
        // Passes this machine's own flow id, so callers name only the condition; the log shows the
        // flow status after the call.
        super.triggerCondition(this.getId(), condtionName, callback);
        log.info("[state machine]stateMachine triggerCondition:{}, newStatus:{}, id:{}", condtionName, this.getLsFlow().status(),this.getId());
    }

    public void metCondition(String condtionName) {
        super.metCondition(this.getId(), condtionName);
        log.info("[state machine]stateMachine metCondition:{},newStatus:{}, id:{}", condtionName, this.getLsFlow().status(),this.getId());
    }

    public void unmetCondition(String condtionName) {
        super.unmetCondition(this.getId(), condtionName);
        log.info("[state machine]stateMachine unmetCondition:{},newStatus:{}, id:{}", condtionName, this.getLsFlow().status(),this.getId());
    }

    private static String genRandomFlowId(String prefix) {
        return prefix + '-' + UUID.randomUUID();
    }

    public LsFlow getLsFlow() {
        return lsFlow;
    }

    public LsStateMachine setLsFlow(LsFlow lsFlow) {
        this.lsFlow = lsFlow;
        return this;
    }

    /**
     * Treats each StateMachineEvent's name as a condition and marks it met on the main flow.
     */
    public void registerEventListener(IEventService ieventService) {
        ieventService.addEventListener(StateMachineEvent.class, new EventListener<StateMachineEvent>() {
            @Override
            public void onEvent(StateMachineEvent stateMachineEvent) {
                eventHappened(stateMachineEvent);
            }
        });
    }

    private void eventHappened(StateMachineEvent stateMachineEvent) {
        log.info("[state machine] eventHappened stateMachineEvent:{}, flowId:{}", stateMachineEvent.getName(),this.getLsFlow().getId());
        metCondition(stateMachineEvent.getName());
    }


    public String getId() {
        return getLsFlow() == null ? "" : getLsFlow().getId();
    }

    /**
     * Returns null for a null user; otherwise returns the stored machine for the user's account
     * and device, or builds, initializes and stores one.
     */
    public LsUserStateMachine userLogin(MasterPosContext.User user){
        if (user == null){
            return null;
        }

        UserStateMachineKey key = new UserStateMachineKey(user.getAccountId(),user.getDeviceId());
        LsUserStateMachine existing = accIdAndMachineMap.get(key);
        if (existing != null){
            return existing;
        }

        // The lock is the key class, shared with removeUserStateMachine, and the key is rechecked
        // inside it so two simultaneous first logins cannot both create and store a machine.
        synchronized (UserStateMachineKey.class){

            if (accIdAndMachineMap.containsKey(key)){
                return accIdAndMachineMap.get(key);
            }

            DefaultFlowProvider<LsUserFlow> lsUserFlowHolder = new DefaultFlowProvider<>(lsUserFlowAccessor);
            LsUserFlow lsUserFlow1 = lsUserFlowHolder.getFlow(genRandomFlowId(LS_USER_FLOW_ID_PREFIX));
            lsUserFlow1.setUserContext(user);
            LsUserStateMachine lsUserStateMachine = new LsUserStateMachine(executorService, lsUserFlowHolder, beanProvider).setLsUserFlow(lsUserFlow1);
            // If loading the config throws, the exception leaves the block before put, so nothing
            // is stored and the next login retries.
            lsUserStateMachine.init(this.getLsUserStateMachineConfig());
            accIdAndMachineMap.put(key,lsUserStateMachine);
            return lsUserStateMachine;
        }

    }


    /**
     * Prefers the Horn string under ls_user_statemachine_config_str; a null parse or any exception
     * falls back to the local default, and only a null default makes it throw.
     */
    private SmConfig getLsUserStateMachineConfig(){
        String config = "";
        SmConfig smConfig;
        try {
            // 尝试远程Horn获取配置
            config = HornSettingManager.getInstance().getString("ls_user_statemachine_config_str", "");
            smConfig = GsonUtil.json2T(config, SmConfig.class);
            if (smConfig != null){
                log.info("[state machine]获取LS用户状态机Horn配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
                return smConfig;
            }

        }catch (Exception e){
            log.error("[state machine]获取LS用户状态机Horn配置失败, configStr:{}", config);
        }
        // 本地默认配置
        smConfig = GsonUtil.json2T(MachineDefaultHolder.getUserStateMachineDefaultConfigJsonStr(), SmConfig.class);

        if (smConfig == null){
            throw new RuntimeException("获取LS用户状态机失败");
        }
        log.info("[state machine]获取LS用户状态机本地配置成功, config:{}", GsonUtil.t2LogJson(smConfig));
        return smConfig;
    }

    public LsUserStateMachine getUserStateMachine(UserStateMachineKey key){
        return accIdAndMachineMap.get(key);
    }

    public void removeUserStateMachine(UserStateMachineKey key) {
        // Same lock as userLogin's creation block, so a removal cannot interleave with its
        // check-then-put.
        synchronized (UserStateMachineKey.class){
            accIdAndMachineMap.remove(key);
        }
    }

}
