/*
 * Runs a camera QR scan for a member's dynamic code and hands the decoded text, with the card id
 * from the intent, to the presenter for checking. A decode stops scanning and shows a loading
 * state; the presenter then calls onCheckSuccess, which returns a true result and finishes, or
 * onCheckFailed, which shows the message and resumes scanning. Scanning follows the lifecycle:
 * started in onStart and onResume, stopped in onPause, released in onDestroy. The bottom label
 * toggles the flashlight, and the tip text opens a dialog on where to find the code.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.contracts.CardCheckContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberScanPresenter;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * @FileName: com.sankuai.ng.business.mobile.member.pay.ui.check
 * @Description: 会员动态码验证
 */
@RouterPage(path = "/mobile/member/dynamicCode")
public class MemberDynamicCodeCheckActivity  extends BaseMobileMvpActivity<CardCheckContract.CardCheckPresenter> implements QRCodeView.Delegate, CardCheckContract.CardCheckView {

  private static final String TAG = MemberDynamicCodeCheckActivity.class.getSimpleName();
  /**
   * Key of the boolean extra in the returned intent.
   */
  public static final String KEY_CHECK_RESULT = "key_scan_code";
  /**
   * Intent extra holding the card id as a long; it is sent with every check.
   */
  public static final String CARD_ID = "cardId";
  private ZXingView mScanView;
  private TextView mCamera;
  private TextView mScanToolbarTitle;
  /**
   * Torch state, so one label can both open and close it; starts off.
   */
  private boolean isFlashLight = false;
  private TextView mTips;
  private long cardId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // the base class has set getLayoutId()'s layout and bound it in initView: inflating it again
    // here would leave fresh views without their listeners
    super.onCreate(savedInstanceState);
    // Leaving by the close button or back still returns an intent carrying this extra.
    Intent intent = new Intent();
    intent.putExtra(KEY_CHECK_RESULT, false);
    setResult(RESULT_OK, intent);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_member_dynamic_code_check;
  }

  @Override public void initView() {
    mScanView = (ZXingView) findViewById(R.id.view_scan);
    mCamera = (TextView) findViewById(R.id.tv_bottom_info);
    mScanToolbarTitle = (TextView) findViewById(R.id.tv_scan_toolbar_title);
    mTips = (TextView) findViewById(R.id.tv_tips);
    mTips.setText(getScanTips());
    mScanView.setDelegate(this);
    mScanView.setZoomModelBlackList(
        HornConfigCenter.getInstance().businessConfig.notSupportZoomScanModels);
    mScanToolbarTitle.setText("会员验证（扫会员动态码）");
    if (getIntent() != null) {
      // A missing extra gives card id 0, which is still submitted on a scan.
      cardId = getIntent().getLongExtra(CARD_ID, 0);
    }
    findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    mCamera.setOnClickListener(new DebouncedClickListener() {
      @Override public void onSafeClick(View v) {
        openCloseCamera();
        writeMC("b_eco_k87ozlgx_mc");
      }
    });
    mTips.setOnClickListener(new DebouncedClickListener() {
      @Override public void onSafeClick(View v) {
        showTipsDialog();
      }
    });
  }

  @Override public void onScanQRCodeSuccess(String result) {
    // Scanning stops before the request so no second decode is submitted while this one is
    // pending; it restarts only in onCheckFailed or when the activity starts or resumes.
    mScanView.stopScan();
    showLoading("加载中");
    getPresenter().submitCheck(cardId, result);
  }

  @Override public void onScanQRCodeOpenCameraError() {

  }

  @Override public void onPause() {
    super.onPause();
    mScanView.stopScan();
  }

  /**
   * The false KEY_CHECK_RESULT under RESULT_OK is set in onCreate and replaced by onCheckSuccess;
   * both outcomes share that result code, so callers have to read the extra. (A result set here
   * would come after finish() and be ignored.) The scanner is released before super.onDestroy.
   */
  @Override public void onDestroy() {
    mScanView.release();
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    // Runs right after onStart's call when the activity comes to the front, so startScan is called
    // twice in a row then.
    mScanView.startScan();
  }

  @Override public void onStart() {
    super.onStart();
    mScanView.startScan();
  }

  /**
   * The label names the action the next tap performs: opening the light sets
   * mobile_member_close_camera, closing it sets mobile_member_open_camera.
   */
  private void openCloseCamera() {
    if (isFlashLight) {
      //关闭
      mScanView.closeFlashlight();
      mCamera.setText(R.string.mobile_member_open_camera);
    } else {
      //打开
      mScanView.openFlashlight();
      mCamera.setText(R.string.mobile_member_close_camera);
    }
    // Flipped after the call, so the branch is chosen from the state before the tap.
    isFlashLight = !isFlashLight;
  }

  @Override public CardCheckContract.CardCheckPresenter createPresenter() {
    return new MemberScanPresenter();
  }

  @Override public void onCheckSuccess() {
    Intent intent = new Intent();
    intent.putExtra(KEY_CHECK_RESULT, true);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Leaves the activity open and restarts scanning so another code can be tried; the returned
   * result stays false.
   */
  @Override public void onCheckFailed(String message) {
    ToastUtils.show(message);
    mScanView.startScan();
  }

  @Override public void showNormal() {

  }

  @Override public void showError() {

  }

  @Override public void showEmpty() {

  }

  //scan_tips
  private SpannableStringBuilder getScanTips() {
    // This text and the searched text must stay identical, or indexOf returns -1 and setSpan
    // throws. The phrase starts at index 8 of the 12-character text, so the span covers 8 to 12.
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("会员动态码在哪？点击查看");
    String text = "会员动态码在哪？点击查看";
    int firstIndex = text.indexOf("点击查看");
    int lastIndex = text.indexOf("点击查看") + "点击查看".length();
    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFA500"));
    // Exclusive at both ends, so text inserted at the span's edges is not coloured.
    spannableStringBuilder.setSpan(span, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableStringBuilder;
  }

  private void showTipsDialog() {
    // A new dialog per tap with fixed instructional text; nothing from it feeds back into the
    // scan.
    ConfirmDialog confirmDialog = new ConfirmDialog(this);
    confirmDialog.setRightTextRes(R.string.mobile_member_confirm_vip_ok);
    confirmDialog.setButtonMode(2);
    confirmDialog.setTitle(R.string.mobile_member_dynamic_code_location);
    confirmDialog.setConfirmTitle("会员动态码参考位置:\n"
        + "1.打开微信“我的-卡包-会员卡”\n"
        + "2.找到商家会员卡，点击右上角二维码，或进入“会员中心”，点击右上角二维码\n"
        + "3.如有多张会员卡，打开“会员中心-会员信息-会员卡”，进入卡列表切换会员卡支付");
    confirmDialog.show();
  }
}
