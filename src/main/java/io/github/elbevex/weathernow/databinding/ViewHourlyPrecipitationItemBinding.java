/*
 * Connects the hourly precipitation item layout to a HourlyForecastViewModel, showing its
 * precipitation volume and time in two text views. The static bind and inflate methods create an
 * instance. setViewModel or setVariable attaches the model and subscribes to its property
 * notifications. onFieldChange turns those notifications into bits in mDirtyFlags under the
 * instance lock, and executeBindings reads the bits to decide which values to re-read and write.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class ViewHourlyPrecipitationItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed; the root and the two text views fill the three slots of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView precipitationVolume;
    public final android.widget.TextView time;
    // variables
    private HourlyForecastViewModel mViewModel;

    // runtime
    private long mDirtyFlags = -1L;
    public ViewHourlyPrecipitationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the observed-slot count; setViewModel registers the model in slot 0, which
        // onFieldChange matches.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.precipitationVolume = (android.widget.TextView) bindings[1];
        this.precipitationVolume.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewHourlyPrecipitationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyPrecipitationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not the one set for view_hourly_precipitation_item, including an
        // untagged view, makes bind throw.
        if (!"layout/view_hourly_precipitation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHourlyPrecipitationItemBinding(bindingComponent, view);
    }

    public static ViewHourlyPrecipitationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyPrecipitationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_hourly_precipitation_item, null, false), bindingComponent);
    }

    public static ViewHourlyPrecipitationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyPrecipitationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewHourlyPrecipitationItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.view_hourly_precipitation_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so a full invalidation rewrites both the volume and the
                // time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20: viewModel
        if (20 == variableId) {
            setViewModel((HourlyForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HourlyForecastViewModel ViewModel) {
        // Moves the listener to the new model so notifications from a replaced model no longer
        // mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so replacing the model refreshes both texts; a null model
            // writes null to each.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public HourlyForecastViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HourlyForecastViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HourlyForecastViewModel ViewModel, int fieldId) {
        // Id 0 marks every property changed. Id 13 sets 0x2, which lies outside the time mask 0x5,
        // so a precipitation notification re-reads only the volume. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so bits set during the pass start a later pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelPrecipitationVolume = null;
        java.lang.String viewModelTime = null;
        HourlyForecastViewModel viewModel = mViewModel;

        // The volume is read under the outer 0x7 mask alone, so any dirty bit re-reads it, while
        // time needs 0x1 or 0x4. Example: a notification for id 13 leaves 0x2, so
        // getPrecipitationVolume runs, but 0x2 & 0x5 is zero and time is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.precipitationVolume
                        viewModelPrecipitationVolume = viewModel.getPrecipitationVolume();
                    }
            if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
            }
        }
        // Writes follow the same masks, so time keeps its text whenever it was not re-read in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.precipitationVolume, viewModelPrecipitationVolume);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.precipitationVolume
        flag 2 (0x4L): null
    flag mapping end*/
}
