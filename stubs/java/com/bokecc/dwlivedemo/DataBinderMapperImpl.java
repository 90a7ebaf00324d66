package com.bokecc.dwlivedemo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

import app.push.binding.PushActivityBindingImpl;

/**
 * Stand-in for the CC live demo module's data-binding mapper (com.bokecc.dwlivedemo, not served),
 * which the app's module mappers list: it maps the push screen's layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_push && "layout/activity_push_0".equals(view.getTag())) {
            return new PushActivityBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_push_0".equals(tag) ? R.layout.activity_push : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
