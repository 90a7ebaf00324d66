/*
 * Shows live sessions in two tabs, live list and playback, using a ViewPager and a TabLayout.
 * onCreate sets up the toolbar and content view and then initializes the streaming SDK engines
 * according to the client type read from MMKV at construction. Type 2 also initializes the push
 * engine and adds a right toolbar button handled by ToMyLivingClickListener, while other types
 * only initialize the live engine. The title and fragment lists are lazily built with equal
 * lengths and handed together to TabPagerAdapter.
 */
package com.solrivan.living;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.logging.Logger2;
import app.base.ToolbarActivity;
import living.ui.ToMyLivingClickListener;
import app.living.login.TabPagerAdapter;
import app.live.ui.binding.LivingTabBinding;
import app.live.fragment.LivePushFragment;
import app.live.fragment.LivingListFragment2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.push.DWPushEngine;
import com.tencent.mmkv.MMKV;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

@Route(path = "/living/list")
public final class LivingTabActivity extends ToolbarActivity {
    /**
     * onCreate reads this twice. Lazy returns the same instance both times, so the content view
     * and the pager setup share one binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<LivingTabBinding>() {
        @Override
        public LivingTabBinding invoke() {
            return LivingTabBinding.inflate(LivingTabActivity.this.getLayoutInflater());
        }
    });
    /**
     * The order here is the tab order, and the fragment list below follows it index by index.
     */
    public final Lazy tabTitles$delegate = LazyKt.lazy(new Function0<ArrayList<String>>() {
        @Override
        public ArrayList<String> invoke() {
            ArrayList<String> list = new ArrayList<>();
            list.add(LivingTabActivity.this.getString(R.string.living_list));
            list.add(LivingTabActivity.this.getString(R.string.living_play_back));
            return list;
        }
    });
    /**
     * Sized from the title list, so titles and fragments always have the same count. Index 0 gets
     * LivePushFragment; every later index gets LivingListFragment2.
     */
    public final Lazy tabFragments$delegate = LazyKt.lazy(new Function0<ArrayList>() {
        @Override
        public ArrayList invoke() {
            ArrayList list = new ArrayList<>();
            int size = ((List) LivingTabActivity.this.tabTitles$delegate.getValue()).size();
            for (int i = 0; i < size; i++) {
                list.add(i == 0 ? new LivePushFragment() : new LivingListFragment2());
            }
            return list;
        }
    });
    /**
     * Read once when the activity is constructed. A missing or different value takes the else
     * branch in onCreate, because only 2 is checked.
     */
    public final int clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type");
    public static final int NO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackButton();
        setTitleHtml(getString(R.string.living_living));
        setContentView(((LivingTabBinding) binding$delegate.getValue()).getRoot());
        if (clientType == 2) {
            // Each engine is initialized only when its instance is null, so reopening the screen
            // doesn't initialize it again.
            if (DWPushEngine.getInstance() == null) {
                DWPushEngine.init(this, true, true);
            }
            if (DWLiveEngine.getInstance() == null) {
                // The live engine gets the application rather than the activity, so it isn't tied
                // to this screen's lifecycle.
                DWLiveEngine.init(getApplication(), true);
                Logger2.log("==DWLiveEngine init===");
            }else{
                Logger2.log("==DWLiveEngine not null===");
            }
            setRightButton(
                    com.hyphenate.easeui.R.drawable.ic_teacher_course_label,
                    new ToMyLivingClickListener(this)
            );
        } else {
            if (DWLiveEngine.getInstance() == null) {
                DWLiveEngine.init(getApplication(), true);
            }
        }
        LivingTabBinding binding = (LivingTabBinding) binding$delegate.getValue();
        ViewPager viewPager = binding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The adapter gets the same list instances as the lazy fields, so title i is paired with
        // fragment i.
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, (List) tabTitles$delegate.getValue(), (ArrayList) tabFragments$delegate.getValue()));
        // Passing false as autoRefresh means the tabs are not rebuilt when the adapter's data
        // changes later.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }
}
