/*
 * Looks up the item's text view by id in the inflated item view and stores it in the holder's
 * itemName, and unbind releases that reference again.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sankuai.erp.ng.waiter.R;

public class AttrFlowAdapter$Holder_ViewBinding implements Unbinder
{
	private AttrFlowAdapter.Holder target;

	@UiThread
	public AttrFlowAdapter$Holder_ViewBinding(AttrFlowAdapter.Holder target, View source)
	{
		this.target = target;

		target.itemName = Utils.findRequiredViewAsType(source, R.id.pop_flow_item, "field 'itemName'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		AttrFlowAdapter.Holder target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.itemName = null;
	}
}
