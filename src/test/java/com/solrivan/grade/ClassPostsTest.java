package com.solrivan.grade;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivan.teacher.R;

import org.junit.Test;

import app.parcel.Payload;
import app.test.AppTestCase;

/** Class posts (create, list, delete) and a class notice. */
public class ClassPostsTest extends AppTestCase {

    private int rows(String table) {
        synchronized (server.store) {
            return server.store.table(table).size();
        }
    }

    @Test
    public void postIsCreatedListedAndDeleted() {
        loginAsTeacher();
        Intent intent = new Intent().putExtra("class_id", new Payload.ApplyGroupPayload("1"));
        TeacherCreateDynamicActivity create = start(TeacherCreateDynamicActivity.class, intent);
        ((EditText) create.findViewById(R.id.et_comment)).setText("今天写生");
        create.findViewById(R.id.tv_submit).performClick();
        idle();
        ((TextView) popupView(create, R.id.bt_sure)).performClick();
        waitUntil("the post is stored", () -> rows("dynamics") == 1);

        TeacherClassDynamicActivity list = start(TeacherClassDynamicActivity.class, intent);
        waitUntil("the post is listed", () -> list.dynamics.size() == 1);
        list.getAdapter().itemClickCallback.invoke(list.dynamics.get(0));
        idle();
        ((TextView) popupView(list, R.id.bt_sure)).performClick();
        waitUntil("the post is deleted", () -> rows("dynamics") == 0);
        waitUntil("the list is empty", list.dynamics::isEmpty);
    }

    @Test
    public void noticeIsPublished() {
        loginAsTeacher();
        PlacardCreateActivity screen = start(PlacardCreateActivity.class, new Intent().putExtra("class_id", "1"));
        ((EditText) screen.findViewById(R.id.et_title)).setText("运动会");
        ((EditText) screen.findViewById(R.id.et_content)).setText("下周一举行");
        screen.findViewById(R.id.bt_sure).performClick();
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the notice is stored", () -> rows("notices") == 3);
    }
}
