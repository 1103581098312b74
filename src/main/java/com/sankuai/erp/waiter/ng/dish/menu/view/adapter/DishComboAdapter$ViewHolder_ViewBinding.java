/*
 * Fills the twelve view fields of a combo item holder from its row view and releases them on
 * unbind. The constructor looks up each field by id and stores target. unbind reads target,
 * refuses to run twice, and nulls target and then each field, so the holder no longer references
 * the views. Both methods begin with a PatchProxy check; when it reports a redirect, the call goes
 * to accessDispatch and the body is skipped, leaving the fields untouched.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class DishComboAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The holder being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private DishComboAdapter.ViewHolder target;

    @UiThread
    public DishComboAdapter$ViewHolder_ViewBinding(DishComboAdapter.ViewHolder target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, patchRedirect, false, "980387be82acdacd9de79693cbdb51ca", 4611686018427387904L, new Class[]{DishComboAdapter.ViewHolder.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, patchRedirect, false, "980387be82acdacd9de79693cbdb51ca", new Class[]{DishComboAdapter.ViewHolder.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // comboBorder, comboReduce and comboPlus use findRequiredView and stay plain Views. The
        // others are checked against the requested type. A missing id or a wrong type stops
        // binding with an exception that names the field.
        target.comboBorder = Utils.findRequiredView(source, R.id.nw_combo_border, "field 'comboBorder'");
        target.comboCount = Utils.findRequiredViewAsType(source, R.id.nw_combo_count, "field 'comboCount'", TextView.class);
        target.comboStatus = Utils.findRequiredViewAsType(source, R.id.nw_bottom_status_txt, "field 'comboStatus'", TextView.class);
        target.comboLayout = Utils.findRequiredViewAsType(source, R.id.nw_bottom_btn_layout, "field 'comboLayout'", LinearLayout.class);
        target.comboReduce = Utils.findRequiredView(source, R.id.nw_bottom_reduce_btn, "field 'comboReduce'");
        target.comboPlus = Utils.findRequiredView(source, R.id.nw_bottom_plus_btn, "field 'comboPlus'");
        target.comboPlusIv = Utils.findRequiredViewAsType(source, R.id.nw_bottom_plus_iv, "field 'comboPlusIv'", ImageView.class);
        target.comboTitle = Utils.findRequiredViewAsType(source, R.id.nw_combo_title, "field 'comboTitle'", TextView.class);
        target.comboAttr = Utils.findRequiredViewAsType(source, R.id.nw_combo_attr, "field 'comboAttr'", TextView.class);
        target.comboInfo = Utils.findRequiredViewAsType(source, R.id.nw_combo_info, "field 'comboInfo'", TextView.class);
        target.comboComment = Utils.findRequiredViewAsType(source, R.id.nw_combo_comment, "field 'comboComment'", TextView.class);
        target.shadowContainer = Utils.findRequiredViewAsType(source, R.id.nw_combo_item_container, "field 'shadowContainer'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "6b74b2165c412d9bb9c8fb282908dddf", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "6b74b2165c412d9bb9c8fb282908dddf", new Class[0], Void.TYPE);
            return;
        }
        DishComboAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target here is what makes the check above fire on any later call.
        this.target = null;
        target.comboBorder = null;
        target.comboCount = null;
        target.comboStatus = null;
        target.comboLayout = null;
        target.comboReduce = null;
        target.comboPlus = null;
        target.comboPlusIv = null;
        target.comboTitle = null;
        target.comboAttr = null;
        target.comboInfo = null;
        target.comboComment = null;
        target.shadowContainer = null;
    }
}
