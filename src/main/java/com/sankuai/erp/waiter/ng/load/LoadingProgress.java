package com.sankuai.erp.waiter.ng.load;

/**
 * The steps the loading screen shows, with the title and hint of each. An unknown step shows the
 * connecting texts.
 */
public final class LoadingProgress {

    /** Reaching the bound local server. */
    public static final int CONNECTING = 0;
    /** Loading all of the shop's configuration (first load after login, or a full reload). */
    public static final int LOADING_CONFIG = 1;
    /** Refreshing only the configuration that changed. */
    public static final int SYNCING_CONFIG = 2;
    /** Done; the next screen opens. */
    public static final int DONE = 3;

    private LoadingProgress() {
    }

    public static String getTitle(int progress) {
        switch (progress) {
            case LOADING_CONFIG:
                return "正在加载门店数据";
            case SYNCING_CONFIG:
                return "正在同步门店数据";
            case DONE:
                return "加载完成";
            case CONNECTING:
            default:
                return "正在连接收银机";
        }
    }

    public static String getText(int progress) {
        switch (progress) {
            case LOADING_CONFIG:
                return "首次加载需要一些时间，请耐心等待";
            case SYNCING_CONFIG:
                return "正在更新有变化的配置";
            case DONE:
                return "即将进入";
            case CONNECTING:
            default:
                return "请确保手机与收银机连接在同一网络";
        }
    }
}
