/*
 * Sends a check to NBridge.main operation 301 with the Env code first, followed by any extra
 * parameters, and unwraps the first result slot.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.detection;

import com.meituan.android.common.mtguard.NBridge;

public class EnvCheck {

    public static Object[] checkEnvWithParams(Env which, Object[] paramsArr) {
        Object[] result;
        if (paramsArr == null) {
            result = NBridge.main(301, new Object[]{
                    which.which
            });
        } else {
            // The Env code takes slot 0, so extra parameters shift by one; for example {option}
            // becomes {which, option}.
            int osize = paramsArr.length + 1;
            Object[] params = new Object[osize];
            params[0] = which.which;
            System.arraycopy(paramsArr, 0, params, 1, paramsArr.length);
            result = NBridge.main(301, params);
        }
        return result;
    }

    public static int checkEnv(Env which) {
        Object[] ret = checkEnvWithParams(which, null);
        // A null reply yields 0 here, and checkEnvDyn turns one into an empty string.
        if (ret == null) return 0;
        return (int) ret[0];
    }

    public static String checkEnvDyn(Env which, String option) {
        Object[] ret = checkEnvWithParams(which, new Object[]{option});
        if (ret == null) return "";
        return (String) ret[0];
    }
}
