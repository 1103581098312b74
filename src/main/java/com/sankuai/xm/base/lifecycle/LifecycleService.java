/*
 * Tracks started activities, keeping the most recently started or resumed one first, and lets
 * callers attach LifecycleListener objects to an activity's lifecycle. init registers the
 * singleton with the Application, after which the started, resumed and stopped callbacks keep the
 * activity list ordered, and getTopActivity reads its head. Listeners are attached through a
 * headless LifecycleFragment found by tag or added to the activity, so one fragment serves all
 * listeners. The fragment forwards each of its own lifecycle stages to a snapshot of its listener
 * list and empties the list once destroyed.
 */
package com.sankuai.xm.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.xm.base.util.ActivityUtils;
import com.sankuai.xm.base.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class LifecycleService implements Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until init succeeds; ExtendImpl.getFilesSaveDir depends on it.
     */
    private Application application;

    /**
     * Ordered newest first, so index 0 is the top activity; it holds only activities between start
     * and stop.
     */
    private List<Activity> activities = new ArrayList<>();

    private LifecycleService() {

    }

    private static final class SingletonHolder {
        private static final LifecycleService INSTANCE = new LifecycleService();
    }

    /**
     * Does nothing when the application context is not an Application, leaving tracking off and
     * application null.
     */
    public void init(Context context) {
        Context appCxt = context.getApplicationContext();
        if (!(appCxt instanceof Application)) {
            return;
        }
        application = (Application) appCxt;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // New starts go to the front: with A started and then B, the list is [B, A] and B is top.
        activities.add(0, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Moves the resumed activity to the front unless it is already there, so [B, A] with A
        // resumed becomes [A, B]; remove is a no-op when the activity was never added.
        if (activities.isEmpty() || activities.get(0) != activity) {
            activities.remove(activity);
            activities.add(0, activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activities.remove(activity);
    }

    public Application getApplication() {
        return application;
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    public boolean hasNoActivity() {
        return getTopActivity() == null;
    }

    /**
     * Attaches to the current top activity; returns false when no activity is started.
     */
    public boolean addLifecycleListener(LifecycleListener lifecycleListener) {
        return addListener(getTopActivity(), lifecycleListener);
    }

    /**
     * Resolves the fragment through getOrCreate, so removing from an activity that has no fragment
     * yet adds one.
     */
    public boolean removeLifecycleListener(LifecycleListener lifecycleListener) {
        return removeListener(getTopActivity(), lifecycleListener);
    }

    /**
     * Returns true only when the listener was handed to a fragment on a live Activity; null
     * arguments, Application contexts, activities that isActivityAlive rejects and other contexts
     * give false.
     */
    public static boolean addListener(Context context, final LifecycleListener lifecycleListener) {
        if (context == null || lifecycleListener == null) {
            return false;
        }
        // Checked before ContextWrapper because Application is itself a ContextWrapper and would
        // otherwise be unwrapped to its base context.
        if (context instanceof Application) {
            return false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!ActivityUtils.isActivityAlive(activity)) {
                return false;
            }
            final LifecycleFragment fragment = LifecycleFragment.getOrCreate(activity);
            fragment.addListener(lifecycleListener);
            return true;
        } else if (context instanceof ContextWrapper) {
            return addListener(((ContextWrapper) context).getBaseContext(), lifecycleListener);
        } else {
            return false;
        }
    }

    /**
     * Uses the same context handling and false cases as addListener.
     */
    public static boolean removeListener(Context context,
                                         final LifecycleListener lifecycleListener) {
        if (context == null || lifecycleListener == null) {
            return false;
        }
        if (context instanceof Application) {
            return false;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!ActivityUtils.isActivityAlive(activity)) {
                return false;
            }
            final LifecycleFragment fragment = LifecycleFragment.getOrCreate(activity);
            fragment.removeListener(lifecycleListener);
            return true;
        } else if (context instanceof ContextWrapper) {
            return removeListener(((ContextWrapper) context).getBaseContext(), lifecycleListener);
        } else {
            return false;
        }
    }

    public static LifecycleService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Headless fragment added under TAG, so the framework drives its lifecycle in step with the
     * host activity and it relays each stage to its listeners.
     */
    public static class LifecycleFragment extends Fragment {
        private static final String TAG = "XM_SDK_FRAGMENT_LIFECYCLE";
        /**
         * Guarded by the instance lock; dispatch iterates only over a copy.
         */
        private final ArrayList<LifecycleListener> listeners = new ArrayList<LifecycleListener>();

        /**
         * Null listeners are dropped; adding the same listener twice makes it receive each
         * callback twice.
         */
        public synchronized void addListener(LifecycleListener lifecycleListener) {
            if (lifecycleListener != null) {
                listeners.add(lifecycleListener);
            }
        }

        public synchronized void removeListener(LifecycleListener lifecycleListener) {
            listeners.remove(lifecycleListener);
        }

        @Override
        public void onCreate(@Nullable final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The predicate returns false for every listener, so no listener signals a stop and
            // all of them receive the callback.
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onCreate(getActivity());
                    }
                    return false;
                }
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onStart(getActivity());
                    }
                    return false;
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onResume(getActivity());
                    }
                    return false;
                }
            });
        }

        @Override
        public void onPause() {
            super.onPause();
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onPause(getActivity());
                    }
                    return false;
                }
            });
        }

        @Override
        public void onStop() {
            super.onStop();
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onStop(getActivity());
                    }
                    return false;
                }
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            dispatch(new CollectionUtils2.Predicate2<LifecycleListener>() {
                @Override
                public boolean test(LifecycleListener value) {
                    if (value != null) {
                        value.onDestroy(getActivity());
                    }
                    return false;
                }
            });
            // Cleared after dispatch, so every listener gets onDestroy first and is then released.
            synchronized (this) {
                listeners.clear();
            }
        }

        /**
         * Copying under the lock lets a listener add or remove listeners during its callback
         * without a ConcurrentModificationException, and no listener code runs while the lock is
         * held; changes made mid-dispatch apply from the next stage.
         */
        private void dispatch(CollectionUtils2.Predicate2<LifecycleListener> predicate) {
            ArrayList<LifecycleListener> rb;
            synchronized (this) {
                //复制一份，在锁外分发
                rb = new ArrayList<>(listeners);
            }
            CollectionUtils2.forEachUntil(rb, predicate);
        }

        /**
         * Static synchronized, so it locks the class rather than a fragment, and two concurrent
         * calls cannot both miss the tag and add two fragments.
         */
        public synchronized static LifecycleFragment getOrCreate(Activity activity) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            final LifecycleFragment fragment;
            Fragment old = fragmentManager.findFragmentByTag(TAG);
            if (old instanceof LifecycleFragment) {
                fragment = (LifecycleFragment) old;
            } else {
                fragment = new LifecycleFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // Runs the commit at once so a later findFragmentByTag sees this fragment instead
                // of adding another; commitAllowingStateLoss lets the commit go through after the
                // activity has saved its state.
                fragmentManager.executePendingTransactions();
            }
            return fragment;
        }
    }
}
