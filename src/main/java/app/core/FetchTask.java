/*
 * One class serves many single-method callback interfaces, and the kind set at construction picks
 * the branch that provide, parse and dispatch run. provide either runs a component factory inside
 * a trace section or builds a version entry from a resolved label. parse schedules fetches,
 * records fetch results, or drives one attempt of the realtime config connection. dispatch
 * forwards a stored event time and payload to one playback listener method, while accept, attach
 * and apply ignore kind and cast target and arg to fixed types. A cast to the wrong type throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.os.Trace;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;

public final class FetchTask
		implements ComponentFactory, ListenerDispatch, ListenerConsumer, TaskParser, TaskApplier, ListenerAttach {

	/**
	 * Branch selector read by provide, parse and dispatch; the event-time constructor sets 12.
	 */
	public final int kind;
	public final Object target;
	public final Object arg;

	public FetchTask(int kind, Object target, Object arg) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public Object provide(DependencyContainer container) {
		switch (kind) {
			case 0: {
				String tag = (String) target;
				RegisteredComponent component = (RegisteredComponent) arg;
				// endSection in finally keeps begin and end paired even when the factory throws.
				try {
					Trace.beginSection(tag);
					return component.factory.provide(container);
				} finally {
					Trace.endSection();
				}
			}

			default: {
				String tag = (String) this.target;
				StringResolver resolver = (StringResolver) this.arg;

				// Needs a Context registered in the container; the resolved label becomes the
				// entry's name beside the tag.
				Context context = (Context) container.get(Context.class);
				String name = resolver.resolveLabel(context);

				return new VersionEntry(tag, name);
			}
		}
	}

	@Override
	public Object parse(Task task) {
		switch (kind) {
			case 2:
				return ((FetchHandler) target).fetchIfExpired(task, 0L, (HashMap) arg);

			case 3: {
				// The outcome is recorded in metadata, but the same task is returned so callers
				// chain on it unchanged.
				handleFetchResult(task);
				return task;
			}

			default: {
				final RealtimeHttpClient firebaseRemoteConfigRealtimeHttpClient =
						(RealtimeHttpClient) this.target;
				final Task connectionTask = (Task) this.arg;

				InputStream inputStream = null;
				InputStream errorStream = null;
				Integer responseCode = null;

				try {
					// A failed connection task is rethrown as IOException so the catch below
					// treats it like any connection error, with responseCode still null.
					if (!connectionTask.isSuccessful()) {
						throw new IOException(connectionTask.getException());
					}

					firebaseRemoteConfigRealtimeHttpClient.connection =
							(HttpURLConnection) connectionTask.getResult();

					inputStream =
							firebaseRemoteConfigRealtimeHttpClient.connection.getInputStream();

					errorStream =
							firebaseRemoteConfigRealtimeHttpClient.connection.getErrorStream();

					responseCode =
							firebaseRemoteConfigRealtimeHttpClient.connection.getResponseCode();

					// On 200 the retry budget is reset to 8 under the client's lock, realtime
					// backoff is cleared, and an auto-fetch listener starts on the open
					// connection.
					if (responseCode == 200) {
						synchronized (firebaseRemoteConfigRealtimeHttpClient) {
							firebaseRemoteConfigRealtimeHttpClient.retriesRemaining = 8;
						}

						firebaseRemoteConfigRealtimeHttpClient.metadata.setRealtimeBackoff(0, FetchMetadata.NO_BACKOFF);

						firebaseRemoteConfigRealtimeHttpClient.autoFetch =
								firebaseRemoteConfigRealtimeHttpClient.startAutoFetch(
										firebaseRemoteConfigRealtimeHttpClient.connection
								);

						firebaseRemoteConfigRealtimeHttpClient.autoFetch.startListening();
					}
				} catch (IOException e) {

					// In background the retry count is reset instead of logging the exception.
					if (
							firebaseRemoteConfigRealtimeHttpClient.inBackground
					) {
						firebaseRemoteConfigRealtimeHttpClient.resetRetryCount();
					} else {
						Log.d(
								"FirebaseRemoteConfig",
								"Exception connecting to real-time RC backend." +
								" Retrying the connection...",
								e
						);
					}
				} finally {

					// Runs on every path: streams are closed and the running flag cleared before
					// the retry decision.
					firebaseRemoteConfigRealtimeHttpClient.closeStreams(inputStream, errorStream);
					firebaseRemoteConfigRealtimeHttpClient.setConnectionRunning(false);

					// Retriable only in foreground, and then only when no status was read or the
					// status counts as retryable.
					boolean retriable =
							!firebaseRemoteConfigRealtimeHttpClient.inBackground
									&&
									(responseCode == null || RealtimeHttpClient.isRetryableStatus(responseCode));

					if (retriable) {
						long now = System.currentTimeMillis();
						firebaseRemoteConfigRealtimeHttpClient.recordFailedConnection(new Date(now));
					}

					// Only a non-null, non-200, non-retriable status propagates an error; every
					// other case, such as 200, a null status in background, or any retriable
					// failure, ends in retryWhenBackoffEnds.
					if (!retriable && responseCode != null && responseCode != 200) {
						String message =
								String.format(
										"Unable to connect to the server. Try again in a few minutes." +
												" HTTP status code: %d",
										responseCode
								);

						// For 403 the message is read from the connection's error stream instead
						// of the generic text with the status code.
						String finalMessage =
								responseCode == 403
										? RealtimeHttpClient.readErrorMessage(
										firebaseRemoteConfigRealtimeHttpClient.connection.getErrorStream()
								)
										: message;

						RealtimeServerException error = new RealtimeServerException(
								responseCode,
								0,
								finalMessage
						);

						firebaseRemoteConfigRealtimeHttpClient.propagateErrors(error);
					} else {
						firebaseRemoteConfigRealtimeHttpClient.retryWhenBackoffEnds();
					}
				}

				// These are cleared only if the finally block finishes without throwing.
				firebaseRemoteConfigRealtimeHttpClient.connection = null;
				firebaseRemoteConfigRealtimeHttpClient.autoFetch = null;

				// Always a completed task with a null result; errors reach callers through the
				// client, not this task.
				return ComposeHelpers.taskWithResult(null);
			}
		}
	}

	@Override
	public void accept(Object target) {
			SourceEventSender c = (SourceEventSender) this.target;
			((EventListener4) target).onItem(c.windowIndex, c.periodKey, (LoadData) arg);
	}

	@Override
	public void attach(Object target, EventFlags flags) {
			PresenterFactory c = (PresenterFactory) this.target;
			((PlaybackListener) target).onEvents((cq2) arg, new PlayerEvents(flags, c.eventTimes));
	}

	@Override
	public Task apply(Object target) {
			ConfigCache cache = (ConfigCache) this.target;
			ConfigSnapshot snapshot = (ConfigSnapshot) this.arg;
			synchronized (cache) {
				cache.cachedTask = ComposeHelpers.taskWithResult(snapshot);
			}
			return ComposeHelpers.taskWithResult(snapshot);
	}

	@Override
	public void dispatch(Object target) {
			// Each case casts target to PlaybackEventTime and arg to one listener method's payload
			// type; any kind outside 5 to 11, including 12, reaches onRenderedFirstFrame.
			switch (kind) {
				case 5: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					PlaybackParams d = (PlaybackParams) this.arg;
					((PlaybackListener) target).onPlaybackParametersChanged(c, d);
					return;
				}

				case 6: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					Tracks d = (Tracks) this.arg;
					((PlaybackListener) target).onTracksChanged(c, d);
					return;
				}

				case 7: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					LoadData d = (LoadData) this.arg;
					((PlaybackListener) target).onDownstreamFormatChanged(c, d);
					return;
				}

				case 8: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					PlayerUpdate d = (PlayerUpdate) this.arg;
					((PlaybackListener) target).onPlayerUpdate(c, d);
					return;
				}

				case 9: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					TimedEntries d = (TimedEntries) this.arg;
					((PlaybackListener) target).onTimedEntries(c, d);
					return;
				}

				case 10: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					ErrorEvent d = (ErrorEvent) this.arg;
					((PlaybackListener) target).onErrorEvent(c, d);
					return;
				}

				case 11: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					VideoSize d = (VideoSize) this.arg;
					((PlaybackListener) target).onVideoSizeChanged(c, d);
					int e = d.width;
					return;
				}

				default: {
					PlaybackEventTime c = (PlaybackEventTime) this.target;
					Object  k = this.arg;
					((PlaybackListener) target).onRenderedFirstFrame(c, k);
					return;
				}
			}
	}

	// The long argument is not stored.
	public FetchTask(PlaybackEventTime eventTime, Object output, long renderTime) {
		this.kind = 12;
		this.target = eventTime;
		this.arg = output;
	}

	/**
	 * Updates fetch metadata from a finished fetch task and returns that same task in every case.
	 */
	private Object handleFetchResult(Task task) {
		final FetchHandler fetcher = (FetchHandler) this.target;
		final Date thresholdFetchTime = (Date) this.arg;

		// On success, status -1 and the threshold time are written in one edit under the metadata
		// lock.
		if (task.isSuccessful()) {

			FetchMetadata store = fetcher.metadata;
			synchronized (store.lock) {
				store.preferences.edit()
						.putInt("last_fetch_status", -1)
						.putLong("last_fetch_time_in_millis",
								thresholdFetchTime.getTime())
						.apply();
				return task;
			}
		}

		Exception exception = task.getException();
		// A failed task without an exception leaves metadata untouched.
		if (exception == null) {

			return task;
		}

		// Throttling is recorded apart from other failures, which mark the fetch as failed.
		if (exception instanceof FetchThrottledException) {

			fetcher.metadata.markThrottled();
			return task;
		}

		fetcher.metadata.markFailed();
		return task;
	}
}
