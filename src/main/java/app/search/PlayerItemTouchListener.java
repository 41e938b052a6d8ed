package app.search;

import app.list.PlayerModel;
import app.list.VideoPlayerController;
import app.model.PlayModel;
import app.ui.adapter.ItemTouchAdapterListener;

/**
 * Keeps the fragment's playlist in the order of the dragged rows.
 */
public final class PlayerItemTouchListener implements ItemTouchAdapterListener {

    public PlayerItemTouchListener(PlayerFragment fragment) {

        this.fragment = fragment;
    }
    public final PlayerFragment fragment;

    /**
     * The row moved in the adapter moves in the playlist too; the play position and the playing
     * row follow the item that plays.
     */
    @Override
    public void onItemMoved(int from, int to) {
        PlayerModel model = PlayerFragment.getPlayerModel(fragment);
        VideoPlayerController controller = (VideoPlayerController) model.playerController;
        PlayModel playing = controller.currentItem();
        model.videoItems.add(to, model.videoItems.remove(from));
        controller.playPosition = model.videoItems.indexOf(playing);
        PlayerFragment.getAdapter(fragment).selectedPosition = controller.playPosition;
    }
}
