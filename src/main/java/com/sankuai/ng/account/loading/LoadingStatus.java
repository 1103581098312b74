/*
 * Lists the login stages, each with a width on a progress scale, a time and a message. Each stage
 * except START_LOGIN names its predecessor through getPrior. Start and end progress are worked out
 * by walking that chain back to START_LOGIN, so the chain from LOGIN_END covers 0 to 99 with no
 * gaps.
 */
package com.sankuai.ng.account.loading;

public enum LoadingStatus {

    START_LOGIN(5, 5, "正在检测网络配置"),
    START_LS(15, 15, "正在启动本地服务器") {
        @Override
        public LoadingStatus getPrior() {
            return START_LOGIN;
        }
    },
    /**
     * Shares START_LOGIN as its prior with START_LS, so both cover 5 to 19.
     */
    CHECK_MASTER_POS(15, 10, "正在连接主收银") {
        @Override
        public LoadingStatus getPrior() {
            return START_LOGIN;
        }
    },
    LOCAL_SERVER_CHECK_END(5, 0, "开始登录") {
        @Override
        public LoadingStatus getPrior() {
            return START_LS;
        }
    },
    ONLINE_LOGIN(5, 5, "正在验证账号密码") {
        @Override
        public LoadingStatus getPrior() {
            return LOCAL_SERVER_CHECK_END;
        }
    },
    GET_POI_INFO(5, 5, "正在获取门店基本信息") {
        @Override
        public LoadingStatus getPrior() {
            return ONLINE_LOGIN;
        }
    },
    BIND_DEVICE(5, 5, "正在绑定收银机") {
        @Override
        public LoadingStatus getPrior() {
            return GET_POI_INFO;
        }
    },
    SAVE_USER_INFO_LS(5, 5, "在线登录，正在登录本地服务器") {
        @Override
        public LoadingStatus getPrior() {
            return BIND_DEVICE;
        }
    },
    /**
     * Starts after LOCAL_SERVER_CHECK_END, so it covers 25 to 44, the same span as ONLINE_LOGIN
     * through SAVE_USER_INFO_LS.
     */
    OFFINE_LOGIN(20, 5, "离线登录，正在登录本地服务器") {
        @Override
        public LoadingStatus getPrior() {
            return LOCAL_SERVER_CHECK_END;
        }
    },
    ENVIRONMENT_CHECK_START(5, 0, "正在检查本地环境") {
        @Override
        public LoadingStatus getPrior() {
            return SAVE_USER_INFO_LS;
        }
    },
    SYNC_CONFIG(40, 60, "正在初始化数据") {
        @Override
        public LoadingStatus getPrior() {
            return ENVIRONMENT_CHECK_START;
        }
    },
    UPDATE_USERCENTER(8, 0, "更新本地数据") {
        @Override
        public LoadingStatus getPrior() {
            return SYNC_CONFIG;
        }
    },
    LOGIN_END(2, 0, "登录成功，正在跳转") {
        @Override
        public LoadingStatus getPrior() {
            return UPDATE_USERCENTER;
        }
    };

    private float time;
    private int progress;
    private String message;

    /**
     * First argument is the width on the progress scale and second the time, the reverse of the
     * field order.
     */
    LoadingStatus(int total, float time, String message) {
        this.time = time;
        this.progress = total;
        this.message = message;
    }

    public float getTime() {
        return time;
    }

    public int getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Recurses through getPrior: one past the prior's end, or 0 with no prior. For example,
     * ONLINE_LOGIN follows LOCAL_SERVER_CHECK_END (20 to 24) and so starts at 25.
     */
    public int getStartProgress() {
        LoadingStatus prior = getPrior();
        return prior != null ? prior.getEndProgress() + 1 : 0;
    }

    /**
     * The end is inclusive, so a width of 5 starting at 25 ends at 29.
     */
    public int getEndProgress() {
        return getStartProgress() + progress - 1;
    }

    /**
     * Only START_LOGIN keeps this null result, which anchors every range at 0.
     */
    public LoadingStatus getPrior() {
        return null;
    }

}
