/*
 * Holds typed references to the Toolbar and the tiles FloatingActionButton of the
 * activity_weather_map layout, whose root is a RelativeLayout. Inflating or binding a view leads
 * to the constructor, which maps three slots from the tagged tree, stores itself on the root and
 * requests a first rebind. That rebind, like every later one, only clears the dirty flag, because
 * setVariable accepts nothing and no field is observed.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import io.github.elbevex.weathernow.R;

public class ActivityWeatherMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final FloatingActionButton tiles;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts at -1; invalidateAll sets it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tiles, 2);
    }

    public ActivityWeatherMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are registered with the base class.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the toolbar and 2 tiles; these indices must match the static block
        // and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.tiles = (FloatingActionButton) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work from construction until the first executeBindings.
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
     * Sets the flag under the lock first, so requestRebind's pass sees work to do.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only a default branch exists, so every field change returns false and triggers nothing.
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
     * Swaps the flag for 0 under the lock; nothing else is bound in this layout.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted; every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates unattached and binds, so the root tag check applies.
     */
    @NonNull
    public static ActivityWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_weather_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWeatherMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the result to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivityWeatherMapBinding) DataBindingUtil.<ActivityWeatherMapBinding>inflate(inflater, R.layout.activity_weather_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException that shows the found tag unless the view is tagged
     * layout/activity_weather_map_0; an untagged view fails too.
     */
    public static ActivityWeatherMapBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_weather_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeatherMapBinding(bindingComponent, view);
    }

    public static ActivityWeatherMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
