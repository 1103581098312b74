// Stand-in for the permission library's setting page (com.yanzhenjie.permission, not served), under
// the short name its caller uses: only the action run when the user comes back from the settings.
package com.yanzhenjie.permission;

public final class h {

    private h() {
    }

    /** Runs when the user comes back from the app's settings page. */
    public interface a {
        void a();
    }
}
