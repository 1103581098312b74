/*
 * Full-screen QR code scanner for the member flow that hands the decoded text back to the screen
 * that started it. Scanning follows the lifecycle: onCreate binds the layout and registers the
 * activity as the QRCodeView delegate, onStart starts scanning, onStop stops it and onDestroy
 * releases the view, so binding must be set in onCreate before the others run. A decode calls
 * onScanQRCodeSuccess, which sets the result and closes the screen. openCloseCamera toggles the
 * flashlight and its label, and isFlashLight keeps the current state between taps.
 */
package com.sankuai.erp.waiter.ng.member.activity.scan;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.MemberScanBinding;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberActivity;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseMemberViewModel;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;

public class MemberScanActivity extends BaseMemberActivity<BaseMemberViewModel> implements QRCodeView.Delegate {
    /**
     * Set by the Robust patch system when a hot patch is loaded. The guarded methods below check
     * it through PatchProxy and, on a match, run the patched code instead of their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private MemberScanBinding binding;
    /**
     * True while the flashlight is on. It starts false, and only openCloseCamera flips it.
     */
    private boolean isFlashLight;

    public MemberScanActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "322e67207c727b7627ed2c6d182bfc50", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "322e67207c727b7627ed2c6d182bfc50", new Class[0], Void.TYPE);
        } else {
            this.isFlashLight = false;
        }
    }

    @Override
    public BaseMemberViewModel getViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "000fab69a448bc469ebb54a61d65d9b1", 4611686018427387904L, new Class[0], BaseMemberViewModel.class)) {
            return (BaseMemberViewModel) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "000fab69a448bc469ebb54a61d65d9b1", new Class[0], BaseMemberViewModel.class);
        }
        // The provider is scoped to this activity, so repeated calls return the same
        // BaseMemberViewModel. NewInstanceFactory builds it through its no-argument constructor.
        return (BaseMemberViewModel) ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory()).get(BaseMemberViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, "1dd5235221df7d93187549ab009c0d8f", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, "1dd5235221df7d93187549ab009c0d8f", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        setStatusBarColor(getResources().getColor(R.color.NcContentColor));
        // Inflates the layout and makes it the content view. onStart, onStop and onDestroy all
        // dereference this binding, so it must be assigned here.
        this.binding = (MemberScanBinding) DataBindingUtil.setContentView(this, R.layout.nw_activity_member_scan);
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        this.binding.setLifecycleOwner(this);
        this.binding.setHandler(this);
        // Without this delegate the scanner has nowhere to report decoded text or camera errors.
        this.binding.qrCodeView.setDelegate(this);
        findViewById(R.id.view_back).setOnClickListener(this::onBackClick);
        EventTracker.sendView(PageKeyUtils.getPageKey((Object) this), "b_eco_k87ozlgx_mv", null, "c_eco_cqgfklfx");
    }

    public final void onBackClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "7509bb00a69aa156e58e36e0d022bb6d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "7509bb00a69aa156e58e36e0d022bb6d", new Class[]{View.class}, Void.TYPE);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "23b44a41b400f1a519350c864cd90d4d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "23b44a41b400f1a519350c864cd90d4d", new Class[0], Void.TYPE);
            return;
        }
        // Frees the scanner at the end of the lifecycle; scanning itself was already stopped in
        // onStop.
        this.binding.qrCodeView.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d29246bac585a490ebc24bbf7406c41a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d29246bac585a490ebc24bbf7406c41a", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        // Scanning runs only while the activity is visible, and each return to the screen restarts
        // it.
        this.binding.qrCodeView.startScan();
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "99127218304646eb94bdf4589da41aec", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "99127218304646eb94bdf4589da41aec", new Class[0], Void.TYPE);
            return;
        }
        // Paired with startScan in onStart, so the scanner stops whenever the screen is no longer
        // visible.
        this.binding.qrCodeView.stopScan();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, changeQuickRedirect, false, "f407087b92a19cd0bc1c67dcb2ee5736", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, changeQuickRedirect, false, "f407087b92a19cd0bc1c67dcb2ee5736", new Class[]{String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key_scan_code", str);
        // Uses result code 1 rather than RESULT_OK (-1), so the caller must test for 1 in
        // onActivityResult and then read the decoded text from the key_scan_code extra.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    public void openCloseCamera() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d1d910248efb3eb14c5f5df8b2bce7d5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d1d910248efb3eb14c5f5df8b2bce7d5", new Class[0], Void.TYPE);
            return;
        }
        EventTracker.sendClick(PageKeyUtils.getPageKey((Object) this), "b_eco_k87ozlgx_mc", null, "c_eco_cqgfklfx");
        // Checks the state from before the toggle. With the light off, the first tap opens it and
        // sets the label to the close string, then the flag becomes true; the next tap reverses
        // both.
        if (this.isFlashLight) {
            this.binding.qrCodeView.closeFlashlight();
            this.binding.openCameraText.setText(R.string.nw_member_open_camera);
        } else {
            this.binding.qrCodeView.openFlashlight();
            this.binding.openCameraText.setText(R.string.nw_member_close_camera);
        }
        // Flipped last, so on the next tap the check above sees the state this tap produced.
        this.isFlashLight = !this.isFlashLight;
    }
}
