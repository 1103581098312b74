/*
 * Measures the deepest leaf of an activity's view tree one second after the call. The tree is
 * walked in an AsyncTask, and the result is reported on the main thread. The result lives in the
 * static maxViewDepth, which all checks share and which is reset to zero at the start of each
 * walk. A depth above 19 shows a long warning toast and then throws IllegalStateException from
 * onPostExecute.
 */
package com.sankuai.android.spawn.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class ViewDepthChecker {

    private static int maxViewDepth = -1;

    /**
     * new Handler() binds to the calling thread's looper, so this method must be called from a
     * thread that has one, normally the main thread.
     */
    public static void checkStackDepth(final Activity activity, final boolean showToast) {
        // 延迟执行时页面可能已结束，所以利用activity的isFinishing做一下判断
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                //不要主线程，放到线程池中
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        maxViewDepth = 0;
                        // The decor view counts as depth 1, and each nesting level adds one.
                        measureViewDepth(activity.getWindow().getDecorView(), 1);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        showResult(result);
                    }


                    protected void showResult(Void result) {
                        // The activity may finish during the walk, so it is checked again before
                        // the optional toast, which shows the class name followed by the depth.
                        if (showToast && activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity.getApplicationContext(),activity.getClass().getSimpleName() + "" + maxViewDepth, Toast.LENGTH_SHORT).show();
                        }
                        if (maxViewDepth > 19) {
                            Toast.makeText(activity.getApplicationContext(),activity.getClass().getSimpleName() + "" + maxViewDepth + "，可能引起StackOverFlowException，【请重构！！】", Toast.LENGTH_LONG).show();
                            throw new IllegalStateException("");
                        }
                    }

                }.execute();


            }
        }, 1000);
    }

    private static void measureViewDepth(View view, int depth) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                measureViewDepth(childView, depth + 1);
            }
        } else {
            // Only leaves record a depth, so an empty ViewGroup records nothing. For example,
            // decor (1), then a content frame (2), then a TextView (3) raises the maximum to 3 if
            // it was lower.
            maxViewDepth = Math.max(maxViewDepth, depth);
        }
    }


}
