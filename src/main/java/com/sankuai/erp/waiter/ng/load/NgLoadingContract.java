package com.sankuai.erp.waiter.ng.load;

import android.support.annotation.NonNull;

/**
 * The loading screen between login and the main screen: the presenter connects to the local
 * server and loads the shop's data, the screen shows the steps and where to go next.
 */
public interface NgLoadingContract {

    interface LoadingView {

        void setPresenter(@NonNull LoadingPresenter presenter);

        /** The current step, one of LoadingProgress's. */
        void progress(int progress);

        /** Loading failed; content says why, the user may retry. */
        void error(String content);

        /** Offers typing the local server's address by hand. */
        void manualInputIpAvailable();

        /** The session is gone: back to login. */
        void goToLoginActivity();

        /** Loading is done: "route_table" opens the main screen, "route_back" returns. */
        void route(String url);
    }

    interface LoadingPresenter {

        /** First load after login: connect, then load all of the shop's data. */
        void initialize();

        /** Start of the app with a session: check the connection to the local server. */
        void connect();

        /** Reloads the shop's configuration; silent only refreshes what changed. */
        void loadConfig(boolean silent);

        /** Stops whatever is running (no more view calls). */
        void stop();
    }
}
