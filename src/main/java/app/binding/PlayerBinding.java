/*
 * Binds the player screen. A PlayerFragment supplies five click actions (favorite, next,
 * play/pause, previous and close), and a PlayerModel supplies three observables: the play/pause
 * icon, the loading view's visibility and the video list. The observables are registered as local
 * fields 0 to 2 and report through onFieldChange as bits 1, 2 and 4. setViewModel sets bit 8,
 * setPlayer sets 16 and invalidateAll sets 32. b() takes the bits under the lock, reattaches
 * listeners on bit 8 or 32, and refreshes each observable-backed view on its own bit, on 16 or on
 * 32. The listeners reach the controller through fragment.playerModel.playerController as a
 * VideoPlayerController.
 */
package app.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.drawing.webtoon.R;

import app.list.FavoriteViewModel;
import app.list.JsCallOneRunnable;
import app.list.PlayerModel;
import app.list.RecyclerKt;
import app.list.VideoPlayerController;
import app.model.PlayModel;
import app.search.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public class PlayerBinding extends PlayerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView menuIcon;

    public NextClickListener mPlayerControllerPlayerNextAndroidViewViewOnClickListener;
    public PlayPauseClickListener mPlayerControllerPlayerPlayPauseAndroidViewViewOnClickListener;
    public PreviousClickListener mPlayerControllerPlayerPreviousAndroidViewViewOnClickListener;
    public FavoriteClickListener mViewModelActivateFavouriteAndroidViewViewOnClickListener;
    public CloseClickListener mViewModelTerminatePlayerAndroidViewViewOnClickListener;

    /**
     * Bits: 1 icon, 2 loading visibility, 4 video items, 8 view model, 16 player, 32 full
     * invalidate. invalidateAll in the constructor replaces the -1 start value.
     */
    public long dirtyFlags = -1;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 (the loading view, the WebView and the controller layout) are found by id.
        // Slots 0 to 6 come from layout tags, which the constructor resets below.
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.wv_player, 8);
        sViewsWithIds.put(R.id.cl_player_controller, 9);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 3 local fields match updateRegistration slots 0 to 2 in b(). Slots 5, 4, 3 and 2
        // become buttonOne to buttonFour in that order, so buttonOne is slot 5 and buttonFour is
        // slot 2.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (View) bindings[7],
                (RecyclerView) bindings[6],
                (WebView) bindings[8]);

        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.menuIcon = (AppCompatImageView) bindings[1]; // 关闭 button
        this.menuIcon.setTag(null);

        this.recyclerView.setTag(null);

        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll(); // Invalidate all binding expressions and request a binding when needed.
    }

    @Override
    public void setViewModel(PlayerFragment viewModel) {

        // Stores the fragment and sets bit 8, which only the listener mask 0x28 contains. The next
        // pass therefore reattaches click handlers without rereading the observables.
        this.viewModel = viewModel;
        synchronized (this) {

            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangePlayerPlayPauseIcon(ObservableField<Integer> field1, int fieldId) {

        // Only fieldId 0 marks bit 1 and returns true. Other ids return false and leave the flags
        // alone. The two handlers below follow the same rule for bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The slot numbers match updateRegistration in b(): 0 for the icon, 1 for loading
        // visibility and 2 for the video items.
        switch (localFieldId) {

            case 0:
                return onChangePlayerPlayPauseIcon((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangePlayerLoadingVisibility((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangePlayerStatusVideoItems((ObservableArrayList<PlayModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePlayerLoadingVisibility(ObservableField<Integer> field1, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePlayerStatusVideoItems(ObservableArrayList<PlayModel> field1, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {

        synchronized (this) {

            // The assignment drops pending bits in favor of 32. Every mask in b() contains 32, so
            // one pass rebinds all listeners and all three views.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    // executeBindings
    @Override
    public void b() {

        long dirtyFlags;
        synchronized (this) {

            // Copy and zero under the lock, so changes that arrive during the pass set new bits
            // and request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlayerFragment viewModel = this.viewModel;
        PlayerModel playerState = this.playerState;
        PlayerBinding.FavoriteClickListener viewModelActivateFavouriteAndroidViewViewOnClickListener = null;
        PlayerBinding.PlayPauseClickListener playerControllerPlayerPlayPauseAndroidViewViewOnClickListener = null;
        ObservableArrayList<PlayModel> playerStateVideoItems = null;
        int playerStatePlayPauseIconGetValue = 0;
        PlayerBinding.PreviousClickListener playerControllerPlayerPreviousAndroidViewViewOnClickListener = null;
        PlayerBinding.CloseClickListener viewModelTerminatePlayerAndroidViewViewOnClickListener = null;
        PlayerBinding.NextClickListener playerControllerPlayerNextAndroidViewViewOnClickListener = null;
        int playerStateLoadingVisibilityGetValue = 0;
        ObservableField<Integer> playerStateLoadingVisibility = null;
        ObservableField<Integer> playerStatePlayPauseIcon = null;

        // Runs on bit 8 or 32 with a non-null fragment. The five wrappers are created once and
        // then only repointed at the current fragment. With a null fragment all five stay null,
        // and the attach step below then removes the handlers.
        if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
            if (this.mViewModelActivateFavouriteAndroidViewViewOnClickListener == null) {
                this.mViewModelActivateFavouriteAndroidViewViewOnClickListener = new PlayerBinding.FavoriteClickListener();
            }
            viewModelActivateFavouriteAndroidViewViewOnClickListener = this.mViewModelActivateFavouriteAndroidViewViewOnClickListener;
            viewModelActivateFavouriteAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mViewModelTerminatePlayerAndroidViewViewOnClickListener == null) {
                this.mViewModelTerminatePlayerAndroidViewViewOnClickListener = new PlayerBinding.CloseClickListener();
            }
            viewModelTerminatePlayerAndroidViewViewOnClickListener = this.mViewModelTerminatePlayerAndroidViewViewOnClickListener;
            viewModelTerminatePlayerAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mPlayerControllerPlayerPreviousAndroidViewViewOnClickListener == null) {
                this.mPlayerControllerPlayerPreviousAndroidViewViewOnClickListener = new PlayerBinding.PreviousClickListener();
            }
            playerControllerPlayerPreviousAndroidViewViewOnClickListener = this.mPlayerControllerPlayerPreviousAndroidViewViewOnClickListener;
            playerControllerPlayerPreviousAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mPlayerControllerPlayerPlayPauseAndroidViewViewOnClickListener == null) {
                this.mPlayerControllerPlayerPlayPauseAndroidViewViewOnClickListener = new PlayerBinding.PlayPauseClickListener();
            }
            playerControllerPlayerPlayPauseAndroidViewViewOnClickListener = this.mPlayerControllerPlayerPlayPauseAndroidViewViewOnClickListener;
            playerControllerPlayerPlayPauseAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mPlayerControllerPlayerNextAndroidViewViewOnClickListener == null) {
                this.mPlayerControllerPlayerNextAndroidViewViewOnClickListener = new PlayerBinding.NextClickListener();
            }
            playerControllerPlayerNextAndroidViewViewOnClickListener = this.mPlayerControllerPlayerNextAndroidViewViewOnClickListener;
            playerControllerPlayerNextAndroidViewViewOnClickListener.viewModel = viewModel;
        }

        // 0x37 combines the three observable masks. Each inner test pairs one change bit with 16
        // (new player) and 32 (full invalidate).
        if ((dirtyFlags & 0x37L) != 0) {
            // 读取 ViewModel.player
            if ((dirtyFlags & 0x31L) != 0) {
                if (playerState != null) {
                    // 读取 ViewModel.player.playPauseIcon
                    playerStatePlayPauseIcon = playerState.playPauseIcon;
                }
                // Registering the current field, or null, moves slot 0 off any earlier player's
                // field. A replaced PlayerModel therefore no longer triggers this binding.
                updateRegistration(0, playerStatePlayPauseIcon);

                // With no player, no field or no value, safeUnbox gives 0, and that 0 is passed on
                // to setImage as it is.
                playerStatePlayPauseIconGetValue = ViewDataBinding.safeUnbox(
                        playerStatePlayPauseIcon != null ? playerStatePlayPauseIcon.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (playerState != null) {
                    // 读取 ViewModel.player.loadingVisibility
                    playerStateLoadingVisibility = playerState.loadingVisibility;
                }
                updateRegistration(1, playerStateLoadingVisibility);

                // A null visibility unboxes to 0, which is VISIBLE, so the loading view shows
                // until a value is set.
                playerStateLoadingVisibilityGetValue = ViewDataBinding.safeUnbox(
                        playerStateLoadingVisibility != null ? playerStateLoadingVisibility.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (playerState != null) {
                    // 读取 Player.videoItems
                    playerStateVideoItems = playerState.videoItems;
                }
                updateRegistration(2, playerStateVideoItems);
            }
        }

        // Example: setPlayer alone sets 16, and 16 & 0x28 is 0, so the listeners stay as they
        // were. 0x31, 0x32 and 0x34 all contain 16, so the icon, the loading view and the list are
        // all refreshed.
        if ((dirtyFlags & 0x28L) != 0) {
            this.buttonOne.setOnClickListener(viewModelActivateFavouriteAndroidViewViewOnClickListener); // 收藏
            this.buttonTwo.setOnClickListener(playerControllerPlayerNextAndroidViewViewOnClickListener); // 下一
            this.buttonThree.setOnClickListener(playerControllerPlayerPlayPauseAndroidViewViewOnClickListener); // 暂停
            this.buttonFour.setOnClickListener(playerControllerPlayerPreviousAndroidViewViewOnClickListener); // 先前的
            this.menuIcon.setOnClickListener(viewModelTerminatePlayerAndroidViewViewOnClickListener); // 关闭
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // 设置播放/暂停按钮图像
            RecyclerKt.setImage(this.buttonThree, playerStatePlayPauseIconGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.loadingView.setVisibility(playerStateLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list goes through replaceItems here, while ListBinding uses appendItems for its
            // results.
            RecyclerKt.replaceItems(this.recyclerView, playerStateVideoItems);
        }
    }

    @Override
    public void setPlayer(PlayerModel player) {

        // The model is stored before bit 16 is set, so the pass it requests reads this player and
        // re-registers all three of its fields.
        this.playerState = player;
        synchronized (this) {

            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // 实现OnClickListener的包装器
    public static class NextClickListener implements android.view.View.OnClickListener {

        /**
         * b() assigns this field before it attaches the listener to buttonTwo.
         */
        public PlayerFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            PlayerFragment fragment = viewModel;
            // checkNotNullParameter throws for a null view, so the throw after it is not reached.
            // Every listener here except the close listener uses the same guard.
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            // A null playerModel throws UninitializedPropertyAccessException before the controller
            // is touched. The same check appears in the next three listeners.
            PlayerModel player = fragment.playerModel;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            ((VideoPlayerController) player.playerController).playNext();
        }
    }

    public static class PlayPauseClickListener implements android.view.View.OnClickListener {

        public PlayerFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            PlayerFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            PlayerModel player = fragment.playerModel;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Decides by the current icon. The play drawable switches the icon to pause and runs
            // JsCallOneRunnable. Any other value, null included, pauses through resumePlayer.
            Integer icon = ((VideoPlayerController) player.playerController).model.playPauseIcon.get();
            if (icon != null && icon.intValue() == R.drawable.ic_uij_btn_play) {
                // playerModel is read and checked again instead of reusing player. The icon is
                // switched to pause before runOnWebView receives the JsCallOneRunnable built on
                // the same controller.
                PlayerModel currentPlayer = fragment.playerModel;
                if (currentPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                VideoPlayerController controller = (VideoPlayerController) currentPlayer.playerController;
                controller.model.playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_pause));
                controller.runOnWebView(new JsCallOneRunnable(controller));
            } else {
                fragment.resumePlayer();
            }
        }
    }

    public static class PreviousClickListener implements android.view.View.OnClickListener {

        public PlayerFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            PlayerFragment fragment = viewModel;
            PlayModel previous = null;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            PlayerModel player = fragment.playerModel;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // The controller's history and the model's videoItems are the two collections this
            // step uses.
            VideoPlayerController controller = (VideoPlayerController) player.playerController;
            // At least two history entries are needed: pop drops one and peek reads the entry that
            // pop exposed. Example: with B in front of A, B is dropped and A is played at its
            // index in videoItems.
            if (!controller.history.isEmpty() && controller.history.size() > 1) {
                controller.history.pop();
                if (!controller.history.isEmpty()) {
                    previous = controller.history.peek();
                }
            }
            // With zero or one entry nothing is removed and previous stays null, so toastMessage
            // receives the label_common_6 string id instead.
            if (previous == null) {
                controller.model.toastMessage.setValue(Integer.valueOf(R.string.label_common_6));
            } else {
                controller.playAt(controller.model.videoItems.indexOf(previous));
            }
        }
    }

    public static class FavoriteClickListener implements android.view.View.OnClickListener {

        public PlayerFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            PlayerFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            // The checks run in the order favorite, context, player, and the first missing one
            // throws. toggleFavorite is reached only when all three are present.
            FavoriteViewModel favorite = fragment.favoriteModel;
            if (favorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favorite");
                throw null;
            }
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            PlayerModel player = fragment.playerModel;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            VideoPlayerController controller = (VideoPlayerController) player.playerController;
            // Passes the controller's playPosition and currentItem(), both read at click time.
            favorite.toggleFavorite(context, controller.playPosition, controller.currentItem());
        }
    }

    public static class CloseClickListener implements android.view.View.OnClickListener {

        /**
         * b() assigns this field before it attaches the listener to menuIcon.
         */
        public PlayerFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            // No null check here; closing goes back through the navigator.
            viewModel.getFragmentInteraction().onBackPressed();
        }
    }
}
