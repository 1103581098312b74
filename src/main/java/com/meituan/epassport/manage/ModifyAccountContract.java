/*
 * MVP contract for editing account fields. ModifyAccountPresenter sends the updates and reports
 * back through the View's loading, success and error methods. It checks isActive before delivering
 * a success.
 */
package com.meituan.epassport.manage;

import java.util.Map;

public interface ModifyAccountContract {
    interface View {
        void showLoading();

        void hideLoading();

        boolean isActive();

        void onSuccess();

        void showError(String msg);
    }

    interface Presenter {
        void modifyLogin(String login);

        void modifyName(String name);

        void modifyContact(String contact);

        void detach();

        void modifyAccountInfo2(Map<String, String> stringStringMap);

    }

}
