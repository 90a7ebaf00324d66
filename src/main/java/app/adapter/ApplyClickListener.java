/*
 * Click handler built for one row of ApplyAdapter. It captures the adapter, the row position and
 * that row's ApplyInfo. On click it hands the position and the item to the adapter's
 * onApplyClickListener.
 */
package app.adapter;

import android.view.View;

import com.solrivan.core.bean.ApplyInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyClickListener implements View.OnClickListener {
 public final ApplyAdapter adapter;
 public final int position;
 public final ApplyInfo applyInfo;

  public ApplyClickListener(ApplyAdapter adapter, int position, ApplyInfo applyInfo) {
    this.adapter = adapter;
    this.position = position;
    this.applyInfo = applyInfo;
  }

  @Override
  public final void onClick(View v) {
    ApplyAdapter adapter = this.adapter;
    int position = this.position;
    ApplyInfo applyInfo = this.applyInfo;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(applyInfo, "$bean");
    // The listener is read when the click happens, not when this object is built, so a listener
    // set after binding still gets clicks. With none set, the click does nothing.
    ApplyAdapter.OnApplyClickListener listener = adapter.onApplyClickListener;
    if (listener != null) {
      listener.onApplyClick(position, applyInfo);
    }
  }

}
