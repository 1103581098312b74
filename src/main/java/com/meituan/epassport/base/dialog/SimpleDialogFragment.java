/*
 * Shows a dialog with an optional title, content text and up to two buttons, configured through a
 * Builder2 whose build() creates the fragment and hands it the builder. onViewCreated binds the
 * views, tints both buttons with the theme accent color and copies the texts and listener from the
 * options; any empty text hides its view. Button clicks go through LeftButtonClickListener and
 * RightButtonClickListener into dispatchLeftClick and dispatchRightClick, which call the
 * DialogActionListener with the fragment. show() sets DialogFragment's internal shown flags by
 * reflection, then adds the fragment with a commit that tolerates state loss.
 */
package com.meituan.epassport.base.dialog;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.meituan.epassport.base.R;

import java.lang.reflect.Field;

@Deprecated
public class SimpleDialogFragment extends DialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private TextView rightButton;
    private DialogActionListener listener;

    /**
     * Held by reference, not copied, so builder changes made after build() but before
     * onViewCreated still reach the dialog.
     */
    private Builder2 options;

    public void setOptions(Builder2 options) {
        this.options = options;
    }

    public TextView getLeftButton() {
        return leftButton;
    }

    public TextView getRightButton() {
        return rightButton;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, and the feature must be requested
        // before the inflated layout becomes the dialog's content; this removes the system title
        // bar, leaving titleView as the only title.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.epassport_dialog_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        // Reads colorAccent from the current theme; if the theme does not define it, both buttons
        // fall back to black. recycle() hands the array back once the color has been read.
        TypedArray ta = getContext().obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorAccent});
        int color = ta.getColor(0, Color.BLACK);
        leftButton.setTextColor(color);
        rightButton.setTextColor(color);
        ta.recycle();

        // The click listeners are attached even when options is null; in that case listener stays
        // null and both dispatch methods do nothing.
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));
        if (options != null) {
            titleView.setText(options.title);
            contentView.setText(options.content);
            leftButton.setText(options.leftText);
            rightButton.setText(options.rightText);

            listener = options.listener;

            // TextUtils.isEmpty is true for null and for zero-length text, so any part whose text
            // was never set is GONE; for example, setting only rightText hides the title, the
            // content and the left button and leaves a single right button.
            titleView.setVisibility(TextUtils.isEmpty(options.title) ? View.GONE : View.VISIBLE);
            contentView.setVisibility(TextUtils.isEmpty(options.content) ? View.GONE : View.VISIBLE);
            leftButton.setVisibility(TextUtils.isEmpty(options.leftText) ? View.GONE : View.VISIBLE);
            rightButton.setVisibility(TextUtils.isEmpty(options.rightText) ? View.GONE : View.VISIBLE);
        }
    }

     void dispatchLeftClick(View v) {
        if(listener!=null){
            listener.onLeftClick(v,this);
        }
    }
     void dispatchRightClick(View v) {
        if(listener!=null){
            listener.onRightClick(v,this);
        }
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // The flags are set before the add transaction. commitAllowingStateLoss keeps the commit
        // from throwing when the host's state has already been saved, at the cost of this
        // transaction not being restored with that state.
        markShown();
        manager.beginTransaction().add(this, tag)
                .commitAllowingStateLoss();
    }

    /**
     * 通过反射设置 DialogFragment 内部的显示状态(mDismissed / mShownByMe)
     */
    private void markShown() {
        try {
            // Both fields are private to DialogFragment, so they are looked up by name; if a
            // lookup or assignment fails, the stack trace is printed and show() still adds the
            // fragment.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);

            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Mutable option holder whose four text fields are public and read directly by onViewCreated,
     * while listener is reached through the enclosing class; each build() call returns a new
     * fragment that shares this same builder.
     */
    public static class Builder2{
        public String title;
        public String content;
        public String leftText;
        public String rightText;
        private DialogActionListener listener;

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 setContent(String content) {
            this.content = content;
            return this;
        }
        public Builder2 setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }
        public Builder2 setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }


        public Builder2 setListener(DialogActionListener listener) {
            this.listener = listener;
            return this;
        }
        public SimpleDialogFragment build(){
           SimpleDialogFragment fragment = new SimpleDialogFragment();
           fragment.setOptions(this);
           return fragment;
        }
    }

    /**
     * Both callbacks receive the fragment itself, so a handler can dismiss it; the dispatch
     * methods only call the listener and never dismiss the dialog themselves.
     */
    public interface DialogActionListener{
        void onLeftClick(View v, DialogFragment dialog);
        void onRightClick(View v, DialogFragment dialog);
    }
}
