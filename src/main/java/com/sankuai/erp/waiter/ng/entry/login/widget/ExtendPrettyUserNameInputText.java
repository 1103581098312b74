/*
 * Extends the epassport PrettyUserNameInputText so that its user-name drop-down list appears
 * without an animation. initPopWindowLayout first lets the superclass build the pop-up layout. It
 * then uses Reflector to read the field named mListPopupWindow from the inherited
 * popupListWindowManager and sets that window's animation style to 0. Any exception from the
 * lookup or the cast is logged through LoganLogger and swallowed, which leaves the pop-up as the
 * superclass built it.
 */
package com.sankuai.erp.waiter.ng.entry.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import com.meituan.epassport.core.view.PrettyUserNameInputText;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.Reflector;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.standard.logan.LoganLogger;

@NoProGuard
public class ExtendPrettyUserNameInputText extends PrettyUserNameInputText {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then checks
     * PatchProxy; because there is no body to skip, a patch runs in addition to the superclass
     * constructor.
     */
    public ExtendPrettyUserNameInputText(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "29eae9fcd3d43581fa6a5879ca853b2d", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "29eae9fcd3d43581fa6a5879ca853b2d", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public ExtendPrettyUserNameInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "cb808354659a7abb9bf72c55e04f9a7c", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "cb808354659a7abb9bf72c55e04f9a7c", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public ExtendPrettyUserNameInputText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is boxed into an Integer because PatchProxy takes its arguments as an Object
        // array, while Integer.TYPE describes the parameter's type.
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, "2c3c02af66440983dcebbd821beb5c49", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, "2c3c02af66440983dcebbd821beb5c49", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        }
    }

    @Override
    public void initPopWindowLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9bbf40f95bd33b40965ae77a70d63d73", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9bbf40f95bd33b40965ae77a70d63d73", new Class[0], Void.TYPE);
            // When this method is patched, super is not called either, so the pop-up is set up
            // only by the replacement.
            return;
        }
        // Calling super first means the animation change is applied after the base setup rather
        // than before it.
        super.initPopWindowLayout();
        try {
            // Reach the inner ListPopupWindow by reflection and clear its animation style
            ListPopupWindow listPopupWindow = (ListPopupWindow) Reflector.on(popupListWindowManager).field("mListPopupWindow");
            // 0 turns off the window animation entirely, so the list appears with no transition.
            listPopupWindow.setAnimationStyle(0);
        } catch (Exception e) {
            // Any failure, such as the field being absent, null or not a ListPopupWindow, is
            // recorded and swallowed, and the pop-up keeps its existing animation.
            LoganLogger.record(e);
        }
    }

}
