package com.meituan.epassport.modules.reset.account.contract;

import com.meituan.epassport.modules.reset.ResetResultView;

/**
 * 修改登录账号页
 */
public interface ChangeAccountView extends ResetResultView {
}
