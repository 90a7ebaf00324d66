/*
 * Copies each Integer emitted by the observed LiveData into GradeManagerActivity.agreeCheck; null
 * is stored as-is and nothing else in the activity is updated.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.GradeManagerActivity;

public final class GradeManagerCountObserver implements Observer<Integer> {

    public final GradeManagerActivity activity;

    public GradeManagerCountObserver(GradeManagerActivity gradeManagerActivity) {
        this.activity = gradeManagerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer num) {
        GradeManagerActivity activity = this.activity;
        activity.agreeCheck = num;
    }
}
