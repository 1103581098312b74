/*
 * Shows the result banner of an image-selection check by restyling an icon, a text line and a
 * banner background for one of three states. It inflates a layout that holds these three views.
 * setState(int) picks a built-in message for the state and hands it to setState(int, String),
 * which applies the text colour, icon drawable and banner background for that same state. Callers
 * that want their own wording call the two-argument form directly. A value other than the three
 * constants leaves the view unchanged.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.meituan.android.yoda.R;

public class NewImgSelectionVerifyStateView extends FrameLayout {

    // 验证成功
    public static final int STATE_SUCCESS = 0;
    // 验证警告
    public static final int STATE_WARNING = 1;
    // 验证失败
    public static final int STATE_ERROR   = 2;

    /**
     * These are looked up once in initView. Each may be null if the layout lacks its id, which is
     * why setState checks every one before use.
     */
    private BaseImageView   statusImage;
    private BaseTextView    statusText;
    private RelativeLayout  banner;

    public NewImgSelectionVerifyStateView(@NonNull Context context) {
        this(context, null);
    }

    public NewImgSelectionVerifyStateView(@NonNull Context context,
                                          @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewImgSelectionVerifyStateView(@NonNull Context context,
                                          @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With attachToRoot true, inflate returns this frame itself, so the lookups below search the
     * newly added children.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.yoda_new_img_selection_caption_layout, this, true);
        statusImage = (BaseImageView) view.findViewById(R.id.img_verify_states);
        statusText = (BaseTextView) view.findViewById(R.id.tv_verify_states);
        banner = (RelativeLayout) view.findViewById(R.id.rl_states_banner);
    }

    /**
     * Maps the state to its built-in message. For an unknown value such as 3, the text stays null
     * and the two-argument call below matches no case, so nothing is redrawn.
     */
    public void setState(int state) {
        String textString = null;
        switch (state) {
            case STATE_SUCCESS:
                textString = "验证通过";
                break;
            case STATE_WARNING:
                textString = "刷新频繁, 请稍后重试";
                break;
            case STATE_ERROR:
                textString = "验证失败, 请稍后重试";
                break;
        }
        setState(state, textString);
    }

    /**
     * The cases differ only in resource ids: text colour, icon and banner background all come from
     * the set named for the same state, so the pieces always agree. The given text is shown as
     * passed, so a caller can replace the default message and keep the state's styling.
     */
    public void setState(int state, String textString) {
        switch (state) {
            case STATE_SUCCESS:
                if (statusText != null) {
                    statusText.setText(textString);
                    statusText.setTextColor(getResources()
                            .getColor(R.color.yoda_new_img_selection_verify_text_state_success));
                }
                if (statusImage != null) {
                    statusImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.yoda_verify_status_success));
                }
                if (banner != null) {
                    banner.setBackgroundResource(R.drawable.yoda_new_img_selection_state_success);
                }
                break;
            case STATE_WARNING:
                if (statusText != null) {
                    statusText.setText(textString);
                    statusText.setTextColor(getResources()
                            .getColor(R.color.yoda_new_img_selection_verify_text_state_warning));
                }
                if (statusImage != null) {
                    statusImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.yoda_verify_status_warning));
                }
                if (banner != null) {
                    banner.setBackgroundResource(R.drawable.yoda_new_img_selection_state_warning);
                }
                break;
            case STATE_ERROR:
                if (statusText != null) {
                    statusText.setText(textString);
                    statusText.setTextColor(getResources()
                            .getColor(R.color.yoda_new_img_selection_verify_text_state_error));
                }
                if (statusImage != null) {
                    statusImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.yoda_verify_status_error));
                }
                if (banner != null) {
                    banner.setBackgroundResource(R.drawable.yoda_new_img_selection_state_error);
                }
                break;
        }
    }
}
