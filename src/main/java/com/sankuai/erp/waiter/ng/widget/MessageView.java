/*
 * Shows a horizontal row made of a left icon, a message text, a count badge and a right icon,
 * inflated from R.layout.nw_message_view into this LinearLayout. The constructor reads the initial
 * icons, message and count from XML attributes into fields, then initView binds the child views
 * and refresh pushes every field into them. The public setters update both the stored field and
 * the matching child view, so refresh can re-apply the current state at any time. The count badge
 * has two modes, chosen by the numberIndeterminate flag: a plain "new" marker, or digits capped at
 * a maximum label.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

@SuppressLint({ "ResourceType" })
public class MessageView extends LinearLayout
{
    // Static redirect handle that every PatchProxy check in this class reads; when a check
    // succeeds, the call goes to PatchProxy.accessDispatch and the method body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView drawableLeftView;
    private TextView messageTextView;
    private TextView numberTextView;
    private ImageView drawableRightView;
    // Icon resource ids; setters ignore values that are zero or negative, so these always keep the
    // last positive id applied.
    private int drawableLeftResource;
    private int drawableRightResource;
    // Last count accepted by setNumber; 0 means the badge is hidden.
    private int number;
    // When true, setNumber shows only a "new" marker and leaves the stored number untouched.
    private boolean numberIndeterminate;
    private String message;

    public MessageView(final Context context) {
        this(context, null);
        // This patch check runs after this(...) has already built the whole view.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "399e700fce12925b93c34a5593ec75c4", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "399e700fce12925b93c34a5593ec75c4", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    public MessageView(final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
        if (PatchProxy.isSupport(new Object[]{context, set}, this, changeQuickRedirect, false, "9b3098e5520f0731cb0bf938aa1bcdb0", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set}, this, changeQuickRedirect, false, "9b3098e5520f0731cb0bf938aa1bcdb0", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
    }

    public MessageView(final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        if (PatchProxy.isSupport(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "232749787b7b3a65ff316f926e7d3e6e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, set, new Integer(n)}, this, changeQuickRedirect, false, "232749787b7b3a65ff316f926e7d3e6e", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // TypedArray indices follow this array's order: 0 is the left drawable, 1 the right
        // drawable, 2 the message and 3 the number.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, new int[] { R.attr.nw_mv_drawable_left, R.attr.nw_mv_drawable_right, R.attr.nw_mv_message, R.attr.nw_mv_number });
        // Falls back to the white notice icon when the attribute is absent; the message becomes
        // null when absent and the number becomes 0.
        this.drawableLeftResource = obtainStyledAttributes.getResourceId(0, R.mipmap.nw_ic_notice_white);
        this.message = obtainStyledAttributes.getString(2);
        this.number = obtainStyledAttributes.getInteger(3, 0);
        this.drawableRightResource = obtainStyledAttributes.getResourceId(1, R.mipmap.nw_ic_arrow_right_white);
        // The TypedArray is recycled once all four values are copied into fields, because initView
        // and refresh read only the fields.
        obtainStyledAttributes.recycle();
        this.initView(context);
    }

    private void initView(final Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "33b5234b3d9c60fbef23e91850bab55a", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "33b5234b3d9c60fbef23e91850bab55a", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // With attachToRoot set to true, inflate returns this view itself, so the findViewById
        // calls below search the children that were just added.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.nw_message_view, this, true);
        // Sets horizontal orientation (0) and wrap_content (-2) for both width and height.
        this.setOrientation(0);
        this.setBackgroundResource(R.drawable.nw_half_rectangle_half_transparent);
        this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.drawableLeftView = (ImageView)inflate.findViewById(R.id.message_drawable_left);
        this.messageTextView = (TextView)inflate.findViewById(R.id.message_text);
        this.numberTextView = (TextView)inflate.findViewById(R.id.message_number);
        this.drawableRightView = (ImageView)inflate.findViewById(R.id.message_drawable_right);
        // Must come after the four child views are bound, because each setter that refresh calls
        // writes to one of them.
        this.refresh();
    }

    public void refresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7f180127cc136e80f9a2bc3c5e4b1464", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7f180127cc136e80f9a2bc3c5e4b1464", new Class[0], Void.TYPE);
            return;
        }
        // Re-applies every stored field through its setter, so the same rules apply here as in a
        // direct call; for example, a count of 0 hides the badge.
        this.setDrawableLeftResource(this.drawableLeftResource);
        this.setDrawableRightResource(this.drawableRightResource);
        this.setMessage(this.message);
        this.setNumber(this.number);
        this.invalidate();
    }

    public void setDrawableLeftResource(@DrawableRes final int drawableLeftResource) {
        if (PatchProxy.isSupport(new Object[]{new Integer(drawableLeftResource)}, this, changeQuickRedirect, false, "a50cbbe9e32df8abac6462350b64eaab", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(drawableLeftResource)}, this, changeQuickRedirect, false, "a50cbbe9e32df8abac6462350b64eaab", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Guards against 0 or negative ids, so a missing resource leaves both the field and the
        // current image unchanged.
        if (drawableLeftResource > 0) {
            this.drawableLeftResource = drawableLeftResource;
            this.drawableLeftView.setImageResource(drawableLeftResource);
        }
    }

    public void setDrawableRightResource(@DrawableRes final int drawableRightResource) {
        if (PatchProxy.isSupport(new Object[]{new Integer(drawableRightResource)}, this, changeQuickRedirect, false, "09cbba5e23085f5761aa1ea13e28afd1", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(drawableRightResource)}, this, changeQuickRedirect, false, "09cbba5e23085f5761aa1ea13e28afd1", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (drawableRightResource > 0) {
            this.drawableRightResource = drawableRightResource;
            this.drawableRightView.setImageResource(drawableRightResource);
        }
    }

    public void setMessage(final String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "688d252503653e7c83dc4395c794cf23", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "688d252503653e7c83dc4395c794cf23", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Stores the new text and shows it in the same step, so getMessage always returns what is
        // displayed.
        this.messageTextView.setText(this.message = message);
    }

    public void setNumber(final int number) {
        if (PatchProxy.isSupport(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, "8d2df49c538f7679275762f0930d770e", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, "8d2df49c538f7679275762f0930d770e", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // In indeterminate mode, any positive count shows an empty text over the nw_ic_new
        // background, and a count of 0 or less hides the badge; the number field is not changed in
        // either case.
        if (this.numberIndeterminate) {
            if (number > 0) {
                this.numberTextView.setText("");
                this.numberTextView.setBackgroundResource(R.mipmap.nw_ic_new);
                this.numberTextView.setVisibility(View.VISIBLE);
                return;
            }
            this.numberTextView.setVisibility(View.GONE);
        }
        else {
            // Counting mode always resets the background to the orange dot, which replaces the
            // "new" marker set earlier in indeterminate mode.
            this.numberTextView.setBackgroundResource(R.drawable.nw_message_orange_dot);
            // Zero or negative counts hide the badge and store 0, so getNumber never returns a
            // negative value from this branch.
            if (number <= 0) {
                this.numberTextView.setVisibility(View.GONE);
                this.number = 0;
                return;
            }
            // Counts from 1 to 99 are shown as digits; for example, 5 shows "5".
            if (number < 100) {
                this.numberTextView.setText(String.valueOf(this.number = number));
                this.numberTextView.setVisibility(View.VISIBLE);
                return;
            }
            // Counts of 100 or more show the nw_msg_count_max string, but the full value is still
            // stored, so setNumber(150) leaves getNumber at 150.
            this.numberTextView.setText(R.string.nw_msg_count_max);
            this.numberTextView.setVisibility(View.VISIBLE);
            this.number = number;
        }
    }

    // Changes only the flag and does not redraw; the badge switches mode on the next setNumber or
    // refresh call.
    public void setNumberIndeterminate(final boolean numberIndeterminate) {
        this.numberIndeterminate = numberIndeterminate;
    }

    public String getMessage() {
        return this.message;
    }

    // In indeterminate mode this keeps returning the count stored before the switch, not the last
    // value passed to setNumber.
    public int getNumber() {
        return this.number;
    }
}
