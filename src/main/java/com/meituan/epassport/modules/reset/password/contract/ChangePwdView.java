package com.meituan.epassport.modules.reset.password.contract;

import com.meituan.epassport.modules.reset.ResetResultView;

/**
 * 修改密码页
 */
public interface ChangePwdView extends ResetResultView {
}
