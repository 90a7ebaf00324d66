/*
 * Computes a grid cell size in pixels on demand from a TeacherWorkDetailActivity, which is held as
 * Object and cast at each use.
 */
package com.solrivan.grade;

import com.solrivan.utils.ScreenUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes the grid item width (type 1) or the item height derived from it (type 0).
 */
public final class ItemSizeProvider extends Lambda<Integer> implements Function0<Integer> {
    public final Object activity;
    public final int type;

    public ItemSizeProvider(int type,Object activity) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Integer invoke() {

            switch (type){
                case 1:
                    // Example: a 1080 px screen where 80 dp is 240 px gives (1080 - 240) / 3 = 280
                    // px per item, using integer division.
                    return ((ScreenUtil.getScreenWidth((TeacherWorkDetailActivity) activity) - ScreenUtil.dp2px((TeacherWorkDetailActivity) activity, 80.0f)) / 3);
                case 0:
                    // A width of 280 gives 280 * 130 / 100 = 364, truncated.
                    return ((int) ((TeacherWorkDetailActivity)activity).getItemWidth() * 130) / 100;
            }
            // Any other type ends in a NullPointerException, since throwing null raises one.
            throw null;
    }
}
