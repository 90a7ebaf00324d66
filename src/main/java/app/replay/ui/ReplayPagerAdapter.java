/*
 * Adapter whose pages are the views held in activity.u. The key object for each page is the view
 * itself, so isViewFromObject can compare by identity.
 */
package app.replay.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity;

public class ReplayPagerAdapter extends PagerAdapter {

    public final ReplayMixPlayActivity activity;

    public ReplayPagerAdapter(ReplayMixPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.u.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the view and returns that same view. If the view already has another parent,
        // addView throws IllegalStateException.
        container.addView(activity.u.get(position));
        return activity.u.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.u.get(position));
    }
}
