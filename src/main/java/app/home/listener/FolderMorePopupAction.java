/*
 * Builds and shows the bottom "more" menu for one cloud folder or file. It inflates the menu
 * layout and checks that every required view exists. It then hides rows depending on whether the
 * current user created the item and whether the item is a folder. Finally it wires the share, edit
 * and delete rows to handlers bound to the same activity and item. The popup is stored in the
 * activity's bottomPopup field, and the delete handler later uses that field to close it.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;
import com.solrivan.core.bean.EnumResourceType;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;
import com.solrivan.teacher.R;
import razerdp.basepopup.BasePopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderMorePopupAction extends Lambda implements Function1 {

    public final CloudCategoryActivity activity;

    public FolderMorePopupAction(CloudCategoryActivity cloudCategoryActivity) {
        super(1);
        this.activity = cloudCategoryActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null CloudFolder; checkNotNullParameter throws on null before
        // any view is inflated.
        CloudFolder cloudFolder = (CloudFolder) obj;
        Intrinsics.checkNotNullParameter(cloudFolder, "it");
        // Inflated with no parent view, because the popup window below hosts it.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.pop_more_action_view, (ViewGroup) null, false);
        // i tracks the id being checked. At the first missing view the chain falls through to the
        // exception at the end, which names that id. Every listed view must exist, even the ones
        // not used afterwards.
        int i = R.id.constraintLayoutDelete;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.constraintLayoutDelete);
        if (constraintLayout != null) {
            i = R.id.constraintLayoutEdit;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.constraintLayoutEdit);
            if (constraintLayout2 != null) {
                i = R.id.constraintLayoutShare;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.constraintLayoutShare);
                if (constraintLayout3 != null) {
                    i = R.id.imageView;
                    // These views are only checked for presence and are not kept.
                    if (((ImageView) inflate.findViewById(R.id.imageView)) != null) {
                        i = R.id.textView2;
                        if (((TextView) inflate.findViewById(R.id.textView2)) != null) {
                            i = R.id.textView4;
                            if (((TextView) inflate.findViewById(R.id.textView4)) != null) {
                                i = R.id.textView5;
                                if (((TextView) inflate.findViewById(R.id.textView5)) != null) {
                                    i = R.id.textView6;
                                    if (((TextView) inflate.findViewById(R.id.textView6)) != null) {
                                        i = R.id.view;
                                        if (inflate.findViewById(R.id.view) != null) {
                                            i = R.id.view2;
                                            if (inflate.findViewById(R.id.view2) != null) {
                                                i = R.id.view3;
                                                if (inflate.findViewById(R.id.view3) != null) {
                                                    i = R.id.view4;
                                                    if (inflate.findViewById(R.id.view4) != null) {
                                                        // The inflated root itself is the ConstraintLayout
                                                        // handed to the popup.
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                        // Only the creator may edit or delete; folders cannot be shared
                                                        if (Intrinsics.areEqual((Object) cloudFolder.getCreateBy(), (Object) this.activity.userId)) {
                                                            Integer type = cloudFolder.getType();
                                                            int type2 = EnumResourceType.FOLDER.getType();
                                                            // A null type never matches the folder type. So for
                                                            // the creator, a folder loses only share, while a
                                                            // file or a null-typed item keeps share, edit and
                                                            // delete.
                                                            if (type != null && type.intValue() == type2) {
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintLayoutShare");
                                                                // 8 is View.GONE, which also removes the row's space
                                                                // from the layout.
                                                                constraintLayout3.setVisibility(8);
                                                            }
                                                        } else {
                                                            Integer type3 = cloudFolder.getType();
                                                            int type4 = EnumResourceType.FOLDER.getType();
                                                            if (type3 == null || type3.intValue() != type4) {
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintLayoutEdit");
                                                                constraintLayout2.setVisibility(8);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayoutDelete");
                                                                constraintLayout.setVisibility(8);
                                                            } else {
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintLayoutShare");
                                                                constraintLayout3.setVisibility(8);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintLayoutEdit");
                                                                constraintLayout2.setVisibility(8);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayoutDelete");
                                                                constraintLayout.setVisibility(8);
                                                            }
                                                        }
                                                        // Click handlers are attached to all three rows,
                                                        // hidden or not. A GONE row cannot be tapped, so
                                                        // visibility alone decides what the user can reach.
                                                        constraintLayout3.setOnClickListener(new CloudFolderClickListener2(this.activity, cloudFolder));
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintLayoutEdit");
                                                        // Edit and delete go through ClickUtils.click, while
                                                        // share uses a plain click listener.
                                                        ClickUtils.click(constraintLayout2, 0L, new CloudFolderClickListener(this.activity, cloudFolder), 1);
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayoutDelete");
                                                        ClickUtils.click(constraintLayout, 0L, new DeleteFolderAction(this.activity, cloudFolder), 1);
                                                        // The popup is saved on the activity before it is
                                                        // shown, so DeleteFolderAction can dismiss it
                                                        // through the same field. Each call replaces any
                                                        // earlier popup reference.
                                                        this.activity.bottomPopup = new CoreBottomPopupWindow(this.activity.getActivityContext(), constraintLayout4);
                                                        BasePopupWindow bottomPopup = this.activity.bottomPopup;
                                                        if (bottomPopup != null) {
                                                            bottomPopup.showPopupWindow();
                                                        }
                                                        // Returns Unit because the class is a Kotlin
                                                        // Function1 invoked as a lambda.
                                                        return Unit.INSTANCE;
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
            }
        }
        // Reached only when a required view is missing; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
