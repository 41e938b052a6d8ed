/*
 * Holds the observable state a player screen binds to, and creates the VideoPlayerController that
 * writes back into it. The controller sets the icon, loading visibility, raw state codes in
 * visibilityState and string resource ids in toastMessage. The controller is built last, so every
 * other field already exists when it receives this model.
 */
package app.list;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import app.control.PlayerController;
import app.model.PlayModel;
import com.drawing.webtoon.R;

/**
 * Player screen state. playPauseIcon holds a play or pause drawable id and starts at play.
 */
public final class PlayerModel {
    public final ObservableArrayList<PlayModel> videoItems;
    public final PlayerController playerController;
    public final ObservableField<Integer> loadingVisibility;
    public final ObservableField<Integer> playPauseIcon;
    public final MutableLiveData<Void> refreshSignal;
    /**
     * Carries raw player state codes posted by PlayerStateRunnable.
     */
    public final MutableLiveData<Integer> visibilityState;
    /**
     * Holds string resource ids, such as label_common_7 when playNext is already at the last item.
     */
    public final MutableLiveData<Integer> toastMessage;


    public PlayerModel()
    {
        videoItems = new ObservableArrayList();
        loadingVisibility = new ObservableField();
        playPauseIcon = new ObservableField();
        refreshSignal = new MutableLiveData();
        toastMessage = new MutableLiveData();
        visibilityState = new MutableLiveData();
        playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_play));
        playerController = new VideoPlayerController(this);
    }

}
