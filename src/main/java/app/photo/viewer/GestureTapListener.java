/*
 * Turns double taps on a zoomable image into a three-step zoom cycle, and single taps into photo
 * or view tap callbacks. Each event reads the scale levels and listeners of the shared
 * ImageAttacher. A double tap compares the current scale with the medium and maximum levels and
 * animates to the next level around the tap point. A single tap that lands on the displayed image
 * is reported as a position relative to that image; any other single tap is reported in raw view
 * coordinates.
 */
package app.photo.viewer;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class GestureTapListener implements GestureDetector.OnDoubleTapListener {

    public ImageAttacher attacher;

    public GestureTapListener(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (attacher == null)
            return false;

        try {
            double scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();
            // 放大过程
            if (scale < attacher.mediumScale) {
                attacher.setScale(attacher.mediumScale, x, y, true);
            }
            // 放大-1 到放大-2 放大-2
            else if (scale >= attacher.mediumScale && scale < attacher.maximumScale) {
                attacher.setScale(attacher.maximumScale, x, y, true);
            }
            // 最大时，恢复初始大小
            else {
                attacher.setScale(attacher.minimumScale, x, y, true);
            }

        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (attacher == null)
            return false;

        // Wasn't a double tap, so carry on
        ImageView imageView = attacher.getImageView();

        if (attacher.photoTapListener != null) {
            final RectF displayRect = attacher.getDisplayRect();

            if (null != displayRect) {
                final float x = event.getX(), y = event.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // The tap becomes a fraction of the displayed image. For example, left 100,
                    // width 400 and tap x 300 give 0.5.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    attacher.photoTapListener.onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        // Reached when the tap falls outside the image, when no display rectangle exists, or when
        // no photo listener is set; it returns false even after notifying.
        if (attacher.viewTapListener != null) {
            attacher.viewTapListener.onViewTap(imageView, event.getX(),
                    event.getY());
        }

        return false;
    }
}
