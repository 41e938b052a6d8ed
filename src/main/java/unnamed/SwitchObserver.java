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
 * The index selects the reaction to each emitted value. playerFragment must be a PlayerFragment for
 * every index.
 */
public final class SwitchObserver<T> implements Observer {

    public final int index;
    public final Object playerFragment;

    @Override
    public final void onChanged(Object it) {
        switch(this.index) {
            case 0:
                Integer value = (Integer)it;
                Context context = ((PlayerFragment)this.playerFragment).requireContext();
                Fragment fragment = (PlayerFragment)this.playerFragment;
                // A null value never reaches the toast and ends in an exception.
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(value, "it!!");
                Toast.makeText(context, fragment.getString(value.intValue()), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                value = (Integer)it;
                // The current video is re-checked as a favourite before value is checked. A null
                // value still checks and only then throws.
                FavoriteViewModel store = PlayerFragment.getFavoriteModel((PlayerFragment)this.playerFragment);
                context = ((PlayerFragment)this.playerFragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String videoId = ((VideoPlayerController)PlayerFragment.getPlayerModel((PlayerFragment)this.playerFragment).playerController).currentItem().videoId;
                // A current item with no videoId throws before anything is checked.
                if (videoId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                store.checkFavorite(context, videoId);
                RecyclerView.Adapter adapter = PlayerFragment.getAdapter((PlayerFragment)this.playerFragment);
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(value, "it!!");
                adapter.notifyItemChanged(value.intValue());
                return;
            case 2:
                value = (Integer)it;
                if (value == null || value.intValue() != PlayerJsBridge.getStateEnded()) {
                    if (value == null || value.intValue() != PlayerJsBridge.getStatePaused()) {
                        // Only the playing state turns the adapter flag on. Null or any other
                        // unmatched value returns with no change.
                        if (value == null || value.intValue() != PlayerJsBridge.getStatePlaying()) {
                            return;
                        }

                        PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).setSelectable(true);
                        PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).selectedPosition);
                        return;
                    }
                }

                // Reached when value is the ended or the paused state. The flag goes off, and
                // selectedPosition is passed back to the adapter.
                PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).setSelectable(false);
                PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).notifyItemChanged(PlayerFragment.getAdapter((PlayerFragment)this.playerFragment).selectedPosition);
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public SwitchObserver(int index, Object playerFragment) {
        this.index = index;
        this.playerFragment = playerFragment;
    }
}
