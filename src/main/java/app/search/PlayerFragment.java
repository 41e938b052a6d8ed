/*
 * Builds the player screen: a WebView wired to a local HTTP server and a JavaScript bridge, above
 * a playlist whose rows can be dragged into a new order. Companion.newInstance packs the playlist
 * and start index into the arguments, onCreate reads them back, and onCreateView uses them after
 * making fresh PlayerModel and FavoriteViewModel instances, the binding, the adapter and the
 * observers. The observer and listener objects are built with the fragment and reach its fields
 * through the static getters, which throw while a field is still unset. onPause, onDestroy and
 * resumePlayer act on the same VideoPlayerController that onCreateView sets up.
 */
package app.search;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.binding.PlayerBindingBase;
import app.list.FavoriteViewModel;
import app.list.PlayerModel;
import app.list.VideoPlayerController;
import app.player.PlayerJsBridge;
import app.player.PlayerResourceHandler;
import app.model.PlayModel;
import app.share.ShareKt;
import app.ui.InteractiveFragment;
import app.adapter.PlayAdapter;
import app.ui.adapter.PlayItemTouchCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drawing.webtoon.R;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchObserver;

public final class PlayerFragment extends InteractiveFragment {
	/**
	 * Use this factory so the arguments onCreate expects are present.
	 */
	public static final PlayerFragment.Companion factory = new PlayerFragment.Companion(null);
	public PlayerBindingBase binding;
	public PlayAdapter<Object> adapter;
	/**
	 * Recreated on every onCreateView; onDestroy and onPause throw if it was never set because no
	 * view was made.
	 */
	public PlayerModel playerModel;
	public FavoriteViewModel favoriteModel;
	/**
	 * Set in onCreate from the "param1" argument; onCreateView copies it into the model's
	 * videoItems and throws if it was never set.
	 */
	public ArrayList<PlayModel> playlist;
	/**
	 * Start play position from the "param2" argument; stays 0 when the fragment has no arguments.
	 */
	public int startIndex;
	public HashMap viewCache;
	/**
	 * The three SwitchObserver instances differ only in their first constructor argument.
	 * onCreateView registers each one on a different LiveData.
	 */
	public final Observer<Integer> stateObserver = new SwitchObserver<>(2, this);
	public final Observer<Integer> toastObserver = new SwitchObserver<>(0, this);
	public final Observer<Integer> positionObserver = new SwitchObserver<>(1, this);
	/**
	 * Recolours the favourite button when favoriteState changes.
	 */
	public final Observer<Boolean> favoriteObserver = new FavoriteColorObserver<>(this);
	/**
	 * Runs on each refreshSignal change to sync the list selection, the stored memo and the
	 * favourite state with the current item.
	 */
	public final Observer<Void> refreshObserver = new ShareObserver<>(this);
	/**
	 * Given to the adapter so drag moves reorder videoItems and keep the play position on the
	 * playing item.
	 */
	public final PlayerItemTouchListener itemTouchAdapterListener = new PlayerItemTouchListener(this);
	/**
	 * Handles row taps and removals coming from the adapter.
	 */
	public final PlayerItemListener itemClickListener = new PlayerItemListener(this);


	/**
	 * Used by the observer and listener classes; each getter throws
	 * UninitializedPropertyAccessException rather than return null when its field is unset, for
	 * example before onCreateView.
	 */
	public static final PlayAdapter getAdapter(PlayerFragment fragment) {
		PlayAdapter<Object> adapter = fragment.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		return adapter;
	}

	public static final PlayerBindingBase getBinding(PlayerFragment fragment) {
		PlayerBindingBase binding = fragment.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return binding;
	}

	public static final FavoriteViewModel getFavoriteModel(PlayerFragment fragment) {
		FavoriteViewModel favoriteModel = fragment.favoriteModel;
		if (favoriteModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("favorite");
			throw null;
		}
		return favoriteModel;
	}

	public static final PlayerModel getPlayerModel(PlayerFragment fragment) {
		PlayerModel playerModel = fragment.playerModel;
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		return playerModel;
	}

	/* Scrolls the playlist to the current play position */
	public static final void refreshPlayerView(PlayerFragment fragment) {
		// Called by ShareObserver when the current item changes; scrollToPosition brings the row
		// into view without animation.
		PlayerBindingBase binding = fragment.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView rv = binding.recyclerView;
		PlayerModel playerModel = fragment.playerModel;
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		rv.scrollToPosition(((VideoPlayerController) playerModel.playerController).playPosition);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The proxy is stopped only when the fragment is destroyed; a rebuilt view stops and
		// restarts it itself in onCreateView.
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		((VideoPlayerController) playerModel.playerController).stopProxy();
	}

	@Override
	public void onDestroyView() {
		// Unlike PopularFragment, the binding and adapter are kept here; the next onCreateView
		// overwrites them.
		super.onDestroyView();
		if(viewCache != null) {
			viewCache.clear();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Throws if no view was ever created, since playerModel is set only in onCreateView.
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		((VideoPlayerController) playerModel.playerController).showPlayIcon();
	}

	/**
	 * Makes the same controller call as onPause.
	 */
	public final void resumePlayer() {
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		((VideoPlayerController) playerModel.playerController).showPlayIcon();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		// Models are new for every view, so the observers registered below attach to fresh
		// LiveData each time.
		this.playerModel = new PlayerModel();
		this.favoriteModel = new FavoriteViewModel();
		ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false);
		Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026player, container, false)");
		this.binding = (PlayerBindingBase) inflated;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The layout binds to this fragment and to the player model.
		binding.setViewModel(this);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		binding.setPlayer(playerModel);

		/* Colour the status bar of the hosting activity */
		Activity main = ((MainPresenter) getFragmentInteraction()).activity;
		// Same window steps as MainPresenter.applyStatusBarColor for API 23 and up, without its
		// version check; the host cast above fails unless getFragmentInteraction returns a
		// MainPresenter.
		int statusColor = ContextCompat.getColor(main, R.color.color_status);
		int sdkInt = Build.VERSION.SDK_INT;
		Window window = main.getWindow();
		window.addFlags(Integer.MIN_VALUE);
		window.clearFlags(67108864);
		Intrinsics.checkExpressionValueIsNotNull(window, "window");
		window.setStatusBarColor(statusColor);

		/* Initialize playlist adapter */
		Activity args = requireActivity();
		Intrinsics.checkExpressionValueIsNotNull(args, "requireActivity()");
		// The adapter gets the application context, which outlives this fragment and its views.
		Context newInstance = args.getApplicationContext();
		Intrinsics.checkExpressionValueIsNotNull(newInstance, "requireActivity().applicationContext");
		PlayerItemListener listener = this.itemClickListener;
		adapter = new PlayAdapter<>(newInstance, 2, listener);
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		// Stable ids must be turned on before rv.setAdapter below, because RecyclerView.Adapter
		// refuses the change once it has observers.
		adapter.setHasStableIds(true);
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		RequestManager requests = Glide.with(this);
		Intrinsics.checkExpressionValueIsNotNull(requests, "Glide.with(this)");
		// Glide.with(this) ties image loads to this fragment's lifecycle.
		adapter.requestManager = requests;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		adapter.itemTouchListener = itemTouchAdapterListener;

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView rv = binding.recyclerView;
		Intrinsics.checkExpressionValueIsNotNull(rv, "binding.rvPlayerList");
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		rv.setAdapter(adapter);

		/* Drag to reorder the playlist */
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		Context context = requireContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
		PlayItemTouchCallback callback = new PlayItemTouchCallback(adapter, context, 3, 0);
		// The same helper is attached to the list and handed to the adapter at the end of this
		// block.
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		helper.attachToRecyclerView(binding.recyclerView);
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		adapter.itemTouchHelper = helper;

		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		// All five observers use the fragment, not its view, as lifecycle owner, so they stay
		// active until onDestroy.
		playerModel.refreshSignal.observe(this, refreshObserver);
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		playerModel.toastMessage.observe(this, toastObserver);
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		playerModel.visibilityState.observe(this, stateObserver);
		if (favoriteModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("favorite");
			throw null;
		}
		favoriteModel.changedPosition.observe(this, positionObserver);
		if (favoriteModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("favorite");
			throw null;
		}
		favoriteModel.favoriteState.observe(this, favoriteObserver);

		/* Supply the source list to the model */
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		((VideoPlayerController) playerModel.playerController).playPosition = startIndex;
		// Without arguments from newInstance playlist is unset and this throws; otherwise the
		// start index set just above becomes the play position in the filled list, for example
		// index 2 of a five-item list.
		if (playlist == null) {
			Intrinsics.throwUninitializedPropertyAccessException("param1");
			throw null;
		}
		playerModel.videoItems.addAll(playlist);

		/* Restart the local server that serves the player page */
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		Context serverContext = requireContext();
		Intrinsics.checkExpressionValueIsNotNull(serverContext, "requireContext()");
		VideoPlayerController serverController = (VideoPlayerController) playerModel.playerController;
		// Stops any server left from a previous view before a new one is made on the controller's
		// port, so the port is free again when start() binds it.
		serverController.stopProxy();
		serverController.proxyServer = new PlayerResourceHandler(serverContext, serverController.port);
		try {
			NanoHTTPD server = serverController.proxyServer;
			if (server == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			server.start();
		} catch (IOException e) {
			e.printStackTrace();
		}

		/* Attach the web view and its JavaScript bridge */
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		WebView webView = binding.webView;
		Intrinsics.checkExpressionValueIsNotNull(webView, "binding.wvPlayer");
		VideoPlayerController webController = (VideoPlayerController) playerModel.playerController;
		webController.webView = webView;
		// A fresh bridge is made on the controller for each view and stored in its playbackState.
		webController.playbackState = new PlayerJsBridge(webController);
		WebView playerView = webController.getWebView();
		PlayerJsBridge bridge = webController.playbackState;
		if (bridge == null) {
			Intrinsics.throwUninitializedPropertyAccessException("youtubeIframeInterface");
			throw null;
		}
		// Page scripts reach the bridge as the global object Android.
		playerView.addJavascriptInterface(bridge, "Android");
		WebSettings settings = webController.getWebView().getSettings();
		Intrinsics.checkExpressionValueIsNotNull(settings, "webSettings");
		settings.setJavaScriptEnabled(true);
		// Lets media start without a tap; DOM storage and script-opened windows are enabled for
		// the page too.
		settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);

		// WebView applies an added JavaScript interface only to pages loaded afterwards, so
		// reloadPlayer runs after the bridge and settings are in place.
		if (playerModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("player");
			throw null;
		}
		((VideoPlayerController) playerModel.playerController).reloadPlayer();

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return binding.getRoot();
	}

	/**
	 * The view is checked for null but not otherwise used.
	 */
	public final void onShareClick(View view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		Context context = requireContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
		ShareKt.shareMessage(context, getFbHandler().getConfigString());
	}

	@Override
	public void onCreate(Bundle param1) {
		super.onCreate(param1);
		Bundle args = getArguments();
		if(args != null) {
			ArrayList<PlayModel> parcelable1 = args.getParcelableArrayList("param1");
			// A null list makes this check throw, so a bundle without "param1" fails here.
			Intrinsics.checkExpressionValueIsNotNull(parcelable1, "it.getParcelableArrayList<PlayModel>(ARG_DATASET)");
			this.playlist = parcelable1;
			// getInt returns 0 when "param2" is absent.
			this.startIndex = args.getInt("param2");
		}
	}

	@Override
	public void applyState() {
		if(viewCache != null) {
			viewCache.clear();
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}

		/**
		 * dataSet goes under "param1" and the index under "param2", the keys onCreate reads;
		 * arguments are kept across fragment recreation.
		 */
		public final PlayerFragment newInstance(ArrayList<PlayModel> dataSet, int param2) {
			Intrinsics.checkParameterIsNotNull(dataSet, "param1");
			PlayerFragment fragment = new PlayerFragment();
			Bundle args = new Bundle();
			args.putParcelableArrayList("param1", dataSet);
			args.putInt("param2", param2);
			fragment.setArguments(args);
			return fragment;
		}
	}
}
