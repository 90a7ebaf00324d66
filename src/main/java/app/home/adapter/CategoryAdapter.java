/*
 * Binds a list of Category rows into a RecyclerView where one row at a time is selected. The
 * selected row gets a white background, a visible flag image and theme-coloured text. If it has
 * children, it also shows a nested RecyclerView driven by a fresh CategoryAdapter2. A tap on a row
 * stores its position in selectedPosition, tells changeListener, then rebinds every row through
 * notifyDataSetChanged so the highlight and the rounded neighbour backgrounds move together. Taps
 * inside the nested list are relayed outward through subSelectListener and clickListener, which,
 * like changeListener, are public fields a caller assigns and are null-checked before each use.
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

import com.solrivan.core.bean.Category;
import com.solrivan.teacher.R;

import app.databinding3.ListBaseBinding;
import app.helper.CommonHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Held by reference, not copied, so the item count and each bind read the caller's list as it
     * is at that moment.
     */
    public final List<Category> categories;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is drawn
     * selected before any tap; only the row click handler below changes it.
     */
    public int selectedPosition;

    /**
     * Called after a top-level row tap, once selectedPosition already holds the new index.
     */
    public CategoryChangeListener changeListener;

    /**
     * Receives the Category passed to the nested list's onCategoryClick.
     */
    public SubCategorySelectListener subSelectListener;

    /**
     * Receives the Category passed to the nested list's onSubCategoryClick.
     */
    public CategoryClickListener clickListener;
    public CategoryAdapter(List<Category> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.categories = list;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        CategoryViewHolder categoryViewHolder2 = categoryViewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder2, "holder");
        // The binding is looked up from the item view instead of being kept in the holder. Every
        // later access is null-checked, so a view without a binding is left unstyled rather than
        // failing.
        ListBaseBinding listBaseBinding = (ListBaseBinding) DataBindingUtil.findBinding(categoryViewHolder2.itemView);
        Category category = (Category) this.categories.get(i);
        Context context = categoryViewHolder2.itemView.getContext();
        TextView textView = null;
        if (listBaseBinding == null) {
            textView = null;
        } else {
            textView = listBaseBinding.textView;
        }

        if (textView != null) {
            textView.setText(category.getName());
        }
        Collection subList = category.getSubList();
        // A null list gives a null bool and an empty list gives false; areEqual with true treats
        // both alike, so either case goes to the branch that hides the nested list.
        Boolean bool = subList == null ? null : Boolean.valueOf(!subList.isEmpty());
        RecyclerView recyclerView = null;
        if (Intrinsics.areEqual((Object) bool, (Object) true)) {
            if (listBaseBinding == null) {
                recyclerView = null;
            } else {
                recyclerView = listBaseBinding.recyclerView;
            }
            if (recyclerView != null) {
                // Made visible here, but the unselected branch further down sets it GONE again.
                // Only the selected row with a non-empty sub list ends up showing its children.
                recyclerView.setVisibility(View.VISIBLE);
            }
            List<Category> subList2 = category.getSubList();
            Intrinsics.checkNotNull(subList2);
            // A new nested adapter is built on every bind, so its selectedPosition and
            // expandedPosition start over each time this row is rebound, including after every
            // top-level tap.
            CategoryAdapter2 categoryAdapter2 = new CategoryAdapter2(subList2);
            if (listBaseBinding == null) {
                recyclerView = null;
            } else {
                recyclerView = listBaseBinding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(categoryAdapter2);
            }
            // The callbacks restyle this parent row directly through the captured binding. These
            // changes last only until the row is next rebound.
            CategoryAdapter2.CategoryListener categoryListener = new CategoryAdapter2.CategoryListener() {
                    @Override
                    public void onCategoryClick(Category category) {
                        Intrinsics.checkNotNullParameter(category, "bean");
                        SubCategorySelectListener subCategorySelectListener = CategoryAdapter.this.subSelectListener;
                        if (subCategorySelectListener != null) {
                            subCategorySelectListener.onSubCategorySelected(category);
                        }
                        // After forwarding, the parent's flag is hidden and its text set to the
                        // title colour, the same look an unselected row gets.
                        ImageView imageView = null;
                        if(listBaseBinding == null) {
                            imageView = null;
                        } else {
                            imageView = listBaseBinding.imageView;
                        }
                        if(imageView!= null) {
                            imageView.setVisibility(View.INVISIBLE);
                        }

                        if (listBaseBinding != null) {
                            TextView textView = listBaseBinding.textView;
                            if(textView != null) {
                                textView.setTextColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.text_color_title));
                            }
                        }
                    }

                    @Override
                    public void onSubCategoryClick(Category category) {
                        Intrinsics.checkNotNullParameter(category, "bean");
                        CategoryClickListener queryListener = CategoryAdapter.this.clickListener;
                        if (queryListener != null) {
                            queryListener.onCategoryClicked(category);
                        }

                        // Unlike onCategoryClick, the parent's flag is left as it is; only the
                        // text colour is reset.
                        if (listBaseBinding != null) {
                            TextView textView = listBaseBinding.textView;
                            if(textView != null) {
                                textView.setTextColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.text_color_title));
                            }
                        }
                    }
            };
            Intrinsics.checkNotNullParameter(categoryListener, "listener");
            // Assigned after setAdapter, which still works because SubCategoryClickListener reads
            // the adapter's listener field at click time, not at bind time.
            categoryAdapter2.listener = categoryListener;
        } else {
            if (listBaseBinding == null) {
                recyclerView = null;
            } else {
                recyclerView = listBaseBinding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }
        // The else branch also hides the nested list, overriding the VISIBLE set above. An
        // unselected row never shows children, even when it has them.
        if (this.selectedPosition == i) {
            if (listBaseBinding != null) {
                LinearLayout linearLayout = listBaseBinding.listLayout;
                if (linearLayout != null) {
                    linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            if(listBaseBinding != null) {
                ImageView imageView = listBaseBinding.imageView;
                if(imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            if (listBaseBinding != null) {
                textView = listBaseBinding.textView;
                if(textView != null) {
                    textView.setTextColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.theme_color));
                }
            }

        } else {
            if (listBaseBinding == null) {
                recyclerView = null;
            } else {
                recyclerView = listBaseBinding.recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            ImageView imageView = null;
            if(listBaseBinding == null) {
                imageView = null;
            } else {
                imageView = listBaseBinding.imageView;
            }
            if(imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
            }

            if (listBaseBinding != null) {
                LinearLayout linearLayout = listBaseBinding.listLayout;
                if (linearLayout != null) {
                    // This flat colour is replaced just below when the row is a neighbour of the
                    // selected one.
                    linearLayout.setBackgroundColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.color_F9));
                }
            }
            if (listBaseBinding != null) {
                textView = listBaseBinding.textView;
                if(textView != null) {
                    textView.setTextColor(ContextCompat.getColor(context, com.hyphenate.easeui.R.color.text_color_title));
                }
            }
        }
        // Round the corners of the items next to the selected one
        int selectedPosition2 = this.selectedPosition;
        // Example with 5 rows: selecting 0 gives row 1 the top drawable, and selecting 4 gives row
        // 3 the bottom drawable. Selecting 2 gives row 1 the bottom drawable and row 3 the top
        // one. All other rows keep the colours set above. With a single row, selecting 0 has no
        // row 1, so nothing changes.
        if (selectedPosition2 == 0) {
            if (i == 1 && listBaseBinding != null) {
                LinearLayout linearLayout2 = listBaseBinding.listLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setBackgroundResource(R.drawable.bg_filter_left_top);
                }
            }
        } else if (selectedPosition2 == this.categories.size() - 1) {
            if (i == this.categories.size() - 2 && listBaseBinding != null) {
                LinearLayout linearLayout3 = listBaseBinding.listLayout;
                if (linearLayout3 != null) {
                    linearLayout3.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                }
            }
        } else if (selectedPosition2 - 1 >= 0) {
            if (i == selectedPosition2 - 1 && listBaseBinding != null) {
                LinearLayout linearLayout4 = listBaseBinding.listLayout;
                if (linearLayout4 != null) {
                    linearLayout4.setBackgroundResource(R.drawable.bg_filter_left_bottom);
                }
            }
            if (i == this.selectedPosition + 1 && listBaseBinding != null) {
                LinearLayout linearLayout5 = listBaseBinding.listLayout;
                if (linearLayout5 != null) {
                    linearLayout5.setBackgroundResource(R.drawable.bg_filter_left_top);
                }
            }
        }
        // The handler captures this bind's position i and category. Because it ends with
        // notifyDataSetChanged, every row is rebound and gets a handler with its current position.
        categoryViewHolder2.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                CategoryAdapter categoryAdapter = CategoryAdapter.this;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$bean");
                // Stored before the listener call, so a listener that reads selectedPosition
                // already sees the new row.
                categoryAdapter.selectedPosition = i;
                CategoryChangeListener changeListener = CategoryAdapter.this.changeListener;
                if (changeListener != null) {
                    changeListener.onCategoryChanged(category);
                }
                // A full rebind is needed because the old and new selected rows and their
                // neighbours all change background or visibility.
                CategoryAdapter.this.notifyDataSetChanged();

            }
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_category_first_left through data binding and keeps only the root view;
        // onBindViewHolder finds the binding again from that view.
        View root = ((ListBaseBinding) CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_category_first_left, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_category_first_left,\n            parent,\n            false\n        )")).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new CategoryViewHolder(root);
    }

    /**
     * Holds only the item view; no binding reference is stored.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public interface CategoryChangeListener {
        void onCategoryChanged(Category category);
    }

    public interface SubCategorySelectListener {
        void onSubCategorySelected(Category category);
    }

    public interface CategoryClickListener {
        void onCategoryClicked(Category category);
    }
}
