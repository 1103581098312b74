/*
 * Receives pushed configuration-change messages, maps each entity to a ConfigModuleEnum module and
 * syncs that module through ConfigServiceFacade. acceptTask runs the first sync for a module
 * directly on the thread pool. If a sync for that module is already running, it raises the
 * module's count in the static taskMap and signals a background loop through a one-slot queue.
 * That loop, started in the constructor, repeatedly syncs modules that are not in progress and
 * removes those whose count has reached 0. taskMap and queue are static, so every instance shares
 * them.
 */
package com.sankuai.sjst.rms.ls.config.msg;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.domain.AgainTask;
import com.sankuai.sjst.rms.ls.config.model.ConfigMsgData;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * 配置消息处理
 */
@Singleton
@Slf4j
@BeanMap
public class ConfigMsgHandler extends MnsMsgHandler {

    /**
     * 一个带有容量变化的map
     * key = module  也就是模块， value = AgainTask
     * <p>
     * 用来处理再任务处理中接受到的新任务
     */
    private static volatile Map<String, AgainTask> taskMap = new ConcurrentHashMap<>(ConfigModuleEnum.values().length);
    /**
     * 工单处理队列 是否进行任务的派发
     */
    private static BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(1);

    /**
     * Set by the members injector after the constructor has already started the background loop.
     */
    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    public ConfigMsgHandler() {
        // 启动再次拉取配置的任务
        ThreadUtil.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //循环处理任务队列
                againTask();
            }
        });
    }

    @Override
    public void handle(String data, String rawMsg, String msgUniqueID) {
        // Empty data is dropped with a warning, and nothing is queued.
        if (StringUtils.isEmpty(data)) {
            log.warn("推送过来的data是 空");
            return;
        }
        log.info("@ConfigChange mns recv message, data:{}, rawMsg:{}, msgUniqueID={}", data, rawMsg, msgUniqueID);

        try {
            // Parse errors land in the catch below and are only logged, so a bad message never
            // reaches acceptTask.
            ConfigMsgData configMsgData = GsonUtil.json2T(data, ConfigMsgData.class);
            if (StringUtils.isEmpty(configMsgData.getEntity())) {
                log.warn("推送过来的data转换成ConfigMsgData为null或者entity是空的, configMsgData is {}", configMsgData);
                return;
            }
            // The entity is matched in lower case, and an unknown entity is ignored.
            ConfigModuleEnum configModuleEnum = ConfigModuleEnum.getByLowerCaseModule(configMsgData.getEntity());
            if (configModuleEnum == null) {
                log.warn("推送过来的data，其entity未在当前规定的枚举里找到对应值, 不执行拉取云端配置操作, configMsgData is {}", configMsgData);
                return;
            }
            // 将当前模块的 任务传递到线程处理，进行数据同步
            acceptTask(new ConfigChange(configModuleEnum.getModule(), msgUniqueID));
        } catch (Exception e) {
            log.error("云端推送消息，触发LS去拉云端配置，失败 data ={}", data, e);
        }
    }

    /**
     * 接受推送的任务
     *
     * @param configChange：本次触发的模块
     */
    public synchronized void acceptTask(ConfigChange configChange) {
        // synchronized makes callers on this instance take turns, so the check of isDoing and the
        // count update are not interleaved between callers.
        AgainTask current = taskMap.get(configChange.getModule());
        if (current != null && current.getIsDoing().get()) {
            // 如果这个模块的任务已经在处理，那就记录再次有人通知它
            log.info("当前{}任务已经在处理,value当前值:{}", configChange.getModule(), taskMap.get(configChange.getModule()));

            AgainTask againTaskInfo = current;
            // Each extra notification while a sync is running adds one to the count. For example,
            // a running task with count 1 receives a second message and goes to 2, so one more
            // sync is owed.
            if (againTaskInfo.getCount() == null) {
                againTaskInfo.setCount(new AtomicInteger(1));
            } else {
                AtomicInteger count = againTaskInfo.getCount();
                // 计数加一，表示本模块需要再次拉取
                count.addAndGet(1);
            }
            taskMap.put(configChange.getModule(), againTaskInfo);
            try {
                //通知循环任务再次拉取
                queue.poll();
                queue.offer(true);
            } catch (Exception e) {
                log.error("扫描任务队列放入任务失败", e);
            }
            return;
        }
        // A new task starts with count 1 and marked in progress, so a message that arrives during
        // this sync takes the counting branch above.
        AgainTask task = new AgainTask();
        // 初始化
        task.setCount(new AtomicInteger(1));
        task.setIsDoing(new AtomicBoolean(true));
        taskMap.put(configChange.getModule(), task);
        // 直接执行
        ThreadUtil.getThreadPool().execute(getRunnable(configChange));
    }

    private Runnable getRunnable(ConfigChange configChange) {
        return new Runnable() {
            @Override
            public void run() {
                run4Runnable(configChange);
            }
        };
    }

    /**
     * The finally block runs on success and on failure alike, decreasing a positive count and
     * clearing isDoing. With count 2 it leaves 1, so the background loop still syncs the module
     * once more.
     */
    private void run4Runnable(ConfigChange configChange) {
        try {
            configServiceFacade.syncByModules(configChange.getModule(), configChange.getMsgUniqueID());
        } catch (Exception e) {
            log.error("根据{}单独拉云端配置出错", configChange.getModule(), e);
            return;
        } finally {
            //任务结束后计数减一，并标记为未在处理
            AgainTask againTaskInfo = taskMap.get(configChange.getModule());
            if (againTaskInfo.getCount().get() > 0) {
                againTaskInfo.getCount().addAndGet(-1);
            }
            againTaskInfo.getIsDoing().getAndSet(false);
        }
    }

    /**
     * 轮询
     * <p>
     * 循环扫描哪些模块的数据需要再次拉取
     */
    private void againTask() {
        // This loop never exits, so it holds one pool thread for the life of the handler.
        while (true) {
            log.info("我在循环~");
            doAgainTask();
        }
    }

    private void doAgainTask() {
        try {
            // take blocks until a value arrives. After a true, putting false lets the next pass
            // return at once with false, and syncTask then does nothing before the following take
            // blocks again.
            Boolean notify = queue.take();
            if (notify) queue.put(false);
            // 有通知 表示有任务需要扫描是否需要再次同步
            syncTask(notify);
        } catch (Exception e1) {
            log.error("扫描任务队列取出任务失败", e1);
        }
    }

    /**
     * 反复扫描，直到map中没有任务
     *
     * @param notify 是否是需要扫描拉取任务
     */
    private void syncTask(Boolean notify) {
        // Repeats until every module is gone, so a module still in progress makes this loop spin
        // through 100 ms sleeps.
        while (notify && !taskMap.isEmpty()) {
            doSyncTask();
            // 计数为0 也就是说没有需要再执行的任务，那就删除他
            removeFromMapIfCountIs0();
        }
    }

    /**
     * 遍历map，对未在处理中的模块进行拉取
     */
    private void doSyncTask() {
        // ConcurrentHashMap iteration is weakly consistent, so entries added or removed meanwhile
        // do not throw ConcurrentModificationException.
        for (Map.Entry<String, AgainTask> taskEntry : taskMap.entrySet()) {
            String module = taskEntry.getKey();
            AgainTask againTask = taskEntry.getValue();
            // 如果正在处理 让他休息会。下次拉取
            if (againTask.getIsDoing().get()) {
                // 数据正在处理中，或者等待中，下次轮训才拉取最新数据
                try {
                    // 先休息一会，让当前正在处理的数据执行结束
                    Thread.sleep(100);
                } catch (Exception e) {
                    // 就当没事发生吧
                    log.warn("againTask 发现任务已经在处理，休眠100ms时出现异常, 不影响逻辑会继续循环", e);
                }
                continue;
            }
            // 数据没有在处理中，拉取最新数据
            doSync(module, againTask);
        }
    }

    /**
     * 调用查询模块
     *
     * @param module : 扫描的模块
     */
    private void doSync(String module, AgainTask againTask) {

        try {
            // 开始处理 标识已经在执行中
            againTask.getIsDoing().getAndSet(true);
            configServiceFacade.syncByModules(module, null);
        } catch (Exception e) {
            log.error("根据{}单独拉云端配置出错", module, e);
            return;
        } finally {
            //任务结束后计数减一，并标记为未在处理
            if (againTask.getCount().get() > 0) {
                againTask.getCount().addAndGet(-1);
            }
            againTask.getIsDoing().getAndSet(false);
        }
    }

    /**
     * 计数为0的模块从map中删除
     */
    private void removeFromMapIfCountIs0() {
        for (Map.Entry<String, AgainTask> taskEntry : taskMap.entrySet()) {
            String module = taskEntry.getKey();
            AgainTask againTask = taskEntry.getValue();
            // A module whose count has reached 0 owes no more syncs and is removed; a later
            // message creates a fresh task for it.
            if (againTask.getCount().get() == 0) {
                // 发现任务已经清零，删除mapkey
                taskMap.remove(module);
            }
        }
    }

    /**
     * 配置信息的变更
     */
    @Data
    @ToString
    @AllArgsConstructor
    public static class ConfigChange {

        /**
         * 配置的模块
         */
        String module;
        /**
         * 消息id
         */
        String msgUniqueID;
    }


}
