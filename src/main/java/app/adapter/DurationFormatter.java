/*
 * Turns a stored duration in seconds into clock text and passes that one string to the emitter it
 * is given.
 */
package app.adapter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter<T> implements e.a.f_2<String> {
    public final long durationSeconds;

    @Override
    public final void a(e.a.e_2<String> emitter) {
        String format;
        if (emitter == null) {
            Intrinsics.checkNotNullParameter(emitter, "emitter");
            throw null;
        }
        // The long is narrowed to int first; for 3725 this gives hours 1, minutes 125 / 60 = 2 and
        // seconds 5.
        int totalSeconds = (int) this.durationSeconds;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // Hours appear only when nonzero: 3725 becomes " 1:02:05" and 125 becomes " 2:05", since
        // %2d pads a one-digit leading field with a space.
        if (hours > 0) {
            String formatString = "%2d:%02d:%02d";
            Object[] objArray0 = {((int) hours), ((int) minutes), ((int) seconds)};
            format = String.format(formatString, Arrays.copyOf(objArray0, objArray0.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        } else {
            String formatString1 = "%2d:%02d";
            Object[] objArray1 = {((int) minutes), ((int) seconds)};
            format = String.format(formatString1, Arrays.copyOf(objArray1, objArray1.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        }
        ((e.a.e.e.b.b_2.a_2) emitter).a(format);
    }

    public DurationFormatter(long duration) {
        this.durationSeconds = duration;
    }
}
