/*
 * Binds the native_ad layout to a NativeAdViewModel, showing or hiding the ad view and its title
 * together according to the model's showAd value. setViewModel registers the model for change
 * callbacks and marks it dirty. onChangeViewModel sets bits as the model reports changes.
 * executeBindings reads the mask, computes one visibility value and applies it to both views. The
 * dirty mask is only read or written while holding the lock on the binding.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.NativeAdView;
import io.github.elbevex.weathernow.view.holders.NativeAdViewModel;

public class NativeAdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views found by id alone; all three slots are views
        // that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final NativeAdView mboundView2;
    public final TextView nativeAdViewTitle;

    private NativeAdViewModel mViewModel;

    /**
     * Bit 0x1 means the model was replaced or all of its properties changed, 0x2 means showAd
     * changed and 0x4 means a full refresh. Bits 0x8 and 0x10 are set only on the local copy in
     * executeBindings. Starting at -1 makes the binding pending from the start.
     */
    private long mDirtyFlags = -1L;

    public NativeAdBinding(DataBindingComponent _bindingComponent, View _root) {
        // There is one observed local field: slot 0, the view model.
        super(_bindingComponent, _root, 1);
        final Object[] _bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (NativeAdView) _bindings[2];
        this.mboundView2.setTag(null);
        this.nativeAdViewTitle = (TextView) _bindings[1];
        this.nativeAdViewTitle.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 20: viewModel
        if (variableId == 20) {
            setViewModel((NativeAdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(NativeAdViewModel ViewModel) {
        // updateRegistration moves the change listener to the new model before the field is
        // replaced, so the old model's callbacks stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public NativeAdViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NativeAdViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NativeAdViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the model.
        // Field id 16 is showAd and sets 0x2. Any other id returns false and triggers no rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // showAd
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving mid-bind sets a fresh bit and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: showAd stays false, so both views become
        // GONE.
        int viewModelShowAdViewVISIBLEViewGONE = 0;
        boolean viewModelShowAd = false;
        NativeAdViewModel viewModel = mViewModel;

        // The mask 0x7 covers the model, showAd and full-refresh bits, and any of them causes
        // showAd to be read again. For example, after a showAd change the mask is 0x2; 0x2 & 0x7
        // is nonzero, so the value is read and applied.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showAd
                    viewModelShowAd = viewModel.getShowAd();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowAd) {
                        // Records on the local copy which branch was chosen: 0x10 for VISIBLE, 0x8
                        // for GONE.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showAd ? View.VISIBLE : View.GONE
                viewModelShowAdViewVISIBLEViewGONE = ((viewModelShowAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views get the same visibility, so the title is hidden whenever the ad view is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelShowAdViewVISIBLEViewGONE);
            this.nativeAdViewTitle.setVisibility(viewModelShowAdViewVISIBLEViewGONE);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NativeAdBinding>inflate(inflater, R.layout.native_ad, root, attachToRoot, bindingComponent);
    }
    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NativeAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached, and then checks the tag through
        // bind.
        return bind(inflater.inflate(R.layout.native_ad, null, false), bindingComponent);
    }
    public static NativeAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NativeAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's marker tag, so a view
        // from another layout cannot be bound here.
        if (!"layout/native_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NativeAdBinding(bindingComponent, view);
    }
}
