/*
 * Builds an intent from a RouteBuilder, sends it through IntentRouter so the registered routes can
 * redirect it, and starts it. setDefaultClass and register write into the shared RouteRegistry, so
 * routes registered before open are the ones applied.
 */
package com.sankuai.meituan.android.knb.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Router {

    public static void setDefaultClass(Class classObj) {
        RouteRegistry.getInstance().setDefaultTarget(classObj);
    }

    public static boolean register(String key, RouteMatcher matcher, Class target) {
        return RouteRegistry.getInstance().register(key, matcher, target);
    }

    /**
     * Does nothing when no URI was set; extras and an explicit target class are added before
     * routing.
     */
    public static void open(RouteBuilder builder) {
        Context context = builder.context;
        Uri uri = builder.uri;
        Bundle extra = builder.extras;
        int requestCode = builder.requestCode;
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(uri);
        if (extra != null) {
            intent.putExtras(extra);
        }
        if (builder.targetClass != null) {
            // With an explicit class, routing keeps that component's package and can still replace
            // the class.
            intent.setClass(context, builder.targetClass);
        }
        intent = IntentRouter.resolveIntent(context, intent);
        // Integer.MIN_VALUE means no request code; a result is requested only when a code was set
        // and the context is an activity, otherwise the intent is started plainly.
        if (requestCode != Integer.MIN_VALUE && (context instanceof Activity)) {
            Activity activity = (Activity)context;
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static class RouteBuilder {
        private Uri uri;
        /**
         * Integer.MIN_VALUE marks that setRequestCode was never called.
         */
        int requestCode = Integer.MIN_VALUE;
        private Context context;
        private Bundle extras;
        private Class targetClass;

        public RouteBuilder(Context context) {
            this.context = context;
        }

        public RouteBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public RouteBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public RouteBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public RouteBuilder setTargetClass(Class targetClass) {
            this.targetClass = targetClass;
            return this;
        }
    }
}
