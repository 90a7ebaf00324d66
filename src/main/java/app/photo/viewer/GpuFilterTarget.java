package app.photo.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivan.core.widget.photoview.PhotoView;
import com.solrivan.utils.ImageUtil;

import javax.microedition.khronos.egl.EGL10;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

/**
 * Receives the loaded image in e() and displays it according to the adapter's fitScreen, flipped,
 * grayscale and rotation settings.
 */
public class GpuFilterTarget extends c.f.a.s.j.g {
    public final ImagePagerAdapter adapter;
    public final PhotoView photoView;

    public GpuFilterTarget(ImagePagerAdapter adapter, PhotoView photoView){
        this.adapter = adapter;
        this.photoView = photoView;
    }
    @Override
    public void e(@NonNull Object resource, @Nullable c.f.a.s.k.b transition) {
        // The resource must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        // The loading dialog is dismissed before any processing, so it closes even if a later step
        // throws.
        adapter.loadingDialog.onDismiss();
        if (bitmap.getWidth() > 5000 || bitmap.getHeight() > 5000){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            // Either side over 5000 px halves both sides without filtering. For example, 6000x4000
            // becomes 3000x2000.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/2, bitmap.getHeight()/2, false);
        }
        // fitScreen wins over flip and grayscale, which are ignored while it is set. Rotation is
        // applied last in every branch.
        if (adapter.fitScreen) {//全图
            photoView.setVisibility(View.VISIBLE);
            Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
            photoView.setImageBitmap(newImage);
        } else if (!adapter.flipped && !adapter.grayscale) {//正常显示
            Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
            photoView.setImageBitmap(newImage);
        } else {
            if (adapter.grayscale){//灰度
                photoView.setVisibility(View.VISIBLE);
                GPUImage mGPUImage = new GPUImage(photoView.getContext());
                mGPUImage.b(bitmap);

                r.a.a.a.a.g.c_2 filter = new r.a.a.a.a.g.f();
                ((r.a.a.a.a.g.a_2) filter.k.get(1)).j(0.8f);
                r.a.a.a.a.g.e grayscaleFilter = (r.a.a.a.a.g.e) filter.k.get(1);
                grayscaleFilter.q = 0.8f;
                grayscaleFilter.i(grayscaleFilter.p, 0.8f);
                mGPUImage.f = filter;

                r.a.a.a.a.e mRenderer = mGPUImage.b;
                mRenderer.e(new r.a.a.a.a.d(mRenderer, filter));
                mGPUImage.a();
                Bitmap lastImage = mGPUImage.g;
                if (mGPUImage.d_3 != null || mGPUImage.e != null) {
                    mGPUImage.b.c();
                    mGPUImage.b.e(new r.a.a.a.a.a_2(mGPUImage));

                    synchronized (mGPUImage.f) {
                        mGPUImage.a();
                        try {
                            // Blocks this thread until another thread notifies on mGPUImage.f. An
                            // interrupt is only printed, and processing continues.
                            mGPUImage.f.wait();
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                r.a.a.a.a.e myGLRenderer = new r.a.a.a.a.e(mGPUImage.f);
                r.a.a.a.a.h.a_2 scaleType = r.a.a.a.a.h.a_2.NORMAL;
                r.a.a.a.a.e mRenderer2 = mGPUImage.b;
                boolean z = mRenderer2.y;
                boolean z2 = mRenderer2.z;
                myGLRenderer.y = z;
                myGLRenderer.z = z2;
                myGLRenderer.x = scaleType;
                myGLRenderer.b();
                myGLRenderer.A = mGPUImage.h;
                r.a.a.a.a.f mGlBitmap = new r.a.a.a.a.f(lastImage.getWidth(), lastImage.getHeight());
                mGlBitmap.a = myGLRenderer;

                // Rendering runs only on the thread whose name equals mGlBitmap.l. On any other
                // thread an error is logged and bmp stays null.
                if (!Thread.currentThread().getName().equals(mGlBitmap.l)) {
                    Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
                } else {
                    mGlBitmap.a.onSurfaceCreated(mGlBitmap.k, mGlBitmap.h);
                    mGlBitmap.a.onSurfaceChanged(mGlBitmap.k, mGlBitmap.b, mGlBitmap.c);
                }

                myGLRenderer.f(lastImage, false);

                Bitmap bmp = null;
                if (mGlBitmap.a == null) {
                    Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
                } else if (!Thread.currentThread().getName().equals(mGlBitmap.l)) {
                    Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                } else {
                    mGlBitmap.a.onDrawFrame(mGlBitmap.k);
                    mGlBitmap.a.onDrawFrame(mGlBitmap.k);
                    mGlBitmap.d = Bitmap.createBitmap(mGlBitmap.b, mGlBitmap.c, Bitmap.Config.ARGB_8888);
                    GPUImageNativeLibrary.adjustBitmap(mGlBitmap.d);
                    bmp = mGlBitmap.d;
                }

                mGPUImage.f.a();
                myGLRenderer.c();

                mGlBitmap.a.onDrawFrame(mGlBitmap.k);
                mGlBitmap.a.onDrawFrame(mGlBitmap.k);
                // EGL teardown order: unbind the context from the display, then destroy the
                // surface, then the context, then terminate the display.
                mGlBitmap.e.eglMakeCurrent(mGlBitmap.f, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                mGlBitmap.e.eglDestroySurface(mGlBitmap.f, mGlBitmap.j);
                mGlBitmap.e.eglDestroyContext(mGlBitmap.f, mGlBitmap.i);
                mGlBitmap.e.eglTerminate(mGlBitmap.f);

                // After the off-screen pass, the filter and current image are attached back to
                // mGPUImage's own renderer.
                r.a.a.a.a.e renderer = mGPUImage.b;
                r.a.a.a.a.g.b finalFilter = mGPUImage.f;
                renderer.e(new r.a.a.a.a.d(renderer, finalFilter));

                Bitmap currentImage = mGPUImage.g;
                if (currentImage != null) {
                    mGPUImage.b.f(currentImage, false);
                }

                mGPUImage.a();

                Bitmap newImage = ImageUtil.rotateBitmap(bmp, adapter.rotation);
                photoView.setImageBitmap(newImage);
            }else {//翻转
                photoView.setVisibility(View.VISIBLE);
                // Flip applies only when grayscale is off, and rotation follows it.
                bitmap = ImageUtil.convertToBM(bitmap);

                Bitmap newImage = ImageUtil.rotateBitmap(bitmap, adapter.rotation);
                photoView.setImageBitmap(newImage);
            }
        }
    }

}
