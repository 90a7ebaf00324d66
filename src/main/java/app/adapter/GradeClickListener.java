package app.adapter;

import android.content.Intent;
import android.view.View;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.grade.GradeManagerActivity;

/**
 * 年级点击监听器
 */
public final class GradeClickListener implements View.OnClickListener {

    public final GradeListAdapter.GradeViewHolder holder;
    public final GradeInfoList bean;

    public GradeClickListener(GradeListAdapter.GradeViewHolder holder, GradeInfoList bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // The title comes from the text shown in the row, not from the bean.
        GradeListAdapter.GradeViewHolder holder = this.holder;
        GradeInfoList bean = this.bean;
        Intent intent = new Intent(view.getContext(), GradeManagerActivity.class);
        intent.putExtra("title", holder.binding.hint.getText().toString());
        // These extra keys must match the ones GradeManagerActivity reads.
        intent.putExtra("bean_id", bean.getId());
        intent.putExtra("is_master", bean.getHeadmaster());
        intent.putExtra("agree_check", bean.getApply());
        intent.putExtra("status_check", bean.getCheckNum());
        view.getContext().startActivity(intent);
    }
}
