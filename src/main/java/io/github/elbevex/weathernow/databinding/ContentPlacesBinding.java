/*
 * Holds a typed reference to the places RecyclerView of the content_places layout, under a
 * ConstraintLayout root. The static inflate and bind methods reach the constructor, which maps two
 * slots, attaches itself to the root view and marks itself dirty. With no observed fields and no
 * accepted variables, executeBindings does nothing but reset that mark.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;

public class ContentPlacesBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Receives places_list_view at slot 1 in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView placesListView;

    /**
     * Starts at -1, becomes 0x1 through invalidateAll and is reset to 0 by executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.places_list_view, 1);
    }

    public ContentPlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the ConstraintLayout root and 1 is the RecyclerView found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        this.placesListView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True until the first executeBindings and again after each invalidateAll.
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
     * Sets the flag before requestRebind so the scheduled pass has work to clear.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only a default branch, so no field change is ever reported.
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
     * Zeroing the flag under the lock is the whole rebind.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Inflates unattached and passes through bind, so a wrong root tag throws.
     */
    @NonNull
    public static ContentPlacesBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_places, null, false), bindingComponent);
    }

    @NonNull
    public static ContentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Leaves inflation to DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ContentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentPlacesBinding>inflate(inflater, R.layout.content_places, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag unless it is layout/content_places_0; an
     * untagged view fails as well.
     */
    public static ContentPlacesBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/content_places_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentPlacesBinding(bindingComponent, view);
    }

    public static ContentPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
