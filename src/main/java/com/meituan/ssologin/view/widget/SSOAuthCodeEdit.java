/*
 * Makes an EditText whose keyboard deletions arrive as key events. Its input connection turns
 * every deleteSurroundingText call into one DEL key-down event dispatched to the view, so key
 * listeners on the view see deletions that the input method would otherwise apply straight to the
 * text. All other input connection calls pass through to the wrapped connection.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class SSOAuthCodeEdit extends EditText {

    public SSOAuthCodeEdit(Context context) {
        super(context);
    }

    public SSOAuthCodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SSOAuthCodeEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the connection EditText would normally return, keeping this view so deletions can
        // be sent back to it as key events.
        return new DeleteKeyInputConnection(super.onCreateInputConnection(outAttrs), this);
    }


    private static class DeleteKeyInputConnection extends InputConnectionWrapper {
        SSOAuthCodeEdit editText;

        public DeleteKeyInputConnection(InputConnection target, SSOAuthCodeEdit editText) {
            super(target, true);
            this.editText = editText;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean finishComposingText() {
            return super.finishComposingText();
        }

        // 删除操作改为派发删除键事件
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // The requested lengths are ignored: a request to delete 3 characters still sends one
            // DEL key-down, with no key-up, and returning true reports it as handled.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return true;
        }
    }
}
