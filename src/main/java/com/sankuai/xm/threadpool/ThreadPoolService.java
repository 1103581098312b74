package com.sankuai.xm.threadpool;

import com.sankuai.xm.extend.ExtendComponent;

/**
 * Tasks are routed by group id and priority. Priorities run 1 (low) to 3 (high). The tens digit of
 * a group id gives its tier: 11–17 are first-level, 21–24 second-level, 31–32 third-level.
 * GROUP_ONE_G is derived as 16 + 1 = 17, so it must change along with GROUP_ONE_F. Ids must stay
 * distinct across tiers, because cancelGroup and the routing methods take only the number.
 */
public interface ThreadPoolService extends ExtendComponent {
    /**
     * 一级业务优先级低
     */
    int PRIORITY_LOW = 1;

    /**
     * 一级业务优先级中
     */
    int PRIORITY_NORMAL = PRIORITY_LOW + 1;

    /**
     * 一级业务优先级高
     */
    int PRIORITY_HIGH = PRIORITY_LOW + 2;

    /**
     * 一级业务
     */
    int GROUP_ONE_A = 11;

    /**
     * 一级业务
     */
    int GROUP_ONE_B = 12;

    /**
     * 一级业务
     */
    int GROUP_ONE_C = 13;

    /**
     * 一级业务
     */
    int GROUP_ONE_D = 14;

    /**
     * 一级业务
     */
    int GROUP_ONE_E = 15;

    /**
     * 一级业务
     */
    int GROUP_ONE_F = 16;

    /**
     * 一级业务
     */
    int GROUP_ONE_G = GROUP_ONE_F + 1;

    /**
     * 二级业务
     */
    int GROUP_TWO_A = 21;

    /**
     * 二级业务
     */
    int GROUP_TWO_B = 22;

    /**
     * 二级业务
     */
    int GROUP_TWO_C = 23;

    /**
     * 二级业务
     */
    int GROUP_TWO_D = 24;

    /**
     * 三级业务
     */
    int GROUP_THREE_A = 31;

    /**
     * 三级业务
     */
    int GROUP_THREE_B = 32;

    /**
     * 按优先级将任务提交到对应业务组
     *
     * @param priority 任务优先级,该值为{@link #PRIORITY_LOW}~{@link #PRIORITY_HIGH},
     *                 值越大,优先级越高
     * @param groupId  一级业务ID
     * @param runnable 任务
     */
    void execute(int priority, int groupId, Runnable runnable);

    /**
     * 按优先级将任务延迟提交到对应业务组
     *
     * @param priority    任务优先级,该值为{@link #PRIORITY_LOW}~{@link #PRIORITY_HIGH},
     *                    值越大,优先级越高
     * @param groupId     一级业务ID
     * @param runnable    任务
     * @param delayMillis 延迟时间
     */
    void schedule(int priority, int groupId, Runnable runnable, long delayMillis);

    /**
     * 直接将任务提交到对应业务组
     *
     * @param groupId  一级业务ID
     * @param runnable 任务
     */
    void execute(int groupId, Runnable runnable);

    /**
     * 直接将任务提交到对应业务组
     *
     * @param groupId     一级业务ID
     * @param runnable    任务
     * @param delayMillis 延迟时间
     */
    void schedule(int groupId, Runnable runnable, long delayMillis);

    /**
     * 直接执行,使用默认的一级业务与优先级
     *
     * @param runnable 任务
     */
    void execute(Runnable runnable);

    /**
     * 调度执行,使用默认的一级业务与优先级
     *
     * @param task        任务
     * @param delayMillis 延迟时间
     */
    void schedule(Runnable task, long delayMillis);


    /**
     * 取消一级业务任务
     *
     * @param groupId 一级业务ID
     */
    void cancelGroup(int groupId);

    /**
     * 判断线程是否存在
     *
     * @param name  线程名
     * @param delay 延迟时间
     * @return 线程是否存在
     */
    boolean isThreadAlive(final String name, final int delay);

    /**
     * 关闭
     */
    void shutdown();

    /**
     * 从待执行队列中移除任务
     *
     * @param runnable 任务
     */
    void remove(Runnable runnable);

    /**
     * 从待执行队列中移除延迟任务
     *
     * @param runnable    任务
     * @param delayMillis 延迟时间
     */
    void removeDelayed(Runnable runnable, long delayMillis);
}
