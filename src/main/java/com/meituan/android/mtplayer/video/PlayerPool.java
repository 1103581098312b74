/*
 * Keeps video players for reuse. obtain hands out an idle player whose recorded type matches, or
 * builds a new one. release clears a player's listeners and queues it as pending. One background
 * looper thread runs RecycleTask, which resets each pending player and moves it to the idle list,
 * so reset never runs on the caller's thread. busyLock guards the pending players, and idleLock
 * guards the idle players and their types. shutdown queues a final recycle, then the release of
 * every idle player, then the looper's exit, in that order.
 */
package com.meituan.android.mtplayer.video;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.meituan.android.mtplayer.video.player.PlayerFactory;
import com.meituan.android.mtplayer.video.player.VideoPlayer;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

public final class PlayerPool {

    private final Object idleLock = new Object();
    private final Object busyLock = new Object();
    /**
     * Runnable for resetThread; its handler exists only once that thread has prepared its looper.
     */
    private LooperThread looperThread = new LooperThread();
    private Thread resetThread;
    private LinkedList<VideoPlayer> pendingPlayers = new LinkedList<>();
    private LinkedList<VideoPlayer> idlePlayers = new LinkedList<>();
    // Type each player was built with; guarded by idleLock.
    private final Map<VideoPlayer, PlayerType> playerTypes = new WeakHashMap<>();
    private RecycleTask recycleTask = new RecycleTask();

    public PlayerPool() {
        // The thread starts at once, but anything posted before its run method creates the handler
        // is dropped by LooperThread.post.
        resetThread = JarvisExecutor.newThread("mtplayer_video-resetPlayer", looperThread);
        resetThread.start();
    }

    /**
     * Reuses an idle player of the given type when one exists; otherwise builds a new one of that type.
     */
    VideoPlayer obtain(PlayerType type) {
        VideoPlayer player = null;
        synchronized (idleLock) {
            Iterator<VideoPlayer> iterator = idlePlayers.iterator();
            while (iterator.hasNext()) {
                VideoPlayer idle = iterator.next();
                // Types are compared by reference; null entries are skipped and stay in the list.
                if (idle != null && playerTypes.get(idle) == type) {
                    iterator.remove();
                    player = idle;
                    break;
                }
            }
        }
        if (player == null) {
            // If the factory returns null, no type is recorded and null goes back to the caller.
            player = PlayerFactory.createPlayer(type);
            if (player != null) {
                synchronized (idleLock) {
                    playerTypes.put(player, type);
                }
            }
        }
        return player;
    }

    void release(VideoPlayer player) {
        // Listeners are cleared on the caller's thread, so callbacks stop before the player waits
        // for its reset.
        resetListeners(player);
        synchronized (busyLock) {
            pendingPlayers.add(player);
        }
        // post removes any queued copy of the task first, so many releases in a row collapse into
        // one recycle pass.
        looperThread.post(recycleTask);
    }

    private void resetListeners(VideoPlayer player) {
        if (player != null) {
            player.setOnPreparedListener((VideoPlayer.OnPreparedListener) null);
            player.setOnErrorListener((VideoPlayer.OnErrorListener) null);
            player.setOnCompletionListener((VideoPlayer.OnCompletionListener) null);
            player.setOnSeekListener((VideoPlayer.OnSeekListener) null);
            player.setOnInfoListener((VideoPlayer.OnInfoListener) null);
            player.setOnBufferingListener((VideoPlayer.OnBufferingListener) null);
            player.setOnSizeChangedListener((VideoPlayer.OnSizeChangedListener) null);
        }
    }

    public void shutdown() {
        //recycle pending players into the idle pool first
        looperThread.post(recycleTask);

        //release all idle players
        looperThread.post(new Runnable() {
            @Override
            public void run() {
                // Drops any recycle pass still queued, so only players already idle at this point
                // are released here.
                looperThread.handler.removeCallbacks(recycleTask);
                synchronized (idleLock) {
                    while (!idlePlayers.isEmpty()) {
                        VideoPlayer player = idlePlayers.remove();
                        if (player != null) {
                            player.setSurface((Surface) null);
                            player.release();
                        }
                    }
                }
            }
        });

        //quit looper
        looperThread.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the looper thread, so Looper.myLooper inside quit finds this thread's
                // looper.
                looperThread.quit();
            }
        });
    }

    // Resets pending players on the looper thread and moves them into the idle pool.
    private class RecycleTask implements Runnable {
        @Override
        public void run() {
            // Removes queued duplicates of this task, since this pass drains everything pending.
            looperThread.handler.removeCallbacks(this);
            // The emptiness check is repeated under busyLock, and the lock is taken for one player
            // at a time, so release can keep adding players during a long pass.
            while (!pendingPlayers.isEmpty()) {
                synchronized (busyLock) {
                    if (!pendingPlayers.isEmpty()) {
                        VideoPlayer player = pendingPlayers.remove();
                        if (player != null) {
                            // reset runs on the looper thread while busyLock is held, and the lock
                            // order is busyLock then idleLock.
                            player.reset();
                            synchronized (idleLock) {
                                idlePlayers.add(player);
                            }
                        }
                    }
                }
            }
        }
    }

    private static class LooperThread implements Runnable {
        private Handler handler;

        @Override
        public void run() {
            Looper.prepare();
            handler = new Handler(Looper.myLooper());
            Looper.loop();
        }

        private void post(Runnable runnable) {
            // Until the looper thread has created its handler, posts are silently dropped.
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }
        }

        private void quit() {
            // Looper.myLooper returns the calling thread's looper, so this stops the loop only
            // when called on the looper thread.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }
}
