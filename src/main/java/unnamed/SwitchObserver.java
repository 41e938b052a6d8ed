package unnamed;

import android.arch.lifecycle.Observer;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.list.FavoriteViewModel;
import app.list.VideoPlayerController;
import app.player.PlayerJsBridge;
import app.search.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The index selects the reaction to each emitted value. launchWebView must be a PlayerFragment for
 * every index.
 */
public final class SwitchObserver<T> implements Observer {

    public final int index;
    public final Object launchWebView;

    @Override
    public final void onChanged(Object it) {
        switch(this.index) {
            case 0:
                Integer value = (Integer)it;
                Context context = ((PlayerFragment)this.launchWebView).requireContext();
                Fragment fragment = (PlayerFragment)this.launchWebView;
                // A null value never reaches the toast and ends in an exception.
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(value, "it!!");
                // 0 is the short toast length.
                Toast.makeText(context, fragment.getString(value.intValue()), 0).show();
                return;
            case 1:
                value = (Integer)it;
                // The current video is re-checked as a favourite before value is checked. A null
                // value still checks and only then throws.
                FavoriteViewModel store = PlayerFragment.getFavoriteModel((PlayerFragment)this.launchWebView);
                context = ((PlayerFragment)this.launchWebView).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String url = ((VideoPlayerController)PlayerFragment.getPlayerModel((PlayerFragment)this.launchWebView).playerController).currentItem().videoId;
                // A current item with no videoId throws before anything is checked.
                if (url == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                store.checkFavorite(context, url);
                RecyclerView.Adapter adapter = PlayerFragment.getAdapter((PlayerFragment)this.launchWebView);
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(value, "it!!");
                adapter.notifyItemChanged(value.intValue());
                return;
            case 2:
                value = (Integer)it;
                // The return values of getStatePaused() and getStatePlaying() are ignored. The
                // literals 2 and 1 are what get compared.
                int primary = PlayerJsBridge.getStateEnded();
                if (value == null || value.intValue() != primary) {
                    PlayerJsBridge.getStatePaused();
                    if (value == null || value.intValue() != 2) {
                        PlayerJsBridge.getStatePlaying();
                        // Only a value of 1 turns the adapter flag on. Null or any other unmatched
                        // value returns with no change.
                        if (value == null || value.intValue() != 1) {
                            return;
                        }

                        PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).setSelectable(true);
                        PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).selectedPosition);
                        return;
                    }
                }

                // Reached when value equals getStateEnded() or 2. The flag goes off, and
                // selectedPosition is passed back to the adapter.
                PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).setSelectable(false);
                PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.launchWebView).selectedPosition);
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public SwitchObserver(int index, Object launchWebView) {
        this.index = index;
        this.launchWebView = launchWebView;
    }
}
