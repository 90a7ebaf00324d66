package app.adapter2;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseImageBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Grid of image paths or URLs. Each cell loads images.get(position) into its ImageFilterView and
 * gets a click handler for that position.
 */
public final class ImageGridAdapter2 extends RecyclerView.Adapter {

    public final ArrayList<String> images;

    public final int width;
    public final int height;

    public final Integer placeholder;



    /**
     * width and height are in pixels. If either is 0, the cell keeps the size set in
     * item_image_grid.
     */
    public ImageGridAdapter2(ArrayList<String> data, int width, int height, Integer placeholder) {
        s.u.c.j_2.e(data, "data");
        this.images = data;
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        s.u.c.j_2.e(holder, "holder");
        // This cast only succeeds for holders made by onCreateViewHolder below.
        ImageGridViewHolder vh = (ImageGridViewHolder) holder;
        BaseImageBinding binding = DataBindingUtil.findBinding(vh.itemView);
        // If no binding is found for the item view, nothing is loaded and no click handler is
        // attached.
        if (binding != null && binding.imageView != null) {
            ImageFilterView imageView = binding.imageView;
            View itemView = vh.itemView;
            c.f.a.p.p_2 retriever = c.f.a.c_2.c(itemView.getContext());
            Objects.requireNonNull(retriever);
            c.f.a.j_2 requestManager;
            // When this check holds, the load is tied to the application context instead of an
            // activity or fragment.
            if (c.f.a.u.j_2.h()) {
                requestManager = retriever.f(itemView.getContext().getApplicationContext());
            } else {
                Objects.requireNonNull(itemView.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                // A context with no Activity falls through to the application-context branch at
                // the end.
                Activity activity = c.f.a.p.p_2.a(itemView.getContext());
                if (activity != null) {
                    Fragment fragment = null;
                    android.app.Fragment platformFragment = null;
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // Walk up from the item view to find the fragment that hosts it
                        retriever.p.clear();
                        c.f.a.p.p_2.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.p);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        // This loop reassigns itemView, so afterwards it points at the ancestor
                        // where the walk stopped, not at the cell. The walk ends at the content
                        // view, at the first view with a fragment, or when the parent is not a
                        // View.
                        for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                            fragment = retriever.p.get(itemView);
                            if (fragment != null || !(itemView.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.p.clear();
                        // If no fragment hosts the cell, the load follows the activity.
                        requestManager = fragment != null ? retriever.g(fragment) : retriever.h(fragmentActivity);
                    } else {
                        retriever.q.clear();
                        retriever.b(activity.getFragmentManager(), retriever.q);
                        View content = activity.findViewById(android.R.id.content);
                        for (; !itemView.equals(content); itemView = (View) itemView.getParent()) {
                            platformFragment = retriever.q.get(itemView);
                            if (platformFragment != null || !(itemView.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.q.clear();
                        if (platformFragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A platform fragment with no activity cannot host a load, so this
                            // throws instead.
                            if (platformFragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!c.f.a.u.j_2.h()) {
                                if (platformFragment.getActivity() != null) {
                                    retriever.s.a(platformFragment.getActivity());
                                }
                                FragmentManager childFragmentManager = platformFragment.getChildFragmentManager();
                                requestManager = retriever.d(platformFragment.getActivity(), childFragmentManager,
                                        platformFragment, platformFragment.isVisible());
                            } else {
                                requestManager = retriever.f(platformFragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(itemView.getContext().getApplicationContext());
                }
            }
            ((c.f.a.i) requestManager.s(images.get(position)).j(R.drawable.ic_image_default)).M(imageView);
        }
        if (binding != null && binding.imageView != null) {
            binding.imageView.setOnClickListener(new ImageClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseImageBinding binding = (BaseImageBinding) CommonHelper.inflateBinding(parent, "parent", com.solrivan.teacher.R.layout.item_image_grid, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_image_grid, parent, false\n        )");
        // Both values must be non-zero. The image's parent must accept FrameLayout.LayoutParams.
        if (height != 0 && width != 0) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            binding.imageView.setLayoutParams(lp);
        }
        return new ImageGridViewHolder(binding);
    }

    public final class ImageGridViewHolder extends RecyclerView.ViewHolder {

        public ImageGridViewHolder(BaseImageBinding binding) {
            super(binding.getRoot());
            s.u.c.j_2.e(ImageGridAdapter2.this, "this$0");
            s.u.c.j_2.e(binding, "binding");
        }
    }

}
