/*
 * Concrete binding for fragment_details. A static table gives each view id a fixed slot, and
 * mapBindings walks the inflated tree to fill an array by those slots. The constructor then passes
 * the slots to the superclass fields and keeps slot 0, the root ConstraintLayout, privately. The
 * layout declares no variables and no observed fields, so the dirty flag only marks that a first
 * pass is pending, and executeBindings just clears it.
 */
package com.ixbetec.mods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.mods.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 here must match the bindings[n] indexes read in the private constructor.
        // Changing one side alone hands the wrong view, or a ClassCastException, to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_top, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.btn_description, 3);
        sViewsWithIds.put(R.id.btn_download, 4);
        sViewsWithIds.put(R.id.ic_reward_download, 5);
        sViewsWithIds.put(R.id.btn_install, 6);
        sViewsWithIds.put(R.id.ic_reward_install, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.ic_reward_share, 9);
        sViewsWithIds.put(R.id.mod_title, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.text_description, 12);
        sViewsWithIds.put(R.id.page_dots, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar_mods, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus slots 1 to 17, so it must exceed the
        // largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (LinearLayoutCompat) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (SpringDotsIndicator) bindings[13]
            , (FrameLayout) bindings[1]
            , (ScrollView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used; with no variables, the value 1 simply means the
                // first pass has not run yet.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // never sees a half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as accepted even though nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs applying to the views, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs right after the superclass constructor. invalidateAll then
     * replaces this all-ones value with 1 before anything reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
