/*
 * Hosts the member scan screen at route /mobile/member/scan by placing a MemberScanFragment in its
 * container when the view is set up.
 */
package com.sankuai.ng.business.waiter.member.ui;

import android.support.v4.app.Fragment;

import com.sankuai.ng.business.mobile.member.base.BaseMemberActivity;
import com.sankuai.ng.business.mobile.member.pay.ui.login.MemberScanFragment;
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * Description:会员扫码页
 */
@RouterPage(path = "/mobile/member/scan")
public class MemberScanActivity extends BaseMemberActivity {

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_scan_layout;
    }

    @Override
    public void initView() {
        // The activity's intent extras become the fragment's arguments.
        Fragment memberLoginFragment = Fragment.instantiate(this, MemberScanFragment.class.getName(), getIntent().getExtras());
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // where commit would throw; the change may then be lost when state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mobile_member_scan_activity, memberLoginFragment)
                .commitAllowingStateLoss();
    }
}
