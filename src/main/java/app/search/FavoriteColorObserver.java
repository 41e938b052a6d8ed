/*
 * Tints the player's favourite button from a Boolean value: PlayerFragment registers this on its
 * FavoriteViewModel's favoriteState, and it reaches the button through the fragment's binding.
 */
package app.search;

import android.arch.lifecycle.Observer;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;

import com.drawing.webtoon.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tints the favorite button by the favorite state of the current video.
 */
public final class FavoriteColorObserver<T> implements Observer {

    public FavoriteColorObserver(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        Boolean isSet = (Boolean) it;
        // A null value throws a NullPointerException, so the observed data must only ever carry
        // true or false.
        if (isSet == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(isSet, "it!!");
        if (isSet) {
            // SRC_IN keeps the icon's shape and replaces only its colour, so the same icon shows
            // green-ish or grey per state.
            PlayerFragment.getBinding(fragment).buttonOne.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.color_009824), PorterDuff.Mode.SRC_IN);
        } else {
            PlayerFragment.getBinding(fragment).buttonOne.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.color_a7a7a7), PorterDuff.Mode.SRC_IN);
        }
    }

    public final PlayerFragment fragment;
}
