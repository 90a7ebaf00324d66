/*
 * Observer that turns an emitted page index into navigation: it parses the value's string form as
 * an int, scrolls vpContent to that page with animation, and highlights the matching bottom tab.
 */
package app.teacher.main;

import androidx.lifecycle.Observer;

import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;

public final class TabSelectObserver implements Observer {
    public final MainActivity mainActivity;

    public TabSelectObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.mainActivity;
        // A value whose toString is not an integer throws NumberFormatException.
        int position = Integer.parseInt(obj.toString());
        mainActivity.binding.vpContent.setCurrentItem(position, true);
        // highlight the bottom tab matching the page
        switch (position) {
            case 0:
                mainActivity.selectTab1(R.id.cl_home);
                break;
            case 1:
                mainActivity.selectTab1(R.id.cl_school);
                break;
            case 2:
                mainActivity.selectTab1(R.id.cl_collect);
                break;
            case 3:
                mainActivity.selectTab1(R.id.cl_mine);
                break;
            // An index outside 0 to 3 still moves the pager but selects no tab.
            default:
                break;
        }
    }
}
