/*
 * Hands tasks to the thread pool service that ExtendManager supplies, through one lazily created
 * instance that binds the delegate in getInstance before returning it. Every call takes the
 * wrapper's monitor, checks the delegate and forwards its arguments unchanged, so submissions
 * through the wrapper are serialized. With no delegate, or when the delegate throws an Exception,
 * the call is logged and returns normally. A submitted task can therefore be dropped without the
 * caller knowing.
 */
package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.log.Logger;
import com.sankuai.xm.threadpool.ThreadPoolService;

public class ThreadPoolWrapper extends TargetWrapper implements ThreadPoolService {

    public static final String POOL_TAG = "ThreadPoolWrapper";

    private static ThreadPoolService target;
    /**
     * volatile makes the finished wrapper visible to threads that skip the class lock.
     */
    private static volatile ThreadPoolWrapper instance;

    public static ThreadPoolWrapper getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolWrapper.class) {
                if (instance == null) {
                    // The wrapper is assigned to instance only after setTarget has run, so no
                    // caller gets a wrapper whose pool lookup is still pending.
                    ThreadPoolWrapper wrapper = new ThreadPoolWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        try {
            synchronized (this) {
                // This is a static field, so a later setTarget call rebinds the pool for every
                // caller. A null result turns every submission into a logged no-op.
                target = com.sankuai.xm.extend.ExtendManager.getInstance().getThreadPool();
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::setTarget null");
                }
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * Only forwards the request, and whether queued tasks still run is left to the delegate.
     */
    @Override
    public void shutdown() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::shutdown sTarget null");
                    return;
                }
                target.shutdown();
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * Nothing is returned, so callers cannot learn whether the task was found and removed.
     */
    @Override
    public void remove(Runnable task) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::remove sTarget null");
                    return;
                }
                target.remove(task);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * The delay is passed through as given, and matching it to an earlier schedule call is left to
     * the delegate.
     */
    @Override
    public void removeDelayed(Runnable task, long delayMillis) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::remove sTarget null");
                    return;
                }
                target.removeDelayed(task, delayMillis);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * A task submitted while no delegate is bound is discarded, not queued for later. It never
     * runs, even if a later setTarget call succeeds.
     */
    @Override
    public void execute(Runnable task) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.execute(task);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * delayMillis is forwarded without checks, so the delegate decides how zero or negative values
     * are handled.
     */
    @Override
    public void schedule(Runnable task, long delayMillis) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.schedule(task, delayMillis);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * group is forwarded untouched, and the wrapper keeps no record of groups itself.
     */
    @Override
    public void execute(int group, Runnable task) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.execute(group, task);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    @Override
    public void schedule(int group, Runnable task, long delayMillis) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.schedule(group, task, delayMillis);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * Forwards like the two-argument form, with id added and passed through untouched.
     */
    @Override
    public void execute(int group, int id, Runnable task) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.execute(group, id, task);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    @Override
    public void schedule(int group, int id, Runnable task, long delayMillis) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::execute/schedule sTarget null");
                    return;
                }
                target.schedule(group, id, task, delayMillis);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * The group is cancelled only through the delegate. Tasks dropped earlier for lack of a
     * delegate were never queued, so nothing is left here to cancel for them.
     */
    @Override
    public void cancelGroup(int group) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::cancelGroup sTarget null");
                    return;
                }
                target.cancelGroup(group);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
    }

    /**
     * false is also the failure value, so a missing delegate or a thrown exception reads as a dead
     * thread.
     */
    @Override
    public boolean isThreadAlive(String name, int id) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("ThreadPoolWrapper::isThreadAlive sTarget null");
                    return false;
                }
                return target.isThreadAlive(name, id);
            }
        } catch (Exception e) {
            Logger.exception(e, POOL_TAG);
        }
        return false;
    }
}
