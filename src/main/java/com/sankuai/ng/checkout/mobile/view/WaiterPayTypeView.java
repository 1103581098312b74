/*
 * Selectable pay type tile that inflates ck_mobile_scan_pay_type_item into itself and shows an
 * icon and a name, which can be set from the payIconImage and payIconName attributes. Selection is
 * kept in its own field, and each setSelected call swaps the inner layout's background between the
 * selected and normal drawables.
 */
package com.sankuai.ng.checkout.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * Des：手机收银台支付类型view
 */
public class WaiterPayTypeView extends LinearLayout {

    private LinearLayout payTypeInfoLayout;
    private ImageView payTypeIcon;
    private TextView payTypeNameView;
    private boolean selected;

    public WaiterPayTypeView(Context context) {
        this(context, null);
    }

    public WaiterPayTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaiterPayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        // With this as root the item layout is attached to this view, so view is this and the
        // lookups find its children.
        View view = LayoutInflater.from(context).inflate(R.layout.ck_mobile_scan_pay_type_item, this);
        payTypeInfoLayout = view.findViewById(R.id.ll_pay_type_info_item);
        payTypeIcon = view.findViewById(R.id.img_pay_type_icon);
        payTypeNameView = view.findViewById(R.id.tv_pay_type_name);
        // Without attributes the icon and name keep whatever the item layout defines.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaiterPayTypeView);
        if(typedArray != null) {

            Drawable iconImage = typedArray.getDrawable(R.styleable.WaiterPayTypeView_payIconImage);
            String iconName = typedArray.getString(R.styleable.WaiterPayTypeView_payIconName);

            setPayTypeIcon(iconImage);
            setPayTypeName(iconName);

            typedArray.recycle();
        }
    }

    public void setPayTypeIcon(Drawable icon) {
        // A null drawable is ignored, so this cannot clear an icon once it is set.
        if(payTypeIcon != null  && icon != null) {
            payTypeIcon.setImageDrawable(icon);
        }
    }

    public void setPayTypeName(String iconName){
        // An empty name is ignored and leaves the previous text in place.
        if(payTypeNameView != null  &&  !StringUtils.isEmpty((CharSequence) iconName)){
            payTypeNameView.setText(iconName);

        }
    }

    private void updateBackground(boolean isSelected){
        if(isSelected){
            payTypeInfoLayout.setBackground(ResourceUtils.getDrawable(R.drawable.nw_scan_pay_type_selected_bg));
        }else {
            payTypeInfoLayout.setBackground(ResourceUtils.getDrawable(R.drawable.nw_scan_pay_type_normal_bg));
        }
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected is not called, so the View's built-in selected state and drawable
        // states stay unchanged; the selected look comes only from updateBackground.
        this.selected = selected;
        updateBackground(this.selected);
    }
}
