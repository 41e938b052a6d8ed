/*
 * Task that scheduleNextDelayed posts to call playNext one second after a player error.
 */
package app.list;

public final class NextTrackRunnable implements Runnable {
    public final app.list.VideoPlayerController player;


    @Override
    public final void run()
    {
        player.playNext();
    }

    public NextTrackRunnable(app.list.VideoPlayerController player)
    {
            super();
        this.player = player;
    }

}
