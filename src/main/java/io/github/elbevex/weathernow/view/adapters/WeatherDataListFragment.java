/*
 * Shows one tab page as a vertical RecyclerView of weather cards. newInstance packs the cards into
 * the fragment arguments as a Parcelable array. onCreate unpacks that array back into a list, and
 * onViewCreated hands the list to a WeatherInfoListAdapter with dividers and a linear layout.
 */
package io.github.elbevex.weathernow.view.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.Extras;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.compat.FragmentCompat;
import io.github.elbevex.weathernow.databinding.FragmentWeatherDataListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeatherDataListFragment extends Fragment {
    private List<WeatherViewData> weatherViewDataList;

    /**
     * Build the fragment only through this factory, because the card list reaches onViewCreated
     * solely through these arguments.
     */
    public static WeatherDataListFragment newInstance(List<WeatherViewData> weatherViewDataList) {
        Bundle args = new Bundle();
        args.putParcelableArray(
                Extras.KEY_WEATHER_DATA_LIST,
                weatherViewDataList.toArray(new WeatherViewData[0]));
        WeatherDataListFragment fragment = new WeatherDataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey(Extras.KEY_WEATHER_DATA_LIST)) {
            // The app's class loader is set before reading so the Bundle can rebuild
            // WeatherViewData objects after the arguments have been parcelled.
            args.setClassLoader(FragmentCompat.getContext(this).getClassLoader());
            List<Parcelable> weatherDataParcelables =
                    Arrays.asList(args.getParcelableArray(Extras.KEY_WEATHER_DATA_LIST));
            this.weatherViewDataList = new ArrayList<>();
            for (Parcelable parcelableData : weatherDataParcelables) {
                // The cast holds because newInstance stored only WeatherViewData elements under
                // this key.
                weatherViewDataList.add((WeatherViewData) parcelableData);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_weather_data_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = FragmentCompat.getContext(this);
        FragmentWeatherDataListBinding binding = FragmentWeatherDataListBinding.bind(view);

        WeatherInfoListAdapter adapter = new WeatherInfoListAdapter();
        // The list must have been restored in onCreate; without the argument key it is still null
        // here.
        adapter.setWeatherCards(this.weatherViewDataList);
        DividerItemDecoration verticalDecoration =
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        RecyclerView recyclerView = binding.weatherDataListView;
        recyclerView.addItemDecoration(verticalDecoration);
        // LinearLayoutManager with default settings lays the cards out vertically, matching the
        // vertical divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
