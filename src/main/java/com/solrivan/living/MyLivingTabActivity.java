/*
 * Lists the teacher's own live sessions in two tabs: TeacherLivingFragment first and
 * LivingListFragment second. It uses the same tab layout and adapter wiring as LivingTabActivity,
 * and its right toolbar button is handled by CreateLivingClickListener. When a result comes back
 * with request code 512 and a success code, every TeacherLivingFragment in the tab list reloads.
 */
package com.solrivan.living;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseViewFragment;
import app.base.ToolbarActivity;
import living.ui.CreateLivingClickListener;
import app.live.ui.binding.LivingTabBinding;
import app.living.login.TabPagerAdapter;
import app.live.fragment.LivingListFragment;
import app.live.fragment.TeacherLivingFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

@Route(path = "/living/my_living_list")
public final class MyLivingTabActivity extends ToolbarActivity {
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<LivingTabBinding>() {
        @Override
        public LivingTabBinding invoke() {
            return LivingTabBinding.inflate(MyLivingTabActivity.this.getLayoutInflater());
        }
    });
    public final Lazy tabTitles$delegate = LazyKt.lazy(new Function0<ArrayList<String>>() {
        @Override
        public ArrayList<String> invoke() {
            ArrayList<String> list = new ArrayList<>();
            list.add(MyLivingTabActivity.this.getString(R.string.living_list));
            list.add(MyLivingTabActivity.this.getString(R.string.living_play_back));
            return list;
        }
    });
    /**
     * Sized from the titles, so with two titles, index 0 gets TeacherLivingFragment and index 1
     * gets LivingListFragment.
     */
    public final Lazy tabFragments$delegate = LazyKt.lazy(new Function0<ArrayList>() {
        @Override
        public ArrayList invoke() {
            ArrayList list = new ArrayList<>();
            int size = ((List) MyLivingTabActivity.this.tabTitles$delegate.getValue()).size();
            for (int i = 0; i < size; i++) {
                list.add(i == 0 ? new TeacherLivingFragment() : new LivingListFragment());
            }
            return list;
        }
    });
    public static final int NO_VALUE = 0;

    public MyLivingTabActivity() {
        // the client type is read but not kept
        MMKV.mmkvWithID("sp_device").decodeInt("client_type");
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK. A cancelled result or any other request code leaves the lists
        // untouched.
        if (i == 512 && i2 == -1) {
            // Iterates the same fragment instances the adapter shows, so reloadList acts on the
            // page the user sees.
            Iterator iterator = ((ArrayList<BaseViewFragment>) this.tabFragments$delegate.getValue()).iterator();
            while (iterator.hasNext()) {
                Object baseViewFragment = iterator.next();
                if (baseViewFragment instanceof TeacherLivingFragment) {
                    ((TeacherLivingFragment) baseViewFragment).reloadList();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackButton();
        setTitleHtml(getString(R.string.my_living));
        setContentView(((LivingTabBinding) binding$delegate.getValue()).getRoot());
        // Set after the content view and before the pager is wired, in the same order as
        // LivingTabActivity.
        setRightButton(com.hyphenate.easeui.R.drawable.ic_add_label, new CreateLivingClickListener(this));
        LivingTabBinding binding = (LivingTabBinding) binding$delegate.getValue();
        ViewPager viewPager = binding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, (List) tabTitles$delegate.getValue(), (ArrayList) tabFragments$delegate.getValue()));
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }
}
