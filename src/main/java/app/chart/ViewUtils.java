/*
 * Static helpers for Android views and bitmaps, covering sizing and unit math, reflective reads,
 * emptiness checks and view setup from XML attributes. applyAutoPadding and applyShapeBackground
 * read a view's AttributeSet through obtainStyledAttributes against index layouts in Styleable,
 * and recycle every TypedArray they obtain before returning. applyShapeBackground builds per-state
 * GradientDrawable layers, combines them in a StateListDrawable and, when a ripple color is given,
 * hands that list and a mask built by applyGradientAttrs to a RippleDrawable. The remaining
 * helpers reset view transforms, toggle status-bar flags through reflection and scale lengths
 * while keeping an aspect ratio.
 */
package app.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import app.helper.CommonHelper;
import app.res.Styleable;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class ViewUtils {

    /**
     * options.outHeight and outWidth must already hold the source size. A requested side of 0
     * means no downsampling, and a source no larger than the request also keeps the result at 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int inSampleSize = 1;

        if (reqHeight == 0 || reqWidth == 0) {
            return inSampleSize;
        }

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                // Example: a 4000x3000 source with a 1000x750 request has halves 2000x1500. The
                // loop doubles 1 to 2 because 2000>=1000 and 1500>=750, then 2 to 4 because
                // 1000>=1000 and 750>=750, and stops at 4 because 500<1000, so the decoded image
                // is 1000x750.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Closes {@code closeable}, ignoring any checked exceptions. Does nothing if {@code closeable} is
     * null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Unchecked exceptions escape to the caller and Errors are not caught at all, so
                // only checked exceptions from close() reach the empty catch below.
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * dp转换成px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return int
     */
    public static int dpToPxByUnit(Context context, float dp) {
        // The float from CommonHelper is cast to int, which truncates toward zero, whereas dpToPx
        // rounds to nearest.
        return (int) CommonHelper.dpToPixels(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /**
     * dp转换成px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to nearest. With density 2.75, dp 3
        // gives 8.25+0.5=8.75, cast to 8, and dp 5 gives 13.75+0.5=14.25, cast to 14.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }


    /**
     * Returns the value of the field with the given name or <code>null</code>
     * in case the field does not exist, or its value cannot be retrieved.
     */
    public static Object getFieldValue(Object object, String fieldName) {

        // getDeclaredField searches only the runtime class itself, so a field inherited from a
        // superclass yields null. A null object throws NullPointerException here, before any
        // catch.
        Class<?> clazz = object.getClass();
        Field field = null;
        try {
            field = (clazz != null ? clazz.getDeclaredField(fieldName) : null);
        } catch (Throwable ex) {
            // Field could not be found -> return null
        }

        if (field == null) {
            return null;
        }

        // 允许读取私有字段
        field.setAccessible(true);
        Object value = null;
        try {
            // Any failure while reading is swallowed, so a null result means the field is missing,
            // the field is unreadable, or the field simply holds null.
            value = field.get(object);
        } catch (Throwable ex) {
            // Field value could not be retrieved -> return null as well
        }
        return value;
    }

    /**
     * 判断数据是否为空
     *
     * @param collection 对象数组
     * @return null：true，empty: true，非空：false
     */
    public static boolean hasEmpty(Collection collection, Collection... lists) {
        // With no extra arguments only the first collection is checked. For example, hasEmpty(a,
        // b) with a=[1] and b=[] returns true because b is empty.
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        for (Collection c : lists) {
            if (c == null || c.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidIndex(int index, Collection collection){
        // hasEmpty runs first, so a null or empty collection returns false before size() is
        // reached. For size 3, indices 0 to 2 pass while -1 and 3 fail.
        return !hasEmpty(collection) && index >= 0 && (index < collection.size());
    }


    /**
     * 根据内容宽高自动调整padding
     * <p>
     * 用法: layout_width/layout_height 配置为确切值，
     * contentWidth/contentHeight 配置为内容宽高，
     * 如果配置了某一侧的padding，则对侧的padding按剩余空间计算
     */
    @SuppressLint("ResourceType")
    public static void applyAutoPadding(Context context, View target, AttributeSet attrs) {
        // The raw values are read first so that match_parent or wrap_content, which are not of
        // dimension type, end the method before any padding is touched.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.layout_width, android.R.attr.layout_height});
        TypedValue typedValue = new TypedValue();
        // 宽高必须为确切值
        ta.getValue(0, typedValue);
        if (typedValue.type != TypedValue.TYPE_DIMENSION) {
            ta.recycle();
            return;
        }

        ta.getValue(1, typedValue);
        if (typedValue.type != TypedValue.TYPE_DIMENSION) {
            ta.recycle();
            return;
        }

        // Pixel offsets truncate, and a zero or negative size also ends the method below.
        int width = ta.getDimensionPixelOffset(0, 0);
        int height = ta.getDimensionPixelOffset(1, 0);

        ta.recycle();

        if (width <= 0 || height <= 0) {
            return;
        }

        // This second TypedArray reuses the variable. Index 5 is read as content width and index 0
        // as content height. Indices 2, 4, 3 and 1 are read as left, top, right and bottom
        // padding, where -1 marks a side left unset.
        ta = context.obtainStyledAttributes(attrs, Styleable.autoPaddingAttrs);

        // 获取内容宽高（目前只支持dimension格式）
        int contentWidth = ta.getDimensionPixelOffset(5, 0);
        int contentHeight = ta.getDimensionPixelOffset(0, 0);

        // 获取各方向 padding 值
        int paddingLeft = ta.getDimensionPixelOffset(2, -1);
        int paddingTop = ta.getDimensionPixelOffset(4, -1);
        int paddingRight = ta.getDimensionPixelOffset(3, -1);
        int paddingBottom = ta.getDimensionPixelOffset(1, -1);

        ta.recycle();

        if (contentWidth <= 0 || contentHeight <= 0) {
            // 没有内容宽高时不应用
            return;
        }

        if (contentWidth > width || contentHeight > height) {
            // 内容超出阈值，不能使用
            return;
        }

        // 左右上下的padding根据宽高确定
        int autoPadding = (int) (((width - contentWidth) / 2F) + 0.5f);
        // Each auto value is half the spare space, rounded. For example, width 100 and content
        // width 61 give 39/2=19.5, plus 0.5 is 20.0, so autoPadding is 20.
        int autoVerticalPadding = (int) (((height - contentHeight) / 2F) + 0.5f);

        // 处理 left-padding
        if (paddingLeft >= 0) {
            // 存在 padding-left 配置：直接修改 padding-right
            paddingRight = autoPadding + autoPadding - paddingLeft;
        } else if (paddingRight >= 0) {
            // 根据 padding-right 计算 padding-left
            paddingLeft = autoPadding + autoPadding - paddingRight;
        } else {
            // With neither side configured, both sides get the same half. When one side is set,
            // the opposite side takes the rest of 2*autoPadding, so autoPadding 20 with
            // paddingLeft 12 gives paddingRight 28. Either way, left plus right equals
            // 2*autoPadding.
            paddingLeft = paddingRight = autoPadding;
        }

        // 处理 top-padding
        if (paddingTop >= 0) {
            // 存在 padding-top 配置：直接修改 padding-bottom
            paddingBottom = autoVerticalPadding + autoVerticalPadding - paddingTop;
        } else if (paddingBottom >= 0) {
            // 根据 padding-bottom 计算 padding-top
            paddingTop = autoVerticalPadding + autoVerticalPadding - paddingBottom;
        } else {
            // The vertical pair follows the same rule, using autoVerticalPadding for top and
            // bottom.
            paddingTop = paddingBottom = autoVerticalPadding;
        }

        // 调整padding
        if (paddingLeft != target.getPaddingLeft()
                || paddingTop != target.getPaddingTop()
                || paddingRight != target.getPaddingRight()
                || paddingBottom != target.getPaddingBottom()) {
            target.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * 设置View的shape背景
     * <p>
     * 默认会尝试使用 background 颜色背景作为 normal 样式，
     * 可设置边框宽度，默认边框无颜色，可设置边框颜色
     * 设置ripple颜色后使用ripple特效
     * corner-radius 可设置统一的圆角，也可以分别设置各个角的圆角
     * shape值为 0:rect 1:oval
     */
    public static void applyShapeBackground(Context context,
                                            View target,
                                            AttributeSet attrs) {
        // Backgrounds that are already a StateListDrawable or RippleDrawable stay as they are.
        // These paths return before any TypedArray is obtained, so nothing needs recycling on
        // them.
        Drawable background = target.getBackground();
        if (background instanceof StateListDrawable) {
            // 已经是stateList，无需应用shape
            return;
        }
        if (background instanceof RippleDrawable) {
            // 已经是ripple，无需应用shape
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.shapeBackgroundAttrs);

        // A plain color background is cleared so the block below can rebuild it as a
        // GradientDrawable with that color. Any other drawable stays in background and later
        // becomes the default state unchanged.
        if (background instanceof ColorDrawable) {
            background = null;
        }

        GradientDrawable pressed = null;
        Drawable aPressed = null;
        // Each state has two indices: pressed uses 12 and 3, selected 21 and 4, disabled 11 and 2.
        // The first index supplies the fill and the second a stroke color. A GradientDrawable is
        // built only when the first index is absent or resolves to a ColorDrawable; a non-color
        // drawable there is used directly as that state's layer.
        if (ta.hasValue(12) || ta.hasValue(3)) {
            aPressed = ta.getDrawable(12);
            if (aPressed instanceof ColorDrawable) {
                aPressed = null;
            }
            if (aPressed == null) {
                pressed = new GradientDrawable();
            }
        }

        GradientDrawable selected = null;
        Drawable aSelected = null;
        if (ta.hasValue(21) || ta.hasValue(4)) {
            aSelected = ta.getDrawable(21);
            if (aSelected instanceof ColorDrawable) {
                aSelected = null;
            }
            if (aSelected == null) {
                selected = new GradientDrawable();
            }
        }

        GradientDrawable disabled = null;
        Drawable aDisabled = null;
        if (ta.hasValue(11) || ta.hasValue(2)) {
            aDisabled = ta.getDrawable(11);
            if (aDisabled instanceof ColorDrawable) {
                aDisabled = null;
            }
            if (aDisabled == null) {
                disabled = new GradientDrawable();
            }
        }

        int normalFillColor = 0;
        GradientDrawable normal = null;
        // normal is built only when the original background was null or a color. Re-reading
        // getBackground() recovers the color drawable that was cleared above, and index 0 is tried
        // only when the view has no background. A non-color result leaves normal null and
        // normalFillColor 0.
        if (background == null) {
            // 尝试取 view 当前背景或 android:background 作为 normal 背景
            Drawable normalBackground = target.getBackground();
            if (normalBackground == null) {
                if (ta.hasValue(0)) {
                    normalBackground = ta.getDrawable(0);
                }
            }

            // 取颜色背景作为填充色
            if (normalBackground instanceof ColorDrawable) {
                normal = new GradientDrawable();
                normalFillColor = ((ColorDrawable) normalBackground).getColor();
                normal.setColor(normalFillColor);
            }
        }

        // State layers start with the normal fill, which is 0 (transparent) when there is no color
        // background, so a state without its own fill color matches the normal look.
        if (pressed != null) {
            pressed.setColor(normalFillColor);
        }
        if (selected != null) {
            selected.setColor(normalFillColor);
        }
        if (disabled != null) {
            disabled.setColor(normalFillColor);
        }

        if (ta.hasValue(22)) {
            // The value is passed straight to setShape, so it must use GradientDrawable constants,
            // where 0 is rectangle and 1 is oval.
            int shape = ta.getInt(22, 0);
            if (normal != null) {
                normal.setShape(shape);
            }
            if (pressed != null) {
                pressed.setShape(shape);
            }
            if (selected != null) {
                selected.setShape(shape);
            }
            if (disabled != null) {
                disabled.setShape(shape);
            }
        }

        if (ta.hasValue(10)) {
            int radius = ta.getDimensionPixelOffset(10, 0);
            if (normal != null) {
                normal.setCornerRadius(radius);
            }
            if (pressed != null) {
                pressed.setCornerRadius(radius);
            }
            if (selected != null) {
                selected.setCornerRadius(radius);
            }
            if (disabled != null) {
                disabled.setCornerRadius(radius);
            }
        }

        // 左上，右上，右下，左下
        int baseCornerRadius = ta.getDimensionPixelOffset(10, 0);
        // Per-corner indices 8, 9, 6 and 7 default to the base radius, and explicit radii are set
        // only if one of them differs. setCornerRadii takes x,y pairs in top-left, top-right,
        // bottom-right, bottom-left order, so each corner is written twice. For example, base 10
        // with index 8 at 0 gives {0,0,10,10,10,10,10,10}.
        int topLeftRadius = ta.getDimensionPixelSize(8, baseCornerRadius);
        int topRightRadius = ta.getDimensionPixelSize(9, baseCornerRadius);
        int bottomLeftRadius = ta.getDimensionPixelSize(6, baseCornerRadius);
        int bottomRightRadius = ta.getDimensionPixelSize(7, baseCornerRadius);

        if (topLeftRadius != baseCornerRadius
                || topRightRadius != baseCornerRadius
                || bottomLeftRadius != baseCornerRadius
                || bottomRightRadius != baseCornerRadius) {
            float[] outerRadius = new float[8];
            outerRadius[0] = outerRadius[1] = topLeftRadius;
            outerRadius[2] = outerRadius[3] = topRightRadius;
            outerRadius[4] = outerRadius[5] = bottomRightRadius;
            outerRadius[6] = outerRadius[7] = bottomLeftRadius;

            if (normal != null) {
                normal.setCornerRadii(outerRadius);
            }
            if (pressed != null) {
                pressed.setCornerRadii(outerRadius);
            }
            if (selected != null) {
                selected.setCornerRadii(outerRadius);
            }
            if (disabled != null) {
                disabled.setCornerRadii(outerRadius);
            }
        }

        // 设置边框宽度
        int strokeWidth = ta.getDimensionPixelOffset(5, -1);
        // -1 marks an unset width. A set width is first applied with color 0, giving a transparent
        // border until a color is supplied.
        if (strokeWidth != -1) {
            if (normal != null) {
                normal.setStroke(strokeWidth, 0);
            }
            if (pressed != null) {
                pressed.setStroke(strokeWidth, 0);
            }
            if (selected != null) {
                selected.setStroke(strokeWidth, 0);
            }
            if (disabled != null) {
                disabled.setStroke(strokeWidth, 0);
            }
        }

        // 边框颜色
        if (ta.hasValue(1)) {
            // Calling setStroke again replaces the transparent stroke from the step above with
            // this shared border color on every built layer.
            int strokeColor = ta.getColor(1, -1);
            if (normal != null) {
                normal.setStroke(strokeWidth, strokeColor);
            }
            if (pressed != null) {
                pressed.setStroke(strokeWidth, strokeColor);
            }
            if (selected != null) {
                selected.setStroke(strokeWidth, strokeColor);
            }
            if (disabled != null) {
                disabled.setStroke(strokeWidth, strokeColor);
            }
        }

        if (normal != null) {
            // 内容区最后生效
            normal.setColor(normalFillColor);
        }

        // 内容区最后生效
        if (pressed != null && ta.hasValue(12)) {
            // Reached only when index 12 is a color, because a non-color drawable there left
            // pressed null. The state's own fill replaces the normal fill it started with, and the
            // state's stroke color below replaces the shared border color; selected and disabled
            // follow the same pattern.
            pressed.setColor(ta.getColor(12, 0));
        }
        if (pressed != null && ta.hasValue(3)) {
            pressed.setStroke(strokeWidth, ta.getColor(3, -1));
        }
        if (selected != null && ta.hasValue(21)) {
            selected.setColor(ta.getColor(21, -1));
        }
        if (selected != null && ta.hasValue(4)) {
            selected.setStroke(strokeWidth, ta.getColor(4, -1));
        }
        if (disabled != null && ta.hasValue(11)) {
            disabled.setColor(ta.getColor(11, -1));
        }
        if (disabled != null && ta.hasValue(2)) {
            disabled.setStroke(strokeWidth, ta.getColor(2, -1));
        }

        // Entries are added as pressed, selected, disabled and then default. StateListDrawable
        // uses the first entry whose states match, so the empty state set must come last to act as
        // the fallback.
        StateListDrawable stateDrawable = null;

        if (pressed != null || aPressed != null) {
            if (aPressed == null) {
                aPressed = pressed;
            }
            if (stateDrawable == null) {
                stateDrawable = new StateListDrawable();
            }
            // Pressed and selected both require state_enabled, so a disabled view falls through to
            // the entry for the negated enabled state.
            stateDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, aPressed);
        }

        if (selected != null || aSelected != null) {
            if (aSelected == null) {
                aSelected = selected;
            }
            if (stateDrawable == null) {
                stateDrawable = new StateListDrawable();
            }
            stateDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, aSelected);
        }

        if (disabled != null || aDisabled != null) {
            if (aDisabled == null) {
                aDisabled = disabled;
            }
            if (stateDrawable == null) {
                stateDrawable = new StateListDrawable();
            }
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, aDisabled);
        }

        if (normal != null || background != null) {
            if (stateDrawable == null) {
                stateDrawable = new StateListDrawable();
            }
            // A non-color original background takes precedence over the rebuilt normal layer.
            stateDrawable.addState(new int[]{}, background != null ? background : normal);
        }

        boolean rippleEnabled = false;
        // When index 13 gives a ripple color list, the state list becomes the ripple's content.
        // The mask is index 14 as a drawable when it is not a plain color. Otherwise it is a
        // GradientDrawable filled with that color and shaped by applyGradientAttrs. Without index
        // 14 the mask is null.
        if (ta.hasValue(13)) {
            // 取波纹遮罩
            Drawable rippleColor = null;
            GradientDrawable drawableMask = null;
            if (ta.hasValue(14)) {
                rippleColor = ta.getDrawable(14);
                if (rippleColor instanceof ColorDrawable) {
                    rippleColor = null;
                }
                if (rippleColor == null) {
                    drawableMask = new GradientDrawable();
                    applyGradientAttrs(drawableMask, ta);
                }
            }

            // stateDrawable can still be null here, which yields a ripple with no content layer.
            target.setBackgroundDrawable(new RippleDrawable(ta.getColorStateList(13),
                    stateDrawable, rippleColor != null ? rippleColor : drawableMask));
            rippleEnabled = true;
        }

        // Without a ripple, the view's background changes only if at least one layer was added;
        // otherwise it keeps its existing background.
        if (!rippleEnabled && stateDrawable != null) {
            // ripple已经包含了 pressed 等状态色，因此无需加入背景层
            target.setBackgroundDrawable(stateDrawable);
        }

        ta.recycle();
    }

    /**
     * Expects a TypedArray obtained for Styleable.shapeBackgroundAttrs and does not recycle it,
     * leaving that to the caller. Shape index 20 is mapped explicitly rather than passed through:
     * 1 is oval, 2 is line, 3 is ring and anything else is rectangle.
     */
    public static void applyGradientAttrs(GradientDrawable drawable, TypedArray ta) {
        // 取波纹遮罩颜色作为填充色
        drawable.setColor(ta.getColor(14, 0));
        if (ta.hasValue(20)) {
            int shape = ta.getInt(20, 0);
            switch (shape) {
                case 2:
                    drawable.setShape(GradientDrawable.LINE);
                    break;
                case 1:
                    drawable.setShape(GradientDrawable.OVAL);
                    break;
                case 3:
                    drawable.setShape(GradientDrawable.RING);
                    break;
                default:
                    drawable.setShape(GradientDrawable.RECTANGLE);
            }
        }

        int baseCornerRadius = ta.getDimensionPixelOffset(19, 0);
        // The uniform radius is applied first. setCornerRadii below replaces it only when one of
        // indices 17, 18, 15 or 16 differs from the base, using the same pair order as the state
        // layers.
        drawable.setCornerRadius(baseCornerRadius);
        // 左上，右上，右下，左下
        int topLeftRadius = ta.getDimensionPixelSize(17, baseCornerRadius);
        int topRightRadius = ta.getDimensionPixelSize(18, baseCornerRadius);
        int bottomLeftRadius = ta.getDimensionPixelSize(15, baseCornerRadius);
        int bottomRightRadius = ta.getDimensionPixelSize(16, baseCornerRadius);

        if (topLeftRadius != baseCornerRadius
                || topRightRadius != baseCornerRadius
                || bottomLeftRadius != baseCornerRadius
                || bottomRightRadius != baseCornerRadius) {
            float[] outerRadius = new float[8];
            outerRadius[0] = outerRadius[1] = topLeftRadius;
            outerRadius[2] = outerRadius[3] = topRightRadius;
            outerRadius[4] = outerRadius[5] = bottomRightRadius;
            outerRadius[6] = outerRadius[7] = bottomLeftRadius;

            drawable.setCornerRadii(outerRadius);
        }
    }


    /**
     * 重置动画状态
     */
    public static void resetViewAnimation(List<? extends View> list) {
        if (list == null) {
            return;
        }

        for (View v : list) {
            v.setVisibility(View.VISIBLE);

            ViewCompat.setAlpha(v, 1F);

            // Measured size is 0 before the first measure pass, which puts the pivot at the
            // top-left corner.
            ViewCompat.setPivotX(v, v.getMeasuredWidth() * 0.5F);
            ViewCompat.setPivotY(v, v.getMeasuredHeight() * 0.5F);

            ViewCompat.setTranslationX(v, 0F);
            ViewCompat.setTranslationY(v, 0F);

            ViewCompat.setScaleX(v, 1F);
            ViewCompat.setScaleY(v, 1F);

            ViewCompat.setRotationX(v, 0F);
            ViewCompat.setRotationY(v, 0F);
            ViewCompat.setRotation(v, 0F);
        }
    }


    /**
     * Change the color of the Status bar icons and text.
     */
    public static void setStatusBarDarkMode(Window window, boolean isTranslucent, boolean darkStatusText) {
        // The translucent-status flag is set or cleared on the standard LayoutParams and applied
        // first. Two reflection-based dark-icon mechanisms are then tried, and all their failures
        // are swallowed, so when neither applies only the translucent flag changes.
        WindowManager.LayoutParams wp = window.getAttributes();
        if (isTranslucent) {
            wp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            wp.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setAttributes(wp);


        boolean isMoved = false;
        // for 魅族
        try {
            // Attributes are re-read after the update above, and a reflected bit is set or cleared
            // in a reflected int field. isMoved becomes true only if every reflective step
            // succeeds, and that skips the second mechanism.
            wp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(wp);
            if (darkStatusText) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(wp, value);
            window.setAttributes(wp);
            isMoved = true;
        } catch (Exception ignored) {
            // ignore exception
        }


        if (!isMoved) {
            // for 小米
            Class<? extends Window> clazz = window.getClass();
            // The method is looked up on the window's runtime class, so a window without it
            // throws, and the exception is ignored. The reflected flag is always the second
            // argument, and the first argument is either the flag or 0 depending on
            // darkStatusText.
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlag = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlag.invoke(window, darkStatusText ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception ignored) {
                // ignore exception
            }
        }
    }

    /**
     * 等值缩放
     * 解决bitmap等值缩放后变形
     *
     * @param length    输入长度
     * @param maxLimit  最大长度
     * @param longInitLength 设置宽度
     * @param shortInitLength  设置高度
     */
    public static int scaleToFit(int length, int maxLimit, int longInitLength, int shortInitLength) {
        // Zero acts as unset. When both length and maxLimit are zero, the method returns
        // longInitLength. A zero length scales longInitLength by maxLimit/shortInitLength, and a
        // zero maxLimit returns length unchanged.
        if (length == 0 && maxLimit == 0) {
            return longInitLength;
        }
        if (length == 0) {
            return (int)( longInitLength * ((double) maxLimit / shortInitLength));
        }
        if (maxLimit == 0) {
            return length;
        }
        // Example: initial sizes 400 (long) and 300 (short) give temp 0.75. Length 800 would need
        // 600, which exceeds maxLimit 450, so 450/0.75=600 is returned. Length 500 needs only 375,
        // so 500 is returned as is.
        double temp = (double) shortInitLength / longInitLength;
        if (temp * length > maxLimit) {
            return (int)(maxLimit / temp);
        }
        return length;
    }

}
