/*
 * Concrete binding for the confirm dialog layout that keeps its views in step with seven
 * observable values held by a ConfirmDialogFragment. Changes are tracked in a bitmask: each
 * observable value and the fragment variable own one bit, and invalidateAll owns another. Setters
 * and field listeners only set bits and request a rebind. executeBindings later takes the mask,
 * re-reads just the values whose bit group is set, re-registers listeners on them, and writes the
 * results into the views.
 */
package com.sankuai.ng.checkout.mobile.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.BR;
import com.sankuai.ng.checkout.mobile.dialog.ConfirmDialogFragment;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit layout: 0x1 to 0x40 mark local fields 0 to 6 (confirm text, cancel text, dialog type,
     * extra info, checkbox, title, message), 0x80 the dialogFragment variable and 0x100 a full
     * invalidation; the initial -1 is replaced by 0x100 in the constructor.
     */
    private long dirtyFlags = -1;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout into an array; the same 7 is
        // then passed on as the count of observable fields this binding registers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                     Object[] _bindings) {
        super(_bindingComponent, _root, 7
                , (TextView) _bindings[5]
                , (TextView) _bindings[6]
                , (LinearLayout) _bindings[0]
                , (TextView) _bindings[3]
                , (TextView) _bindings[2]
                , (TextView) _bindings[1]
        );
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.buttonBar.setTag(null);
        // Index 4 is the root LinearLayout, kept only here; tags are cleared after the views are
        // captured, and invalidateAll at the end schedules the first full binding pass.
        this.rootLayout = (LinearLayout) _bindings[4];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.messageView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-invalidation bit,
            // which every mask in executeBindings includes.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate bit, counts as pending until executeBindings
        // clears the mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dialogFragment id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.dialogFragment == variableId) {
            setDialogFragment((ConfirmDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable ConfirmDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            // Bit 0x80 is part of every read mask, so a new fragment causes all seven values to be
            // re-read and their listeners moved to the new fragment's fields.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        // notifyPropertyChanged informs observers of the @Bindable getter, and requestRebind
        // schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // slot numbers here and there must stay in step; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onConfirmTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onCancelTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDialogTypeChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onExtraInfoChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onCheckboxChangedField((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onMessageChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onConfirmTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other property id from the field
        // is ignored and returns false, which means no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCancelTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDialogTypeChanged(MutableLiveData<Integer> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onExtraInfoChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckboxChangedField(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while bindings run
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String confirmTextGet = null;
        String cancelTextGet = null;
        int gravity = 0;
        String extraInfoGet = null;
        int dialogTypeVisibility = 0;
        String titleTextGet = null;
        int extraInfoVisibility = 0;
        // The fragment is read once into a local, so every value in one pass comes from the same
        // fragment even if it is replaced meanwhile.
        ConfirmDialogFragment dialogFragment = this.dialogFragment;
        String messageGet = null;
        int messageVisibility = 0;

        // 0x1ff covers all nine tracked bits; each inner mask is 0x180 plus one field bit.
        // Example: editing only the confirm text sets 0x1, which matches 0x181 but not 0x182 (0x1
        // & 0x182 is 0), so just that value is re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> confirmText = null;
                if (dialogFragment != null) {
                    // read dialogFragment.confirmText
                    confirmText = dialogFragment.confirmText;
                }
                // Registration runs even when confirmText is null, so a null or replaced fragment
                // drops the listener on the previous field.
                updateRegistration(0, confirmText);

                if (confirmText != null) {
                    // read dialogFragment.confirmText.get()
                    confirmTextGet = confirmText.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> cancelText = null;
                if (dialogFragment != null) {
                    // read dialogFragment.cancelText
                    cancelText = dialogFragment.cancelText;
                }
                updateRegistration(1, cancelText);

                if (cancelText != null) {
                    // read dialogFragment.cancelText.get()
                    cancelTextGet = cancelText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Integer> dialogType = null;
                if (dialogFragment != null) {
                    // read dialogFragment.dialogType
                    dialogType = dialogFragment.dialogType;
                }
                // LiveData has its own registration call, and its updates reach onFieldChange only
                // while a lifecycle owner is set on this binding; safeUnbox turns a null value
                // into 0, so a missing dialogType is not 1 and yields GONE (0x8) instead of
                // VISIBLE (0).
                updateLiveDataRegistration(2, dialogType);

                // read (dialogFragment.dialogType.getValue()) == (1)
                boolean dialogTypeHeaderType =
                        ViewDataBinding.safeUnbox(dialogType != null ? dialogType.getValue() : null) == 1;
                if (dialogTypeHeaderType) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // read (dialogFragment.dialogType.getValue()) == (1) ? View.VISIBLE : View.GONE
                dialogTypeVisibility = ((dialogTypeHeaderType) ? (0x00000000) : (0x00000008));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> extraInfo = null;
                if (dialogFragment != null) {
                    // read dialogFragment.extraInfo
                    extraInfo = dialogFragment.extraInfo;
                }
                // Visibility follows TextUtils.isEmpty, so null or empty extra info hides its view
                // (0x8) and any other text shows it (0).
                updateRegistration(3, extraInfo);

                if (extraInfo != null) {
                    // read dialogFragment.extraInfo.get()
                    extraInfoGet = extraInfo.get();
                }

                // read android.text.TextUtils.isEmpty(dialogFragment.extraInfo.get())
                boolean extraInfoEmpty = TextUtils.isEmpty(extraInfoGet);
                if (extraInfoEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // read android.text.TextUtils.isEmpty(dialogFragment.extraInfo.get()) ? View.GONE : View.VISIBLE
                extraInfoVisibility = ((extraInfoEmpty) ? (0x00000008) : (0x00000000));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> checkboxChecked = null;
                if (dialogFragment != null) {
                    // read dialogFragment.checkboxChecked
                    checkboxChecked = dialogFragment.checkboxChecked;
                }
                // A null checkbox field or null value unboxes to false, giving gravity 17 rather
                // than 3.
                updateRegistration(4, checkboxChecked);

                // read ViewDataBinding.safeUnbox(dialogFragment.checkboxChecked.get())
                boolean checkboxCheckedGet =
                        ViewDataBinding.safeUnbox(checkboxChecked != null ? checkboxChecked.get() : null);
                if (checkboxCheckedGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // read ViewDataBinding.safeUnbox(dialogFragment.checkboxChecked.get()) ? Gravity.LEFT : Gravity.CENTER
                gravity = ((checkboxCheckedGet) ? (3) : (17));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> titleText = null;
                if (dialogFragment != null) {
                    // read dialogFragment.titleText
                    titleText = dialogFragment.titleText;
                }
                updateRegistration(5, titleText);

                if (titleText != null) {
                    // read dialogFragment.titleText.get()
                    titleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> message = null;
                if (dialogFragment != null) {
                    // read dialogFragment.message
                    message = dialogFragment.message;
                }
                // Text and visibility come from the same read, so an empty message both clears and
                // hides its view in one pass.
                updateRegistration(6, message);

                if (message != null) {
                    // read dialogFragment.message.get()
                    messageGet = message.get();
                }

                // read android.text.TextUtils.isEmpty(dialogFragment.message.get())
                boolean messageEmpty = TextUtils.isEmpty(messageGet);
                if (messageEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // read android.text.TextUtils.isEmpty(dialogFragment.message.get()) ? View.GONE : View.VISIBLE
                messageVisibility = ((messageEmpty) ? (0x00000008) : (0x00000000));
            }
        }
        // Writes reuse the read masks, so a view is touched only when the value feeding it was
        // recomputed above; locals left at their defaults are never written.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cancelTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.titleView.setVisibility(dialogTypeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, confirmTextGet);
        }
        // One gravity value derived from the checkbox state is applied to two views at once.
        if ((dirtyFlags & 0x190L) != 0) {
            this.confirmButton.setGravity(gravity);
            this.subtitleView.setGravity(gravity);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, titleTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, extraInfoGet);
            this.messageView.setVisibility(extraInfoVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, messageGet);
            this.subtitleView.setVisibility(messageVisibility);
        }
    }
}
