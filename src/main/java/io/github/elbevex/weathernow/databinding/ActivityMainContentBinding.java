/*
 * Holds typed references to the ViewPager and BannerAdView of the activity_main_content layout,
 * which has no observed fields and accepts no variables. The static inflate and bind methods lead
 * to the constructor, which maps three slots and marks the binding dirty. executeBindings only
 * clears that dirty flag. When this binding is nested in activity_main, ActivityMainBinding passes
 * invalidateAll and executeBindings on to it.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.BannerAdView;

public class ActivityMainContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final BannerAdView adView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.adView, 2);
    }

    public ActivityMainContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange is never given a field it knows.
        super(bindingComponent, root, 0);
        // Slot 0 is the ConstraintLayout root, 1 the ViewPager and 2 the BannerAdView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adView = (BannerAdView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only its own flag counts here, because this layout nests no other binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 under the lock before requestRebind, so the scheduled pass finds work to do.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The switch has only a default branch, so every field change is reported as no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clearing the flag is the whole rebind, which makes hasPendingBindings false until the next
     * invalidateAll.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since no variable is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Inflates unattached and routes through bind, so the tag check applies.
     */
    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_content, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves inflation and binding to DataBindingUtil, which attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainContentBinding>inflate(inflater, R.layout.activity_main_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects, with a RuntimeException, any view whose tag is not layout/activity_main_content_0,
     * including an untagged one.
     */
    public static ActivityMainContentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainContentBinding(bindingComponent, view);
    }

    public static ActivityMainContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
