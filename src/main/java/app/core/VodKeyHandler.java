/*
 * Key handler for video playback: invoke reads the wrapped KeyEvent, acts only on key-down events,
 * and maps keys to player and view-model actions in a fixed order. Media keys are handled first
 * whatever the screen state. After them, a non-null countdown in playerState limits handling to
 * BACK, a non-null overlay leaves every other key unhandled, and the lock state chooses between
 * seek-and-navigate keys and a smaller set. Most handled actions increment seekState by one, and
 * the return value tells whether the key was consumed.
 */
package app.core;

import android.view.KeyEvent;

public final class VodKeyHandler extends FunctionRef implements UnaryFunction {

	public final Action2     controller;

	public final MutableIntState      seekState  ;
	public final PlayerViewModel  viewModel;
	public final MutableValueState playerState;
	public final MutableValueState overlayState;
	public final MutableValueState lockState;

	@Override
	public Object invoke(Object input) {
        boolean handled;
        KeyEvent event = ((KeyEventWrapper) input).nativeKeyEvent;

		PlayerViewModel viewModel = this.viewModel;
		// engine is cast to PlaybackController for PLAY and PAUSE, so those keys need that engine
		// type.
		PlayerEngine e = viewModel.engine;

		// 2 is a key-down event.
		if (KeyEvents.type(event) != 2) {
			return false;
		} else {
			long key = NodeUtils.keyOf(event.getKeyCode());

			// Play/pause toggles through the view model, while PLAY and PAUSE set play-when-ready
			// on the player after its thread check.
			if (Keys.matches(key, Keys.MEDIA_PLAY_PAUSE)) {
				viewModel.togglePlayPause();

                MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                return true;
			}

			if (Keys.matches(key, Keys.MEDIA_PLAY)) {
				PlayerImpl player = ((PlaybackController) e).player;
				player.verifyApplicationThread();
				player.updatePlayWhenReady(1, true);
                MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                return true;
			}

			if (Keys.matches(key, Keys.MEDIA_PAUSE)) {
				PlayerImpl player = ((PlaybackController) e).player;
				player.verifyApplicationThread();
				player.updatePlayWhenReady(1, false);
                // Pausing also syncs progress before the counter is bumped.
                viewModel.syncProgress();
                MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                return true;
			}

			if (Keys.matches(key, Keys.MEDIA_REWIND)) {
				// Seeks are relative: rewind passes -10000 and fast forward 10000 to seekBy.
				viewModel.seekBy(-10000L);
                MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                return true;
			}

			if (Keys.matches(key, Keys.MEDIA_FAST_FORWARD)) {
				viewModel.seekBy(10000L);
                MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                return true;
			} if (((NextEpisodeCountdown) playerState.getValue()) != null) {

				// While a countdown is present only BACK is consumed, and it cancels autoplay
				// without touching seekState; every other key returns false.
				if (!Keys.matches(NodeUtils.keyOf(event.getKeyCode()), Keys.BACK)) {
					return false;
				} else {
					viewModel.cancelAutoplay();

					return true;
				}
			} if (((PageEvent) overlayState.getValue()) != null) {

				// With an overlay present, every key not handled above is left unhandled.
				return false;
			} if (!((Boolean) lockState.getValue()).booleanValue()) {
				// When the lock state is false, left and right seek and switch to SEEK mode, and
				// ENTER toggles playback.
				long direction = NodeUtils.keyOf(event.getKeyCode());

				if (Keys.matches(direction, Keys.DIRECTION_LEFT)) {
					viewModel.seekBy(-10000L);
                    viewModel.setScaling(SeekMode.SEEK);
                    MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                    return true;
				}

				if (Keys.matches(direction, Keys.DIRECTION_RIGHT)) {
                    viewModel.seekBy(10000L);
                    viewModel.setScaling(SeekMode.SEEK);
                    MovieComposables.setIndex(seekState, seekState.intValue() + 1);

                    return true;
				}

				if (Keys.matches(direction, Keys.ENTER)) {
					viewModel.togglePlayPause();
					MovieComposables.setIndex(seekState, seekState.intValue() + 1);

					return true;
				}

				// UP, DOWN, NUMPAD_ENTER, MENU and CENTER all fall through to reset the mode to
				// DEFAULT and count as handled; any other key returns false.
				if (!Keys.matches(direction, Keys.DIRECTION_UP)) {
					if (!Keys.matches(direction, Keys.DIRECTION_DOWN)) {
						if (!Keys.matches(direction, Keys.NUMPAD_ENTER)) {
							if (!Keys.matches(direction, Keys.MENU)) {
								if (!Keys.matches(direction, Keys.DIRECTION_CENTER)) {
									handled = false;

									return handled;
								}
							}
						}
					}
				}

                viewModel.setScaling(SeekMode.DEFAULT);

                MovieComposables.setIndex(seekState, seekState.intValue() + 1);
				handled = true;
			} else {
				// When the lock state is true only ENTER and BACK are consumed.
				long pressed = NodeUtils.keyOf(event.getKeyCode());

				if (Keys.matches(pressed, Keys.ENTER)) {
					viewModel.togglePlayPause();
					MovieComposables.setIndex(seekState, seekState.intValue() + 1);

					return true;
				}

				// BACK rereads the overlay and lock states to choose between clearing the episode
				// state, hiding the overlay, or stopping playback and invoking the controller.
				if (!Keys.matches(pressed, Keys.BACK)) {
					return false;
				} else {
                    if (((PageEvent) overlayState.getValue()) != null) {
                        viewModel.episodeState.setValue(null);
                    } else if (((Boolean) lockState.getValue()).booleanValue()) {
                        viewModel.hideOverlay();
                    } else {
                        viewModel.stopPlayback();
                        controller.invoke();
                    }

					handled = true;
				}
			}

			return handled;
		}
	}

	public VodKeyHandler(
			PlayerViewModel  viewModel,
			Action2      controller,
			MutableIntState seekState,
			MutableValueState playerState,
			MutableValueState overlayState,
			MutableValueState lockState
	) {
		// Reference metadata for FunctionRef: arity 1 matches invoke's single argument, followed
		// by the owner class, name, signature string and flags 0.
		super(
				1,
				NodeUtils.class,
				"handleKey",
				"VodPlayerScreen$handleKey(Lcom/example/iptv/feature/playback/presentation/VodPlayerViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroid/view/KeyEvent;)Z",
				0
		);
		this.viewModel     = viewModel;    this.controller  = controller;
		this.seekState     = seekState;    this.playerState = playerState;
		this.overlayState  = overlayState; this.lockState   = lockState;
	}
}
