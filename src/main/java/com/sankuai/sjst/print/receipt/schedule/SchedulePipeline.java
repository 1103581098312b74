/*
 * Runs a worker thread that sends queued print jobs one at a time from the head of a ScheduleQueue
 * and waits for each outcome before moving on. The thread passes the head job to the
 * ScheduleExecutor. It then waits on a condition until another thread reports back through
 * callback or the configured wait timeout passes. A job leaves the queue only after it succeeds or
 * its retry window runs out; after a timeout or failure it stays at the head and is sent again.
 * start must run before jobs are added, since it creates the queue, lock and condition.
 */
package com.sankuai.sjst.print.receipt.schedule;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulePipeline extends Thread {

    private static final Logger logger = LoggerFactory.getLogger(SchedulePipeline.class);

    //运行状态
    private static final int RUNNING = 0;
    private static final int SHUTDOWN = 1;
    private static final int TERMINATED = 2;
    /**
     * Only addJob and addBackupJob check this; shutdown moves it from RUNNING to SHUTDOWN to
     * TERMINATED.
     */
    private volatile int runState = RUNNING;

    private ScheduleQueue<ScheduleJob> queue;

    private volatile ReentrantLock lock;
    private Condition callback;

    private ScheduleConfig config;
    private ScheduleExecutor executor;
    private String pipelineId;

    private AtomicInteger available = new AtomicInteger(AvailableStatus.AVAILABLE.getStatus());
    private AtomicBoolean backupSwitch = new AtomicBoolean(false);

    public SchedulePipeline(String pipelineId,
            ScheduleExecutor executor, ScheduleConfig config) {
        super("pipeline-" + pipelineId);
        this.pipelineId = pipelineId;
        this.executor = executor;
        this.config = config;
    }

    @Override
    public synchronized void start() {
        queue = new ScheduleQueue<>();
        // These are created before super.start() so the new thread sees them. The lock is fair, so
        // the scheduler and callback threads get it in the order they asked.
        lock = new ReentrantLock(true);
        callback = lock.newCondition();
        super.start();
        logger.info("[print] [schedule] pipelineId={}, pipeline start", this.pipelineId);
    }

    /**
     * 调度线程
     */
    @Override
    public void run() {
        // The head is read, not removed, so a job that timed out or failed comes back on the next
        // pass and isValid checks it again. Exceptions other than an interrupt are logged and the
        // loop goes on.
        while (true) {
            try {
                // 如果当前线程已经被中断，抛出异常
                if (isInterrupted()) {
                    throw new InterruptedException();
                }
                // 阻塞获取任务
                ScheduleJob job = queue.peekBlock();
                // 状态已经终态或者不在有效期内，直接从队列中移除
                if (job.isSuccess() || !isValid(job)) {
                    setJobModifyTime(job);
                    executor.complete(queue.remove(job));
                    continue;
                }
                // 发送任务
                send(job);
                // 完成状态处理
                complete(job);
            } catch (InterruptedException e) {
                // 中断后退出流水线
                logger.info("[print] [schedule] pipelineId={}, pipeline interrupt exit", this.pipelineId);
                break;
            } catch (Exception e) {
                // 异常暂时不做过多处理，避免流水线终止
                logger.error("[print] [schedule] pipelineId={}, pipeline exception exit", this.pipelineId, e);
            }
        }
    }

    private void send(ScheduleJob job) throws InterruptedException {
        // The lock is held from before executor.send until await releases it. A callback that
        // arrives while send is running therefore blocks until the scheduler is waiting, and its
        // signal is not lost. The wait ends on a signal or after getWaitTimeout() ms, and complete
        // tells the two apart by the job's status.
        try {
            // 加锁
            lock.lock();
            // 发送
            executor.send(job);
            // 等待回调
            callback.await(config.getWaitTimeout(), TimeUnit.MILLISECONDS);
        } finally {
            // 解锁
            lock.unlock();
        }
    }

    /**
     * 回调更新任务状态
     *
     * @param jobId    任务id
     * @param status   状态
     * @param deviceId 设备id
     * @return job 结果
     */
    public ScheduleJob callback(String jobId, int status, String deviceId) {
        // Only the head job can be updated. A stale or unknown jobId returns null and the
        // scheduler times out. A job already DONE is returned unchanged and no signal is sent.
        try {
            lock.lock();
            ScheduleJob job = queue.peek();
            if (job == null || !jobId.equals(job.getJobId())) {
                return null;
            }
            // 已为终态的任务忽略重复回调
            if (Objects.equals(job.getStatus(), ScheduleJobStatus.DONE.getStatus())) {
                logger.warn("[print] [schedule] jobId={} 任务已为终态，忽略!", jobId);
                return job;
            }
            job.setStatus(status);
            callback.signalAll();
            return job;
        } catch (Exception e) {
            logger.error("[print] [schedule] jobId={}, stauts={}, pipelineId={}, deviceId={}, callback exception",
                    jobId, status, this.pipelineId, deviceId, e);
            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * A null status means no callback arrived: sendTimeout is given the queue length, and the job
     * is resent on the next pass without pausing. Any other unsuccessful status goes to failure
     * and waits retryInterval ms first.
     */
    private void complete(ScheduleJob job) throws InterruptedException {
        setJobModifyTime(job);
        if (job.isSuccess()) {
            executor.complete(queue.remove(job));
        } else if (job.getStatus() == null) {
            logger.info("[print] [schedule] jobId={}, pipelineId={}, callback timeout", job.getJobId(), this.pipelineId);
            executor.sendTimeout(job, queue.size(), this.pipelineId);
        } else {
            if (job.isSuccess()) {
                executor.complete(queue.remove(job));
            } else {
                executor.failure(job);
            }
            // 失败，等待重新发送
            Thread.sleep(config.getRetryInterval());
        }
    }

    /**
     * A positive time from the configured handler takes precedence over the wall clock.
     */
    private void setJobModifyTime(ScheduleJob job) {
        if (config.getHandler() != null && config.getHandler().getTime() > 0) {
            job.setModifyTime(config.getHandler().getTime());
        } else {
            job.setModifyTime(System.currentTimeMillis());
        }
    }

    /**
     * 有效性验证
     *
     * @param job 验证job
     * @return true 有效  false 超过有效期
     */
    private boolean isValid(ScheduleJob job) {
        // 按时间重试判断时间是否已经超过指定时间
        boolean isValid = false;
        // A PERIOD job is valid while executor.getTime() minus createTime is below retryValue. For
        // a job created at 1000 with retryValue 5000, a time of 4000 gives 3000 and it is valid,
        // while 6000 gives 5000 and it has expired. A TIMES job is valid while retryValue is above
        // zero, and any other type counts as expired.
        if (job.getRetryType() == ScheduleJob.RetryType.PERIOD) {
            if ((executor.getTime() - job.getCreateTime()) < job.getRetryValue()) {
                isValid = true;
            }
        } else if (job.getRetryType() == ScheduleJob.RetryType.TIMES) {
            if (job.getRetryValue() > 0) {
                isValid = true;
            }
        }
        if (!isValid) {
            logger.info("[print] [schedule] jobId={}, pipelineId={}, expired job", job.getJobId(), job.getPipelineId());
        }
        return isValid;
    }

    /**
     * 添加任务
     *
     * @param job 任务
     */
    public void addJob(ScheduleJob job) {
        if (runState != RUNNING) {
            throw new IllegalStateException("pipeline state is not running");
        }
        queue.add(job);
    }

    /**
     * 添加备份任务，备份任务会被添加到第二的位置
     *
     * @param job 任务
     */
    public void addBackupJob(ScheduleJob job) {
        if (runState != RUNNING) {
            throw new IllegalStateException("pipeline state is not running");
        }
        // The job goes right behind the head, so it is sent next without displacing the job that
        // is waiting for its callback.
        queue.addSecond(job);
    }


    /**
     * 移除任务
     *
     * @param job 任务
     */
    public void removeJob(ScheduleJob job) {
        queue.remove(job);
    }

    /**
     * 查询队列中的任务
     *
     * @return 任务列表
     */
    public List<ScheduleJob> queryJob() {
        return queue.getAll();
    }

    /**
     * 拉取下一个待打印的任务
     *
     * @return 任务
     */
    public ScheduleJob pullJob() {
        // Applies the run loop's checks to the head without blocking or removing it.
        ScheduleJob job = queue.peek();
        if (job != null && !job.isSuccess() && isValid(job)) {
            return job;
        }
        return null;
    }


    /**
     * 停止调度流水线
     */
    public void shutdown(long timeout) {
        // timeout is compared with System.currentTimeMillis(), so it is an absolute deadline in
        // milliseconds, not a duration. Queued jobs drain while new ones are refused, and the
        // thread is not interrupted.
        runState = SHUTDOWN;
        while (queue.size() > 0 && System.currentTimeMillis() < timeout) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                logger.warn(e.getMessage(), e);
            }
        }
        runState = TERMINATED;
    }

    public AvailableStatus getAvailable() {
        return AvailableStatus.valueOf(available.get());
    }

    public boolean setAvailable(AvailableStatus status) {
        // This swaps only from the opposite state. At AVAILABLE, setAvailable(UNAVAILABLE) expects
        // 0, stores 1 and returns true; calling it again returns false.
        return available.compareAndSet(status.reverse(), status.getStatus());
    }

    public boolean getBackupSwitch() {
        return backupSwitch.get();
    }

    public void setBackupSwitch(boolean backup) {
        backupSwitch.set(backup);
    }

    public enum AvailableStatus {

        AVAILABLE(0),
        UNAVAILABLE(1);


        private int status;

        AvailableStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public static AvailableStatus valueOf(int status) {
            return status == AVAILABLE.getStatus() ? AVAILABLE : UNAVAILABLE;
        }

        public int reverse() {
            return this == AVAILABLE ? UNAVAILABLE.getStatus() : AVAILABLE.getStatus();
        }

        public boolean isAvailable() {
            return this == AVAILABLE;
        }

    }
}
