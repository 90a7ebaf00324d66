/*
 * RecyclerView adapter for a set of selectable work-type tabs. Each item shows its WorkType value.
 * The item at selectedPosition gets a blue outline and blue text, and every other item a gray
 * outline and gray text. Taps are handled by WorkTypeClickListener, built with this adapter, the
 * item and its position.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTypeBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.WorkType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkTypeAdapter2 extends RecyclerView.Adapter {
  @NotNull
  public final List<WorkType> workTypes;

  /**
   * Defaults to 0, so the first item is drawn selected until this changes. A change shows only
   * after the affected rows are bound again.
   */
  public int selectedPosition;

  @Nullable
  public Function1<? super WorkType, Unit> onWorkTypeSelected;

  public WorkTypeAdapter2() {
    super();
    ArrayList<WorkType> list = new ArrayList<>();
    Intrinsics.checkNotNullParameter(list, "list");
    this.workTypes = list;
  }

  // Default-argument constructor: bit 0 of the mask selects a new empty list
  public WorkTypeAdapter2(List list, int n) {
    super();
    List<WorkType> list1;
    // With bit 0 clear, the caller's list is used and must be non-null; the check below throws on
    // null.
    if ((n & 1) != 0) {
      list1 = new ArrayList<>();
    } else {
      list1 = list;
    }
    Intrinsics.checkNotNullParameter(list1, "list");
    this.workTypes = list1;
  }

  @Override
  public int getItemCount() {
    return this.workTypes.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
    WorkTypeViewHolder workTypeViewHolder2 = (WorkTypeViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(workTypeViewHolder2, "holder");


    final WorkType type = workTypes.get(n);
    workTypeViewHolder2.binding.tab2_item_work_type.setText(type.getValue());
    // The listener must be built here, before n is reused below to hold a drawable id instead of
    // the position.
    workTypeViewHolder2.binding.tab2_item_work_type.setOnClickListener(new WorkTypeClickListener(this, type, n));

    // The selected row gets #3077F6 text on bt_outline_theme_5, and every other row #999999 text
    // on bt_outline_gray_5. With selectedPosition 2, row 2 is blue and rows 0, 1 and 3 are gray.
    int n2 = Color.parseColor(this.selectedPosition == n ? "#3077F6" : "#999999");
    n = (this.selectedPosition == n) ? R.drawable.bt_outline_theme_5 : R.drawable.bt_outline_gray_5;
    workTypeViewHolder2.binding.tab2_item_work_type.setBackgroundResource(n);
    workTypeViewHolder2.binding.tab2_item_work_type.setTextColor(n2);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
    // Inflated unattached; RecyclerView adds the item view.
    TitleTypeBaseBinding titleTypeBaseBinding = DataBindingUtil.inflate(inflater, com.solrivan.teacher.R.layout.item_teacher_work_type, viewGroup, false, DataBindingUtil.getDefaultComponent());
    Intrinsics.checkNotNullExpressionValue(titleTypeBaseBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new WorkTypeViewHolder(titleTypeBaseBinding);
  }

  public static final class WorkTypeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public TitleTypeBaseBinding binding;

    public WorkTypeViewHolder(@NonNull TitleTypeBaseBinding titleTypeBaseBinding) {
      super(titleTypeBaseBinding.getRoot());
      Intrinsics.checkNotNullParameter(titleTypeBaseBinding, "viewBinding");
      this.binding = titleTypeBaseBinding;
    }

  }

}
