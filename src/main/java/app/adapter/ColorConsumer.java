/*
 * Receives a Boolean and paints one image view and one text view together: true gives both the
 * color_009824 resource, false gives both color_a7a7a7, resolved through the holder's context.
 */
package app.adapter;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.drawing.webtoon.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorConsumer<T> implements e.a.d.b_2 {
    public final BaseViewHolder adapter;
    public final ImageView imageView;
    public final TextView textView;

    @Override
    public void accept(Object o) {
        // A non-Boolean value fails this cast, and a null one makes the Kotlin check below throw.
        Boolean it = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            // SRC_IN replaces the drawable's visible pixels with the solid color while keeping its
            // transparent areas.
            this.imageView.setColorFilter(ContextCompat.getColor(this.adapter.context, R.color.color_009824), PorterDuff.Mode.SRC_IN);
            this.textView.setTextColor(ContextCompat.getColor(this.adapter.context, R.color.color_009824));
            return;
        }
        this.imageView.setColorFilter(ContextCompat.getColor(this.adapter.context, R.color.color_a7a7a7), PorterDuff.Mode.SRC_IN);
        this.textView.setTextColor(ContextCompat.getColor(this.adapter.context, R.color.color_a7a7a7));
    }

    public ColorConsumer(BaseViewHolder adapter, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.textView = textView;
    }
}
