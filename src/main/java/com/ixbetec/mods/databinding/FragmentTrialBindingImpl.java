/*
 * Binds the trial screen layout by mapping its inflated view tree into a slot array and passing
 * each slot to the FragmentTrialBinding constructor as a typed view reference, including the
 * binding of an embedded intro layout. Its own state is one dirty-flag word: bit 0x1 means the
 * included binding reported a change, and bit 0x2 means everything is invalid. Invalidation,
 * pending checks, the lifecycle owner and binding execution are each forwarded to the included
 * binding, so the two rebind together.
 */
package com.ixbetec.mods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbetec.mods.R;

public class FragmentTrialBindingImpl extends FragmentTrialBinding {

    /**
     * Describes the one included layout; its size of 22 must match the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1, which
        // the constructor passes on as introLayout.
        sIncludes.setIncludes(0, new String[] {"intro_trial"}, new int[] {1}, new int[] {R.layout.intro_trial});
        // Views located by resource id rather than by binding tag, filling slots 2 to 21; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_layout, 2);
        sViewsWithIds.put(R.id.preview_top, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.gif, 5);
        sViewsWithIds.put(R.id.title_premium, 6);
        sViewsWithIds.put(R.id.mods_premium, 7);
        sViewsWithIds.put(R.id.rusted_account, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.app_description, 11);
        sViewsWithIds.put(R.id.text_price, 12);
        sViewsWithIds.put(R.id.btn_subscription, 13);
        sViewsWithIds.put(R.id.btn_txt, 14);
        sViewsWithIds.put(R.id.sub_btn, 15);
        sViewsWithIds.put(R.id.scroll_view_trial, 16);
        sViewsWithIds.put(R.id.setting_text_trial, 17);
        sViewsWithIds.put(R.id.menu_linear, 18);
        sViewsWithIds.put(R.id.btn_setting_privacy, 19);
        sViewsWithIds.put(R.id.btn_setting_subscription, 20);
        sViewsWithIds.put(R.id.btn_setting_terms, 21);
    }

    public FragmentTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of slots, 0 through 21, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; field 0 is the included binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ixbetec.mods.databinding.IntroTrialBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixbetec.mods.application.helpers.utils.OutlineTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixbetec.mods.application.helpers.utils.OutlineTextView) bindings[8]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.introLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; the included-change bit 0x1 is dropped
                // because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        introLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (introLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables; every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle.
        introLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, counted by the field count of 1 in the
                // constructor.
                return onChangeIntroLayout((com.ixbetec.mods.databinding.IntroTrialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroLayout(com.ixbetec.mods.databinding.IntroTrialBinding IntroLayout, int fieldId) {
        // Field id 0 means all properties changed; for example, a child change moves the flags
        // from 0 to 0x1, which makes hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own read the flags, so they are only cleared before the
            // included binding's pending work runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(introLayout);
    }
}
