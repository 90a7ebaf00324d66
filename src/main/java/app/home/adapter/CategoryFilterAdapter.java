/*
 * Shows a list of categories with one row marked as selected. onBindViewHolder styles every row
 * from the shared selectedPosition: the selected row gets a white background, a visible flag icon
 * and 16sp text, and every other row gets the color_F9 background, a hidden flag and 14sp text.
 * The rows just before and after the selection then get the bg_filter_left_bottom and
 * bg_filter_left_top drawables. A click goes to CategoryItemClickListener2, which moves
 * selectedPosition, rebinds every row and hands the Category to the optional listener.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.FilterLeftBindingBase;
import app.helper.CommonHelper;

import com.solrivan.core.bean.Category;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CategoryFilterAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy, so getItemCount and binding always read its
     * current contents.
     */
    public final List<Category> categories;
    /**
     * Starts at the int default 0, so the first row shows as selected until a click.
     * CategoryItemClickListener2 writes it.
     */
    public int selectedPosition;
    /**
     * Optional. When it is null, a click still moves the selection but reports nothing.
     */
    public OnCategoryClickListener listener;

    public interface OnCategoryClickListener {
        public void onCategorySelected(Category category);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public CategoryFilterAdapter(List<Category> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.categories = data;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i2) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder)recyclerViewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // findBinding gives null for a view that has no data binding, so every styling step below
        // checks the binding before using it.
        FilterLeftBindingBase filterLeftBindingBase = (FilterLeftBindingBase)DataBindingUtil.findBinding(categoryViewHolder.itemView);
        // The category is wrapped in an ObjectRef so the click listener created below can read it
        // later without holding the position's list entry.
        Ref.ObjectRef<Category> objectRefObjectRef = new Ref.ObjectRef<>();
        objectRefObjectRef.element = this.categories.get(i2);
        Context context = categoryViewHolder.itemView.getContext();
        TextView textView = filterLeftBindingBase != null ? filterLeftBindingBase.tvFilterLeft : null;
        if (textView != null) {
            Category category = (Category)objectRefObjectRef.element;
            textView.setText(category.getName());
        }
        // Setting unit 2 (sp) means the selected row shows 16sp text. Visibility 0 shows the flag.
        if (this.selectedPosition == i2) {
            if (filterLeftBindingBase != null) {
                LinearLayout linearLayout = filterLeftBindingBase.listItem;
                if (linearLayout != null) {
                    linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            if (filterLeftBindingBase != null) {
                ImageView imageView = filterLeftBindingBase.ivFlag;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
            }
            if (filterLeftBindingBase != null) {
                TextView textView1 = filterLeftBindingBase.tvFilterLeft;
                if (textView1 != null) {
                    textView1.setTextSize(2, 16.0F);
                }
            }
        } else {
            // Every property is reset here because a recycled holder may still carry the selected
            // styling. Visibility 4 hides the flag but keeps its space, so the text does not
            // shift.
            if (filterLeftBindingBase != null) {
                LinearLayout linearLayout = filterLeftBindingBase.listItem;
                if (linearLayout != null) {
                    linearLayout.setBackgroundColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.color_F9));
                }
            }
            if (filterLeftBindingBase != null) {
                ImageView imageView = filterLeftBindingBase.ivFlag;
                if (imageView != null) {
                    imageView.setVisibility(4);
                }
            }
            if (filterLeftBindingBase != null) {
                TextView textView1 = filterLeftBindingBase.tvFilterLeft;
                if (textView1 != null) {
                    textView1.setTextSize(2, 14.0F);
                }
            }
        }
        // This runs after the colour step, so setBackgroundResource replaces that colour on the
        // chosen neighbour rows. With 5 rows: selection 0 gives row 1 the top drawable, selection
        // 4 gives row 3 the bottom drawable, and selection 2 gives row 1 the bottom drawable and
        // row 3 the top drawable.
        int i = this.selectedPosition;
        if (i == 0) {
            if (i2 == 1) {
                if (filterLeftBindingBase != null) {
                    LinearLayout linearLayout = filterLeftBindingBase.listItem;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_filter_left_top);
                    }
                }
            }
        } else if (i == this.categories.size() - 1) {
            if (i2 == this.categories.size() - 2) {
                if (filterLeftBindingBase != null) {
                    LinearLayout linearLayout = filterLeftBindingBase.listItem;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                    }
                }
            }
        } else if (i - 1 >= 0) {
            if (i2 == i - 1) {
                if (filterLeftBindingBase != null) {
                    LinearLayout linearLayout = filterLeftBindingBase.listItem;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                    }
                }
            }
            if (i2 == this.selectedPosition + 1) {
                if (filterLeftBindingBase != null) {
                    LinearLayout linearLayout = filterLeftBindingBase.listItem;
                    if (linearLayout != null) {
                        linearLayout.setBackgroundResource(R.drawable.bg_filter_left_top);
                    }
                }
            }
        }
        // A new listener is made on each bind, so it carries the position and category this holder
        // shows now.
        categoryViewHolder.itemView.setOnClickListener(new CategoryItemClickListener2(this, i2, objectRefObjectRef));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Object object = CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_filter_left, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_filter_left,\n            parent,\n            false\n        )");
        // The binding root becomes itemView, which is what lets onBindViewHolder recover the
        // binding with findBinding.
        View root = ((FilterLeftBindingBase)object).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new CategoryViewHolder(root);
    }
}
