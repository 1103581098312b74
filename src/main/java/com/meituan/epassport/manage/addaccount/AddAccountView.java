/*
 * View contract reporting an add-account login's outcome: the token model on success, or the
 * error.
 */
package com.meituan.epassport.manage.addaccount;

import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.ui.ActivityHost;

public interface AddAccountView extends ActivityHost {
    void onLoginError(Throwable error);

    void onLoginSuccess(TokenBaseModel tokenBaseModel);
}
