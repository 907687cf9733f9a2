/*
 * Connects a wind-summary layout to a WeatherDataViewModel. The constructor pulls eight views out
 * of the inflated layout by slot index. Setting or changing the model only sets bits in a dirty
 * mask. executeBindings later consumes that mask and refreshes just the views whose bits are set.
 * Bit 0 stands for the model reference, bits 1–5 each stand for one observed wind property, and
 * bit 6 is set only by invalidateAll to force a full refresh. The static inflate and bind
 * factories are the entry points, and bind rejects a view that lacks the expected layout tag.
 */
package io.github.elbevex.weathernow.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class ViewHourlyWindBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no bound expression are located by id and placed in fixed slots: the
        // title goes to 6 and the RecyclerView to 7. Slots 0–5 are filled from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hourly_wind_view_title, 6);
        sViewsWithIds.put(R.id.hourly_wind_view, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView currentWind;
    @NonNull
    public final android.widget.ImageView currentWindDirection;
    @NonNull
    public final android.support.v7.widget.RecyclerView hourlyWindView;
    @NonNull
    public final android.widget.TextView hourlyWindViewTitle;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView unit;
    @NonNull
    public final android.widget.TextView windDescription;
    @NonNull
    public final android.widget.TextView windDirectionText;
    // variables
    @Nullable
    private WeatherDataViewModel mCurrentWeatherViewModel;

    public ViewHourlyWindBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only field 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1);
        // 8 is the size of the bindings array, and the assignments below use indexes 0–7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.currentWind = (android.widget.TextView) bindings[1];
        // Each view found through a binding tag has that tag cleared once it is captured.
        // hourlyWindView and hourlyWindViewTitle came from sViewsWithIds, so their tags are left
        // alone.
        this.currentWind.setTag(null);
        this.currentWindDirection = (android.widget.ImageView) bindings[2];
        this.currentWindDirection.setTag(null);
        this.hourlyWindView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.hourlyWindViewTitle = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mboundView0 is the root, so clearing its tag also makes a second bind() on the same view
        // fail the tag check.
        this.mboundView0.setTag(null);
        this.unit = (android.widget.TextView) bindings[3];
        this.unit.setTag(null);
        this.windDescription = (android.widget.TextView) bindings[4];
        this.windDescription.setTag(null);
        this.windDirectionText = (android.widget.TextView) bindings[5];
        this.windDirectionText.setTag(null);
        setRootTag(root);
        // This marks the binding fully dirty so that the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it appears in every mask tested in executeBindings (0x49,
                // 0x45, 0x51, 0x43, 0x61). On its own it therefore makes every read and every
                // write run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means a rebind is still pending.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for variable ids this layout does not declare, so the caller
        // can tell that nothing was set.
        boolean variableSet = true;
        // 4 is the binding id of currentWeatherViewModel
        if (4 == variableId) {
            setCurrentWeatherViewModel((WeatherDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentWeatherViewModel(@Nullable WeatherDataViewModel CurrentWeatherViewModel) {
        // This moves the observer for local field 0 onto the new model, so the model's property
        // notifications reach onFieldChange. Passing null drops the observation.
        updateRegistration(0, CurrentWeatherViewModel);
        this.mCurrentWeatherViewModel = CurrentWeatherViewModel;
        synchronized(this) {
            // Bit 0 is part of every executeBindings mask, so a new model causes every property to
            // be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public WeatherDataViewModel getCurrentWeatherViewModel() {
        return mCurrentWeatherViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentWeatherViewModel((WeatherDataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentWeatherViewModel(WeatherDataViewModel CurrentWeatherViewModel, int fieldId) {
        // Field id 0 is handled like a model swap: bit 0 is set and every property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // windDegree
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // windDirection
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // windIntensity
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // windShort
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // windUnit
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // For unlisted field ids no bit is set and false is returned, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits, and a later pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentWeatherViewModelWindUnit = null;
        int currentWeatherViewModelWindDegree = 0;
        java.lang.String currentWeatherViewModelWindIntensity = null;
        java.lang.String currentWeatherViewModelWindShort = null;
        java.lang.String currentWeatherViewModelWindDirection = null;
        java.lang.String currentWeatherViewModelWindDirectionToLowerCaseCurrentWeatherViewModelWindDirectionTextResourcesGetStringR0 = null;
        java.lang.String java_lang_StringCurrentWeatherViewModelWindDirectionToLowerCaseStringFormatWindDirectionTextResourcesGetStringR0String = null;
        // The model is read into a local once, so every getter in this pass uses the same model
        // even if the setter runs meanwhile.
        WeatherDataViewModel currentWeatherViewModel = mCurrentWeatherViewModel;

        // 0x7f covers all seven bits. When none is set, nothing is read and every write below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    // With a null model the locals keep their defaults, so the views receive null
                    // text and a rotation of 0.
                    if (currentWeatherViewModel != null) {
                        // read currentWeatherViewModel.windUnit
                        currentWeatherViewModelWindUnit = currentWeatherViewModel.getWindUnit();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (currentWeatherViewModel != null) {
                        // read currentWeatherViewModel.windDegree
                        currentWeatherViewModelWindDegree = currentWeatherViewModel.getWindDegree();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (currentWeatherViewModel != null) {
                        // read currentWeatherViewModel.windIntensity
                        currentWeatherViewModelWindIntensity = currentWeatherViewModel.getWindIntensity();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {


                if (currentWeatherViewModel != null) {
                    // read currentWeatherViewModel.windShort
                    currentWeatherViewModelWindShort = currentWeatherViewModel.getWindShort();
                }
            }
            // For example, a windDirection-only change leaves the mask at 0x20. 0x20 & 0x61 is
            // non-zero, so this block and the windDirectionText write run. 0x20 & 0x49 is 0, so
            // the unit view is left untouched.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (currentWeatherViewModel != null) {
                        // read currentWeatherViewModel.windDirection
                        currentWeatherViewModelWindDirection = currentWeatherViewModel.getWindDirection();
                    }


                    // The guard keeps toLowerCase() from running on a null direction.
                    // toLowerCase() without arguments follows the device's default locale.
                    if (currentWeatherViewModelWindDirection != null) {
                        // read currentWeatherViewModel.windDirection.toLowerCase()
                        currentWeatherViewModelWindDirectionToLowerCaseCurrentWeatherViewModelWindDirectionTextResourcesGetStringR0 = currentWeatherViewModelWindDirection.toLowerCase();
                    }


                    // format the wind_direction_from string with the lower-cased direction
                    java_lang_StringCurrentWeatherViewModelWindDirectionToLowerCaseStringFormatWindDirectionTextResourcesGetStringR0String = java.lang.String.format(windDirectionText.getResources().getString(R.string.wind_direction_from), currentWeatherViewModelWindDirectionToLowerCaseCurrentWeatherViewModelWindDirectionTextResourcesGetStringR0);
            }
        }
        // The write masks match the read masks above, so each view is written only in a pass where
        // its value was just read.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentWind, currentWeatherViewModelWindShort);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // View.setRotation exists only from API 11. On older builds the arrow keeps its layout
            // orientation. A windDegree of 90 turns it a quarter turn clockwise.
            if(getBuildSdkInt() >= 11) {
                this.currentWindDirection.setRotation(currentWeatherViewModelWindDegree);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unit, currentWeatherViewModelWindUnit);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.windDescription, currentWeatherViewModelWindIntensity);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.windDirectionText, java_lang_StringCurrentWeatherViewModelWindDirectionToLowerCaseStringFormatWindDirectionTextResourcesGetStringR0String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentWeatherViewModel
        flag 1 (0x2L): currentWeatherViewModel.windShort
        flag 2 (0x4L): currentWeatherViewModel.windDegree
        flag 3 (0x8L): currentWeatherViewModel.windUnit
        flag 4 (0x10L): currentWeatherViewModel.windIntensity
        flag 5 (0x20L): currentWeatherViewModel.windDirection
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static ViewHourlyWindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHourlyWindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate lets the library choose the binding class for this layout, and
        // it can attach the view to root.
        return android.databinding.DataBindingUtil.<ViewHourlyWindBinding>inflate(inflater, io.github.elbevex.weathernow.R.layout.view_hourly_wind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHourlyWindBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then passed straight to bind(), which checks the
        // root tag.
        return bind(inflater.inflate(io.github.elbevex.weathernow.R.layout.view_hourly_wind, null, false), bindingComponent);
    }
    @NonNull
    public static ViewHourlyWindBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A root from another layout, or one that
        // has already been bound and had its tag cleared, throws here.
        if (!"layout/view_hourly_wind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHourlyWindBinding(bindingComponent, view);
    }
}
