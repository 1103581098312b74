/*
 * Runs the marking screen: the user types a UI image id and a mis id, the UI image is loaded under
 * the marks, and floating menu clicks drive everything after that. onCreateView links the image
 * view to the mark view and the mark view to the add-mark panel. showFetchDialog saves both ids in
 * UiTestToggle and calls ImageBytesLoader.loadPicModel, and a good result gives the image its URL.
 * A keyboard listener slides the add-mark panel up and down with the keyboard. submitMarks,
 * hasMarks and clearMarks let other code work on the marks.
 */
package com.meituan.android.uitool.biz.mark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.meituan.android.uitool.UiToolManager;
import com.meituan.android.uitool.biz.uitest.utils.ImageBytesLoader;
import com.meituan.android.uitool.biz.uitest.utils.UiTestToggle;
import com.meituan.android.uitool.dialog.ThemeDialog;
import com.meituan.android.uitool.dialog.ToastUtils;
import com.meituan.android.uitool.library.R;
import com.meituan.android.uitool.plugin.PxeMenu;
import com.meituan.android.uitool.utils.DensityUtils;
import com.meituan.android.uitool.utils.FeatureSwitchUtils;
import com.meituan.android.uitool.utils.KeyboardHelper;

public class PxeMarkFragment extends Fragment {
    private PxeMarkView markView;
    private LongImageView imageView;
    private KeyboardHelper keyboardHelper;
    private PxeAddMarkView addMarkView;
    /**
     * Reset to false each time the refetch dialog opens and set true only by its continue button,
     * so that dialog's dismiss listener knows the fetch dialog follows and leaves the menu hidden.
     */
    private boolean continueFetch;

    public static PxeMarkFragment newInstance() {
        PxeMarkFragment fragment = new PxeMarkFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from an inflater built from getContext(). The three view fields and
        // their links must exist before onActivityCreated, because the menu and keyboard callbacks
        // read them.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.pxe_mark_fragment_layout, container, false);
        markView = (PxeMarkView) view.findViewById(R.id.pxeMarkView);
        imageView = (LongImageView) view.findViewById(R.id.loadImageView);
        addMarkView = (PxeAddMarkView) view.findViewById(R.id.addMarkView);
        imageView.setPxeMarkView(markView);
        markView.setAddMarkView(addMarkView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The menu listener is set up before the fetch dialog opens, and the UI-shown flag starts
        // true, matching what the index 2 toggle sets when it shows the image.
        setupMenu();
        showFetchDialog();
        FeatureSwitchUtils.setUiShown(true);
        // Keyboard show and hide are detected on the activity's content root; onDestroy releases
        // this helper.
        keyboardHelper = new KeyboardHelper(getActivity().findViewById(android.R.id.content));
        keyboardHelper.setOnKeyboardChangeListener(new KeyboardHelper.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                // The panel moves only while it is visible, so a keyboard opened for other input
                // leaves it hidden.
                if (addMarkView.getVisibility() == View.VISIBLE) {
                    // The bottom margin runs from 0 to the keyboard height over 200 ms; for a 600
                    // px keyboard the panel ends 600 px above the bottom edge.
                    ValueAnimator animator = ValueAnimator.ofInt(0, height).setDuration(200);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int bottomMargin = (int) animation.getAnimatedValue();
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addMarkView.getLayoutParams();
                            // Skipping equal values avoids a layout pass on frames where the
                            // animated integer has not changed.
                            if (params.bottomMargin == bottomMargin) {
                                return;
                            }
                            params.bottomMargin = bottomMargin;
                            addMarkView.setLayoutParams(params);
                        }
                    });
                    animator.start();
                }
            }

            @Override
            public void onKeyboardHide() {
                if (addMarkView.getVisibility() == View.VISIBLE) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addMarkView.getLayoutParams();
                    // The animation starts from the current margin rather than the keyboard
                    // height, so it also begins in the right place if the show animation had not
                    // finished.
                    ValueAnimator animator = ValueAnimator.ofInt(params.bottomMargin, 0).setDuration(200);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int bottomMargin = (int) animation.getAnimatedValue();
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) addMarkView.getLayoutParams();
                            if (params.bottomMargin == bottomMargin) {
                                return;
                            }
                            params.bottomMargin = bottomMargin;
                            addMarkView.setLayoutParams(params);
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The panel is hidden and the menu shown again only once the margin
                            // has reached 0.
                            addMarkView.setVisibility(View.GONE);
                            UiToolManager.getMenu().setVisible(true);
                        }
                    });
                    animator.start();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onActivityCreated.
        keyboardHelper.release();
    }

    private void setupMenu() {
        UiToolManager.getMenu().setOnItemClickListener(new PxeMenu.MenuListener() {
            @Override
            public boolean onItemIntercept(int index) {
                if (index == 3) {
                    // Index 3 flips the menu's mark status between 1 and 2. Going to 2 locks the
                    // marks, sets the show/hide status to 0, resets the seek bar to 10 and shows
                    // the image.
                    if (UiToolManager.getMenu().getMarkViewStatus() == 1) {
                        markView.setLockStatus(true, false);
                        UiToolManager.getMenu().setMarkViewStatus(2);
                        UiToolManager.getMenu().setShowHideViewStatus(0);
                        UiToolManager.getMenu().setSeekBarProgress(10);
                        UiToolManager.getMenu().setSeekBarVisible(true);
                        imageView.setVisibility(View.VISIBLE);
                    } else if (UiToolManager.getMenu().getMarkViewStatus() == 2) {
                        markView.setLockStatus(false, true);
                        UiToolManager.getMenu().setMarkViewStatus(1);
                        if (!markView.hasMarkItems()) {
                            UiToolManager.getMenu().setShowHideUIViewClickable(true);
                        }
                    }
                } else if (index == 2) {
                    // Index 2 toggles the image, and the UI-shown flag and the show/hide status (1
                    // shown, 2 hidden) follow it.
                    if (imageView.getVisibility() == View.VISIBLE) {
                        imageView.setVisibility(View.GONE);
                        FeatureSwitchUtils.setUiShown(false);
                        UiToolManager.getMenu().setShowHideViewStatus(2);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        FeatureSwitchUtils.setUiShown(true);
                        UiToolManager.getMenu().setShowHideViewStatus(1);
                    }
                } else if (index == 1) {
                    // With marks present, a refetch first asks for confirmation, because fetching
                    // again deletes them.
                    if (markView.hasMarkItems()) {
                        showRefetchDialog();
                    } else {
                        showFetchDialog();
                    }
                } else if (index == 4) {
                    getActivity().finish();
                } else if (index == 5) {
                    markView.setLockStatus(false, true);
                } else if (index == 6) {
                    // Index 6 returns true only when marks exist and the close dialog was shown;
                    // with no marks it falls through to false like every other index.
                    if (markView.hasMarkItems()) {
                        showCloseDialog();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onSeekProgress(int progress) {
                // The seek bar progress, which index 3 resets to 10, goes straight to the image
                // view's setAlpha.
                imageView.setAlpha(progress);
            }
        });
    }

    public void submitMarks(boolean detect) {
        // With no models nothing is uploaded; detect is passed through unchanged.
        if (markView.getModels().size() > 0) {
            markView.uploadMarks(detect);
        }
    }

    public boolean hasMarks() {
        // Checks the model list, not hasMarkItems, which the menu handler uses.
        return markView.getModels().size() != 0;
    }

    public void clearMarks() {
        markView.clearMarks();
    }

    /**
     * The negative button finishes the activity and the positive button uploads with detect set to
     * true.
     */
    private void showCloseDialog() {
        ThemeDialog dialog = new ThemeDialog(getActivity());
        dialog.setNegativeButton("关闭洋葱", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        dialog.setPositiveButton("提交问题", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markView.uploadMarks(true);
            }
        });
        dialog.setTitleText("提示");
        dialog.setMessageText("发现你有标记问题还未提交，若关闭洋葱，标记问题将被删除");
        dialog.setBottomLineMargin(DensityUtils.dp2px(17.0F));
        dialog.show();
    }

    private void showRefetchDialog() {
        continueFetch = false;
        ThemeDialog dialog = new ThemeDialog(getActivity());
        dialog.setRestoreFloatingOnDismiss(false);
        dialog.setNegativeButton("继续获取视觉稿", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Existing marks are cleared before the new fetch dialog opens, and the flag is
                // set so the dismiss listener below skips showing the menu.
                markView.clearMarks();
                showFetchDialog();
                continueFetch = true;
            }
        });
        dialog.setPositiveButton("提交问题", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markView.uploadMarks(true);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The menu comes back on dismiss only when no new fetch follows, for example after
                // the upload choice.
                if (!continueFetch) {
                    UiToolManager.getMenu().setVisible(true);
                }
            }
        });
        dialog.setTitleText("提示");
        dialog.setMessageText("发现你有标记问题还未提交，若继续获取新视觉稿，标记问题将被删除");
        dialog.setBottomLineMargin(DensityUtils.dp2px(17.0F));
        dialog.show();
    }

    private void showFetchDialog() {
        final ThemeDialog dialog = new ThemeDialog(getContext());
        dialog.setTitleText("获取视觉稿");
        dialog.setMessageText("打开印迹源文件 - 获取视觉稿 ID");
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pxe_ui_get_dialog, null);
        final EditText uiIdEdit = (EditText) contentView.findViewById(R.id.uiIdView);
        final EditText misIdEdit = (EditText) contentView.findViewById(R.id.misIdView);
        // The saved id is shown with its prefix put back: a stored "123" with the zero-prefix flag
        // set shows as "000123", and saving strips it again, so the value survives a round trip.
        uiIdEdit.setText(String.format("%s%s", ImageBytesLoader.isZeroPrefix() ? "000" : "", UiTestToggle.getUiId()));
        misIdEdit.setText(UiTestToggle.getMisId());
        dialog.setCustomView(contentView);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and returns before dismiss, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(uiIdEdit.getText())) {
                    ToastUtils.showToast(getContext(), "视觉稿id不能为空，请重新输入");
                    return;
                }

                if (TextUtils.isEmpty(misIdEdit.getText())) {
                    ToastUtils.showToast(getContext(), "mis号不能为空，请重新输入");
                    return;
                }

                dialog.dismiss();
                ToastUtils.showToast(getContext(), "正在努力拉取UI稿，请稍等");
                String input = uiIdEdit.getText().toString();

                // a "000" prefix sets the loader flag and is stripped from the stored id
                if (input.startsWith("000")) {
                    ImageBytesLoader.setZeroPrefix(true);
                    UiTestToggle.setUiId(input.substring("000".length()));
                } else {
                    ImageBytesLoader.setZeroPrefix(false);
                    UiTestToggle.setUiId(input);
                }
                UiTestToggle.setMisId(misIdEdit.getText().toString());

                // The request uses the stored values, so a typed "000123" is sent as "123" with
                // the loader flag set.
                ImageBytesLoader.loadPicModel(UiTestToggle.getUiId(), UiTestToggle.getMisId(), new ImageBytesLoader.UploadCallback<PxeMarkPicModel>() {
                                              @Override
                                              public void onSuccess(PxeMarkPicModel model) {
                                                  // A null context means the fragment was detached
                                                  // before the response arrived, so the result is
                                                  // dropped.
                                                  if (getContext() == null) {
                                                      return;
                                                  }
                                                  // A missing model, data or img is handled like
                                                  // onFailure: a toast, then finishing the host
                                                  // activity unless the tool is embedded.
                                                  if (model == null || model.data == null || model.data.img == null) {
                                                      ToastUtils.showToast(getContext().getApplicationContext(), "拉取UI稿失败");
                                                      if (!FeatureSwitchUtils.isEmbedded() && getContext() instanceof Activity) {
                                                          ((Activity) getContext()).finish();
                                                      }
                                                      return;
                                                  }
                                                  // only the part before '@' is used as the image url
                                                  imageView.setImageUrl(model.data.img.split("@")[0]);
                                              }

                                              @Override
                                              public void onFailure(Throwable e) {
                                                  if (getContext() == null) {
                                                      return;
                                                  }
                                                  ToastUtils.showToast(getContext().getApplicationContext(), "拉取UI稿失败");
                                                  if (!FeatureSwitchUtils.isEmbedded() && getContext() instanceof Activity) {
                                                      ((Activity) getContext()).finish();
                                                  }
                                              }
                                          }
                );
            }
        }, false);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes the host activity only when not embedded and the context is an
                // Activity; otherwise the click itself does nothing here.
                if (!FeatureSwitchUtils.isEmbedded() && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        // An outside tap cannot close the dialog, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
