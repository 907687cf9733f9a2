/*
 * Backs a ViewPager with one WeatherDataListFragment per WeatherTab, titled by the tab.
 * setWeatherTabList swaps in a new tab list and notifies the pager. Returning POSITION_NONE makes
 * every existing page be rebuilt from the new list.
 */
package io.github.elbevex.weathernow.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;

import io.github.elbevex.weathernow.api.data.WeatherTab;

import java.util.List;

public class WeatherViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Stays null until setWeatherTabList is called; getCount treats null as zero pages.
     */
    private List<WeatherTab> weatherTabList;

    public WeatherViewPagerAdapter(AppCompatActivity context) {
        super(context.getSupportFragmentManager());
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks for no items before data arrives.
        return weatherTabList == null ? 0 : weatherTabList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built each time the pager asks, carrying that tab's card list in its
        // arguments.
        return WeatherDataListFragment.newInstance(weatherTabList.get(position).weatherViewDataList());
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager every old page is stale, so after notifyDataSetChanged all
        // fragments are recreated from the current tabs.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return weatherTabList.get(position).title();
    }

    public void setWeatherTabList(List<WeatherTab> weatherTabList) {
        // The caller's list is stored by reference and not copied, so it must not change without
        // another call here.
        this.weatherTabList = weatherTabList;
        notifyDataSetChanged();
    }
}
