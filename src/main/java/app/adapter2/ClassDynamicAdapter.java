/*
 * Binds a list of class feed posts into rows, each showing the teacher's avatar, name and role
 * label, the post text, its time, a delete control and a nested picture grid. On every bind it
 * builds a fresh GridLayoutManager and ImageGridAdapter sized from the screen width. Picture taps
 * go through ImagePreviewLambda to the image-detail route, and delete taps go through
 * DeleteClickLambda to itemClickCallback. items is read directly on each count and bind.
 */
package app.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.common.bean.QueryClassDynamicBean;
import com.solrivan.utils.ScreenToolsKt;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import app.base.util.ClickUtils;
import app.databinding2.BaseItemDynamicBinding;

public final class ClassDynamicAdapter extends RecyclerView.Adapter<ClassDynamicAdapter.ClassDynamicViewHolder> {
    public final Activity activity;
    public List<QueryClassDynamicBean> items;
    /**
     * Set by the owner; DeleteClickLambda calls it with the row's bean when the delete control is
     * tapped, and a null value makes that tap do nothing.
     */
    public kotlin.jvm.functions.Function1<? super QueryClassDynamicBean, kotlin.Unit> itemClickCallback;

    public ClassDynamicAdapter(List<QueryClassDynamicBean> data, Activity activity) {
        this.items = data;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ClassDynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemDynamicBinding binding = BaseItemDynamicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ClassDynamicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ClassDynamicViewHolder holder, int position) {
        int spanCount;
        QueryClassDynamicBean item = this.items.get(position);
        int size = item.picture.size();
        // Two columns for up to two or exactly four pictures, three otherwise
        if (size == 0 || size == 1 || size == 2 || size == 4) {
            // Example: four pictures give a 2×2 grid, while three or five give rows of three.
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        // Cell size is the screen width less 20dp, split over the columns: a 1080px screen at 3x
        // density gives (1080 − 60) / 3 = 340px per cell.
        int imageSize = (ScreenUtil.getScreenWidth(this.activity) - ScreenToolsKt.dp2px(20.0f, this.activity)) / spanCount;
        // A new layout manager and grid adapter are attached on every bind, so a recycled row
        // never keeps the previous post's pictures or cell size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, spanCount);
        holder.binding.rvPicture.setLayoutManager(gridLayoutManager);
        List<String> list = item.picture;
        ImageGridAdapter imageGridAdapter = new ImageGridAdapter(list, this.activity, imageSize);
        // Picture taps carry only a position; ImagePreviewLambda pairs it with this item's full
        // picture list.
        imageGridAdapter.itemClickCallback = new ImagePreviewLambda(item, this);
        holder.binding.rvPicture.setAdapter(imageGridAdapter);
        (com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext()).load(item.teacherHead + "?x-oss-process=image/resize,w_120,h_120").centerCrop()).into(holder.binding.ivAvatar);
        holder.binding.tvContent.setText(item.content);
        holder.binding.tvTime.setText(item.createTime);
        TextView deleteView = holder.binding.tvDelete;
        // Registered again on each bind so a recycled view reports the item it now shows, not the
        // one it held before.
        ClickUtils.click(deleteView, 0L, new DeleteClickLambda(this, item), 1);
        View deleteButton = holder.binding.tvDelete;
        // 0 and 8 are View.VISIBLE and View.GONE: the control shows only when deleteFlag is the
        // string "1", and a null flag leaves it hidden.
        deleteButton.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(item.deleteFlag, "1") ? 0 : 8);
        holder.binding.tvName.setText(item.teacherName);
        // The role label stays empty for a null teacherType or any value outside 1 to 17.
        String type = "";
        Integer num = item.teacherType;
        // Values 1 to 8 map to staff role labels and 9 to 17 to school subject labels, each a
        // fixed string.
        if (num != null && num.intValue() == 1) {
            type = "班主任";
        } else {
            if (num != null && num.intValue() == 2) {
                type = "老师";
            } else {
                if (num != null && num.intValue() == 3) {
                    type = "助教";
                } else {
                    if (num != null && num.intValue() == 4) {
                        type = "素描名师";
                    } else {
                        if (num != null && num.intValue() == 5) {
                            type = "色彩名师";
                        } else {
                            if (num != null && num.intValue() == 6) {
                                type = "速写名师";
                            } else {
                                if (num != null && num.intValue() == 7) {
                                    type = "教学组长";
                                } else {
                                    if (num != null && num.intValue() == 8) {
                                        type = "教学校长";
                                    } else {
                                        if (num != null && num.intValue() == 9) {
                                            type = "语文";
                                        } else {
                                            if (num != null && num.intValue() == 10) {
                                                type = "英语";
                                            } else {
                                                if (num != null && num.intValue() == 11) {
                                                    type = "数学";
                                                } else {
                                                    if (num != null && num.intValue() == 12) {
                                                        type = "历史";
                                                    } else {
                                                        if (num != null && num.intValue() == 13) {
                                                            type = "地理";
                                                        } else {
                                                            if (num != null && num.intValue() == 14) {
                                                                type = "政治";
                                                            } else {
                                                                if (num != null && num.intValue() == 15) {
                                                                    type = "物理";
                                                                } else {
                                                                    if (num != null && num.intValue() == 16) {
                                                                        type = "化学";
                                                                    } else {
                                                                        if (num != null && num.intValue() == 17) {
                                                                            type = "生物";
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
                        }
                    }
                }
            }
        }
        holder.binding.tvType.setText(type);
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    public static final class ClassDynamicViewHolder extends RecyclerView.ViewHolder {
        public BaseItemDynamicBinding binding;

        public ClassDynamicViewHolder(@NonNull BaseItemDynamicBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
