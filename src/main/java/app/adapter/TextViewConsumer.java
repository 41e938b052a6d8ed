/*
 * Casts each received value to String and shows it as the text of the held TextView.
 */
package app.adapter;

import android.widget.TextView;

public final class TextViewConsumer<T> implements e.a.d.b_2 {
    public final TextView textView;

    @Override
    public void accept(Object o) {
        String it = (String) o;
        this.textView.setText(it);
    }

    public TextViewConsumer(TextView textView) {
        this.textView = textView;
    }
}
