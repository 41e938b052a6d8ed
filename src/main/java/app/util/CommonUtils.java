/*
 * Static helpers, mostly for assembling strings with StringBuilder or concatenation, plus a linear
 * value mapping and small wrappers around Parcel, Log and calls into other classes. The methods
 * share no state; those that take a StringBuilder append to the caller's builder and return its
 * full contents.
 */
package app.util;

import a.c.i.a.C;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import c.i.b.a.e.a.MR;
import c.i.b.a.e.a.OR;
import c.i.b.a.e.a.Ru;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    /**
     * Linear mapping: value 5, srcMin 2, srcScale 10, dstMin 1 gives (5 - 2) * 10 + 1 = 31.
     */
    public static float mapRange(float value, float srcMin, float srcScale, float dstMin) {
        return (value - srcMin) * srcScale + dstMin;
    }

    /**
     * String.valueOf turns null into "null", so a null object adds 4 to baseSize.
     */
    public static int measureLength(Object object, int baseSize) {
        return String.valueOf(object).length() + baseSize;
    }

    /**
     * The message and cause go to C.c; the returned RemoteException carries neither.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        C.c(message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the binder is read, so callers must not touch it afterwards.
     */
    public static c.i.b.a.c.a_2 readFromParcel(Parcel parcel) {
        c.i.b.a.c.a_2 result = c.i.b.a.c.a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static Ru createTracked(Object data, Executor executor, String message) {
        Ru ru = new Ru<>(data, executor);
        C.b(ru, message);
        return ru;
    }

    /**
     * capacity only sizes the builder at first; longer text still fits because StringBuilder
     * grows.
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringFromParts(int capacity, String prefix, int value, String delimiter, int total) {
        return new StringBuilder(capacity).append(prefix).append(value).append(delimiter).append(total).toString();
    }

    /**
     * getChildCount counts the child views the RecyclerView currently has attached, not the
     * adapter's items.
     */
    public static String appendItemCount(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.getChildCount());
        return sb.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String appendCharTo(StringBuilder builder, Object first, char second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendObjectTo(StringBuilder builder, Object first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Takes a Parcel from iinterface.a, passes it with iInterface to OR.a, then passes code i and
     * that parcel to iinterface.b.
     */
    public static void transactInterface(MR iinterface, IInterface iInterface, int i) {
        Parcel parcel = iinterface.a();
        OR.a(parcel, iInterface);
        iinterface.b(i, parcel);
    }

    /**
     * The tag comes last in the arguments; the logged text is prefix followed by message, with
     * null printed as "null".
     */
    public static void logVerbose(String prefix, Object message, String tag) {
        Log.v(tag, prefix + message);
    }
}
