/*
 * `UpdateDownloader` is a flow-builder block that emits update states in order. It emits
 * `UpdateUnavailable` and stops when installs aren't allowed; otherwise it emits an indeterminate
 * progress, then percentages while streaming, then either `UpdateFailed` or
 * `UpdateInstallStarted`. The APK is written to cacheDir/updates/update-<versionName>.apk through
 * the installer's OkHttp client.
 */
package app.core

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request

/**
 * Downloads the update APK into the cache, reports the download progress and hands
 * the finished file to the installer.
 */
class UpdateDownloader(
    private val installer: UpdateInstaller,
    private val versionName: String,
    private val downloadUrl: String
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        if (!installer.canInstallPackages()) {
            collector.emit(UpdateUnavailable)
            return
        }
        // A null percent marks progress of unknown size before any bytes arrive.
        collector.emit(UpdateProgress(null))

        val destinationDirectory = File(installer.context.cacheDir, "updates").apply { mkdirs() }
        val destination = File(destinationDirectory, "update-$versionName.apk")
        // Removes any file left by an earlier attempt for the same version.
        destination.delete()

        try {
            // execute() is synchronous and blocks the thread of the collecting coroutine until the
            // headers arrive.
            installer.okHttpClient.newCall(Request.Builder().url(downloadUrl).build())
                .execute()
                .use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        collector.emit(UpdateFailed("The server did not send the update (${response.code})"))
                        // Because use is inline, this return leaves invoke after closing the
                        // response, so no install is attempted.
                        return
                    }

                    // contentLength() is -1 when the size is unknown; the check below then skips
                    // percent reports and only the earlier null progress is shown.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        destination.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            var written = 0L
                            var lastReportedPercent = -1
                            while (true) {
                                val count = input.read(buffer)
                                if (count == -1) break
                                output.write(buffer, 0, count)
                                written += count
                                if (total > 0) {
                                    // Multiplying as Long avoids Int overflow. For example,
                                    // 3,300,000 written of 10,000,000 gives 33. Only a change in
                                    // percent emits, so at most about 101 progress events occur.
                                    val percent = (written * 100 / total).toInt()
                                    if (percent != lastReportedPercent) {
                                        lastReportedPercent = percent
                                        collector.emit(UpdateProgress(percent))
                                    }
                                }
                            }
                        }
                    }
                }
        } catch (exception: IOException) {
            // The partial file is removed on I/O errors; other exception types propagate out of
            // invoke.
            destination.delete()
            collector.emit(UpdateFailed("The download did not finish — check the connection"))
            return
        }

        // Any exception thrown by installApk counts as false and is reported with the same message
        // as a missing installer.
        val installed = runCatching { UpdateInstaller.installApk(installer, destination) }.getOrDefault(false)
        collector.emit(
            if (installed) UpdateInstallStarted else UpdateFailed("This device has no package installer")
        )
    }
}
