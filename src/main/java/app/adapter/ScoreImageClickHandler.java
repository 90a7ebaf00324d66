/*
 * Click action for the answer image of an EvaluateSingleScoreAdapter row. It holds the adapter and
 * the position captured at bind time, and passes that position to the adapter's
 * onImageClickListener if one is set.
 */
package app.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public  final class ScoreImageClickHandler extends Lambda implements Function1 {
  public final EvaluateSingleScoreAdapter adapter;
  public final int position;

  // 构造函数
  public ScoreImageClickHandler(EvaluateSingleScoreAdapter adapter, int position) {
    super(1);
    this.adapter = adapter;
    this.position = position;
  }

  // invoke 方法
  @Override
  public Object invoke( Object it) {
    Intrinsics.checkNotNullParameter((View) it, "it");
    Function1 onImageClick = this.adapter.onImageClickListener;
    if (onImageClick != null) {
      onImageClick.invoke(position);
    }
    return Unit.INSTANCE;
  }

}
