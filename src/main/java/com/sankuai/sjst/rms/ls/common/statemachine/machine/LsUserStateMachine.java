/*
 * State machine for one account, owning that account's device machines keyed by device id and
 * type. getUserDeviceStateMachine returns an existing device machine or creates and initialises
 * one under this object's lock; deviceLogout removes it under the same lock, fires DeviceLogout on
 * it and keeps its description in a bounded history. getMachineDesc lists current devices as
 * children, while the user context and a copy of the history go into the params.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import com.sankuai.ng.common.statemachine.StateMachine;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.impl.DefaultFlowProvider;
import com.sankuai.sjst.rms.ls.common.statemachine.MachineDefaultHolder;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.FlowDescribeHelper;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlowAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户状态机:存在多个key的设备状态机
 */
public class LsUserStateMachine extends StateMachine<LsUserFlow> implements IMachineDescribable {

    /**
     * Prefix of user flow ids, e.g. account "1001" with counter 12 gives
     * "lsUserStateMachineFlow-1001-12".
     */
    private static final String LS_USER_FLOW_ID_PREFIX = "lsUserStateMachineFlow";

    /**
     * When the history holds 10 entries, the oldest is dropped before adding, so the 11th logout
     * evicts the first.
     */
    private static final int MAX_HISTORY_SIZE = 10;

    private static final Logger log = LoggerFactory.getLogger(LsUserStateMachine.class);

    /**
     * 用户流程提供者
     */
    public static DefaultFlowProvider<LsUserFlow> lsUserFlowMemoryFlowProvider = new DefaultFlowProvider<>(
        new LsUserFlowAccessor());


    /**
     * key-deviceId,val-设备状态机
     */
    private Map<DeviceStateMachineKey, LsDeviceStateMachine> deviceStateMachineMap = new ConcurrentHashMap<>();


    //机子登出后存记录
    private List<MachineDesc> history = new ArrayList<>();


    /**
     * beanprovider
     */
    private BeanProvider beanProvider;
    /**
     * 状态机执行线程池
     */
    private ExecutorService executorService;

    public LsUserFlow getLsUserFlow() {
        return lsUserFlow;
    }

    private LsUserFlow lsUserFlow;


    public LsUserStateMachine(ExecutorService executorService, BeanProvider beanProvider, UserStateMachineKey uKey) {
        super(executorService, lsUserFlowMemoryFlowProvider, beanProvider);
        this.beanProvider = beanProvider;
        this.executorService = executorService;
        // The flow id includes the shared counter, so a second machine for the same account gets a
        // different flow.
        this.lsUserFlow = lsUserFlowMemoryFlowProvider.getFlow(createId(uKey));

    }

    public Map<DeviceStateMachineKey, LsDeviceStateMachine> getDeviceStateMachineMap() {
        return deviceStateMachineMap;
    }

    /**
     * @return 一个物理流程id对应一个userStateMachine实例
     */
    private static String createId(UserStateMachineKey uKey) {
        return LS_USER_FLOW_ID_PREFIX + "-" + uKey.getAccountId() + "-" + LsStateMachine.MACHINE_INSTANCE_COUNTER
            .getAndIncrement();
    }

    public void metCondition(String conditionId) {
        // Conditions go to this machine's own flow id, or "" when no flow exists.
        super.metCondition(getId(), conditionId);
    }

    public void unmetCondition(String conditionId) {
        super.unmetCondition(getId(), conditionId);
    }

    public String getId() {
        return getLsUserFlow() == null ? "" : getLsUserFlow().getId();
    }


    /**
     * 获取设备状态机
     */
    public LsDeviceStateMachine getDeviceStateMachine(DeviceStateMachineKey dKey) {
        // Lookup only: returns null for an unknown key and never creates a machine.
        log.info("[StateMachine]getDeviceStateMachine, dKey:{}", dKey);
        LsDeviceStateMachine machine = deviceStateMachineMap.get(dKey);
        log.info("[StateMachine]getDeviceStateMachine success, dKey:{}, ret:{}", dKey, machine);
        return machine;
    }

    /**
     * 获取设备状态机，不存在时创建
     */
    public LsDeviceStateMachine getUserDeviceStateMachine(DeviceStateMachineKey dKey) {
        log.info("[StateMachine]getUserDeviceStateMachine, dKey:{}", dKey);
        if (dKey == null) {
            log.error("getUserDeviceStateMachine dKey is null");
            return null;
        }
        LsDeviceStateMachine existing = deviceStateMachineMap.get(dKey);
        if (existing != null) {
            return existing;
        }
        return createDeviceStateMachine(dKey);
    }

    /**
     * Synchronized on this, the same lock deviceLogout holds, so creation and logout for a key
     * cannot interleave. The repeated containsKey catches a machine created by another thread
     * after the caller's miss, and init runs before put so lock-free readers never see an
     * uninitialised machine.
     */
    private synchronized LsDeviceStateMachine createDeviceStateMachine(DeviceStateMachineKey dKey) {
        if (deviceStateMachineMap.containsKey(dKey)) {
            return deviceStateMachineMap.get(dKey);
        }
        LsDeviceStateMachine machine = new LsDeviceStateMachine(executorService, beanProvider, dKey);
        machine.init(MachineDefaultHolder.getInstance().getDeviceStateMachineConfig());
        deviceStateMachineMap.put(dKey, machine);
        log.info("[StateMachine]getUserDeviceStateMachine success, dKey:{}, ret:{}", dKey, machine);
        return machine;
    }

    @Override
    public MachineDesc getMachineDesc() {

        // Only devices still in the map appear as children; logged-out devices show up in params
        // under "history".
        MachineDesc machineDesc = new MachineDesc(getId(), getLsUserFlow() == null ? null : getLsUserFlow().status())
            .setLastStatus(getLsUserFlow() == null ? null : getLsUserFlow().getLastStatus())
            .setParams(buildParams());
        if (MapUtils.isNotEmpty(deviceStateMachineMap)) {
            for (LsDeviceStateMachine machine : deviceStateMachineMap.values()) {
                machineDesc.getSubMachineDescs().add(machine.getMachineDesc());
            }
        }
        return machineDesc;
    }

    /**
     * Removal comes first so later lookups miss the device; DeviceLogout is then met on the
     * removed machine and its description is saved to history. An unknown key logs an error and
     * returns null without touching history.
     */
    public synchronized LsDeviceStateMachine deviceLogout(DeviceStateMachineKey dKey) {
        LsDeviceStateMachine machine = deviceStateMachineMap.remove(dKey);
        if (machine == null) {
            log.error("[StateMachine]deviceLogout, machine not found, dKey:{}", dKey);
            return null;
        }
        machine.metCondition("DeviceLogout");
        //存历史记录
        addMachine2History(machine);
        return machine;
    }

    private void addMachine2History(LsDeviceStateMachine machine) {

        if (machine == null) {
            return;
        }
        // Removing index 0 drops the oldest entry, keeping history in logout order.
        if (history.size() >= MAX_HISTORY_SIZE) {
            history.remove(0);
        }
        history.add(machine.getMachineDesc());
        clearDeviceStateMachine(machine);
    }

    private void clearDeviceStateMachine(LsDeviceStateMachine machine) {
    }

    /**
     * Returns an empty map when there is no user flow; otherwise adds the user context and history
     * alongside the helper's params.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        if (getLsUserFlow() == null) {
            return params;
        }
        params.putAll(FlowDescribeHelper.buildParams(getLsUserFlow()));
        params.put("userContext", getLsUserFlow().getUserContext());
        // A copy of the history list is taken under this machine's lock, so later logouts do not
        // change what this description shows.
        synchronized (this) {
            params.put("history", new ArrayList<>(history));
        }
        return params;
    }
}
