/*
 * A schedulable startup task that is one node in a dependency graph: dependents lists the tasks
 * waiting on it, and dependencies holds the tasks it still waits for. submit moves a pending task
 * to queued once and hands it to AuroraConfig for dispatch. run then calls init with the
 * application, records timing, marks the task finished, notifies dependents in comparator order
 * and drops all its links. A dependent whose last dependency finishes submits itself, so execution
 * flows along the graph; state goes 0 pending, 1 queued, 2 running, 3 finished.
 */
package com.meituan.android.aurora;

import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @desc: 任务的定义.
 * <p/>
 * 具备优先级,设置依赖关系、具备生命周期,开始、结束等阶段都会通知监听者
 * <p/>
 * AuroraTask为调度执行单元
 * <p/>
 * 依赖关系与优先级比较
 * <p/>
 * 如果有依赖关系,则优先select出入度,为0的进行被执行
 * 如果没有依赖关系则优先级大的先执行
 */
public abstract class AuroraTask implements AuroraModule,
        Comparable, Runnable {


    private static final int STATE_PENDING = 0;
    /**
     * 提交时间
     */
    private long submitTime;
    /**
     * 执行耗时
     */
    private long executeTime;
    /**
     * 执行耗时 cpu
     */
    private long cpuTime;

    /**
     * 线程名称
     */
    private String threadName;

    /**
     * 在队列排序的序号
     */
    private int sequence;
    /**
     * 描述
     */
    private String description;

    /**
     * 执行开始时间
     */
    private long startTime;

    /**
     * task 自身与task是一对多的依赖关系.
     * <p>
     * Done指的是执行完成
     * 在执行完成之后,需要通知到所有的依赖者
     */
    private List<AuroraTask> dependents;
    /**
     * 多对多关系
     * 当前task依赖的task,它们完成后从这里移除
     */
    private Set<AuroraTask> dependencies;
    /**
     * lifecycle listener
     * 任务在处理的时候 执行耗时计算
     * *************** KEY ***************
     */
    private TaskLifecycleListener lifecycleListener = new LogTaskListener();


    /**
     * 设置当前Task的:优先级和能力
     */
    private int priority;


    /**
     * 用来队列中比较,使之有序
     */
    private String taskId;

    /**
     * 内部状态
     */
    private int state = STATE_PENDING;

    /**
     * Throws IllegalArgumentException when the id is null or empty; the graph collections are only
     * created for a valid id.
     */
    public AuroraTask(String taskId, int priority) {
        this.taskId = taskId;
        this.priority = priority;

        if (TextUtils.isEmpty(taskId)) {
            throw new IllegalArgumentException("task's mId can't be empty");
        }
        dependents = new ArrayList<>();
        dependencies = new HashSet<>();
    }

    /**
     * 无需设计优先级的
     *
     * @param taskId
     */
    public AuroraTask(String taskId) {
        // Priority 0, so under TaskUtils.compare any task with a positive priority sorts ahead of
        // it.
        this(taskId, 0);
    }

    public long getSubmitTime() {
        return submitTime;
    }

    protected void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * 拿到commitId
     *
     * @return task的mId
     */
    public String getTaskId() {
        return taskId;
    }

    /***
     * 有些场景下,允许动态改变数据优先级
     * 同时保障排序逻辑正确
     * @param priority
     */
    public void setPriority(int priority) {
        // The new value takes effect the next time a dependents list is sorted, because
        // notifyDependents sorts again on every call instead of keeping a fixed order.
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public int getState() {
        return state;
    }

    protected void setState(int state) {
        this.state = state;
    }


    /**
     * @return 运行耗时
     */
    long getExecuteTime() {
        return executeTime;
    }

    /**
     * 开始执行的时间
     *
     * @return
     */
    long getStartTime() {
        return startTime;
    }

    /**
     * CPU执行耗时
     *
     * @return
     */
    long getCpuTime() {
        return cpuTime;
    }

    /**
     * task 运行的线程名称
     *
     * @return
     */
    String getThreadName() {
        return threadName;
    }

    /**
     *
     *
     * 在线程池内部中Runnable中队列中的序号
     *
     * @param sequence
     */
    void setSequence(int sequence) {
        this.sequence = sequence;
    }

    int getSequence() {
        return sequence;
    }

    void setDescription(String description) {
        this.description = description;
    }

    String getDescription() {
        return description;
    }


    /**
     * *************系统核心设计*************
     * <p>
     * 入口:　将当前任务提交执行,只有处于初始状态时才会提交
     */

    protected synchronized void submit() {
        //每次只能提交一次,如果以其它状态过来的进行丢弃
        if (state != STATE_PENDING) return;
        // submit is synchronized, so the state check and this mark happen atomically; a second
        // caller, such as another finishing dependency, then sees a non-pending state and returns.
        markQueued();
        //记录提交时间
        setSubmitTime(System.currentTimeMillis());
        // The submit time set just above feeds TaskUtils.compare, so among equal priorities the
        // task submitted earlier sorts first.
        AuroraConfig.dispatchTask(this);
    }


    /**
     * 开始执行当前Aurora
     */
    @Override
    public void run() {
        // Thread CPU time, unlike the elapsedRealtime wall clock used below, excludes time the
        // thread spends waiting; cpuTime is the difference taken after the finally block.
        final long startCpuTime = SystemClock.currentThreadTimeMillis();
        threadName = Thread.currentThread().getName();
        // android.os.Trace exists only from API 18, hence the version check, and tracing happens
        // only in debug builds.
        if (AuroraConfig.isDebug() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            android.os.Trace.beginSection(getTaskId());
        }
        // The finally block runs even when init throws, so a failing task still reaches the
        // finished state and releases its dependents; without it, every task downstream would wait
        // forever.
        try {
            //标志开始
            markRunning();
            // startTime is converted by AuroraConfig.getRelativeTime, while executeTime is the raw
            // elapsedRealtime difference measured around init alone.
            startTime = AuroraConfig.getRelativeTime(SystemClock.elapsedRealtime());
            long start = SystemClock.elapsedRealtime();
            init(AuroraApplication.getApplication());
            executeTime = SystemClock.elapsedRealtime() - start;
        } catch (Throwable e) {
            // In debug the failure is rethrown, wrapped with the task id; otherwise it is reported
            // to RegistrationStore and run carries on.
            if (AuroraConfig.isDebug()) {
                throw new RuntimeException(getTaskId() + " execute failed, please check the code. " + e.getMessage(), e);
            } else {
                RegistrationStore.reportError(getTaskId(), "error", e);
            }
        } finally {
            //标志结束
            markFinished();
            //通知依赖者
            notifyDependents();
            //将依赖者从依赖图中移除
            release();
        }
        //结束标志
        if (AuroraConfig.isDebug() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            android.os.Trace.endSection();
        }
        cpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;
        // This report comes after the timing fields are filled and after release has emptied the
        // task's graph links.
        RegistrationStore.onTaskFinished(this);
    }

    /**
     * 标志任务已进入队列
     */
    private void markQueued() {
        // The listener is used only in debug builds, and every mark call comes before release
        // nulls it.
        setState(1);
        if (AuroraConfig.isDebug()) {
            lifecycleListener.onStart(this);
        }
    }

    /**
     * 标志任务在运行中
     */
    private void markRunning() {
        // This runs on the executing thread inside the try block, so state 2 is set just before
        // init starts.
        setState(2);
        if (AuroraConfig.isDebug()) {
            lifecycleListener.onCancel(this);
        }
    }

    /**
     * 标志任务已经执行完毕
     */
    private void markFinished() {
        setState(3);
        // Tasks that wait for idle are also reported to AuroraConfig.onIdleTaskFinished when they
        // finish.
        if (shouldWaitForIdle()) {
            AuroraConfig.onIdleTaskFinished(this);
        }
        if (AuroraConfig.isDebug()) {
            lifecycleListener.onFinish(this);
        }
    }

    List<AuroraTask> getDependents() {
        return dependents;
    }

    /**
     * 允许在设置主-》子关系的是,自动进行子－》主 构成双向图<br>
     * *************核心设计 KEY*************
     * <p>
     * 添加孩子 <br>
     * <pre>
     * task1.addDependent(task2);
     * task2.addDependent(task3);
     * </pre>
     *
     * @param aurora 依赖当前Aurora的Aurora,当前Aurora执行完后会通知到它
     */
    protected void addDependent(@NonNull AuroraTask aurora) {
        // Null and self links are ignored. For a TaskProxy the head task is linked, so the proxy's
        // chain starts after this task; addDependency then records the reverse edge.
        if (aurora == null) return;
        if (aurora == this) return;
        if (aurora instanceof TaskProxy) aurora = ((TaskProxy) aurora).getHeadTask();
        dependents.add(aurora);
        //通知到当前Aurora的关联数据
        aurora.addDependency(this);
    }

    /**
     * 移除孩子,在运行时可以进行反悔操作<br>
     * *************核心设计*************
     *
     * @param aurora 移除子
     */
    protected void removeDependent(@NonNull AuroraTask aurora) {
        // Mirrors addDependent, with the same head-task substitution, and unlinks both directions.
        // A dependent left with no dependencies is not submitted here.
        if (aurora == null) return;
        if (aurora == this) return;
        if (aurora instanceof TaskProxy) aurora = ((TaskProxy) aurora).getHeadTask();
        dependents.remove(aurora);
        aurora.removeDependency(this);
    }

    /**
     * 需要处理的都是Aurora
     * parent
     *
     * @param aurora
     */
    void addDependency(@NonNull AuroraTask aurora) {
        // For a TaskProxy the tail task is used, so this task waits for the proxy's last step.
        // dependencies is a Set, and the contains check keeps the reverse list free of a duplicate
        // when this is called from addDependent.
        if (aurora == null) return;
        if (aurora == this) return;
        if (aurora instanceof TaskProxy) aurora = ((TaskProxy) aurora).getTailTask();
        dependencies.add(aurora);
        if (!aurora.dependents.contains(this))
            aurora.dependents.add(this);

    }

    /**
     * 删除已经监听的子节点,感兴趣的节点<br>
     * 双向删除<br>
     *
     * @param aurora
     */
    protected void removeDependency(@NonNull AuroraTask aurora) {
        // Uses the tail task as addDependency does and unlinks both directions; removing a link
        // that is absent changes nothing.
        if (aurora == null) return;
        if (aurora == this) return;
        if (aurora instanceof TaskProxy) aurora = ((TaskProxy) aurora).getTailTask();
        dependencies.remove(aurora);
        aurora.dependents.remove(this);
    }

    /**
     * 如果两者的优先级相同, 按添加到队列的先后顺序
     *
     * @param aurora
     * @return
     */
    public int compareWith(@NonNull AuroraTask aurora) {
        return TaskUtils.compare(this, aurora);
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Throws ClassCastException when compared with anything that is not an AuroraTask.
        return compareWith((AuroraTask) o);
    }


    /**
     * 通知他的依赖者,说明自己执行完毕<br>
     * *************核心设计 KEY*************
     * <p>
     * 因为是个受限的DAG有向图,所以优先级问题,只能影响同一阶级的并发任务,跨越层级是无法控制的.<br>
     * 每次执行会去重排序,保障: 出度相同,优先级高的先执行<br>
     */
    private void notifyDependents() {

        // Sorting happens on every notification because links may be added or removed while tasks
        // run. A ready dependent submits itself inside onDependencyFinished, so dependents are
        // dispatched in the order given by AuroraConfig's comparator.
        if (dependents.isEmpty()) return;
        //重排序
        if (dependents.size() > 1) {
            //因为可以在执行时,添加删除依赖关系
            Collections.sort(dependents, AuroraConfig.getTaskComparator());
        }
        for (AuroraTask dependent : dependents) {
            if (dependent == null) continue;
            //通知他的依赖者,自己执行完毕
            dependent.onDependencyFinished(this);
        }
    }

    /**
     * 当前任务依赖的任务集合
     *
     * @return
     */
    Set<AuroraTask> getDependencies() {
        return dependencies;
    }

    /**
     * 如果依赖的其它有向节点都处理完,则提交当前节点
     * 入度  如果为0 则处于可执行有向节点<br>
     * <p>
     * <p>
     * 节点A -> 节点B  = 节点B依赖于节点A,则当A执行完毕时,流向B
     *
     * @param parent 依赖节点
     */
    private synchronized void onDependencyFinished(AuroraTask parent) {
        // A task with no remaining dependencies returns at once, so one with no dependencies is
        // never submitted from here. Otherwise the finished parent is removed, and the last
        // removal triggers submit. E.g. a task waiting on A and B keeps {B} after A finishes, then
        // {} after B finishes, and submits. Being synchronized stops two parents that finish at
        // the same time from both seeing the empty set.
        if (dependencies.isEmpty()) return;
        //移除该关联,
        dependencies.remove(parent);
        //已经没有可用的外界依赖
        if (dependencies.isEmpty()) {
            submit();
        }
    }


    /**
     * 释放已经监听的一些资源
     */
    void release() {
        //断开自己依赖的节点
        dependencies.clear();
        //断开依赖自己的节点
        dependents.clear();
        // After release, mark methods would find no listener, so they must not run on a released
        // task.
        lifecycleListener = null;
    }

    @Override
    public String toString() {
        return "taskName =" + taskId;
    }

    /**
     * Returns false by default; it is package-private, so only classes in this package can
     * override it.
     */
    boolean isMainThreadOnly() {
        return false;
    }

    public AuroraPageInfo getPageInfo() {
        return null;
    }
}
