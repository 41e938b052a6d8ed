/*
 * Keeps the player screen in step with the current item each time the PlayerFragment's
 * refreshSignal fires: it scrolls the list to the play position, stores the item's memo, moves the
 * adapter's selected row and asks the favourite model to recheck the item.
 */
package app.search;

import android.arch.lifecycle.Observer;
import android.content.Context;

import app.list.FavoriteViewModel;
import app.list.VideoPlayerController;
import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the playlist, the stored memo and the favorite state when the current video changes.
 */
public final class ShareObserver<T> implements Observer {

    @Override
    public void onChanged(Object it) {
        PlayerFragment.refreshPlayerView(fragment);

        CharSequence remark = ((VideoPlayerController) PlayerFragment.getPlayerModel(fragment).playerController).currentItem().memo;
        // An empty or null memo still writes "" under KEY_7, so the stored value never keeps the
        // memo of a previous item.
        if (remark != null && remark.length() > 0) {
            Context context = fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context), "KEY_7", remark);
        } else {
            Context context = fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context), "KEY_7", "");
        }

        PlayerFragment.getAdapter(fragment).selectedPosition = ((VideoPlayerController) PlayerFragment.getPlayerModel(fragment).playerController).playPosition;
        // Rebinds every row so each one sees the new selectedPosition, for example 3 after
        // playPosition moved from 0 to 3.
        PlayerFragment.getAdapter(fragment).notifyDataSetChanged();

        // Change favorite status
        FavoriteViewModel favoriteModel = PlayerFragment.getFavoriteModel(fragment);
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

        // Get identifier for the currently selected video
        String videoId = ((VideoPlayerController) PlayerFragment.getPlayerModel(fragment).playerController).currentItem().videoId;
        // A current item without a videoId throws here, after the steps above have already run.
        if (videoId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        favoriteModel.checkFavorite(context, videoId);
    }

    public ShareObserver(PlayerFragment f) {
        fragment = f;
    }
    public final PlayerFragment fragment;
}
