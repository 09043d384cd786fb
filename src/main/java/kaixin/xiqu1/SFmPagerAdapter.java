/*
 * Feeds a fixed fragment list to a state-saving pager: each page position maps straight to the
 * same list index, and the page count is the list size, or zero when the list is null or empty.
 */
package kaixin.xiqu1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SFmPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private FragmentManager fm;

    public SFmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
        this.fm = fm;
    }


    @Override
    public Fragment getItem(int position) {

        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return (fragmentList != null && !fragmentList.isEmpty()) ? fragmentList.size() : 0;
    }
}
