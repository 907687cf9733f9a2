/*
 * Connects the day-details layout's four value text views to a WeatherDataViewModel and fills them
 * with its humidity, dew point, pressure and visibility strings. The static bind and inflate
 * methods build an instance. Its constructor locates the views and marks everything dirty.
 * setViewModel or setVariable then supplies the model and registers for its property changes.
 * Property notifications arrive through onFieldChange, which records one bit per property in
 * mDirtyFlags under the instance lock. executeBindings later consumes those bits, re-reading and
 * applying only the affected values.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class ViewDayDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each title view's resource id to a slot in the bindings array, so mapBindings
        // places the five titles at indices 5 to 9, while the root and the four value views fill
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_title, 5);
        sViewsWithIds.put(R.id.humidity_title, 6);
        sViewsWithIds.put(R.id.dewpoint_title, 7);
        sViewsWithIds.put(R.id.pressure_title, 8);
        sViewsWithIds.put(R.id.visibility_title, 9);
    }
    // views
    public final android.widget.TextView cardTitle;
    public final android.widget.TextView dewpointTitle;
    public final android.widget.TextView dewpointValue;
    public final android.widget.TextView humidityTitle;
    public final android.widget.TextView humidityValue;
    // variables
    private WeatherDataViewModel mViewModel;

    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView pressureTitle;
    public final android.widget.TextView pressureValue;
    public final android.widget.TextView visibilityTitle;
    public final android.widget.TextView visibilityValue;
    // runtime
    private long mDirtyFlags = -1L;
    public ViewDayDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots: setViewModel fills slot 0, and onFieldChange
        // dispatches on that same slot.
        super(bindingComponent, root, 1);
        // 10 is the size of the bindings array: the root, four value views and five titles.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardTitle = (android.widget.TextView) bindings[5];
        this.dewpointTitle = (android.widget.TextView) bindings[7];
        this.dewpointValue = (android.widget.TextView) bindings[2];
        this.dewpointValue.setTag(null);
        this.humidityTitle = (android.widget.TextView) bindings[6];
        this.humidityValue = (android.widget.TextView) bindings[1];
        this.humidityValue.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressureTitle = (android.widget.TextView) bindings[8];
        this.pressureValue = (android.widget.TextView) bindings[3];
        this.pressureValue.setTag(null);
        this.visibilityTitle = (android.widget.TextView) bindings[9];
        this.visibilityValue = (android.widget.TextView) bindings[4];
        this.visibilityValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the model's values, or null text if no model has
        // been set yet.
        invalidateAll();
    }

    public static ViewDayDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDayDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from view_day_details by comparing its root tag; a view
        // with no tag fails the check and its message ends in "null".
        if (!"layout/view_day_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDayDetailsBinding(bindingComponent, view);
    }

    public static ViewDayDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDayDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy; the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.view_day_details, null, false), bindingComponent);
    }

    public static ViewDayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDayDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ViewDayDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.view_day_details, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so it alone
                // forces all four values to be re-read, and any per-property bits are redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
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
            setViewModel((WeatherDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WeatherDataViewModel ViewModel) {
        // Moves the change listener from the previous model to this one in slot 0, so
        // notifications from the old model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all four texts; for a null model
            // every getter is skipped and every text is set to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public WeatherDataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WeatherDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WeatherDataViewModel ViewModel, int fieldId) {
        // Id 0 marks every property changed and sets the same bit as replacing the model. Each
        // other id sets one bit that gates a single getter; for example, 9 sets 0x2, which only
        // the humidity mask 0x23 contains. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelPressure = null;
        java.lang.String viewModelHumidity = null;
        java.lang.String viewModelVisibility = null;
        java.lang.String viewModelDewPoint = null;
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        WeatherDataViewModel viewModel = mViewModel;

        // Each inner mask is its property's bit plus 0x1 and 0x20. Example: after only a pressure
        // change dirtyFlags is 0x8; 0x8 & 0x29 is non-zero while the other three masks give zero,
        // so only getPressure runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pressure
                        viewModelPressure = viewModel.getPressure();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.humidity
                        viewModelHumidity = viewModel.getHumidity();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.dewPoint
                        viewModelDewPoint = viewModel.getDewPoint();
                    }
            }
        }
        // The writes use the same masks, so a value that was not re-read keeps its current text
        // instead of being blanked by its null local.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dewpointValue, viewModelDewPoint);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.humidityValue, viewModelHumidity);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pressureValue, viewModelPressure);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.visibilityValue, viewModelVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.humidity
        flag 2 (0x4L): viewModel.dewPoint
        flag 3 (0x8L): viewModel.pressure
        flag 4 (0x10L): viewModel.visibility
        flag 5 (0x20L): null
    flag mapping end*/
}
