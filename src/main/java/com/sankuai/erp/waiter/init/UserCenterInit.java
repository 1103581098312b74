/*
 * Runs the base onInit, then creates the UserCenter2 instance, passing it the absolute path of the
 * app's internal files directory.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.utils.AppContext;

public class UserCenterInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        super.onInit();
        String filesDir = AppContext.getContext().getFilesDir().getAbsolutePath();
        UserCenter2.createInstance(filesDir);
    }

    @Override
    public String getInitName() {
        return "UserCenterInit";
    }
}
