package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivan.teacher.R;

import org.junit.Test;

import app.test.AppTestCase;

/** Works of a class: the list, delete, create, and comments on a student's work. */
public class WorksTest extends AppTestCase {

    private int rows(String table) {
        synchronized (server.store) {
            return server.store.table(table).size();
        }
    }

    @Test
    public void workListAndDelete() {
        loginAsTeacher();
        TeacherWorkActivity screen = start(TeacherWorkActivity.class, new Intent().putExtra("bean_id", "1"));
        waitUntil("the seeded work", () -> screen.adapter.items.size() == 1);
        screen.adapter.listener.onEditClick(screen.adapter.items.get(0), 0);
        idle();
        ((TextView) popupView(screen, R.id.tv_delete)).performClick();
        waitUntil("the work is deleted", () -> rows("works") == 0);
        waitUntil("the list is empty", () -> screen.adapter.items.isEmpty());
    }

    @Test
    public void createdWorkIsStored() {
        loginAsTeacher();
        GradeAddWorkActivity screen = start(GradeAddWorkActivity.class, new Intent().putExtra("bean_id", "1"));
        screen.imageUrls.add(server.baseUrl() + "files/seed/r1p1.png");
        screen.getBinding().phoneInput.setText("色彩练习");
        screen.getBinding().nameInput.setText("画一幅风景");
        screen.submitNewWork();
        waitUntil("the work is stored", () -> rows("works") == 2);
    }

    @Test
    public void workWithoutTitleIsRefused() {
        loginAsTeacher();
        GradeAddWorkActivity screen = start(GradeAddWorkActivity.class, new Intent().putExtra("bean_id", "1"));
        screen.imageUrls.add(server.baseUrl() + "files/seed/r1p1.png");
        screen.getBinding().nameInput.setText("画一幅风景");
        screen.submitNewWork();
        idle();
        assertEquals("请输入作业名称", lastToast());
        assertEquals(1, rows("works"));
    }

    private StudentWorkCommentActivity commentScreen() {
        Intent intent = new Intent().putExtra("bean_id", "1").putExtra("title", "静物素描")
                .putExtra("remark", "第一次作业").putExtra("studentPicUrl", server.baseUrl() + "files/seed/r1p1.png");
        return start(StudentWorkCommentActivity.class, intent);
    }

    @Test
    public void textCommentIsSentAndDeleted() {
        loginAsTeacher();
        StudentWorkCommentActivity screen = commentScreen();
        screen.binding.tvCommentText.performClick();
        idle();
        ((EditText) popupView(screen, R.id.et_comment)).setText("线条很好");
        ((TextView) popupView(screen, R.id.tv_sure)).performClick();
        waitUntil("the comment is listed", () -> screen.comments.size() == 1);
        assertEquals(1, rows("workComments"));
        screen.adapter.itemClickListener.onItemClick(0, screen.comments.get(0));
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the comment is deleted", () -> rows("workComments") == 0);
        waitUntil("the list is empty", screen.comments::isEmpty);
    }

    @Test
    public void emptyCommentIsRefused() {
        loginAsTeacher();
        StudentWorkCommentActivity screen = commentScreen();
        screen.binding.tvCommentText.performClick();
        idle();
        ((TextView) popupView(screen, R.id.tv_sure)).performClick();
        idle();
        assertTrue(lastToast() != null && !lastToast().isEmpty());
        assertEquals(0, rows("workComments"));
    }
}
