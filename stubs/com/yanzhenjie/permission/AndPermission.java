// Stand-in for the permission library's entry point (com.yanzhenjie.permission, not served), under
// the short names its caller uses: with(context), its runtime request a(), the settings page a(),
// the come-back action a(h.a) and b() to start. Starting opens this app's system settings page; the
// action runs when the activity that opened it is resumed again.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public final class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        /** The runtime permission request. */
        public Runtime a() {
            return new Runtime(context);
        }
    }

    public static final class Runtime {
        private final Context context;

        Runtime(Context context) {
            this.context = context;
        }

        /** The app's settings page, where permissions can be granted. */
        public SettingPage a() {
            return new SettingPage(context);
        }
    }

    public static final class SettingPage {
        private final Context context;
        private h.a comeback;

        SettingPage(Context context) {
            this.context = context;
        }

        /** The action to run when the user comes back. */
        public SettingPage a(h.a action) {
            this.comeback = action;
            return this;
        }

        /** Opens the settings page. */
        public void b() {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            final Activity opener = activityOf(context);
            if (opener == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (comeback != null) {
                final Application app = opener.getApplication();
                app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    private boolean left;

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (activity == opener) {
                            left = true;
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (activity == opener && left) {
                            app.unregisterActivityLifecycleCallbacks(this);
                            comeback.a();
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (activity == opener) {
                            app.unregisterActivityLifecycleCallbacks(this);
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                });
            }
            context.startActivity(intent);
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
