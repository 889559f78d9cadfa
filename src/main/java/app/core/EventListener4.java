/*
 * Callbacks for the stages of a load, each tagged with a window index and item key. Start,
 * progress, completion and error also carry load info, while onItem gets only load data.
 */
package app.core;

import java.io.IOException;

public interface EventListener4 {

	void onComplete(
			int windowIndex,
			ItemKey  source,
			LoadInfo loadInfo,
			LoadData loadData
	);

	void onError(
			int windowIndex,

			ItemKey  source,

			LoadInfo    loadInfo,

			LoadData    loadData,
			IOException exception,
			boolean     cancelled
	);


	void onItem(int windowIndex, ItemKey source, LoadData loadData);

	void onProgress(
			int windowIndex,

			ItemKey  source,

			LoadInfo loadInfo,

			LoadData   loadData,
			int bytesLoaded
	);

	void onStart(
			int windowIndex,

			ItemKey  source,

			LoadInfo loadInfo,

			LoadData loadData
	);
}
