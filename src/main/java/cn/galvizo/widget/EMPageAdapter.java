/*
 * Serves pages from two public lists that callers fill in parallel, with fragments and their
 * titles matched by index. Returning POSITION_NONE makes every data-set change re-place all pages.
 * Ids come from each fragment's hashCode, so a new fragment at the same index gets a fresh id.
 */
package cn.galvizo.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EMPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public EMPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
