/*
 * Full-screen popup listing exam subjects. Tapping one closes the popup and passes the ExamSubject
 * to listener. It uses the same pop_bottom_rv_choice layout as the image chooser, but its
 * onCreateContentView also sets a fixed title from a string resource. The constructor calls
 * onCreateContentView first to fill binding, then limits the list height when there are many
 * subjects. onViewCreated wires cancel to dismiss.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ExamSubjectAdapter;
import app.databinding.ChoiceTeacherBaseBinding;

import app.base.util.ClickUtils;

import com.solrivan.common.bean.ExamSubject;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面名称：PopChoiceSubjectDialog
 * 页面功能：考试科目弹出框
 */
public final class PopChoiceSubjectDialog extends BasePopupWindow {

    public ChoiceTeacherBaseBinding binding;

    public PopChoiceSubjectDialog(Context context, List<ExamSubject> data) {
        super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        setContentView(onCreateContentView());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.adapter = new ExamSubjectAdapter(data);
        // With six or more subjects, the list gets the dp_200 dimension as a fixed height. With
        // five or fewer, the layout's own height stays. The params object is changed in place
        // before the adapter is attached.
        if (data.size() > 5) {
            View listView = binding.choiceList;
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = (int) context.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_200);
        }
        binding.choiceList.setAdapter(adapter);
        adapter.listener = new ExamSubjectAdapter.ExamSubjectListener() {
            @Override
            public void onSubjectClick(ExamSubject bean) {
                Intrinsics.checkNotNullParameter(bean, "bean");
                // Dismisses before notifying. A null listener still closes the popup, and a set
                // listener runs after the close was requested.
                dismiss();
                OnSubjectChosenListener listener = PopChoiceSubjectDialog.this.listener;
                if (listener != null)
                    listener.onSubjectChosen(bean);
            }
        };
    }

    public interface OnSubjectChosenListener {
        void onSubjectChosen(ExamSubject subject);
    }

    public PopChoiceSubjectDialog.OnSubjectChosenListener listener;

    public ExamSubjectAdapter adapter;

    public View onCreateContentView() {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_bottom_rv_choice, null, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            LayoutInflater.from(context),\n            R.layout.pop_bottom_rv_choice, null, false\n        )");
        binding = (ChoiceTeacherBaseBinding) bind;
        // The title is fixed here, so callers cannot pass one as they can with the image chooser.
        binding.titleText.setText(getContext().getString(R.string.exam_subject));
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        TextView cancelView = binding.cancelText;
        Intrinsics.checkNotNullExpressionValue(cancelView, "binding.tvCancel");
        // Cancel closes without a callback, so the caller learns only of a choice, never of a
        // cancel.
        ClickUtils.click(cancelView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
