/*
 * A vertical LinearLayout whose children can limit their height to a share of the height offered
 * to the parent. Children inflated from XML get the nested LayoutParams through
 * generateLayoutParams, which reads that share. onMeasure takes its own size straight from the
 * incoming specs and measures children through measureChildren, which reaches the overridden
 * measureChild. There the share turns the height spec into an AT_MOST limit, and the width spec
 * becomes the offered width less the child's horizontal margins. LinearLayout's own weight pass is
 * not run.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class MaxWeightLinearLayout extends LinearLayout {
	/**
	 * Static hook handed to each PatchProxy.isSupport check; when a check succeeds the call goes
	 * to accessDispatch and the local body is skipped.
	 */
	public static ChangeQuickRedirect patchRedirect;

	/**
	 * Adds maxWeight, the share of the parent's offered height a child may use; any value of zero
	 * or below means no limit.
	 */
	public static class LayoutParams extends LinearLayout.LayoutParams {
		private float maxWeight;
		public static ChangeQuickRedirect patchRedirect;

		public LayoutParams(Context context, AttributeSet attrs)
		{
			super(context, attrs);
			if (PatchProxy.isSupport(new Object[]{context,attrs}, this, patchRedirect, false, "826c94192fbaf1b7d316e3e95bc584e0", 4611686018427387904L, new Class[]{Context.class,AttributeSet.class}, Void.TYPE)) {
				PatchProxy.accessDispatch(new Object[]{context,attrs}, this, patchRedirect, false, "826c94192fbaf1b7d316e3e95bc584e0", new Class[]{Context.class,AttributeSet.class}, Void.TYPE);
				return;
			} else {
				maxWeight = -1 ;
				// One attribute is requested, so index 0 below reads ns_maxweight_radio, falling
				// back to -1 when it is unset; recycle must come after that read.
				TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
						R.attr.ns_maxweight_radio
				});
				maxWeight = a.getFloat(0, -1 );
				a.recycle();
				// Only the upper bound is clamped: 1.5 becomes 1.0, so a child never asks for more
				// than the whole height, while 0 and negatives are kept and later ignored.
				if (maxWeight > 1.0f )
					maxWeight = 1.0f ;
			}
		}

		public LayoutParams(ViewGroup.LayoutParams param) {
			super(param);
			if (PatchProxy.isSupport(new Object[]{param}, this, patchRedirect, false, "da663b12c9d64a562fab0f965c350840", 4611686018427387904L, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE)) {
				PatchProxy.accessDispatch(new Object[]{param}, this, patchRedirect, false, "da663b12c9d64a562fab0f965c350840", new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE);
				return;
			} else {
				maxWeight = -1 ;
				// Copies the limit only from another MaxWeightLinearLayout.LayoutParams; any other
				// params keep -1 and are measured without a limit.
				if (LayoutParams.class.isInstance(param)) {
					maxWeight = ((MaxWeightLinearLayout.LayoutParams)param).maxWeight;
				}
			}
		}
	}

	/**
	 * Inflating child XML goes through here, so declared children receive params that carry
	 * maxWeight.
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return PatchProxy.isSupport(new Object[]{attrs}, this, patchRedirect, false, "5dc2da6cd869f3375390ea482870d51a", 4611686018427387904L, new Class[]{AttributeSet.class}, LayoutParams.class) ? (LayoutParams) PatchProxy.accessDispatch(new Object[]{attrs}, this, patchRedirect, false, "5dc2da6cd869f3375390ea482870d51a", new Class[]{AttributeSet.class}, LayoutParams.class) : new LayoutParams(getContext(), attrs);
	}

	public MaxWeightLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (PatchProxy.isSupport(new Object[]{context,attrs}, this, patchRedirect, false, "eda3d0b58df084dd7ae69b61d1133107", 4611686018427387904L, new Class[]{Context.class,AttributeSet.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{context,attrs}, this, patchRedirect, false, "eda3d0b58df084dd7ae69b61d1133107", new Class[]{Context.class,AttributeSet.class}, Void.TYPE);
		} else {
			// Runs after super has read the attributes, so any orientation set in XML is replaced
			// with VERTICAL.
			setOrientation(VERTICAL);
		}
	}

	/**
	 * The raw size of each spec is used whatever its mode, so the layout takes exactly the size it
	 * is offered.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)}, this, patchRedirect, false, "5622b00a09e221c88fa67bf3da42df9c", 4611686018427387904L, new Class[]{Integer.TYPE,Integer.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)}, this, patchRedirect, false, "5622b00a09e221c88fa67bf3da42df9c", new Class[]{Integer.TYPE,Integer.TYPE}, Void.TYPE);
		} else {
			final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
			final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
			measureChildren(widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(sizeWidth, sizeHeight);
		}
	}


	/**
	 * Example: offered height 1000 and maxWeight 0.4 give AT_MOST 400, and offered width 720 with
	 * margins 16 and 16 give EXACTLY 688; super.measureChild then combines these with the child's
	 * own size params and the parent's padding.
	 */
	@Override
	public void measureChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.isSupport(new Object[]{child,new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)}, this, patchRedirect, false, "eacc619ec8a53f23d76501fe3349bf08", 4611686018427387904L, new Class[]{View.class,Integer.TYPE,Integer.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{child,new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)}, this, patchRedirect, false, "eacc619ec8a53f23d76501fe3349bf08", new Class[]{View.class,Integer.TYPE,Integer.TYPE}, Void.TYPE);
		} else {
			final android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
			if (lp != null && LayoutParams.class.isInstance(lp)) {
				MaxWeightLinearLayout.LayoutParams mpLp = (MaxWeightLinearLayout.LayoutParams)lp;
				if (mpLp.maxWeight > 0) {
					int maxHeightSpec = MeasureSpec.getSize(heightMeasureSpec);
					// OR-ing the mode into the top bits matches makeMeasureSpec for a valid size;
					// the cast truncates, so 1000 × 0.333 gives 333.
					heightMeasureSpec = (int)(maxHeightSpec * mpLp.maxWeight) | MeasureSpec.AT_MOST;
				}
				widthMeasureSpec = MeasureSpec.EXACTLY | (MeasureSpec.getSize(widthMeasureSpec) - (mpLp.leftMargin + mpLp.rightMargin));
			}
			super.measureChild(child, widthMeasureSpec, heightMeasureSpec);
		}
	}

}
