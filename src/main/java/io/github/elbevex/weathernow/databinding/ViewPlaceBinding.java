/*
 * Fills a place card from a PlaceViewModel: location name, current temperature, description text
 * and a weather icon drawable. The delete view is captured by id only and has no bound value. Mask
 * bit 0 marks a new model, and bits 1–4 are locationName, currentTemperature, description and
 * weatherIcon. Bit 5 is set only by invalidateAll and forces every view to refresh. Model
 * notifications only set bits. executeBindings clears the mask under the lock, reads each getter
 * whose bit is set, and writes just those views.
 */
package io.github.elbevex.weathernow.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.PlaceViewModel;

public class ViewPlaceBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // delete has no bound expression, so it is located by id and placed at slot 5.
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView locationName;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView temperature;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    // variables
    @Nullable
    private PlaceViewModel mViewModel;

    public ViewPlaceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The six slots are indexes 0–5 of the bindings array, and the assignments below use all
        // of them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Unlike the views that follow, delete keeps its tag, because it was never given a binding
        // tag to clear.
        this.delete = (android.widget.TextView) bindings[5];
        this.description = (android.widget.TextView) bindings[3];
        this.description.setTag(null);
        this.locationName = (android.widget.TextView) bindings[1];
        this.locationName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mboundView0 is the root view. Clearing its tag means a later bind() on this same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.temperature = (android.widget.TextView) bindings[2];
        this.temperature.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[4];
        this.weatherIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5. It is in every write mask (0x29, 0x23, 0x25, 0x31), so all four
                // bound views are written.
                mDirtyFlags = 0x20L;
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
        // Only variable id 20 sets anything. Other ids return false.
        boolean variableSet = true;
        // 20 is the binding id of viewModel
        if (20 == variableId) {
            setViewModel((PlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlaceViewModel ViewModel) {
        // The observer for field 0 moves to the new model, and null removes it. After this,
        // property changes call onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every read mask, so a new model refreshes all four values at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public PlaceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object, so any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaceViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0, the same as replacing the model, so everything is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // currentTemperature
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // locationName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // weatherIcon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset together under the lock, so bits set during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelCurrentTemperature = null;
        java.lang.String viewModelLocationName = null;
        android.graphics.drawable.Drawable viewModelWeatherIcon = null;
        // The model is copied once, so all reads in this pass come from the same object.
        PlaceViewModel viewModel = mViewModel;

        // 0x3f spans bits 0–5. A mask of 0 skips every read and write.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null model every local stays null, so the three texts receive null
                    // and the icon is cleared.
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentTemperature
                        viewModelCurrentTemperature = viewModel.getCurrentTemperature();
                    }
            }
            // For example, a weatherIcon change alone gives a mask of 0x10. 0x10 & 0x31 is
            // non-zero, but 0x10 & 0x29, 0x10 & 0x25 and 0x10 & 0x23 are all 0. Only the icon is
            // reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.getWeatherIcon();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelLocationName = viewModel.getLocationName();
                    }
            }
        }
        // Each write uses the same mask as its read above, so no view is set from a value this
        // pass did not read.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelCurrentTemperature);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // ImageView.setImageDrawable with null removes any image that was shown before.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.weatherIcon, viewModelWeatherIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.locationName
        flag 2 (0x4L): viewModel.currentTemperature
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.weatherIcon
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static ViewPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPlaceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewPlaceBinding>inflate(inflater, R.layout.view_place, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind(), which checks the
        // layout tag.
        return bind(inflater.inflate(R.layout.view_place, null, false), bindingComponent);
    }
    @NonNull
    public static ViewPlaceBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view, or a root already bound here,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/view_place_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPlaceBinding(bindingComponent, view);
    }
}
