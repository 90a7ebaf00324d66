/*
 * Holds the views of a search-and-list screen: a title, a content layout, a search field, a
 * refreshable list and an empty-state text. inflate goes through DataBindingUtil, which builds the
 * generated subclass for the layout and passes the found views into this constructor. Two fields
 * are aliases: btnSearch is titleView and tvStudentSelect is emptyText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

public abstract class FragmentTeacherRecordBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final TextView btnSearch;
  @NonNull
  public final TextView tvStudentSelect;

  public FragmentTeacherRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull TextView titleView, @NonNull ConstraintLayout recordList, ConstraintLayout innerLayout,
      @NonNull RecyclerView recyclerView, @NonNull EditText editText, @NonNull
      SmartRefreshLayout headerLayout, @NonNull TextView reportView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = recordList;
    this.recyclerView = recyclerView;
    this.searchInput = editText;
    this.refreshLayout = headerLayout;
    // emptyText must be assigned before tvStudentSelect reads it, because reading a final field
    // before assignment does not compile.
    this.emptyText = reportView;
    this.btnSearch = titleView;
    this.tvStudentSelect = emptyText;
  }

  public static final int layoutId;

  static {
    layoutId = 0;
  }

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Returns the binding unattached, so the caller adds getRoot() to a parent. The result type is
   * inferred from this method's return type, so the layout must produce a binding of this class or
   * the call fails with ClassCastException.
   */
  @NonNull
  public static FragmentTeacherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_exam_more_score_search_student, null, false);
  }
}
