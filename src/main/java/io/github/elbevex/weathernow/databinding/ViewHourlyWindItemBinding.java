/*
 * Binds one hourly wind row to a HourlyForecastViewModel. The wind degree rotates an arrow,
 * windShort is written into the view named temperature, and the time text fills the time view.
 * Mask bit 0 marks a new model, bit 1 windDegree, bit 2 windShort, and bit 3 is set only by
 * invalidateAll. The time value has no bit of its own, so it is refreshed only when the model is
 * replaced, when the model reports field 0, or on a full invalidation. executeBindings takes the
 * mask under the lock, reads the getters whose bits are set, and writes the matching views.
 */
package io.github.elbevex.weathernow.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class ViewHourlyWindItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView temperature;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView windDirection;
    // variables
    @Nullable
    private HourlyForecastViewModel mViewModel;

    public ViewHourlyWindItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The row has four slots. sViewsWithIds is null, so every view is found through a binding
        // tag, and each of those tags is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperature = (android.widget.TextView) bindings[2];
        this.temperature.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.windDirection = (android.widget.ImageView) bindings[1];
        this.windDirection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3. It is contained in the masks 0xb, 0xd and 0x9, so every read and
                // write runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20 is accepted. Any other id returns false without touching the
        // binding.
        boolean variableSet = true;
        // 20 is the binding id of viewModel
        if (20 == variableId) {
            setViewModel((HourlyForecastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HourlyForecastViewModel ViewModel) {
        // This re-registers field 0 on the new model so that its property changes arrive in
        // onFieldChange. A null model stops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in all three read masks, so replacing the model refreshes every view,
            // including time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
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
        // Field id 0 is treated like a new model and sets bit 0, which re-reads all three values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // windDegree
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // windShort
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any field id other than 0, 24 or 28 sets no bit and returns false, so no rebind is
        // triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and zeroed under the lock, so a change made during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelWindDegree = 0;
        java.lang.String viewModelWindShort = null;
        java.lang.String viewModelTime = null;
        HourlyForecastViewModel viewModel = mViewModel;

        // 0xf covers all four bits. With none set, no getter is called and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // If the model is null, viewModelWindDegree stays 0, so the arrow is reset to
                    // no rotation.
                    if (viewModel != null) {
                        // read viewModel.windDegree
                        viewModelWindDegree = viewModel.getWindDegree();
                    }
            }
            // For example, a windShort-only change gives a mask of 0x4. 0x4 & 0xd is non-zero, so
            // the text is re-read. 0x4 & 0xb is 0, so the arrow's rotation is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.windShort
                        viewModelWindShort = viewModel.getWindShort();
                    }
            }
            // Mask 0x9 contains only the model bit and the full-refresh bit, because time has no
            // property bit.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelWindShort);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setRotation is available only from API 11. Below that, the arrow keeps its layout
            // orientation.
            if(getBuildSdkInt() >= 11) {
                this.windDirection.setRotation(viewModelWindDegree);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.windDegree
        flag 2 (0x4L): viewModel.windShort
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ViewHourlyWindItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewHourlyWindItemBinding>inflate(inflater, io.github.elbevex.weathernow.R.layout.view_hourly_wind_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHourlyWindItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and bound directly. The caller must attach it.
        return bind(inflater.inflate(io.github.elbevex.weathernow.R.layout.view_hourly_wind_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHourlyWindItemBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. The constructor clears that tag, so binding the
        // same view twice throws.
        if (!"layout/view_hourly_wind_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHourlyWindItemBinding(bindingComponent, view);
    }
}
