/*
 * Routes a click on one of the exam popup's two text items to that popup's listener. Index 0 calls
 * onConfirm and index 1 calls onCancel, and each does nothing when no listener is set.
 */
package com.solrivan.grade.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExamClickHandler extends Lambda implements Function1 {
    public final int index;
    public final Object dialog;

    public ExamClickHandler(int index, Object dialog) {
        super(1);
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this .index) {
            case 0: {
                // The dialog field is cast on every click, so it must hold a
                // PopTopRightExamDialog. The listener is read at click time, so a listener
                // assigned after the popup is built still gets the call.
                PopTopRightExamDialog.ExamActionListener listener = ((PopTopRightExamDialog)this.dialog).listener;
                if (listener != null) {
                    listener.onConfirm();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                PopTopRightExamDialog.ExamActionListener listener = ((PopTopRightExamDialog)this.dialog).listener;
                if (listener != null) {
                    listener.onCancel();
                }

                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
