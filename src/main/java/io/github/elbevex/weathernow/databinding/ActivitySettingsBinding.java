/*
 * Holds a typed reference to the Toolbar of the activity_settings layout, which sits under a
 * LinearLayout root. The static inflate and bind methods end in the constructor, which maps two
 * slots, clears the root's marker tag and marks the binding dirty. There are no variables and no
 * observed fields, so a rebind only resets the dirty flag.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.github.elbevex.weathernow.R;

public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll; only executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so there is nothing for the base class to watch.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the LinearLayout root and 1 is the toolbar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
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
     * Sets 0x1 under the lock before requestRebind, so the scheduled pass sees pending work.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every id falls to default: no field is observed, so no change is reported.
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
     * Taking and zeroing the flag under the lock is all a rebind does here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variable id by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Inflates with no parent, then binds, so a wrong root tag throws.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves inflation and binding to DataBindingUtil, which attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag unless it equals layout/activity_settings_0.
     */
    public static ActivitySettingsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
