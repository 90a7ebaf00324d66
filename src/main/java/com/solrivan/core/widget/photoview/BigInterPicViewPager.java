package com.solrivan.core.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the picture detail screen: one zoomable picture per page.
 */
public class BigInterPicViewPager extends ViewPager {

    public BigInterPicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
