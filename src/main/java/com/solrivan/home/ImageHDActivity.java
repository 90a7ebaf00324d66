/*
 * Shows the image whose URL comes in the "cover" intent extra in a PhotoView, scaled to the screen
 * width, and attaches toolbar listeners that each receive this activity. onCreate keeps the screen
 * on, sets the status bar, binds the image_hd layout, creates the loading dialog and calls F on
 * it, then starts a request whose callback scales the bitmap, stores it in scaledBitmap and
 * thumbnail, shows it and calls e on the dialog. The toggle and rotate views get starting tags
 * before their listeners are attached. A one-time guide popup may follow, and onDestroy calls e on
 * the dialog again.
 */
package com.solrivan.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.common.base.BaseActivity;
import app.base.util.ClickUtils;
import app.common.home.BackClickListener;
import app.common.home.GuideClickListener;
import app.common.home.ResetClickListener;
import app.common.home.RotateClickListener;
import app.common.home.SaveClickListener;
import app.common.home.ShareClickListener;
import app.common.home.ToggleClickListener;
import app.common.home.databinding.ImageHdBinding;
import app.common.util.CommonUtils;
import b.f.a.b_2;
import b.f.a.h_2;
import b.f.a.q.j.g_2;
import b.f.a.s.e;

import com.notchtools.StatusBarTool;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.photoview.PhotoView;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHDActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    public ImageHdBinding binding;
    /**
     * Null until the request callback runs, then the loaded bitmap resized to the screen width.
     */
    public Bitmap scaledBitmap;
    /**
     * Result of CommonUtils.convertBitmap on scaledBitmap, set in the same callback right after
     * scaling.
     */
    public Bitmap thumbnail;
    /**
     * Created in onCreate; onDestroy throws if it is still null at that point.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, com.baijiayun.live.ui.R.color.black));
        StatusBarTool.setStatusBarDarkTheme(this, false);

        // A null binding skips everything below and ends in the exception at the bottom of the
        // method.
        ImageHdBinding binding = (ImageHdBinding) DataBindingUtil.setContentView(this, R.layout.image_hd);
        this.binding = binding;
        if (binding != null) {
            binding.backView.setOnClickListener(new BackClickListener(this));
            // Captured by the callback below, which sets the bitmap on it once the image arrives.
            PhotoView cover = (PhotoView) findViewById(R.id.iv_cover);
            Bundle arguments = getIntent().getExtras();
            // Without extras the URL is null and is still passed on to the request.
            String url = arguments != null ? arguments.getString("cover") : null;
            this.loadingDialog = new LoadingDialog(this);
            if (this.loadingDialog != null) {
                this.loadingDialog.F();
                // The request is built from this activity and the URL, with the default image
                // drawable passed to h.
                h_2 request = (h_2) ((h_2) b_2.f(this).f().H(url).b()).h(com.baijiayun.live.ui.R.drawable.ic_image_default);
                request.E(new g_2(){

                    @Override
                    public void b(Object resource, b.f.a.q.k.b_2 transition) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        ImageHDActivity.this.scaledBitmap = (Bitmap)resource;
                        int imageWidth = CommonUtils.getScreenWidth(ImageHDActivity.this);
                        // Keeps the aspect ratio at screen width, multiplying before dividing so
                        // integer division loses less: a 800x600 bitmap on a 1080-wide screen
                        // gives 1080 * 600 / 800 = 810.
                        int imageHeight = imageWidth * ((Bitmap)resource).getHeight() / ((Bitmap)resource).getWidth();
                        // The last argument false turns off bilinear filtering when resizing.
                        ImageHDActivity.this.scaledBitmap = Bitmap.createScaledBitmap((Bitmap)resource, CommonUtils.getScreenWidth(ImageHDActivity.this), imageHeight, false);
                        ImageHDActivity.this.thumbnail = CommonUtils.convertBitmap(ImageHDActivity.this.scaledBitmap);
                        cover.setImageBitmap(ImageHDActivity.this.scaledBitmap);
                        // Called only after the bitmap is on screen; a null dialog here throws
                        // instead.
                        if (ImageHDActivity.this.loadingDialog != null) {
                            ImageHDActivity.this.loadingDialog.e();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }

                }, null, request, e.a);

                ImageHdBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.shareView.setOnClickListener(new ShareClickListener(this));
                    binding2 = this.binding;
                    if (binding2 != null) {
                        // The toggle view starts with tag Boolean false.
                        binding2.toggleView.setTag(false);
                        binding2 = this.binding;
                        if (binding2 != null) {
                            binding2.toggleView.setOnClickListener(new ToggleClickListener(this));
                            binding2 = this.binding;
                            if (binding2 != null) {
                                binding2.saveView.setOnClickListener(new SaveClickListener(this));
                                binding2 = this.binding;
                                if (binding2 != null) {
                                    binding2.resetView.setOnClickListener(new ResetClickListener(this));
                                    binding2 = this.binding;
                                    if (binding2 != null) {
                                        // The rotate view starts with tag Integer 0.
                                        binding2.rotateView.setTag(0);
                                        binding2 = this.binding;
                                        if (binding2 != null) {
                                            binding2.rotateView.setOnClickListener(new RotateClickListener(this));
                                            // The toolbar guide is shown only once per device.
                                            if (!MMKV.mmkvWithID("sp_device").decodeBool("show_image_hd_bar_guide")) {
                                                // The flag is written before the guide layout is
                                                // inflated, so even if the checks below throw, the
                                                // guide is not offered again.
                                                MMKV.mmkvWithID("sp_device").encode("show_image_hd_bar_guide", true);
                                                View guideView = this.getLayoutInflater().inflate(R.layout.guide_image_hd_bar_view, null, false);
                                                // Tracks the id being checked so the error below
                                                // names the first view that is absent.
                                                int _guideBinding_id = R.id.guide_home_view;

                                                if ((GuideHomeView) guideView.findViewById(R.id.guide_home_view) != null) {
                                                    _guideBinding_id = R.id.view5;
                                                    if (guideView.findViewById(R.id.view5) != null) {
                                                        // The inflated root itself is the ConstraintLayout
                                                        // used as the popup content.
                                                        ConstraintLayout guideBinding = (ConstraintLayout) guideView;
                                                        CoreGuidePopupWindow guidePopupWindow = new CoreGuidePopupWindow(this, guideBinding);
                                                        // F is called right after the popup is built from
                                                        // the guide root.
                                                        guidePopupWindow.F();
                                                        Intrinsics.checkNotNullExpressionValue(guideBinding, "guideBinding.root");
                                                        // Clicks on the guide root go to a
                                                        // GuideClickListener that holds the popup; 0L and 1
                                                        // are passed to ClickUtils.click as given.
                                                        ClickUtils.click(guideBinding, 0L, new GuideClickListener(guidePopupWindow), 1);
                                                        // Ends onCreate once the guide has been set up.
                                                        return;
                                                    }
                                                }


                                                String resourceName = guideView.getResources().getResourceName(_guideBinding_id);
                                                // For example, if guide_home_view exists but view5
                                                // does not, the id is view5 and the message ends
                                                // with its full resource name.
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }

                                            // Reached when the guide flag was already set, so
                                            // nothing more is shown.
                                            return;
                                        }

                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        // Each else branch above throws the same kind of exception, naming the property it found
        // null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whether or not the image finished loading; throws if the dialog was never created.
        if (this.loadingDialog != null) {
            this.loadingDialog.e();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

}
