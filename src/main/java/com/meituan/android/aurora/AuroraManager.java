/*
 * Routes task registration and stage starts through a lazily created singleton. dispatchTask
 * records every non-null task in RegistrationStore, then sends sequences -2 and -1 to
 * ProcessRegistry, 5 to PushChannel, and any other value to TaskScheduler. startChannel mirrors
 * this split, with -2 starting and -1 stopping the process registry. The register variants differ
 * in which process may register: main, push service, a named process, or all. The singleton takes
 * its context from AuroraApplication.getApplication, so first use must come after the application
 * object is constructed.
 */
package com.meituan.android.aurora;

import android.content.Context;

import com.meituan.android.cipstorage.CIPStorageCenter;
import com.sankuai.common.utils.ProcessUtils;

public final class AuroraManager {
    private Context context;
    private ProcessRegistry processRegistry;
    private TaskScheduler channelRegistry;

    private static final class SingletonHolder {
        private static final AuroraManager INSTANCE = new AuroraManager();
    }

    public static AuroraManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AuroraManager() {
        this.context = AuroraApplication.getApplication();
        this.processRegistry = new ProcessRegistry(context);
        this.channelRegistry = new TaskScheduler();
    }

    public synchronized void startChannel(int id) {
        // Stage 5 is refused only while AuroraConfig is enabled; when disabled, id 5 falls through
        // to the scheduler's advanceTo.
        if (AuroraConfig.isEnabled() && id == 5) {
            throw new RuntimeException("次级页面不能使用该函数启动，请调用Aurora#startSecondary启动次级页面初始化任务");
        }
        // -2 和 -1 两个阶段由 ProcessRegistry 处理
        if (id == -2) {
            processRegistry.start();
        } else if (id == -1) {
            processRegistry.stop();
        } else {
            channelRegistry.advanceTo(id);
        }
    }

    public synchronized void sendMessage(String payload, String key, boolean startImmediately) {
        PushChannel.send(payload, key, startImmediately);
    }

    boolean isReady() {
        if (channelRegistry != null) {
            return channelRegistry.isStage1Ready();
        }
        return false;
    }

    public AuroraManager registerTask(AuroraTask task, int sequence) {
        // Unlike the other register methods there is no sequence check here; outside the main
        // process the task is dropped silently.
        if (ProcessUtils.isMainProcess(context)) {
            dispatchTask(task, sequence);
        }
        return this;
    }

    /**
     * 仅在Push进程中注册
     */
    public AuroraManager registerPushTask(AuroraTask task, int sequence) {
        // While AuroraConfig is enabled, only sequences -2 and -1 are accepted here, whatever
        // process is running.
        if (AuroraConfig.isEnabled() && !isSpecialChannel(sequence)) {
            throw new RuntimeException("该时机不支持Push进程注册，【" + task.getTaskId() + "】只能注册在Application#attachBaseContext() or Application#onCreate()阶段.");
        }
        if (TaskUtils.isDpPushService(context)) {
            dispatchTask(task, sequence);
        }
        return this;
    }

    /**
     * 所有进程都注册
     */
    public AuroraManager registerAllTask(AuroraTask task, int sequence) {
        if (AuroraConfig.isEnabled() && !isSpecialChannel(sequence)) {
            throw new RuntimeException("该时机不支持All进程注册，【" + task.getTaskId() + "】只能注册在Application#attachBaseContext() or Application#onCreate()阶段.");
        }
        dispatchTask(task, sequence);
        return this;
    }

    /**
     * 进程名称是 processName的时候，才注册
     */
    public AuroraManager registerProcessTask(AuroraTask task, String processName, int sequence) {
        // The check is skipped for the package-named process and when context is null; for
        // example, processName ":sub" with sequence 3 throws while enabled.
        if (AuroraConfig.isEnabled() && context != null && !processName.equals(context.getPackageName()) && !isSpecialChannel(sequence)) {
            throw new RuntimeException("该时机不支持" + processName + "进程注册，【" + task.getTaskId() + "】只能注册在Application#attachBaseContext() or Application#onCreate()阶段.");
        }
        if (ProcessUtils.isInProcess(context, processName)) {
            dispatchTask(task, sequence);
        }
        return this;
    }

    private void dispatchTask(AuroraTask task, int sequence) {
        if (task == null) {
            return;
        }
        // The sequence is set on the task before it is stored, so the task carries it in every
        // registry it reaches.
        task.setSequence(sequence);
        RegistrationStore.register(task, sequence);
        if (sequence == -2 || sequence == -1) {
            processRegistry.register(task, sequence);
        } else {
            if (sequence == 5) {
                PushChannel.register(task);
            } else {
                channelRegistry.enqueue(task, sequence);
            }
        }
    }

    /**
     * 初始化Aurora
     */
    public AuroraManager initialize() {
        AppInitializer.init(AuroraApplication.getApplication());
        return this;
    }

    public AuroraManager setEnabled(boolean on) {
        AuroraConfig.setEnabled(on);
        return this;
    }

    public AuroraManager reset() {
        RegistrationStore.reset();
        return this;
    }

    public boolean isInitialized() {
        return RegistrationStore.initialized;
    }

    public AuroraManager setTag(String tag) {
        RegistrationStore.setTag(tag);
        return this;
    }

    public void executeAsync(final ChannelConfig2 channel) {
        if (channel == null) {
            return;
        }
        // The storage write runs on AuroraConfig's executor, off the caller's thread; a null
        // channel is ignored.
        AuroraConfig.getExecutor().execute(ChannelSaveTask.create(this, channel));
    }

    void saveRecord(ChannelConfig2 channel) {
        CIPStorageCenter instance = CIPStorageCenter.instance(context, "aurora_channel", 0);
        // Stores channel.isDelayable() under the key mainlooper in the aurora_channel store opened
        // with mode 0.
        instance.setBoolean("mainlooper", channel.isDelayable());
    }

    private boolean isSpecialChannel(int sequence) {
        return sequence == -2 || sequence == -1;
    }
}
