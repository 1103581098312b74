/*
 * Builds one navigation tab from an inflated layout that holds a label, an icon and a TipView
 * badge. The constructor inflates the layout and then sets the label and icon from resource ids.
 * The setters later change the text, the icon and the badge, and this view controls the badge's
 * visibility.
 */
package com.sankuai.ng.component.home.waiter.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.component.home.R;

public class TabView extends RelativeLayout{

    TextView nameView;
    ImageView iconView;
    TipView tipView;

    public TabView(@NonNull Context context, int titleId, int drawableId) {
        super(context);
        initViews(context);
        nameView.setText(titleId);
        iconView.setImageResource(drawableId);
    }

    private void initViews(Context context) {
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService("layout_inflater");

        // Attaches the layout's children to this view, which is why the three lookups below can
        // find them through this view.
        mInflater.inflate(R.layout.nw_activity_navigate_tab_layout, this, true);

        nameView = findViewById(R.id.nw_tab_tv);
        iconView = findViewById(R.id.nw_tab_iv);
        tipView = findViewById(R.id.nw_tab_tip);
    }

    public void setTabName(String name){
        nameView.setText(name);
    }

    @NonNull
    public String getTabName(){
        return nameView.getText().toString();
    }

    public void setIcon(int iconId){
        iconView.setImageResource(iconId);
    }

    /**
     * The badge is made visible before it is updated, so a badge hidden by setTipVisible(false)
     * comes back whenever a new tip is set.
     */
    public void setTip(String tip, boolean anim){
        tipView.setVisibility(VISIBLE);
        tipView.setTip(tip, anim);
    }

    public void setTipVisible(boolean visible){
        tipView.setVisibility(visible ? VISIBLE : GONE);
    }
}
