/*
 * Binds the activity_places layout. It maps the layout's views into fields, nests the included
 * content_places binding, and tracks pending work in a bit mask. The constructor calls mapBindings
 * and then invalidateAll, which marks everything dirty and schedules a rebind. executeBindings
 * clears the mask and forwards to the nested content binding. The binding accepts no variables, so
 * after setup the only thing that dirties it is the included binding reporting a change.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;

public class ActivityPlacesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four bound slots: 0 is the root CoordinatorLayout, 1 is the included
        // content_places layout placed under slot 0, 2 is the toolbar and 3 is the fab.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_places"}, new int[]{1}, new int[]{io.github.elbevex.weathernow.R.layout.content_places});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and fab carry no binding expressions, so they are found by id and placed in
        // slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public final ContentPlacesBinding content;
    public final FloatingActionButton fab;
    private final CoordinatorLayout mboundView0;
    public final Toolbar toolbar;

    /**
     * Bit 0x1 marks a change reported by the content binding and bit 0x2 marks a full refresh.
     * Starting at -1 sets every bit, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlacesBinding(DataBindingComponent _bindingComponent, View _root) {
        // The last argument is the number of observed local fields. Here it is one, slot 0, which
        // is the content binding.
        super(_bindingComponent, _root, 1);
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.content = (ContentPlacesBinding) _bindings[1];
        // Registering content as contained lets it run and invalidate together with this binding.
        setContainedBinding(this.content);
        this.fab = (FloatingActionButton) _bindings[3];
        this.mboundView0 = (CoordinatorLayout) _bindings[0];
        // Clears the layout marker tag from the root; setRootTag below then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) _bindings[2];
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, replacing any pending content bit. It then
            // invalidates the nested binding as well, so both redraw.
            mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or the included content binding
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id falls to default and false is returned.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding. Only its field id 0 sets bit 0x1; any other id
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentPlacesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ContentPlacesBinding Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a change that arrives during binding
        // starts a fresh pass instead of being lost. executeBindingsOn then runs the included
        // content binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityPlacesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlacesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPlacesBinding>inflate(inflater, io.github.elbevex.weathernow.R.layout.activity_places, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlacesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is not attached, then binds it through bind.
     */
    public static ActivityPlacesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(io.github.elbevex.weathernow.R.layout.activity_places, null, false), bindingComponent);
    }
    public static ActivityPlacesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlacesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker. Any other view, including one with
        // no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_places_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlacesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
