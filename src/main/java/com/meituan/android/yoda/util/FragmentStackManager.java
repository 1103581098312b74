/*
 * Keeps a process-wide list of (request code, fragment tag) entries alongside the activity's
 * FragmentManager and uses it to switch between verification fragments in one container. Showing a
 * fragment reuses or adds it, hides the previous top, records its entry on top and then trims the
 * oldest fragments past a cap. Going back pops the top entry, hides it (the web fragment is
 * removed instead) and shows the fragment of the new top entry. The list is static in the nested
 * helper, so every caller shares one history, and the entry points are meant for the UI thread.
 */
package com.meituan.android.yoda.util;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.meituan.android.yoda.data.VerifyTypeEnum;
import com.meituan.android.yoda.fragment.YodaWebViewFragment;
import com.meituan.android.yoda.interfaces.FragmentInfoProvider;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理Fragment栈
 */
public class FragmentStackManager {

    /**
     * Holds no state of its own; every call forwards to the static helper, so this singleton is
     * only a facade over the shared stack.
     */
    private static FragmentStackManager INSTANCE = new FragmentStackManager();

    private FragmentStackManager() {

    }

    public static FragmentStackManager getInstance() {
        return INSTANCE;
    }

    @UiThread
    public void showFragment(@NonNull FragmentActivity activity, int containerId,
                             @NonNull FragmentInfoProvider<Fragment> provider) {
        FragmentStackHelper.showFragment(activity, containerId, provider);
    }

    /**
     * Guarded back: the helper returns false and changes nothing unless there are at least two
     * entries and the top request code is a reserved type, which lets the caller fall back to its
     * own back handling.
     */
    @UiThread
    public boolean handleBackPressed(@NonNull FragmentActivity activity) {
        return FragmentStackHelper.backPressed(activity);
    }

    /**
     * Unguarded back: pops whatever is on top, whatever its type. It reads the top entry before
     * and after popping, so the stack needs two entries or getLast throws NoSuchElementException.
     */
    @UiThread
    public boolean backPressed(@NonNull FragmentActivity activity) {
        return FragmentStackHelper.goBack(activity);
    }

    /**
     * 获取Fragment栈顶的requestCode
     *
     * @return 如果没有，返回-1
     */
    public int getTopRequestCode() {
        return FragmentStackHelper.peekTopRequestCode();
    }

    /**
     * Empties only the bookkeeping; fragments already added stay attached to the FragmentManager.
     */
    public void clear() {
        FragmentStackHelper.clear();
    }


    /**
     * 统一管理Fragment display
     */
    private static class FragmentStackHelper {

        private static final String TAG = FragmentStackManager.class.getSimpleName();

        /**
         * Cap on the fragments counted by trimFragments, after subtracting those already queued
         * for removal in the same transaction.
         */
        private static final int MAX_FRAGMENTS = 8;

        /**
         * The fragment under this tag is removed rather than hidden when it leaves the top, and
         * any later showFragment removes it if it is no longer on top.
         */
        private static final String WEB_FRAGMENT_TAG = YodaWebViewFragment.class.getSimpleName();

        /**
         * Oldest entry first, top entry last; pushEntry keeps request codes unique within it.
         */
        private static LinkedList<StackEntry> stack = new LinkedList<>();


        /**
         * Order matters here. Pending transactions are executed first so that findFragmentByTag
         * sees earlier commits. The previous top is hidden while the stack still points at it.
         * The entry is pushed only after the commit succeeds, and trimming runs last.
         */
        public static void showFragment(FragmentActivity activity, int containerId,
                                        FragmentInfoProvider<Fragment> provider) {
            YodaLog.logError(TAG, "show before:" + stack);
            // 检查activity的状态
            if (ViewUtils2.isActivityDestroyed(activity)) {
                // activity已经destroy，不做处理
                return;
            }
            // The request code is the identity used for de-duplication in the stack, while the
            // provider name is the FragmentManager tag.
            int requestCode = provider.getType();

            // 确保之前提交的transaction都已经执行完毕
            executePending(activity);

            // 获取到需要展示的fragment，没有的话需要创建
            String currentFragmentTag = provider.getName();
            // A fragment with this tag that already exists, even hidden, is reused, so showing it
            // again un-hides it instead of adding a duplicate.
            Fragment currentFragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(currentFragmentTag);
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // 没有需要展示的fragment，需要创建，并加入到fragmentManager中
            if (currentFragment == null) {
                currentFragment = provider.getFragment();
                // If the provider cannot build one, nothing is committed and the stack stays as it
                // was.
                if (currentFragment == null) {
                    YodaLog.logVerbose(TAG, "cannot create instance with " + provider.getType()
                            + ":" + provider.getName());
                    return;
                } else {
                    fragmentTransaction.add(containerId, currentFragment, currentFragmentTag);
                }
            }
            // Applies to both a new fragment and a reused hidden one.
            fragmentTransaction.show(currentFragment);

            // 将之前显示的fragment隐藏
            try {
                // Runs before pushEntry, so the stack top is still the fragment that was visible
                // until now.
                hideCurrentFragment(activity, fragmentTransaction, currentFragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commitAllowingStateLoss();
                // Reached only when the commit did not throw; on an exception the caught block
                // leaves the stack unchanged.
                pushEntry(requestCode, currentFragmentTag);
                trimFragments(activity);
                YodaLog.logError(TAG, "show after:" + stack);
            } catch (Exception e) {
            }
        }

        public static boolean goBack(@NonNull FragmentActivity activity) {
            // 确保之前提交的transaction都已经执行完毕
            executePending(activity);
            FragmentTransaction fragmentTransaction;
            // 如果是webViewFragment的话，在prepareWebFragmentRemoval中已经把entry删除了，这里不再删除
            if (WEB_FRAGMENT_TAG.equals(stack.getLast().tag)) {
                // 强制删除WebFragment
                fragmentTransaction = prepareWebFragmentRemoval(activity, true);
                // Null means no web fragment was found in the manager; its entry was still
                // dropped, and a plain transaction is used just to show the new top.
                if (fragmentTransaction == null) {
                    // 没有WebFragment时返回null
                    fragmentTransaction = activity.getSupportFragmentManager()
                            .beginTransaction();
                }
            } else {
                // 隐藏当前fragment，并从栈中移除
                // 隐藏老的fragment，如果老的为空没有需要隐藏的，但是也展示不了新的fragment，所以直接return
                Fragment currentFragment = activity.getSupportFragmentManager()
                        .findFragmentByTag(stack.getLast().tag);
                // The entry is popped even when its fragment is missing, so the return below still
                // shortens the history.
                stack.remove(stack.getLast());
                if (currentFragment == null) {
                    return false;
                }
                fragmentTransaction = activity.getSupportFragmentManager()
                        .beginTransaction()
                        .hide(currentFragment);
            }

            // 显示当前的fragment
            // 当前栈顶的fragment如果为空，那么不显示任何fragment
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(stack.getLast().tag);
            // Returning here leaves the transaction uncommitted, so nothing changes on screen even
            // though the entry was popped.
            if (fragment == null) {
                return false;
            }
            fragmentTransaction.show(fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commitAllowingStateLoss();
            YodaLog.logError(TAG, "backPressed after:" + stack);
            return true;
        }

        public static boolean backPressed(@NonNull FragmentActivity activity) {
            YodaLog.logError(TAG, "backPressed before:" + stack);
            // Fewer than two entries means nothing to go back to; this check also guarantees the
            // second getLast below has an entry.
            if (ViewUtils2.isActivityDestroyed(activity) || stack.size() <= 1) {
                return false;
            }

            //保留type作为返回时作为是否处理的判断标签
            if (!VerifyTypeEnum.isReservedType(stack.getLast().requestCode)) {
                return false;
            }
            // 确保之前提交的transaction都已经执行完毕
            executePending(activity);
            // From here the steps are the same as goBack.
            FragmentTransaction fragmentTransaction;
            // 如果是webViewFragment的话，在prepareWebFragmentRemoval中已经把entry删除了，这里不再删除
            if (WEB_FRAGMENT_TAG.equals(stack.getLast().tag)) {
                // 强制删除WebFragment
                fragmentTransaction = prepareWebFragmentRemoval(activity, true);
                if (fragmentTransaction == null) {
                    // 没有WebFragment时返回null
                    fragmentTransaction = activity.getSupportFragmentManager()
                            .beginTransaction();
                }
            } else {
                // 隐藏当前fragment，并从栈中移除
                // 隐藏老的fragment，如果老的为空没有需要隐藏的，但是也展示不了新的fragment，所以直接return
                Fragment currentFragment = activity.getSupportFragmentManager()
                        .findFragmentByTag(stack.getLast().tag);
                stack.remove(stack.getLast());
                if (currentFragment == null) {
                    return false;
                }
                fragmentTransaction = activity.getSupportFragmentManager()
                        .beginTransaction()
                        .hide(currentFragment);
            }

            // 显示当前的fragment
            // 当前栈顶的fragment如果为空，那么不显示任何fragment
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(stack.getLast().tag);
            if (fragment == null) {
                return false;
            }
            fragmentTransaction.show(fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commitAllowingStateLoss();
            YodaLog.logError(TAG, "backPressed after:" + stack);
            return true;
        }

        /**
         * 获取Fragment栈顶的requestCode
         *
         * @return 如果没有，返回-1
         */
        public static int peekTopRequestCode() {
            if (stack.size() < 1) {
                return -1;
            }

            // The null check is defensive; pushEntry never inserts null.
            StackEntry entry = stack.getLast();

            return entry != null ? entry.requestCode : -1;
        }

        public static void clear() {
            stack.clear();
        }

        // 1.从栈中取得到entry
        // 2.根据entry去查找fragmentManager中含有的
        // 3.有的话执行hide（与要展示的是同一个时不处理）
        private static void hideCurrentFragment(FragmentActivity activity,
                                                FragmentTransaction fragmentTransaction,
                                                Fragment currentFragment) {
            // The size check covers the first show, when there is no previous fragment to hide.
            if (stack.size() > 0) {
                String lastTag = stack.getLast().tag;
                Fragment lastFragment = activity.getSupportFragmentManager().findFragmentByTag(lastTag);
                // Skipped when the previous top is the very instance being shown, otherwise one
                // transaction would queue both show and hide for it.
                if (lastFragment != null && lastFragment != currentFragment) {
                    fragmentTransaction.hide(lastFragment);
                }
            }
        }

        // 加入到列表，为了后续删除旧的fragment准备
        private static void pushEntry(int requestCode, String tag) {
            YodaLog.logError(TAG, "addToList before:" + stack);
            StackEntry entry = null;
            boolean existed = false;
            // 判断栈中是否已经存在
            for (StackEntry item : stack) {
                if (item.requestCode == requestCode) {
                    existed = true;
                    entry = item;
                    break;
                }
            }

            // 如果已经存在，需要移除，重新加入到队尾
            // 如果不存在，创建entry，并放在队尾
            if (existed) {
                stack.remove(entry);
            } else {
                entry = new StackEntry();
                entry.requestCode = requestCode;
                entry.tag = tag;
            }
            stack.addLast(entry);
            YodaLog.logError(TAG, "addToList after:" + stack);
        }

        // fragment数量超过上限时，从最老的开始删除
        private static void trimFragments(FragmentActivity activity) {
            // Flushes the commit just made, so getFragments includes the fragment that was just
            // added.
            executePending(activity);
            List<Fragment> fragmentList = activity.getSupportFragmentManager()
                    .getFragments();
            YodaLog.logError(TAG, "ensureMemoryCache before,fragmentList:"
                    + fragmentList);
            int decrement = 0;
            // When the web fragment exists and is not on top, its removal is queued here and
            // counted via decrement = 1 as already gone.
            FragmentTransaction fragmentTransaction = prepareWebFragmentRemoval(activity, false);
            if (fragmentTransaction != null) {
                decrement = 1;
            }
            // Example: 10 fragments with the web fragment queued gives 10 - 1 = 9 > 8, so the
            // oldest entry is removed and decrement becomes 2; 10 - 2 = 8 ends the loop.
            while (fragmentList != null && (fragmentList.size() - decrement) > MAX_FRAGMENTS) {
                // 从队列中取出最老的tag
                String oldTag = stack.getFirst().tag;
                // 从队列中删除tag
                stack.removeFirst();
                Fragment fragment = activity.getSupportFragmentManager()
                        .findFragmentByTag(oldTag);
                if (fragment != null) {
                    if (fragmentTransaction == null) {
                        fragmentTransaction = activity.getSupportFragmentManager()
                                .beginTransaction();
                    }
                    // 移除fragment
                    fragmentTransaction.remove(fragment);
                    decrement++;
                }
            }
            // A single commit covers both the web fragment removal and any trimmed fragments.
            if (fragmentTransaction != null) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            YodaLog.logError(TAG, "ensureMemoryCache after,fragmentList:"
                    + fragmentList);
        }

        /**
         * Returns a transaction with the web fragment's removal queued, or null when no such
         * fragment exists; in both cases its stack entry is dropped unless the early return below
         * applies.
         */
        private static FragmentTransaction prepareWebFragmentRemoval(FragmentActivity activity, boolean remove) {
            FragmentTransaction fragmentTransaction = null;
            // In trim mode, a web fragment on top is the page being shown, so neither it nor its
            // entry is touched.
            if (!remove && WEB_FRAGMENT_TAG.equals(stack.getLast().tag)) {
                // 如果当前在顶端显示的是WebFragment，那么完全不需要对WebFragment做运算
                return null;
            }
            Fragment webFragment = activity.getSupportFragmentManager().findFragmentByTag(WEB_FRAGMENT_TAG);
            if (webFragment != null) {
                fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(webFragment);
            }
            removeWebEntry();

            return fragmentTransaction;
        }

        /**
         * Only the first matching entry is removed. The break right after remove stops iteration
         * before the iterator would throw ConcurrentModificationException.
         */
        private static void removeWebEntry() {
            // 如果已经存在，需要移除
            for (StackEntry item : stack) {
                if (WEB_FRAGMENT_TAG.equals(item.tag)) {
                    stack.remove(item);
                    break;
                }
            }
        }


        /**
         * Runs queued transactions synchronously so tag lookups see them; any exception, such as
         * IllegalStateException from a call made during another transaction, is swallowed and
         * callers go on with the current state.
         */
        private static void executePending(FragmentActivity activity) {
            try {
                activity.getSupportFragmentManager().executePendingTransactions();
            } catch (Exception e) {
            }
        }


        /**
         * requestCode identifies the entry for de-duplication, and tag locates its fragment;
         * toString prints only the tag so the logged stack reads as a list of tags.
         */
        private static class StackEntry {
            int requestCode;
            String tag;

            @Override
            public String toString() {
                return tag;
            }
        }
    }
}
