/*
 * Holds a typed reference to the weather data RecyclerView of the fragment_weather_data_list
 * layout, whose root is a FrameLayout. The static inflate and bind methods end in the constructor,
 * which maps two slots from the tagged tree, stores itself on the root and marks itself dirty. No
 * field is observed and setVariable accepts nothing, so each rebind only clears the dirty flag.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.github.elbevex.weathernow.R;

public class FragmentWeatherDataListBinding extends ViewDataBinding {

    /**
     * Null: no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Receives weather_data_list_view at slot 1 in the static block below, which runs after this
     * initializer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView weatherDataListView;

    /**
     * Nonzero means a rebind is pending; -1 at start, 0x1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.weather_data_list_view, 1);
    }

    public FragmentWeatherDataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields are registered with the base class.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root and 1 is the RecyclerView found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.weatherDataListView = (RecyclerView) bindings[1];
        // Stores this binding on the root view so it can be found from the view.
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
     * Sets the flag under the lock, then requests the rebind that will clear it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every id falls to default, so no field change is ever reported.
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
     * Takes and zeroes the flag under the lock; no other binding work exists here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every variable id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and binds, so the root tag check applies.
     */
    @NonNull
    public static FragmentWeatherDataListBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_weather_data_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWeatherDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentWeatherDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FragmentWeatherDataListBinding) DataBindingUtil.<FragmentWeatherDataListBinding>inflate(inflater, R.layout.fragment_weather_data_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWeatherDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag unless the view is tagged
     * layout/fragment_weather_data_list_0, so an untagged view fails.
     */
    public static FragmentWeatherDataListBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/fragment_weather_data_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWeatherDataListBinding(bindingComponent, view);
    }

    public static FragmentWeatherDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
