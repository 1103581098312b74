/*
 * Describes one permission entry. It holds the guard it queries, a name, a group, display text and
 * an enabled flag, and callers adjust the text and flag through chained setters. Subclasses decide
 * the grant state, whether a rationale is due, and which platform permission strings stand behind
 * the entry. recordGrantResults folds the outcome of a request into a guard's granted set.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

public abstract class AbstractPermission {

    @NonNull
    protected final PermissionGuard guard;
    @NonNull
    protected final String name;
    @NonNull
    private final String group;
    protected String title;
    protected String summary;
    protected boolean enabled = true;
    protected String rationale;

    public AbstractPermission(@NonNull PermissionGuard guard, @NonNull String name, @NonNull String group) {
        this.guard = guard;
        this.name = name;
        this.group = group;
        // Title and rationale start as the name, so they are non-null until a setter replaces
        // them; summary starts as null.
        this.rationale = name;
        this.title = name;
    }

    public abstract boolean isGranted();

    public abstract boolean shouldShowRationale();

    public abstract String[] getPermissions();

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the same field as getSummary.
     */
    public String getDisplaySummary() {
        return summary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getRationale() {
        return rationale;
    }

    public AbstractPermission setTitle(String title) {
        this.title = title;
        return this;
    }

    public AbstractPermission setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public AbstractPermission setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public AbstractPermission setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns true only when every result is granted. Each granted permission is added to the
     * passed guard's grantedPermissions until the first denial, so a partial grant still caches
     * the earlier entries. For example, results {GRANTED, DENIED} add permissions[0] and return
     * false. Null or empty results return false. permissions must be at least as long as
     * grantResults.
     */
    public boolean recordGrantResults(Context context, String[] permissions, int[] grantResults,
            PermissionGuard guard) {
        if (grantResults != null && grantResults.length != 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return false;
                } else {
                    guard.grantedPermissions.add(permissions[i]);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    public String getGroup() {
        return group;
    }

    @NonNull
    @Override
    public String toString() {
        return "AbstractPermission{" +
                "mName='" + name + '\'' +
                '}';
    }
}
