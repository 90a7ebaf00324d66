/*
 * Shows the latest home data. Each new list ends the refresh animation and replaces the latest
 * data list's adapter with a new HomeDataAdapter, so earlier items are dropped rather than
 * appended.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HomeDataAdapter;

import com.solrivan.home.HomeFragment;

import java.util.List;

public final class HomeLatestObserver implements Observer {
    public final HomeFragment activity;

    public HomeLatestObserver(HomeFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.binding.refresh.finishRefresh();
        RecyclerView latestList = activity.binding.latestDataList;
        latestList.setAdapter(new HomeDataAdapter(list));
    }
}
