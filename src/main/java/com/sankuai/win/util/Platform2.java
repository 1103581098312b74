/*
 * Keeps a lock-guarded list of Runnables that queueTask appends to and runQueuedTasks drains. It
 * also reads the JVM's os.name and os.arch properties, and serializes every live thread's group,
 * name, id, priority and stack into a binary buffer. The task list is the only mutable state, and
 * both task methods lock on it, so they may be called from different threads.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;
import java.io.DataOutputStream;
import java.util.ArrayList;

// 工具类
public class Platform2
{
    private static final String TAG = "Platform";

    // 待执行任务队列，由 runQueuedTasks 倒序执行后清空
    private static final ArrayList<Runnable> mainTasks = new ArrayList<>(32);
    /**
     * A caller blocks here while runQueuedTasks is draining the list.
     */
    public static void queueTask(Runnable task)
    {
        synchronized (mainTasks)
        {
            mainTasks.add(task);
        }
    }

    /**
     * Runs the newest task first while holding the lock for the whole pass. A throwing task is
     * logged and still removed, so the rest still run.
     */
    public static void runQueuedTasks()
    {
        synchronized (mainTasks)//排队执行锁
        {
            for (int i = mainTasks.size() - 1; i >= 0; i--)
            {
                try
                {
                    Runnable task = mainTasks.get(i);
                    task.run();
                }
                catch (Throwable t)
                {
                    LogHelper.logError(TAG, t);
                }
                // A task that queues another on this thread appends past index i, so the new task
                // is kept for the next call.
                mainTasks.remove(i);
            }
        }
    }

    public static boolean isMac()
    {
        String str = System.getProperty("os.name");
        return (str != null && str.toLowerCase().startsWith("mac"));
    }

    public static boolean isLinux()
    {
        String str = System.getProperty("os.name");
        return (str != null && str.toLowerCase().contains("linux"));
    }

    public static boolean isWindows()
    {
        String str = System.getProperty("os.name");
        return (str != null && str.toLowerCase().contains("windows"));
    }

    public static boolean is32Bit()
    {
        String str = System.getProperty("os.arch");
        // Matches names such as x86 or i386, while amd64 and x86_64 do not end in 86.
        return (str != null && str.toLowerCase().endsWith("86"));
    }

    // 将所有线程的信息及调用栈写入缓冲区
    public static ByteBuffer2 dumpThreads()
    {
        ByteBuffer2 buffer = new ByteBuffer2(10240);
        DataOutputStream stream = new DataOutputStream(buffer);
        ThreadGroup g = Thread.currentThread().getThreadGroup();
        ThreadGroup par;
        // Climbs to the root group so that the recursive enumerate reaches every thread.
        while ((par = g.getParent()) != null)
        {
            g = par;
        }
        // activeCount is only an estimate, so 32 spare slots take threads started meanwhile, and
        // unused slots stay null.
        Thread[] threads = new Thread[g.activeCount() + 32];
        g.enumerate(threads, true);
        int last = 0;
        int i;
        for (i = 0; i < threads.length; i++)
        {
            if (threads[i] != null)
                last = i;
        }
        int count = last + 1;
        try
        {
            // Layout: thread count, then for each thread its group name (empty if none), name, id,
            // priority, frame count and the text of each frame.
            stream.writeInt(count);
            for (i = 0; i < count; i++)
            {
                try
                {
                    ThreadGroup tg = threads[i].getThreadGroup();
                    stream.writeUTF(tg != null ? tg.getName() : "");
                    stream.writeUTF(threads[i].getName());
                    stream.writeLong(threads[i].getId());
                    stream.writeInt(threads[i].getPriority());
                    StackTraceElement[] stack = threads[i].getStackTrace();
                    if (stack != null)
                    {
                        stream.writeInt(stack.length);
                        for (int j = 0; j < stack.length; j++)
                            stream.writeUTF(stack[j].toString());
                    }
                    else
                        stream.writeInt(0);
                }
                catch (Throwable ignored)
                {
                }
            }
        }
        catch (Throwable ignored)
        {
        }
        return buffer;
    }
}
