/*
 * Binds the scan screen's views to a QrScanPlusActivity and wires its back control, then undoes
 * that on unbind. Construction looks up three required views in the given root view, stores them
 * in the activity's fields, and attaches a click listener to the back view that calls onBack on
 * the activity. The binding keeps the activity and the back view in its own fields so that unbind
 * can null the activity's fields and detach the listener. unbind must be called at most once after
 * construction.
 */
package com.sankuai.erp.waiter.ng.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.erp.ng.waiter.R;

public class QrScanPlusActivity_ViewBinding implements Unbinder {
	/**
	 * Each PatchProxy.isSupport call checks this field; when a patch handles a method,
	 * accessDispatch runs the patch and the body shown is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@UiThread
	public QrScanPlusActivity_ViewBinding(QrScanPlusActivity target) {
		// Binds against the window's decor view through the two-argument constructor, which runs
		// in full before the patch check below.
		this(target, target.getWindow().getDecorView());
		if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "18b9845da7bb679bc69bd0212eabc23a", 4611686018427387904L, new Class[]{QrScanPlusActivity.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "18b9845da7bb679bc69bd0212eabc23a", new Class[]{QrScanPlusActivity.class}, void.class);
		}
	}

	@UiThread
	public QrScanPlusActivity_ViewBinding(final QrScanPlusActivity target, View source) {
		if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "65e6c57edbc0fbcd794506b44c4b62e2", 4611686018427387904L, new Class[]{QrScanPlusActivity.class, View.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "65e6c57edbc0fbcd794506b44c4b62e2", new Class[]{QrScanPlusActivity.class, View.class}, void.class);
		} else {
			this.target = target;
			// Each lookup fails with an exception naming the field when the id is absent or the
			// view has another type, so a layout change shows up at bind time.
			target.mEtMoneyInput = Utils.findRequiredViewAsType(source, R.id.et_scan_money_input, "field 'mEtMoneyInput'", TextView.class);
			target.mInputRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_input_layout, "field 'mInputRelativeLayout'", LinearLayout.class);
			target.mZXingView = Utils.findRequiredViewAsType(source, R.id.view_scan, "field 'mZXingView'", ZXingView.class);
			// Kept in a field because unbind must later remove this listener.
			viewBack = Utils.findRequiredView(source, R.id.view_back, "method 'onBack'");
			// The debouncing listener suppresses rapid repeated clicks, so one burst of taps does
			// not run onBack several times.
			viewBack.setOnClickListener(new DebouncingOnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void doClick(View v) {
					if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "3c1013f6f5f7a74a88cf03e78a6ce7db", 4611686018427387904L, new Class[]{View.class}, void.class)) {
						PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "3c1013f6f5f7a74a88cf03e78a6ce7db", new Class[]{View.class}, void.class);
					} else {
						target.onBack();
					}
				}
			});
		}
	}

	@CallSuper
	@Override
	public void unbind() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d112d11a349fe4b38dd88b33a7144871", 4611686018427387904L, new Class[0], void.class)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d112d11a349fe4b38dd88b33a7144871", new Class[0], void.class);
			return;
		}
		QrScanPlusActivity target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// After this the binding holds no reference to the activity.
		this.target = null;
		target.mEtMoneyInput = null;
		target.mInputRelativeLayout = null;
		target.mZXingView = null;
		// Removing the listener breaks the link from the back view to the anonymous listener,
		// which captures the activity.
		viewBack.setOnClickListener(null);
		viewBack = null;
	}

	private QrScanPlusActivity target;
	private View viewBack;
}
