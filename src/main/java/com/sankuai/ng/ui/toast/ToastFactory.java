/*
 * Turns an RMSToastConfig into a Toast whose view is a freshly inflated layout with an icon, a
 * title and a content text. Each part appears only when the config supplies it: empty text or a
 * null icon hides the matching view. The background colour and corner radius become a rounded
 * GradientDrawable on the inner LinearLayout, the gravity enum becomes a horizontal Gravity, and
 * the width becomes a minimum width. Every call creates a new Toast and view.
 */
package com.sankuai.ng.ui.toast;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.ng.ui.component.common.R;

/**
 * 自定义吐丝构建类
 */
public class ToastFactory {
    /**
     * 获取自定义吐丝
     */
    public  Toast build(RMSToastConfig config) {
        Toast toast = new Toast(config.getContext());
        LayoutInflater inflater = (LayoutInflater) config.getContext().getSystemService (config.getContext().LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container; the Toast hosts the view once setView runs.
        View layout = inflater.inflate (R.layout.rms_toast_component_layout,null);
        LinearLayout contentView =  layout.findViewById(R.id.ll_toast_layout);
        ImageView itemImageView  = layout.findViewById(R.id.img_icon);
        TextView titleTextView = layout.findViewById(R.id.tv_title);
        TextView contentTextView = layout.findViewById(R.id.tv_content);
        toast.setDuration(config.getDuration());
        // TextUtils.isEmpty treats both null and a zero-length CharSequence as empty, so
        // setTitle("") hides the title just as never setting it does.
        if (!TextUtils.isEmpty(config.getTitle())){
            titleTextView.setText(config.getTitle());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,config.getTitleSize());
            titleTextView.setTextColor(config.getTitleColor());
            titleTextView.setTypeface(config.getTitleTypeface());
            titleTextView.setVisibility(View.VISIBLE);
        }else {
            titleTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(config.getContent())){
            contentTextView.setText(config.getContent());
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,config.getContentSize());
            contentTextView.setTextColor(config.getContentColor());
            contentTextView.setTypeface(config.getContentTypeface());
        }else {
            contentTextView.setVisibility(View.GONE);
        }

        if (config.getIcon() != null) {
            itemImageView.setImageDrawable(config.getIcon());
            // Truncation to int means 31.9 px yields a 31 by 31 px icon; this relies on the
            // inflated ImageView already having layout params.
            itemImageView.getLayoutParams().height = (int) config.getIconSize();
            itemImageView.getLayoutParams().width = (int) config.getIconSize();
            itemImageView.setVisibility(View.VISIBLE);
        } else {
            itemImageView.setVisibility(View.GONE);
        }
        applyBackground(contentView, config.getBackgroundColor(), config.getCornerRadius());
        applyGravity(contentView, config.getGravity());
        // Only a lower bound, truncated to int; longer text can still make the layout wider.
        contentView.setMinimumWidth((int) config.getWidth());
        toast.setView(layout);
        return toast;
    }
    private void applyBackground(@NonNull View target, int backgroundColor, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(backgroundColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            target.setBackground(gradientDrawable);
        }else {
            target.setBackgroundDrawable(gradientDrawable);
        }
    }


    /**
     * START and END are matched explicitly, and every other value, MIDDLE included, centres
     * horizontally; a null gravity throws a NullPointerException at the switch.
     */
    private void applyGravity(@NonNull LinearLayout target, RMSToastConfig.GravityEnum gravity) {
        switch (gravity) {
            case END:
                target.setGravity(Gravity.END);
                break;
            case START:
                target.setGravity(Gravity.START);
                break;
            default:
                target.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
    }
}
