/*
 * Confirmation dialog with an optional image and title, a message, and cancel and continue
 * buttons. CommonDialogBuilder writes texts and options into the arguments bundle, which
 * onViewCreated reads back with defaults before wiring the views. The two click listeners are set
 * straight on instance fields, so a fragment the system recreates keeps its texts but has no
 * listeners. Each button runs its listener, if any, then dismisses.
 */
package com.meituan.passport.dialogs;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.passport.R;
import com.meituan.passport.utils.ThemeColors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonDialog extends DialogFragment {
    private String message;
    private String continueText;
    private String cancelText;
    private int imageRes;
    private String title;
    private boolean small = false;
    /**
     * 0 leaves the continue button's layout colour; Expect.CANCEL or Expect.CONTINUE greys it.
     */
    private int expect = 0;
    /**
     * Held only here, not in the arguments; the builder or the setters below fill them.
     */
    View.OnClickListener cancelListener;
    View.OnClickListener continueListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the dialog style used by the bottom sheets, applied before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PassportDialogFragment);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If show throws, for instance after the host's state is saved, the fragment is added with
        // commitAllowingStateLoss.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setContinueListener(View.OnClickListener continueListener) {
        this.continueListener = continueListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.passport_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the message, title and both button texts stay null. The text views
        // are then left empty and the title is hidden.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("message")) {
                this.message = bundle.getString("message");
            }
            // The builder leaves out empty texts, so a missing key falls back to the default
            // continue and cancel strings.
            if (bundle.containsKey("continueButtonText")) {
                this.continueText = bundle.getString("continueButtonText", getString(R.string.passport_continue));
            } else {
                continueText = getString(R.string.passport_continue);
            }
            if (bundle.containsKey("cancelButtonText")) {
                this.cancelText = bundle.getString("cancelButtonText", getString(R.string.passport_cancel));
            } else {
                this.cancelText = getString(R.string.passport_cancel);
            }
            if (bundle.containsKey("imageRes")) {
                this.imageRes = bundle.getInt("imageRes", -1);
            }
            if (bundle.containsKey("title")) {
                this.title = bundle.getString("title", null);
            }
            // The builder always writes Small and Expect; without them, the defaults are normal
            // size and no grey.
            small = bundle.getBoolean("Small", false);
            expect = bundle.getInt("Expect", 0);
        }
        if (small) {
            // Small mode pads the background by 50 dp left and right and 105 dp top and bottom,
            // converted to pixels.
            view.findViewById(R.id.passport_warning_bg).setPadding(ThemeColors.dpToPx(getContext(), 50), ThemeColors.dpToPx(getContext(), 105), ThemeColors.dpToPx(getContext(), 50), ThemeColors.dpToPx(getContext(), 105));
        }
        TextView messageView = view.findViewById(R.id.passport_warning_message);
        messageView.setText(this.message);
        // setBreakStrategy exists from API 23; simple breaking replaces the default high-quality
        // line breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            messageView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        TextView cancel = view.findViewById(R.id.passport_warning_cancel);
        cancel.setText(cancelText);
        // The listener runs before the dialog closes, and the dialog closes even without a
        // listener. dismissAllowingStateLoss avoids an exception after the state is saved.
        cancel.setOnClickListener(v -> {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        TextView agree = view.findViewById(R.id.passport_warning_agree);
        // Both Expect values set the same grey on the continue button; any other value leaves the
        // layout's colour.
        if (expect==Expect.CANCEL){
            agree.setTextColor(Color.parseColor("#999999"));
        }else if(expect==Expect.CONTINUE){
            agree.setTextColor(Color.parseColor("#999999"));
        }
        agree.setText(continueText);
        agree.setOnClickListener(v -> {
            if (this.continueListener != null) {
                this.continueListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        ImageView imageView = view.findViewById(R.id.passport_warning_image);
        // 0 is the field's unset value and -1 the builder's default; either one hides the image.
        if (imageRes != -1 && imageRes != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        TextView textView = view.findViewById(R.id.passport_warning_title);
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        }
    }

    /**
     * Values for setExpect; 0, the default, matches neither.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Expect {
        int CANCEL = 1, CONTINUE = 2;
    }

    /**
     * Collects options and listeners. build copies the options into arguments and the listeners
     * onto the dialog.
     */
    public static class CommonDialogBuilder {
        private String message;
        private String continueText;
        private String cancelText;
        /**
         * -1 means no image; build then omits the key.
         */
        private int imageRes = -1;
        private String title;
        private View.OnClickListener cancelListener;
        private View.OnClickListener continueListener;
        private boolean small = false;
        private int expect = 0;

        public static CommonDialogBuilder create() {
            return new CommonDialogBuilder();
        }

        public CommonDialogBuilder setImageRes(@DrawableRes int res) {
            this.imageRes = res;
            return this;
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        public CommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommonDialogBuilder setContinueText(String continueText) {
            this.continueText = continueText;
            return this;
        }

        public CommonDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public CommonDialogBuilder setContinueListener(View.OnClickListener continueListener) {
            this.continueListener = continueListener;
            return this;
        }

        public CommonDialogBuilder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Turns on the padded small layout.
         */
        public CommonDialogBuilder makeSmall() {
            small = true;
            return this;
        }
        public CommonDialogBuilder setExpect(int expect){
            this.expect = expect;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog();
            Bundle args = new Bundle();
            // Empty or null strings are not stored, so the dialog falls back to its defaults for
            // them.
            if (!TextUtils.isEmpty(message)) {
                args.putString("message", message);
            }
            if (!TextUtils.isEmpty(continueText)) {
                args.putString("continueButtonText", continueText);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                args.putString("cancelButtonText", cancelText);
            }
            if (imageRes != -1) {
                args.putInt("imageRes", imageRes);
            }
            if (!TextUtils.isEmpty(title)) {
                args.putString("title", title);
            }
            args.putBoolean("Small", small);
            args.putInt("Expect",expect);
            dialog.setArguments(args);
            // Listeners go on the instance rather than the bundle, so they are not restored on
            // recreation.
            dialog.setContinueListener(continueListener);
            dialog.setCancelListener(cancelListener);
            return dialog;
        }
    }
}
