/*
 * Click handler in TeacherClassDynamicActivity that starts TeacherCreateDynamicActivity for a
 * result with request code 1000. It passes the class id wrapped in a Payload.ApplyGroupPayload
 * under the "class_id" extra.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.parcel.Payload;

import com.solrivan.grade.TeacherClassDynamicActivity;
import com.solrivan.grade.TeacherCreateDynamicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherClassDynamicClickListener implements View.OnClickListener {
    public final TeacherClassDynamicActivity activity;

    public TeacherClassDynamicClickListener(TeacherClassDynamicActivity teacherClassDynamicActivity) {
        this.activity = teacherClassDynamicActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherClassDynamicActivity teacherClassDynamicActivity = this.activity;
        int i = TeacherClassDynamicActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(teacherClassDynamicActivity, "this$0");
        // getContent() supplies the ComponentActivity that launches the intent, so the result
        // arrives at that activity under request code 1000.
        ComponentActivity context = teacherClassDynamicActivity.getContent();
        Payload.ApplyGroupPayload flow = new Payload.ApplyGroupPayload(teacherClassDynamicActivity.getClassId());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intent intent = new Intent(context, TeacherCreateDynamicActivity.class);
        // The extra holds the payload object, not a raw id, so the receiving screen has to read it
        // back as that payload type.
        intent.putExtra("class_id", flow);
        context.startActivityForResult(intent, 1000);
    }
}
