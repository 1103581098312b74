/*
 * Shows one dialog at a time for a Context: a progress spinner, a two-button alert, a call prompt
 * and bottom sheets of tappable rows. Each show method first calls dismissAll and then stores the
 * new dialog in the dialog field, so the next show or dismissAll can close it. The spinner is also
 * kept in progressDialog so dismissProgress can close it alone. Button and row clicks are passed
 * on to DialogCallback or ItemClickListener.
 */
package com.meituan.ssologin.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.ssologin.R;

import java.util.List;

public class DialogHelper {
    /**
     * Dialogs, inflated views, theme attributes and the call intent are all resolved from this
     * context.
     */
    private Context context;
    //注意,此对象仅为对应dismiss,请勿做他用
    private Dialog dialog;
    /**
     * Set only by showProgress; it and dialog then point to the same ProgressDialog, so either
     * dismiss path closes it.
     */
    private Dialog progressDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * A null or empty message leaves the spinner without text. It is cancelable, so the back key
     * can close it without clearing the fields; the reference stays until the next dismissAll or
     * dismissProgress.
     */
    public void showProgress(String message)
    {
        dismissAll();
        ProgressDialog mprogressDialog = new ProgressDialog(context);
        mprogressDialog.setIndeterminate(true);
        if(!TextUtils.isEmpty(message))
        {
            mprogressDialog.setMessage(message);
        }
        mprogressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mprogressDialog.setCancelable(true);
        dialog = mprogressDialog;
        progressDialog = mprogressDialog;
        mprogressDialog.show();
    }

    /**
     * Both buttons call dismissAll before the callback, so a callback that shows another dialog
     * through this helper is not closed right after. A null callback just closes the alert; cancel
     * and confirm are the button labels.
     */
    public void showAlert(String msg, final DialogCallback callback,String cancel,String confirm){
        dismissAll();
        Builder builder = new Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(msg);
        builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissAll();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissAll();
                if(callback!=null) {
                    callback.onCancel();
                }
            }
        });

        AlertDialog d = builder.show();
        dialog = d;
    }


    /**
     * The positive button fires an ACTION_VIEW intent on a tel: URI, which opens the dialer with
     * the number rather than placing the call. The negative button adds nothing to the dialog's
     * own dismissal on click.
     */
    public void showCallDialog(String msg) {
        dismissAll();
        Builder builder = new Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.call_6000, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:01000000000"));
                context.startActivity(intent2);
            }
        });
        builder.setNegativeButton(R.string.sso_ignore, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog d = builder.show();
        dialog = d;
    }

    /**
     * The finally block clears both references even if dismiss throws, so a failed dismiss is
     * never tried again. When both fields hold the same spinner, it gets two dismiss calls.
     */
    public void dismissAll() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dialog = null;
            progressDialog = null;
        }
    }

    /**
     * Leaves dialog untouched, so a later dismissAll still reaches the spinner through that field.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            progressDialog = null;
        }
    }

    /**
     * onConfirm follows the positive button and onCancel the negative one, each after the alert
     * has been dismissed.
     */
    public interface DialogCallback {
        void onConfirm();
        void onCancel();
    }


    /**
     * For n items it adds n rows 48 dp high and n - 1 dividers 0.5 dp high between them; 3 items
     * give 5 children. An empty list shows only the cancel button. A row tap reports its position
     * to listener without closing the sheet, so listener is needed whenever the list has items,
     * and closing is up to it.
     */
    public void showBottomSheet(List<String> items,ItemClickListener listener) {
        dismissAll();
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mail_details_chat_bottom_sheet_layout,null,false);
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);



        for(int i=0;i<items.size();i++){
            TextView item = new TextView(context);
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) CommonUtils.dip2px(context,48)));
            item.setText(items.get(i));
            item.setTextSize(17);
            item.setTextColor(context.getResources().getColor(R.color.color_333333));
            item.setGravity(Gravity.CENTER);
            // Copied into a final local so each click listener reports its own position.
            final int index = i;
            // Resolves the theme's selectableItemBackground to get a touch-feedback drawable for
            // each row. The TypedArray is recycled right after index 0 is read.
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray ta = context.getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
            Drawable drawableFromTheme = ta.getDrawable(0);
            ta.recycle();
            item.setBackground(drawableFromTheme);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(index);
                }
            });
            content.addView(item);

            if(i<items.size()-1){
                View divider = new View(context);
                divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) CommonUtils.dip2px(context,0.5f)));
                divider.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
                content.addView(divider);
            }
        }


        TextView tv = (TextView) view.findViewById(R.id.cancel_btn);

        // Cancel closes the sheet directly; the dialog field still refers to it until the next
        // dismissAll.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // 弹出后直接展开底部弹窗


        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet));
        dialog.show();

        // Stored so dismissAll or the next show call can close this sheet.
        this.dialog = dialog;


        // The behavior comes from the design_bottom_sheet container, which exists once the content
        // view is set. Expanding it after show opens the sheet fully instead of at its collapsed
        // peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }


    /**
     * Same layout, dividers and click handling as showBottomSheet, but each row takes a
     * SpannableStringBuilder, so styling spans in the text are kept.
     */
    public void showSpannableBottomSheet(List<SpannableStringBuilder> items,ItemClickListener listener) {
        dismissAll();
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mail_details_chat_bottom_sheet_layout,null,false);
        LinearLayout content = (LinearLayout) view.findViewById(R.id.content);



        for(int i=0;i<items.size();i++){
            TextView item = new TextView(context);
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) CommonUtils.dip2px(context,48)));
            item.setText(items.get(i));
            item.setTextSize(17);
            item.setTextColor(context.getResources().getColor(R.color.color_333333));
            item.setGravity(Gravity.CENTER);
            final int index = i;
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            TypedArray ta = context.getTheme().obtainStyledAttributes(outValue.resourceId, attrs);
            Drawable drawableFromTheme = ta.getDrawable(0);
            ta.recycle();
            item.setBackground(drawableFromTheme);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(index);
                }
            });
            content.addView(item);

            if(i<items.size()-1){
                View divider = new View(context);
                divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) CommonUtils.dip2px(context,0.5f)));
                divider.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
                content.addView(divider);
            }
        }


        TextView tv = (TextView) view.findViewById(R.id.cancel_btn);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // 弹出后直接展开底部弹窗


        BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet));
        dialog.show();

        this.dialog = dialog;


        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }


    /**
     * Receives the zero-based position of the tapped row in the list passed to the show method.
     */
    public interface ItemClickListener{
        void onItemClick(int index);
    }

}
