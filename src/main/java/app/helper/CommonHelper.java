/*
 * Wraps one-line operations in static methods so callers can build strings, write logs, fill maps
 * and bundles, and work with views, resources and intents with single calls. The class has no
 * fields, so nothing is shared between calls and no method needs another to run first. Each result
 * comes only from the arguments and the objects passed in. String helpers either return a new
 * String or StringBuilder, or append into a builder the caller owns and return its full contents.
 * Several view and resource helpers use Kotlin Intrinsics checks, so a null argument or result
 * fails at once under the given name instead of failing later.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.client.ApiClient;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers for string building, logging, bundles, maps and views.
 */
public class CommonHelper {

    /**
     * The path is checked exactly as given, and a relative path resolves against the process
     * working directory. A null path throws NullPointerException from the File constructor.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Java string concatenation turns a null argument into the text "null" and does not throw, so
     * concatTwoStrings(null, "x") gives "nullx". The same holds for every concat and newBuilder
     * helper below.
     */
    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatStringInt(String a, int b) {
        return a + b;
    }

    public static String concatStringLong(String a, long b) {
        return a + b;
    }

    public static String concatChar(String a, char b) {
        return a + b;
    }

    public static String concatStringIntString(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatStringIntStringInt(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatStringIntStringIntString(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The File is added through toString(), so it contributes its path as it was built. For
     * example, ("dir: ", new File("a/b")) gives "dir: a/b".
     */
    public static String concatFile(String a, File b) {
        return a + b;
    }

    public static String concatUri(String a, Uri b) {
        return a + b;
    }

    /**
     * Class.toString() puts the kind first, so passing String.class adds "class java.lang.String"
     * after a.
     */
    public static String concatClassName(String a, Class b) {
        return a + b;
    }

    public static String concatFragment(String a, Fragment b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatObject(String a, Object b) {
        return a + b;
    }

    /**
     * The capacity only sizes the buffer in advance, and longer content still grows it. A negative
     * capacity throws NegativeArraySizeException. Example: (8, "id", 42) gives "id42".
     */
    public static String buildStringWithCapacity(int capacity, String first, int second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * Each newBuilder helper returns the builder itself, not a String, so the caller can keep
     * appending before it calls toString().
     */
    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderStringIntString(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderMixedFive(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderStringLongString(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * This changes the caller's builder and returns everything the builder now holds, not only the
     * new part. A builder holding "total " with (3, " items") returns "total 3 items".
     */
    public static String appendIntString(StringBuilder builder, int count, String label) {
        builder.append(count);
        builder.append(label);
        return builder.toString();
    }

    public static String appendLongString(StringBuilder builder, long count, String label) {
        builder.append(count);
        builder.append(label);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int count, char terminator) {
        builder.append(count);
        builder.append(terminator);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /**
     * The two chars are appended as characters, not as their numeric codes, so ("a", '-', 'b')
     * adds "a-b".
     */
    public static String appendStringChars(StringBuilder builder, String prefix, char mid, char last) {
        builder.append(prefix);
        builder.append(mid);
        builder.append(last);
        return builder.toString();
    }

    /**
     * Integer.toHexString uses lowercase digits, drops leading zeros and treats negatives as
     * unsigned. So 255 appends "ff" and -1 appends "ffffffff".
     */
    public static String appendHexInt(int hex, StringBuilder builder) {
        builder.append(Integer.toHexString(hex));
        return builder.toString();
    }

    public static String appendObjectString(StringBuilder builder, Object obj, String label) {
        builder.append(obj);
        builder.append(label);
        return builder.toString();
    }

    /**
     * int addition wraps on overflow without an error. For example, Integer.MAX_VALUE plus 1 plus
     * 0 plus 0 gives Integer.MIN_VALUE.
     */
    public static int sumFourInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * The subtraction runs before the multiplication, so (10, 2, 3, 1) gives (10 - 2) * 3 + 1 =
     * 25.
     */
    public static int scaledOffset(int withOffset, int delta, int factor, int base) {
        return (withOffset - delta) * factor + base;
    }

    /**
     * A null token throws NullPointerException. The sum and the product wrap on int overflow, so
     * the result can be negative.
     */
    public static int hashTimesInt(String token, int maxSize, int capabilities) {
        return (token.hashCode() + maxSize) * capabilities;
    }

    /**
     * The difference a - b is scaled by t, then min is added, with no clamping. For example, (5,
     * 3, 2, 1) gives (5 - 3) * 2 + 1 = 5.
     */
    public static float lerpFloat(float a, float b, float t, float min) {
        return (a - b) * t + min;
    }

    /**
     * Unlike the append helpers above, the in-place variants return nothing, so the caller reads
     * the builder afterwards.
     */
    public static void appendMixedFour(StringBuilder builder, int count, String word, int entries, String period) {
        builder.append(count);
        builder.append(word);
        builder.append(entries);
        builder.append(period);
    }

    public static void appendStringCharString(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static void appendThreeStringsInPlace(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendFourStringsInPlace(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void logDebugValue(String tag, int index, String message) {
        Log.d(message, tag + index);
    }

    public static void logWarnValue(String tag, int index, String message) {
        com.google.android.exoplayer2.util.Log.w(message, tag + index);
    }

    public static void logWarnStrings(String first, String second, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, first + second);
    }

    /**
     * The exception enters the message only through its toString(), which is its class name and
     * message. Its stack trace is not logged.
     */
    public static void logErrorException(String message, Exception exception, String tag) {
        Log.e(tag, message + exception);
    }

    public static void logErrorThrowable(String message, Throwable error, String tag) {
        Log.e(tag, message + error);
    }

    /**
     * onDismiss runs first (it closes the dialog), so a null value throws only after that.
     */
    public static int dismissAndMeasure(LoadingDialog dialog, Object value) {
        dialog.onDismiss();
        // length() counts UTF-16 char units, so "abc" gives 3 and a character outside the Basic
        // Multilingual Plane counts as 2.
        return value.toString().length();
    }

    /**
     * finishRefresh() runs before the measurement even when value is null.
     */
    public static int refreshAndMeasure(SmartRefreshLayout layout, Object value) {
        layout.finishRefresh();
        return value.toString().length();
    }

    public static void putFourIntsKeyed(int first, HashMap map, String firstKey, int second,
            String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        // The ints are autoboxed to Integer. If two keys are equal, the later put replaces the
        // earlier value, so the map gains fewer than four entries.
        map.put(firstKey, first);
        map.put(secondKey, second);
        map.put(thirdKey, third);
        map.put(fourthKey, fourth);
    }

    public static void putFourIntsIndexed(int first, HashMap map, String firstIndex, int second,
            String secondIndex, int third, String thirdIndex, int fourth, String fourthIndex) {
        map.put(firstIndex, first);
        map.put(secondIndex, second);
        map.put(thirdIndex, third);
        map.put(fourthIndex, fourth);
    }

    public static HashMap mapOfTwoPairs(String firstKey, String firstValue, String secondKey, String secondValue) {
        // A new map is made on each call. If the two keys are equal, the map keeps one entry,
        // holding secondValue.
        HashMap map = new HashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    public static void putResourceId(ResourceData item, Bundle bundle, String key) {
        // The id is stored in its String.valueOf form, so readers must fetch it with getString,
        // not getInt or getLong.
        bundle.putString(key, String.valueOf(item.getId()));
    }

    public static void setTextColorFromResource(View hostView, int colorRes, TextView textView) {
        // The colour resource is resolved against the host view's context. An unknown resource id
        // throws Resources.NotFoundException.
        textView.setTextColor(ContextCompat.getColor(hostView.getContext(), colorRes));
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, String name) {
        // If parent is null, this throws before parent is used, and the exception message uses
        // name as the parameter name.
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    public static void moveCursorToEnd(EditText editText) {
        // Setting the selection to the text length puts the cursor after the last character, and
        // empty text gives position 0.
        editText.setSelection(editText.getText().length());
    }

    public static ViewDataBinding inflateBinding(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach, String bindingName) {
        Intrinsics.checkNotNullParameter(parent, name);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
        // A null binding becomes an exception here, naming bindingName, instead of a later
        // NullPointerException in the caller.
        Intrinsics.checkNotNullExpressionValue(binding, bindingName);
        return binding;
    }

    public static Bundle bundleWithInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static void startActivityWithExtras(Intent source, Bundle bundle, View hostView, Intent wrapped) {
        source.putExtras(bundle);
        // The activity is launched from the context of hostView, not from a context passed in.
        Context context = hostView.getContext();
        context.startActivity(wrapped);
    }

    public static Object getSingletonValue(Class type, String key, int defaultValue) {
        return ApiClient.getSingletonValue(type);
    }

    public static float dpToPixels(Context context, int unit, float dp) {
        // unit is a TypedValue.COMPLEX_UNIT_* constant, so any unit works despite the dp name.
        // With COMPLEX_UNIT_DIP, 16 on a screen of density 2.0 gives 32.0. The float is not
        // rounded, so callers that need whole pixels must round it themselves.
        return TypedValue.applyDimension(unit, dp, context.getResources().getDisplayMetrics());
    }

    public static <T> T listGetAt(Integer index, ArrayList<T> values) {
        // A null index fails at this Kotlin check before get unboxes it. An index outside 0 to
        // size - 1 throws IndexOutOfBoundsException.
        Intrinsics.checkNotNull(index);
        return values.get(index);
    }

    public static List intArrayResourceToList(Context activity, int resId, String name) {
        // getIntArray throws Resources.NotFoundException for an unknown id, and an empty array
        // resource gives an empty list.
        int[] values = activity.getResources().getIntArray(resId);
        Intrinsics.checkNotNullExpressionValue(values, name);
        // ArraysKt.toList boxes each int into a new List of Integer, so later changes to that list
        // do not touch the array.
        return ArraysKt.toList(values);
    }
}
