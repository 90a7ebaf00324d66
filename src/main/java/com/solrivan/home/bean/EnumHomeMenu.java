/*
 * Fixed set of nine home menu entries. Each pairs a numeric position, a display label and a
 * drawable resource id, all read through the three getters.
 */
package com.solrivan.home.bean;

import com.solrivan.teacher.R;

public enum EnumHomeMenu {
    BOOK(1, "书库", R.drawable.ic_menu_book),
    TEACHING(2, "教学", R.drawable.ic_menu_teaching),
    VIDEOS(3, "视频", R.drawable.ic_menu_video),
    WORKS(4, "作品", R.drawable.ic_menu_work),
    TIPS(5, "锦囊", R.drawable.ic_menu_photo),
    NEWS(6, "资讯", R.drawable.ic_menu_news),
    EXAM(7, "考试", R.drawable.ic_menu_exam),
    LIVING(8, "直播", R.drawable.ic_menu_cloud),
    CLOUD(9, "云盘", R.drawable.ic_menu_cloud);

    /**
     * Each position equals ordinal plus one: BOOK has position 1 at ordinal 0 and CLOUD has 9 at
     * ordinal 8. Reordering the constants without renumbering them breaks that match.
     */
    private final int position;
    private final String desc;
    private final int res;

    EnumHomeMenu(final int position, final String desc, int res) {
        this.position = position;
        this.desc = desc;
        this.res = res;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getPosition() {
        return position;
    }

    public final int getRes() {
        return res;
    }
}
