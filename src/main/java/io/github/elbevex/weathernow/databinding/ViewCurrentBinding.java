/*
 * Binds the view_current layout to a ForecastViewModel. It fills in the date, temperature,
 * description, precipitation chance and weather icon, and shows the precipitation line only when
 * the model reports precipitation. Each observed model property has its own dirty bit.
 * setForecastViewModel and the model's change callbacks set these bits. executeBindings then reads
 * only the properties whose bit is set, or all of them when the model or full-refresh bit is set,
 * and updates just the matching views. The hourly forecast container is exposed by id but is not
 * bound to any value here.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;

public class ViewCurrentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The hourly container has only an id, so it is looked up by id into slot 6. Slots 0 to 5
        // hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hourly_forecast_container, 6);
    }

    public final TextView chanceOfPrecipitation;
    public final TextView currentTemperature;
    public final TextView date;
    public final TextView forecastDescription;
    public final FrameLayout hourlyForecastContainer;
    private final ConstraintLayout mboundView0;
    public final ImageView weatherIcon;

    private ForecastViewModel mForecastViewModel;

    /**
     * Bits are 0x1 for model replaced or all properties, 0x2 time, 0x4 currentTemperature, 0x8
     * description, 0x10 weatherIcon, 0x20 chanceOfPrecipitationLong, 0x40 hasPrecipitation and
     * 0x80 full refresh. Bits 0x100 and 0x200 are set only on the local copy. Starting at -1 keeps
     * the binding pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public ViewCurrentBinding(DataBindingComponent _bindingComponent, View _root) {
        // There is one observed local field, slot 0, which is the forecast view model.
        super(_bindingComponent, _root, 1);
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.chanceOfPrecipitation = (TextView) _bindings[5];
        this.chanceOfPrecipitation.setTag(null);
        this.currentTemperature = (TextView) _bindings[2];
        this.currentTemperature.setTag(null);
        this.date = (TextView) _bindings[1];
        this.date.setTag(null);
        this.forecastDescription = (TextView) _bindings[3];
        this.forecastDescription.setTag(null);
        this.hourlyForecastContainer = (FrameLayout) _bindings[6];
        this.mboundView0 = (ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.weatherIcon = (ImageView) _bindings[4];
        this.weatherIcon.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x80. Every view's mask in executeBindings includes 0x80,
            // so all views update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7: forecastViewModel
        if (variableId == 7) {
            setForecastViewModel((ForecastViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setForecastViewModel(ForecastViewModel ForecastViewModel) {
        // Moves the change listener to the new model before storing it, so later property changes
        // on that model arrive through onFieldChange.
        updateRegistration(0, ForecastViewModel);
        this.mForecastViewModel = ForecastViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view's mask, so a new model, or null, refreshes all six
            // view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ForecastViewModel getForecastViewModel() {
        return mForecastViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForecastViewModel((ForecastViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForecastViewModel(ForecastViewModel ForecastViewModel, int fieldId) {
        // Each known field id maps to exactly one bit. Ids not listed return false and schedule no
        // rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // chanceOfPrecipitationLong
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
            // currentTemperature
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            // description
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
            // hasPrecipitation
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
            }
            // time
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            // weatherIcon
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the mask under the lock, so a change arriving during binding sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These nulls and false values are what the views receive when the model is null. The
        // texts are cleared, the icon is removed and the precipitation line is hidden.
        java.lang.String viewModelChanceOfPrecipitationLong = null;
        java.lang.String viewModelTime = null;
        int viewModelHasPrecipitationViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentTemperature = null;
        boolean viewModelHasPrecipitation = false;
        java.lang.String viewModelDescription = null;
        ForecastViewModel viewModel = mForecastViewModel;
        Drawable viewModelWeatherIcon = null;

        // 0xff covers every property bit plus the full-refresh bit, so all reads are skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each test pairs one property bit with 0x1 and 0x80. For example, a time change gives
            // mask 0x2; 0x2 & 0x83 is nonzero while every other mask misses it, so only getTime is
            // called and only the date text is set below.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTemperature
                        viewModelCurrentTemperature = viewModel.getCurrentTemperature();
                    }
            }
            // hasPrecipitation (0x40) and chanceOfPrecipitationLong (0x20) both target the same
            // TextView, one for its visibility and one for its text. They are tracked apart, so a
            // change to 0x40 alone leaves the text untouched.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPrecipitation
                        viewModelHasPrecipitation = viewModel.getHasPrecipitation();
                    }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Records on the local copy which branch was chosen: 0x200 for VISIBLE, 0x100
                    // for GONE.
                    if (viewModelHasPrecipitation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasPrecipitation ? View.VISIBLE : View.GONE
                    viewModelHasPrecipitationViewVISIBLEViewGONE = ((viewModelHasPrecipitation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chanceOfPrecipitationLong
                        viewModelChanceOfPrecipitationLong = viewModel.getChanceOfPrecipitationLong();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.getWeatherIcon();
                    }
            }
        }
        // The write masks below mirror the read masks above, so a view is touched only when its
        // value was just read.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.chanceOfPrecipitation, viewModelChanceOfPrecipitationLong);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // GONE removes the precipitation line from the layout instead of leaving an empty gap.
            this.chanceOfPrecipitation.setVisibility(viewModelHasPrecipitationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.currentTemperature, viewModelCurrentTemperature);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.date, viewModelTime);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.forecastDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A null drawable, whether from the model or from a null model, clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.weatherIcon, viewModelWeatherIcon);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ViewCurrentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCurrentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewCurrentBinding>inflate(inflater, io.github.elbevex.weathernow.R.layout.view_current, root, attachToRoot, bindingComponent);
    }
    public static ViewCurrentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCurrentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then validates the result through bind.
        return bind(inflater.inflate(io.github.elbevex.weathernow.R.layout.view_current, null, false), bindingComponent);
    }
    public static ViewCurrentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewCurrentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's marker tag with a RuntimeException naming the
        // tag it found.
        if (!"layout/view_current_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCurrentBinding(bindingComponent, view);
    }
}
