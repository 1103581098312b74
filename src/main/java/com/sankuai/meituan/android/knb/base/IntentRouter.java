/*
 * Rewrites an outgoing intent so that it opens the activity class chosen by RouteRegistry. A
 * routed copy carries a "__router__" marker, so resolving it again returns it untouched, and
 * startRouted launches only when routing produced a new intent.
 */
package com.sankuai.meituan.android.knb.base;

import android.content.Context;
import android.content.Intent;

import com.sankuai.meituan.android.knb.KnbRouterManager;

public class IntentRouter {

    /**
     * Returns the original intent when no class matches or the match is the calling context's own
     * class, so a page does not reroute to itself.
     */
    private static Intent routeIntent(Context context, Intent sourceIntent) {
        KnbRouterManager.getInstance().ensureInit(context);
        Class clzz = RouteRegistry.getInstance().match(context, sourceIntent);
        if (clzz == null || clzz == context.getClass()) {
            return sourceIntent;
        }
        Intent intent = new Intent(sourceIntent);
        intent.putExtra("__router__", true);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, letting a non-activity context start the routed
        // intent.
        intent.addFlags(268435456);
        // An explicit component keeps its package but swaps in the matched class; otherwise the
        // caller's package is used.
        if (intent.getComponent() != null) {
            String packageName = intent.getComponent().getPackageName();
            intent.setComponent(null);
            String className = clzz.getName();
            intent.setClassName(packageName, className);
        }
        else {
            String packageName = context.getPackageName();
            String className = clzz.getName();
            intent.setClassName(packageName, className);
        }
        return intent;
    }

    public static Intent resolveIntent(Context context, Intent sourceIntent) {
        // A null intent or one already marked as routed is returned as-is, which stops repeated
        // routing.
        return (sourceIntent == null || sourceIntent.getBooleanExtra("__router__", false)) ? sourceIntent : routeIntent(context, sourceIntent);
    }

    public static final boolean startRouted(Context context, Intent sourceIntent) {
        Intent intent = resolveIntent(context, sourceIntent);
        // Compares references: resolveIntent returns the same object when nothing was rerouted, so
        // false means the caller must start the intent itself.
        if (sourceIntent != intent) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
