/*
 * Binds the daily details block to a WeatherDataViewModel, showing humidity, wind, dew point,
 * pressure and visibility values beside fixed title labels. The constructor locates the five value
 * views by binding tag and the five titles by resource id; only the value views are ever written
 * afterwards. Property-change callbacks set one bit per property in mDirtyFlags. executeBindings
 * reads those bits to call only the matching getters and update only those views.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.WeatherDataViewModel;

public class ViewDailyItemDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dewpointTitle;
    @NonNull
    public final TextView dewpointValue;
    @NonNull
    public final TextView humidityTitle;
    @NonNull
    public final TextView humidityValue;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pressureTitle;
    @NonNull
    public final TextView pressureValue;
    @NonNull
    public final TextView visibilityTitle;
    @NonNull
    public final TextView visibilityValue;
    @NonNull
    public final TextView windTitle;
    @NonNull
    public final TextView windValue;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 is the whole view model, 0x2 to 0x20
     * are single properties, and 0x40 is the full refresh from invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private WeatherDataViewModel mViewModel;

    static {
        // There are no includes. The title labels are looked up by resource id into slots 6 to 10,
        // while the bound value views take slots 1 to 5 and the root takes slot 0.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.humidity_title, 6);
        ViewDailyItemDetailsBinding.sViewsWithIds.put(R.id.wind_title, 7);
        ViewDailyItemDetailsBinding.sViewsWithIds.put(R.id.dewpoint_title, 8);
        ViewDailyItemDetailsBinding.sViewsWithIds.put(R.id.pressure_title, 9);
        ViewDailyItemDetailsBinding.sViewsWithIds.put(R.id.visibility_title, 10);
    }

    public ViewDailyItemDetailsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // A single observed slot, 0, which setViewModel registers the view model on.
        super(dataBindingComponent, view, 1);
        // All bits stay set during construction until invalidateAll replaces them with 0x40.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 11, ViewDailyItemDetailsBinding.sIncludes, ViewDailyItemDetailsBinding.sViewsWithIds);
        // Title views come from sViewsWithIds rather than a binding tag, so, unlike the value
        // views, they get no setTag(null).
        this.dewpointTitle = (TextView)mapBindings[8];
        this.dewpointValue = (TextView)mapBindings[3];
        this.dewpointValue.setTag(null);
        this.humidityTitle = (TextView)mapBindings[6];
        this.humidityValue = (TextView)mapBindings[1];
        this.humidityValue.setTag(null);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        this.pressureTitle = (TextView)mapBindings[9];
        this.pressureValue = (TextView)mapBindings[4];
        this.pressureValue.setTag(null);
        this.visibilityTitle = (TextView)mapBindings[10];
        this.visibilityValue = (TextView)mapBindings[5];
        this.visibilityValue.setTag(null);
        this.windTitle = (TextView)mapBindings[7];
        this.windValue = (TextView)mapBindings[2];
        this.windValue.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ViewDailyItemDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyItemDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view inflated from view_daily_item_details carries this tag; anything else raises
        // a RuntimeException that reports the tag found.
        if ("layout/view_daily_item_details_0".equals(view.getTag())) {
            return new ViewDailyItemDetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ViewDailyItemDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyItemDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates unattached and with no parent, then applies the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.view_daily_item_details, null, false), dataBindingComponent);
    }

    @NonNull
    public static ViewDailyItemDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyItemDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true, the inflated root is attached to viewGroup.
        return (ViewDailyItemDetailsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.view_daily_item_details, viewGroup, b, dataBindingComponent);
    }

    /**
     * Id 0 gives 0x1, which every view mask contains. Ids 9, 29, 6, 14 and 21 give 0x2, 0x4, 0x8,
     * 0x10 and 0x20, feeding the humidity, wind, dew point, pressure and visibility masks 0x43,
     * 0x45, 0x49, 0x51 and 0x61. For example, id 14 sets 0x10, and only 0x51 matches, so only
     * getPressure is called. Unknown ids return false.
     */
    private boolean onChangeViewModel(final WeatherDataViewModel weatherDataViewModel, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 29: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 9: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 6: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 14: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 21: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Snapshot and clear happen under one lock, so bits set by a change during the view
        // updates survive for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WeatherDataViewModel mViewModel = this.mViewModel;
        String s = null;
        String s2 = null;
        String s3 = null;
        String humidity = null;
        String visibility = null;
        // 0x7F covers every bit used here, so any pending work enters the getter reads. With a
        // null view model, all five values stay null.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            if ((mDirtyFlags & 0x51L) != 0x0L) {
                String pressure = null;
                if (mViewModel != null) {
                    pressure = mViewModel.getPressure();
                }
                s2 = pressure;
            }
            if ((mDirtyFlags & 0x45L) != 0x0L) {
                if (mViewModel != null) {
                    s3 = mViewModel.getWindSummary();
                }
            }
            if ((mDirtyFlags & 0x43L) != 0x0L) {
                if (mViewModel != null) {
                    humidity = mViewModel.getHumidity();
                }
            }
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                if (mViewModel != null) {
                    visibility = mViewModel.getVisibility();
                }
            }
            if ((mDirtyFlags & 0x49L) != 0x0L) {
                String s4 = null;
                if (mViewModel != null) {
                    s4 = mViewModel.getDewPoint();
                }
                s = s4;
            }
        }
        // Each view is written under the same mask as its read, so a view is updated only with a
        // value that was just re-read.
        if ((mDirtyFlags & 0x49L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dewpointValue, s);
        }
        if ((mDirtyFlags & 0x43L) != 0x0L) {
            TextViewBindingAdapter.setText(this.humidityValue, humidity);
        }
        if ((mDirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText(this.pressureValue, s2);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.visibilityValue, visibility);
        }
        if ((mDirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText(this.windValue, s3);
        }
    }

    @Nullable
    public WeatherDataViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding here, so pending work is only a nonzero flag set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every view mask, so the next pass refreshes all five values.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((WeatherDataViewModel)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 20 is the view model. Other ids return false, so the caller knows the
        // variable is not handled here.
        switch (n) {
            default: {
                return false;
            }
            case 20: {
                this.setViewModel((WeatherDataViewModel)o);
                return true;
            }
        }
    }

    /**
     * Moves observation on slot 0 to the new model, then sets bit 0x1, which is in every mask, so
     * all five values refresh. It then notifies observers of variable 20 and schedules a rebind.
     */
    public void setViewModel(@Nullable final WeatherDataViewModel mViewModel) {
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
}
