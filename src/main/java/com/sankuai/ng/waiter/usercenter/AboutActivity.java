package com.sankuai.ng.waiter.usercenter;

import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.business.usercenter.mobile.RouterPaths;
import com.sankuai.ng.business.usercenter.mobile.about.BaseAboutActivity;
import com.sankuai.ng.common.utils.qrcode.QrCodeUtil;
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * 关于页面
 */
@RouterPage(path = RouterPaths.ABOUT_PATH)
public class AboutActivity extends BaseAboutActivity {

    @Override
    public int getLayoutId() {
        return R.layout.nw_activity_about;
    }

    /**
     * The url is the waiter download link; it is shown encoded as a QR code.
     */
    @Override
    public void showQrCode(String url) {
        mViewQrCode.setImageBitmap(QrCodeUtil.createQrBitmap(url));
    }
}
