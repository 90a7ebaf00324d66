/*
 * Holds six public int arrays of attribute ids for reading styled attributes. Two arrays are built
 * from named R.attr entries and the other four from literal values. The arrays are public and
 * mutable, so a write through any of them changes what every reader sees.
 */
package app.base;

import com.solrivan.teacher.R;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {
    /**
     * The four literal arrays list their values in ascending order, and every value here also
     * appears in extendedAttrs. A TypedArray obtained with one of these arrays is indexed by
     * position in that array.
     */
    public static final int[] primaryAttrs = {2130968614, 2130968615, 2130968684, 2130968685, 2130968726, 2130969524, 2130969525,
            2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969944, 2130969979};
    /**
     * Entry order fixes the index at which each attribute is read, so adding or moving an entry
     * shifts the later indices.
     */
    public static final int[] secondaryAttrs = {R.attr.guide_a_bottom_inset, R.attr.guide_b_top_inset, R.attr.guide_c_width,
            R.attr.guide_d_corner_radius, R.attr.guide_e_right_inset, R.attr.guide_f_height, R.attr.guide_g_left_inset};
    public static final int[] tertiaryAttrs = {R.attr.net_a_line_color, R.attr.net_b_accent_color, R.attr.net_c_line_width,
            R.attr.net_d_column_count};
    public static final int[] extendedAttrs = {2130968614, 2130968615, 2130968684, 2130968685, 2130968726, 2130968860, 2130969087,
            2130969524, 2130969525, 2130969556, 2130969559, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600,
            2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969667, 2130969897, 2130969944, 2130969979};
    public static final int[] fullAttrs = {2130968614, 2130968615, 2130968645, 2130968685, 2130968726, 2130968860, 2130968907,
            2130969087, 2130969162, 2130969163, 2130969234, 2130969524, 2130969525, 2130969526, 2130969556, 2130969557,
            2130969559, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969660, 2130969665, 2130969667,
            2130969670, 2130969802, 2130969897, 2130969944, 2130969979, 2130969983, 2130969984, 2130969985};
    public static final int[] bottomAttrs = {2130968712, 2130968713, 2130969324, 2130969325, 2130969564, 2130969565, 2130969939,
            2130969940};
}
