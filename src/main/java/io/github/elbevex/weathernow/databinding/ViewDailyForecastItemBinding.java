/*
 * Binds one daily forecast row to a ForecastViewModel and holds a nested
 * ViewDailyItemDetailsBinding for the details block. The constructor locates the views once from
 * the inflated layout. After that, change callbacks from the view model or the nested binding only
 * set bits in mDirtyFlags. executeBindings later reads those bits to decide which getters to call
 * and which views to write. Each view-model property id maps to one bit and each view to a mask of
 * bits, so one property change rewrites only its own view.
 */
package io.github.elbevex.weathernow.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.view.models.ForecastViewModel;

public class ViewDailyForecastItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView chanceOfPrecipitation;
    @NonNull
    public final TextView day;
    @NonNull
    public final ViewDailyItemDetailsBinding dayDetails;
    @NonNull
    public final TextView description;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView temperatureMax;
    @NonNull
    public final TextView temperatureMin;
    @NonNull
    public final ImageView weatherIcon;
    /**
     * Pending-work bits, always read and written under synchronized(this): 0x1 is the nested
     * binding, 0x2 is the whole view model, 0x4 to 0x100 are single view-model properties, and
     * 0x200 is the full refresh requested by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private ForecastViewModel mViewModel;

    static {
        // Eight mapped slots. The single include places a view_daily_item_details layout inside
        // slot 0 (the root) and stores its binding at slot 7, which the constructor reads as
        // dayDetails.
        sIncludes = new IncludedLayouts(8);
        String[] array = { "view_daily_item_details" };
        int[] array2 = { 7 };
        int[] array3 = { R.layout.view_daily_item_details };
        ViewDailyForecastItemBinding.sIncludes.setIncludes(0, array, array2, array3);
        sViewsWithIds = null;
    }

    public ViewDailyForecastItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Two observed slots are reserved: 0 for dayDetails and 1 for the view model, matching the
        // cases in onFieldChange.
        super(dataBindingComponent, view, 2);
        // All bits stay set while the fields are assigned; invalidateAll at the end replaces them
        // with 0x200 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 8, ViewDailyForecastItemBinding.sIncludes, ViewDailyForecastItemBinding.sViewsWithIds);
        this.chanceOfPrecipitation = (TextView)mapBindings[3];
        // mapBindings found these views by their binding tags, and each tag is cleared once the
        // view is held in a field.
        this.chanceOfPrecipitation.setTag(null);
        this.day = (TextView)mapBindings[1];
        this.day.setTag(null);
        this.dayDetails = (ViewDailyItemDetailsBinding)mapBindings[7];
        // Registers the include as a child of this binding; its views are refreshed from
        // executeBindings through executeBindingsOn.
        this.setContainedBinding(this.dayDetails);
        this.description = (TextView)mapBindings[2];
        this.description.setTag(null);
        (this.rootLayout = (ConstraintLayout)mapBindings[0]).setTag(null);
        this.temperatureMax = (TextView)mapBindings[5];
        this.temperatureMax.setTag(null);
        this.temperatureMin = (TextView)mapBindings[6];
        this.temperatureMin.setTag(null);
        this.weatherIcon = (ImageView)mapBindings[4];
        this.weatherIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ViewDailyForecastItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyForecastItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a view inflated from view_daily_forecast_item carries this tag. Any other view,
        // including one with no tag, raises a RuntimeException that names the tag found.
        if ("layout/view_daily_forecast_item_0".equals(view.getTag())) {
            return new ViewDailyForecastItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ViewDailyForecastItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyForecastItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then passes through the tag check in
        // bind.
        return bind(layoutInflater.inflate(R.layout.view_daily_forecast_item, null, false), dataBindingComponent);
    }

    @NonNull
    public static ViewDailyForecastItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDailyForecastItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true, the inflated root is attached to viewGroup.
        return (ViewDailyForecastItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.view_daily_forecast_item, viewGroup, b, dataBindingComponent);
    }

    /**
     * Reached through onFieldChange for slot 0. Only id 0 is recorded, as bit 0x1, which keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeDayDetails(final ViewDailyItemDetailsBinding viewDailyItemDetailsBinding, final int n) {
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
        }
    }

    /**
     * Maps each property id to its own bit. Id 0 gives 0x2, which every view mask contains, so all
     * views refresh. Id 18 gives 0x4, and only mask 0x206 tests that bit, so only the day text is
     * re-read through getTime. Unknown ids return false and mark nothing.
     */
    private boolean onChangeViewModel(final ForecastViewModel forecastViewModel, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 18: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 5: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 1: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 8: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 22: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 11: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            case 12: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are read and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ForecastViewModel mViewModel = this.mViewModel;
        int n = 0;
        Drawable weatherIcon = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        // 0x3FE is every bit except 0x1, so a change in the nested binding alone skips all
        // view-model getters.
        if ((mDirtyFlags & 0x3FEL) != 0x0L) {
            // With a null view model hasPrecipitation stays false, so n becomes 8 (View.GONE) and
            // the precipitation text is hidden. When it is true, n is 0 (View.VISIBLE).
            if ((mDirtyFlags & 0x222L) != 0x0L) {
                boolean hasPrecipitation = false;
                if (mViewModel != null) {
                    hasPrecipitation = mViewModel.getHasPrecipitation();
                }
                if ((mDirtyFlags & 0x222L) != 0x0L) {
                    if (hasPrecipitation) {
                        mDirtyFlags |= 0x800L;
                    }
                    else {
                        mDirtyFlags |= 0x400L;
                    }
                }
                if (hasPrecipitation) {
                    n = 0;
                }
                else {
                    n = 8;
                }
            }
            // Each getter runs only when its mask matches, and every mask contains 0x2 and 0x200.
            // For example, setViewModel alone leaves flags at 0x2; since 0x282 & 0x2 is nonzero,
            // getMaxTemperature runs.
            if ((mDirtyFlags & 0x282L) != 0x0L) {
                String s6 = null;
                if (mViewModel != null) {
                    s6 = mViewModel.getMaxTemperature();
                }
                s4 = s6;
            }
            if ((mDirtyFlags & 0x302L) != 0x0L) {
                String s7 = null;
                if (mViewModel != null) {
                    s7 = mViewModel.getMinTemperature();
                }
                s3 = s7;
            }
            if ((mDirtyFlags & 0x242L) != 0x0L) {
                Drawable drawable = null;
                if (mViewModel != null) {
                    drawable = mViewModel.getWeatherIcon();
                }
                weatherIcon = drawable;
            }
            if ((mDirtyFlags & 0x20AL) != 0x0L) {
                String description = null;
                if (mViewModel != null) {
                    description = mViewModel.getDescription();
                }
                s2 = description;
            }
            if ((mDirtyFlags & 0x206L) != 0x0L) {
                String time = null;
                if (mViewModel != null) {
                    time = mViewModel.getTime();
                }
                s = time;
            }
            if ((mDirtyFlags & 0x212L) != 0x0L) {
                String chanceOfPrecipitation = null;
                if (mViewModel != null) {
                    chanceOfPrecipitation = mViewModel.getChanceOfPrecipitation();
                }
                s5 = chanceOfPrecipitation;
            }
        }
        // Each view is written under the same mask as its read, so it is touched only when its
        // value was just re-read. With a null view model, every text and the icon are set to null.
        if ((mDirtyFlags & 0x212L) != 0x0L) {
            TextViewBindingAdapter.setText(this.chanceOfPrecipitation, s5);
        }
        if ((mDirtyFlags & 0x222L) != 0x0L) {
            this.chanceOfPrecipitation.setVisibility(n);
        }
        if ((mDirtyFlags & 0x206L) != 0x0L) {
            TextViewBindingAdapter.setText(this.day, s);
        }
        if ((mDirtyFlags & 0x20AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.description, s2);
        }
        if ((mDirtyFlags & 0x282L) != 0x0L) {
            TextViewBindingAdapter.setText(this.temperatureMax, s4);
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.temperatureMin, s3);
        }
        if ((mDirtyFlags & 0x242L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.weatherIcon, weatherIcon);
        }
        // The nested binding's pending work runs on every pass, whether or not bit 0x1 was set.
        this.executeBindingsOn(this.dayDetails);
    }

    @Nullable
    public ForecastViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the nested binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.dayDetails.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every view mask, so the next pass rewrites every view; the nested
            // binding is invalidated too.
            this.mDirtyFlags = 512L;
        }
        this.dayDetails.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the nested binding and slot 1 is the view model, the latter registered by
        // updateRegistration(1, ...) in setViewModel.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeDayDetails((ViewDailyItemDetailsBinding)o, n2);
            }
            case 1: {
                return this.onChangeViewModel((ForecastViewModel)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 20 is accepted, as the view model. Other ids return false, so the
        // caller can tell the variable does not belong to this binding.
        switch (n) {
            default: {
                return false;
            }
            case 20: {
                this.setViewModel((ForecastViewModel)o);
                return true;
            }
        }
    }

    /**
     * updateRegistration moves observation on slot 1 from the old model to the new one. Bit 0x2
     * then forces every view to refresh, notifyPropertyChanged(20) tells this binding's own
     * observers, and requestRebind schedules executeBindings.
     */
    public void setViewModel(@Nullable final ForecastViewModel mViewModel) {
        this.updateRegistration(1, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
}
