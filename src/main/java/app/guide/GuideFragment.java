/*
 * Shows one page of a four-page guide: the page index given at construction picks the picture,
 * title and label text, and highlights the matching dot in the page indicator. Views come from a
 * binding that is inflated lazily, so createContentView and initViews share one view tree, and
 * whichever calls getBinding first triggers the inflation. On page index 3 the label is hidden and
 * a next-step button is shown, whose clicks go to GuideNextListener.
 */
package app.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewFragment;
import app.teacher.binding.GuideBinding;

import com.tencent.mmkv.MMKV;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenToolsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GuideFragment extends BaseViewFragment {
    @NotNull
    public final Lazy binding$delegate = LazyKt.lazy(new Function0<GuideBinding>() {
        @Override
        public GuideBinding invoke() {
            View view = GuideFragment.this.getLayoutInflater().inflate(R.layout.fragment_guide, null, false);
            int id = R.id.cl_pager_index;
            ConstraintLayout clPagerIndex = (ConstraintLayout) view.findViewById(R.id.cl_pager_index);
            if (clPagerIndex != null) {
                // The inflated view itself serves as the root, so the cast fails with a
                // ClassCastException if the layout root is not a ConstraintLayout.
                ConstraintLayout rootView = (ConstraintLayout) view;
                id = R.id.constraintLayout8;
                ConstraintLayout constraintLayout8 = (ConstraintLayout) view.findViewById(R.id.constraintLayout8);
                if (constraintLayout8 != null) {
                    id = R.id.iv_guide_title_img;
                    ImageView ivGuideTitleImg = (ImageView) view.findViewById(R.id.iv_guide_title_img);
                    if (ivGuideTitleImg != null) {
                        id = R.id.tv_guide_next_step;
                        TextView tvGuideNextStep = (TextView) view.findViewById(R.id.tv_guide_next_step);
                        if (tvGuideNextStep != null) {
                            id = R.id.tv_guide_title;
                            TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide_title);
                            if (tvGuideTitle != null) {
                                id = R.id.tv_guide_title_label;
                                TextView tvGuideTitleLabel = (TextView) view.findViewById(R.id.tv_guide_title_label);
                                if (tvGuideTitleLabel != null) {
                                    id = R.id.v_pager_index_1;
                                    View vPagerIndex1 = view.findViewById(R.id.v_pager_index_1);
                                    if (vPagerIndex1 != null) {
                                        id = R.id.v_pager_index_2;
                                        View vPagerIndex2 = view.findViewById(R.id.v_pager_index_2);
                                        if (vPagerIndex2 != null) {
                                            id = R.id.v_pager_index_3;
                                            View vPagerIndex3 = view.findViewById(R.id.v_pager_index_3);
                                            if (vPagerIndex3 != null) {
                                                id = R.id.v_pager_index_4;
                                                View vPagerIndex4 = view.findViewById(R.id.v_pager_index_4);
                                                if (vPagerIndex4 != null) {
                                                    return new GuideBinding(rootView, clPagerIndex, rootView, constraintLayout8, ivGuideTitleImg, tvGuideNextStep, tvGuideTitle, tvGuideTitleLabel, vPagerIndex1, vPagerIndex2, vPagerIndex3, vPagerIndex4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returns null, and id still holds that view's ID; for
            // example, a layout without tv_guide_title fails with that resource's name in the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    });
    /**
     * Zero-based index of this guide page. Values 0 to 2 select their own picture and title, and
     * any other value falls through to the fourth set.
     */
    public final int page;

    public GuideFragment(int i) {
        this.page = i;
    }

    @Override
    @NotNull
    public View createContentView() {
        // If initViews has not run yet, this first access inflates the layout.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public void initViews(@NotNull View rootView) {
        // The nested conditionals map pages 0, 1 and 2 to pictures 1, 2 and 3, and every other
        // value to picture 4; for example, page 3 shows img_guide_4.
        getBinding().ivGuideTitleImg.setBackgroundResource(this.page != 0 ? this.page != 1 ? this.page != 2 ? com.hyphenate.easeui.R.drawable.img_guide_4 : com.hyphenate.easeui.R.drawable.img_guide_3 : com.hyphenate.easeui.R.drawable.img_guide_2 : com.hyphenate.easeui.R.drawable.img_guide_1);
        getBinding().tvGuideTitle.setText(getString(this.page != 0 ? this.page != 1 ? this.page != 2 ? com.hyphenate.easeui.R.string.guide_title_4 : com.hyphenate.easeui.R.string.guide_title_3 : com.hyphenate.easeui.R.string.guide_title_2 : com.hyphenate.easeui.R.string.guide_title_1));
        // The stored client type is turned into text so it can be compared with "1". It only
        // matters for page indexes 2 and above.
        String clientType = String.valueOf(MMKV.mmkvWithID("sp_device").decodeInt("client_type"));
        // Pages 0 and 1 have fixed labels. Later pages use label 3 when the client type is 1 and
        // label 4 otherwise, although page 3 then hides the label.
        getBinding().tvGuideTitleLabel.setText(getString(this.page != 0 ? this.page != 1 ? Intrinsics.areEqual(clientType, "1") ? com.hyphenate.easeui.R.string.guide_title_label_3 : com.hyphenate.easeui.R.string.guide_title_label_4 : com.hyphenate.easeui.R.string.guide_title_label_2 : com.hyphenate.easeui.R.string.guide_title_label_1));
        TextView tvGuideTitleLabel = getBinding().tvGuideTitleLabel;
        // Only page 3 hides the label and shows the next-step button, so the button is absent on
        // pages 0 to 2.
        tvGuideTitleLabel.setVisibility(this.page == 3 ? 8 : 0);
        TextView tvGuideNextStep = getBinding().tvGuideNextStep;
        tvGuideNextStep.setVisibility(this.page == 3 ? 0 : 8);
        ConstraintLayout pagerIndex = getBinding().clPagerIndex;
        // The dot of the current page is drawn wider and highlighted.
        int childCount = pagerIndex.getChildCount();
        // The child order in clPagerIndex gives the dot index, so child i stands for page i. With
        // page 2, for example, the third dot becomes 16dp wide and every other dot 8dp.
        for (int i = 0; i < childCount; i++) {
            View childAt = pagerIndex.getChildAt(i);
            if (i == this.page) {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                Context context = pagerIndex.getContext();
                layoutParams.width = ScreenToolsKt.dp2px(16.0f, context);
                childAt.setBackgroundResource(com.hyphenate.easeui.R.drawable.bt_theme_button_select);
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                Context context = pagerIndex.getContext();
                layoutParams.width = ScreenToolsKt.dp2px(8.0f, context);
                childAt.setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_vip_default);
            }
        }
        // The listener reads the login state when it is clicked, not here, so it uses whatever is
        // stored at that moment.
        getBinding().tvGuideNextStep.setOnClickListener(new GuideNextListener(this));
    }

    /**
     * Returns the same binding on every call, because the lazy delegate computes it once.
     */
    public final GuideBinding getBinding() {
        return (GuideBinding) this.binding$delegate.getValue();
    }
}
