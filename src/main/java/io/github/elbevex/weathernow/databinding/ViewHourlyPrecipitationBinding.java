/*
 * Binds the view_hourly_precipitation layout and exposes its title TextView and RecyclerView. The
 * constructor finds the views through mapBindings, links the root to this binding and schedules a
 * first pass. mDirtyFlags is guarded by this object's lock and tracks pending work: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package io.github.elbevex.weathernow.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.github.elbevex.weathernow.R;

public class ViewHourlyPrecipitationBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must match the indexes cast in the constructor.
        sViewsWithIds.put(R.id.hourly_precipitation_view_title, 1);
        sViewsWithIds.put(R.id.hourly_precipitation_view, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView hourlyPrecipitationView;
    @NonNull
    public final android.widget.TextView hourlyPrecipitationViewTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * No observable slots. The array holds 3 entries: the root, then the id-only title and list at
     * 1 and 2.
     */
    public ViewHourlyPrecipitationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares for that id, or construction
        // throws ClassCastException.
        this.hourlyPrecipitationView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.hourlyPrecipitationViewTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Returns true from construction until the first pass, since the field starts with
                // all bits set.
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case, and returning false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing here is bound to data, so a pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under one lock, so an invalidateAll from another thread is either
        // cleared here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewHourlyPrecipitationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, as the other overloads without a component do.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyPrecipitationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyPrecipitationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyPrecipitationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewHourlyPrecipitationBinding>inflate(inflater, io.github.elbevex.weathernow.R.layout.view_hourly_precipitation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHourlyPrecipitationBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so root layout attributes that need a parent's LayoutParams are
        // not applied.
        return bind(inflater.inflate(io.github.elbevex.weathernow.R.layout.view_hourly_precipitation, null, false), bindingComponent);
    }
    /**
     * Throws unless the view carries this layout's root tag.
     */
    @NonNull
    public static ViewHourlyPrecipitationBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a null tag fail the check instead of throwing
        // NullPointerException.
        if (!"layout/view_hourly_precipitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHourlyPrecipitationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
