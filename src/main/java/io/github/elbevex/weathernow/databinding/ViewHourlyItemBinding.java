/*
 * Connects the hourly item layout to a HourlyForecastViewModel, showing its temperature and time
 * in two text views and its weather icon drawable in an image view. Instances come from the static
 * bind and inflate methods. setViewModel or setVariable attaches the model and registers for its
 * property notifications. onFieldChange records per-property bits in mDirtyFlags under the
 * instance lock, and executeBindings consumes them to re-read and apply only what changed.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.HourlyForecastViewModel;

public class ViewHourlyItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the root and the three child views fill the four slots of
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView temperature;
    public final android.widget.TextView time;
    public final android.widget.ImageView weatherIcon;
    // variables
    private HourlyForecastViewModel mViewModel;

    // runtime
    private long mDirtyFlags = -1L;
    public ViewHourlyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled at index 0 by setViewModel and matched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperature = (android.widget.TextView) bindings[2];
        this.temperature.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[1];
        this.weatherIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewHourlyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from view_hourly_item, identified by its tag string;
        // anything else throws before a binding is built.
        if (!"layout/view_hourly_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHourlyItemBinding(bindingComponent, view);
    }

    public static ViewHourlyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_hourly_item, null, false), bindingComponent);
    }

    public static ViewHourlyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHourlyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewHourlyItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_hourly_item, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone re-reads and
                // re-applies all three values.
                mDirtyFlags = 0x8L;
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
        // Shifts the property listener from the old model to the new one, so only the current
        // model's changes set dirty bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the model, including with null, refreshes
            // all three views; with null each value is written as null.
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
        // Id 0 marks every property changed. Id 22 sets 0x2, which only the icon mask 0xb
        // contains, and 17 sets 0x4, contained only in the temperature mask 0xd. No id maps to
        // time, so a time notification returns false and changes nothing on screen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock lets bits set during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelTemperature = null;
        android.graphics.drawable.Drawable viewModelWeatherIcon = null;
        java.lang.String viewModelTime = null;
        HourlyForecastViewModel viewModel = mViewModel;

        // Example: a temperature notification leaves dirtyFlags at 0x4; 0x4 & 0xd is non-zero but
        // 0x4 & 0xb and 0x4 & 0x9 are zero, so only getTemperature runs and only the temperature
        // text is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.getWeatherIcon();
                    }
            }
            // The time mask 0x9 is just 0x8 plus 0x1, so time is refreshed only when the model is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
        }
        // Writes repeat the read masks, so a view whose value was not re-read keeps what it shows
        // rather than taking the null local.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelTemperature);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.weatherIcon, viewModelWeatherIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weatherIcon
        flag 2 (0x4L): viewModel.temperature
        flag 3 (0x8L): null
    flag mapping end*/
}
