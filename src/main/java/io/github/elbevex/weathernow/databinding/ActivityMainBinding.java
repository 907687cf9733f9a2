/*
 * Holds typed references to the views of the activity_main layout and drives the rebinding of its
 * included activity_main_content layout. The static bind methods check the root's layout tag and
 * run the constructor. The constructor maps the tagged view tree into seven slots, links the
 * included binding and marks everything dirty. Dirty bits are set by invalidateAll or by a change
 * reported from the included binding. executeBindings clears them under the object lock and then
 * runs the included binding's pending work.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final io.github.elbevex.weathernow.databinding.ActivityMainContentBinding content;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final CoordinatorLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by content and bit 0x2 a full invalidation; the starting -1
     * means every bit is pending.
     */
    private long mDirtyFlags;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange ties to content.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks root and fills 7 slots: 0 is the DrawerLayout root, 1 the CoordinatorLayout, 2 the
        // included binding, and 3 to 6 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.content = (io.github.elbevex.weathernow.databinding.ActivityMainContentBinding) bindings[2];
        this.setContainedBinding(this.content);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.drawerLayout.setTag((Object) null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.navigationView = (NavigationView) bindings[6];
        this.tabs = (TabLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Replaces the -1 start value with 0x2 and queues the first rebind, cascading to content.
        this.invalidateAll();
    }

    /**
     * True while any own dirty bit is set or while content still has pending work; the content
     * check runs outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.content.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the flags to exactly 0x2, which drops a pending 0x1, then invalidates content before
     * asking for a rebind, so both layouts refresh in the same pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.content.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is content; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeContent((io.github.elbevex.weathernow.databinding.ActivityMainContentBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * A fieldId of 0 sets bit 0x1 and reports a change; any other field id from content is
     * ignored. Example: flags of 0 become 1, so hasPendingBindings turns true.
     */
    private boolean onChangeContent(io.github.elbevex.weathernow.databinding.ActivityMainContentBinding ContentActivityMainContentBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Swaps the flags for 0 under the lock, so a change that arrives during the rebind sets fresh
     * bits for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The only rebinding done here is running content's pending bindings.
        this.executeBindingsOn(this.content);
    }

    /**
     * No variable id is accepted; every call returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Inflates with no parent and unattached, then goes through bind, so the root tag check
     * applies.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the result to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the found tag when view is not tagged as the root of
     * activity_main; an untagged view also fails, since equals is called on the literal.
     */
    public static ActivityMainBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, view);
        }
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    static {
        // Seven slots, matching the count passed to mapBindings; the include's slot 2 must agree
        // with the cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"activity_main_content"}, new int[]{2}, new int[]{R.layout.activity_main_content});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with the slot that the constructor later casts, e.g. R.id.toolbar
        // with slot 4, which is read as a Toolbar.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
    }
}
