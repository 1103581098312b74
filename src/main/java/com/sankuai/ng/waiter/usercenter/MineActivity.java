package com.sankuai.ng.waiter.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.business.usercenter.mobile.RouterPaths;
import com.sankuai.ng.business.usercenter.mobile.usercenter.UserCenterContract;
import com.sankuai.ng.business.usercenter.mobile.usercenter.UserCenterPresenter;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.waimai.router.annotation.RouterPage;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.squareup.picasso.Picasso;

/**
 * 个人中心（我的）：员工、角色、门店和商户号，关于页入口和退出登录
 */
@RouterPage(path = "/launcher/usercenter")
public class MineActivity extends BaseMobileMvpActivity<UserCenterContract.Presenter> implements UserCenterContract.View2 {

    private ImageView mAvatar;
    private TextView mStaffName;
    private TextView mRoleName;
    private TextView mShopName;
    private TextView mMerchantNo;

    @Override
    public int getLayoutId() {
        return R.layout.usercenter_activity_mine;
    }

    @Override
    public void initView() {
        mAvatar = findViewById(R.id.usercenter_avatar);
        mStaffName = findViewById(R.id.usercenter_staff_name);
        mRoleName = findViewById(R.id.usercenter_role_name);
        mShopName = findViewById(R.id.usercenter_shop_name);
        mMerchantNo = findViewById(R.id.usercenter_merchant_no);
        findViewById(R.id.usercenter_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DefaultUriRequest(MineActivity.this, RouterPaths.ABOUT_PATH).start();
            }
        });
        findViewById(R.id.usercenter_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().logout();
            }
        });
        getPresenter().refreshUserInfo();
        getPresenter().subscribeConfigUpdates();
    }

    @Override
    public UserCenterContract.Presenter createPresenter() {
        return new UserCenterPresenter();
    }

    /**
     * The presenter passes the staff name, the shop name, the merchant number and the role name.
     */
    @Override
    public void showUserInfo(String staffName, String shopName, String merchantNo, String roleName) {
        mStaffName.setText(staffName);
        mShopName.setText(shopName);
        mMerchantNo.setText("商户号：" + merchantNo);
        mRoleName.setText(roleName);
    }

    /**
     * The shop's name from the shop config; empty when the config has none, which keeps the login's.
     */
    @Override
    public void chooseGoods(String shopName) {
        if (!StringUtils.isEmpty(shopName)) {
            mShopName.setText(shopName);
        }
    }

    /**
     * The presenter passes the staff's avatar url.
     */
    @Override
    public void showVersion(String avatar) {
        if (!StringUtils.isEmpty(avatar)) {
            Picasso.with(getApplicationContext()).load(avatar).placeholder(R.drawable.posui_ic_user_avatar).into(mAvatar);
        }
    }
}
