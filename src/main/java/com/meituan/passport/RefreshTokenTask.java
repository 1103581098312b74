/*
 * Runnable that calls refreshToken on the given session manager; init posts it to the main looper
 * when the stored token has gone stale.
 */
package com.meituan.passport;

final class RefreshTokenTask implements Runnable {
    private final SessionManager2 manager;

    private RefreshTokenTask(SessionManager2 manager)
    {
        this.manager = manager;
    }

    public static Runnable create(SessionManager2 manager)
    {
        return new RefreshTokenTask(manager);
    }

    @Override
    public void run()
    {
        manager.refreshToken();
    }

}
