/*
 * An EditText that keeps focus and cursor handling but blocks the usual editing extras. Long click
 * is disabled, the selection action mode is refused, no context menu items are added, hardware key
 * events are not handled, and on API 21+ focus does not open the soft keyboard. Touch handling
 * drops move events and raises touchInProgress around the superclass call. While that flag is up,
 * isTextSelectable reports true.
 */
package com.sankuai.erp.waiter.service.actions.views;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class WaiterEditText extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * True only while super.onTouchEvent is running inside onTouchEvent.
     */
    private boolean touchInProgress;

    public WaiterEditText(Context context, AttributeSet atts) {
        super(context, atts);
        if (PatchProxy.isSupport(new Object[]{context, atts}, this, changeQuickRedirect, false, "25e51626691ad694caded4d0ac54c8d9", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, atts}, this, changeQuickRedirect, false, "25e51626691ad694caded4d0ac54c8d9", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);

            return;
        }
        touchInProgress = false;

        setLongClickable(false);

        // Returning false from onCreateActionMode stops the action mode from starting, so no
        // selection toolbar appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // setShowSoftInputOnFocus was added in API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        }
    }

    @Override
    public boolean isTextSelectable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2571f213098b67c8ae1d8f2f8f8a3e6d", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2571f213098b67c8ae1d8f2f8f8a3e6d", new Class[0], Boolean.TYPE);
        }
        // Reports the text as selectable only for the duration of a touch; outside a touch the
        // superclass value applies.
        if (touchInProgress) {
            return true;
        }
        return super.isTextSelectable();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns without calling super, so hardware key releases are reported as unhandled and
        // never reach the editor.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Likewise for key presses: skipping super means hardware keys cannot edit the text.
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "441eb1641075b663050a8a7bc184a22f", 4611686018427387904L, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "441eb1641075b663050a8a7bc184a22f", new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // Move events are consumed without calling super, so a drag neither moves the cursor nor
        // selects text, and touchInProgress is not raised for them.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }

        touchInProgress = true;
        boolean ret = super.onTouchEvent(event);
        touchInProgress = false;
        return ret;
    }
}
