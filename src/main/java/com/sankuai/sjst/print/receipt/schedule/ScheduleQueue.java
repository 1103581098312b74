package com.sankuai.sjst.print.receipt.schedule;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A LinkedList guarded by one lock, where an element already present by equals is never added
 * twice. peek and size read the list without taking the lock.
 */
public class ScheduleQueue<T> {

    private LinkedList<T> queue;
    private ReentrantLock lock;
    private Condition condition;

    public ScheduleQueue() {
        queue = new LinkedList<>();
        lock = new ReentrantLock();
        condition = lock.newCondition();
    }

    /**
     * 阻塞获取一个任务，获取到的任务并不移除队列。
     *
     * @return 获取的任务
     * @throws InterruptedException 中断异常
     */
    public T peekBlock() throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Re-checks after every wake-up, because await may return spuriously or after another
            // thread has emptied the list.
            for (; ; ) {
                T t = queue.peek();
                if (t != null) {
                    return t;
                } else {
                    condition.await();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 添加一个任务需要在队列尾部
     * 该方法线程安全
     *
     * @param t 任务
     * @return true 添加成功，否则失败
     */
    public boolean add(T t) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (!queue.contains(t)) {
                queue.add(t);
                condition.signalAll();
                return true;
            } else {
                return false;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * 添加一个任务到第二的位置
     * 该方法线程安全
     *
     * @param t 任务
     * @return true 添加成功，否则失败
     */
    public boolean addSecond(T t) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (!queue.contains(t)) {
                // On an empty list, index 1 would throw IndexOutOfBoundsException, so the job
                // becomes the head instead.
                if (queue.isEmpty()) {
                    queue.add(t);
                } else {
                    queue.add(1, t);
                }
                condition.signalAll();
                return true;
            } else {
                return false;
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * 移除一个任务
     *
     * @param t 任务
     * @return 如果移除成功返回该任务，否则返回为空。
     */
    public T remove(T t) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Removes the first equal element, and returns null when none is present.
            if (queue.remove(t)) {
                return t;
            }
        } finally {
            lock.unlock();
        }
        return null;
    }

    /**
     * 获取第一个元素
     *
     * @return 元素
     */
    public T peek() {
        return queue.peek();
    }

    /**
     * 队列大小
     *
     * @return 大小
     */
    public int size() {
        return queue.size();
    }

    /**
     * 获取所有任务
     *
     * @return 任务列表
     */
    public List<T> getAll() {
        // Returns a copy, so later queue changes do not show in the returned list.
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return new ArrayList<>(queue);
        } finally {
            lock.unlock();
        }
    }
}
