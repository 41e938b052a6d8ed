/*
 * Posts one player state code to visibilityState; runOnWebView queues it on the view's thread,
 * where setValue must run.
 */
package app.list;

public final class PlayerStateRunnable implements Runnable {
    public final app.list.VideoPlayerController player;
    /**
     * Holds a state code, not a list position.
     */
    public final int position;


    @Override
    public final void run()
    {
        player.model.visibilityState.setValue(position);
    }

    public PlayerStateRunnable(app.list.VideoPlayerController player, int position)
    {
            super();
        this.player = player;
        this.position = position;
    }

}
