/*
 * Holds the update check's results and the states settings keeps in updateDownload while an update
 * downloads and installs. NoUpdate and UpToDate are bare objects, and PendingUpdate carries the
 * offered release and a type. Only UpdateProgress extends InstallingState; the other states
 * implement EmptyMarker directly.
 */
package app.core

/** One release offered by the remote config. */
data class UpdateInfo(val version: Int, val versionName: String, val downloadUrl: String)

/** Results of an update check. */
object NoUpdate
object UpToDate
data class PendingUpdate(val update: UpdateInfo, val type: String?)

/** The update check's name for [PendingUpdate], the update that settings offers. */
typealias UpdateAvailable = PendingUpdate

/** States of an update download and install (the settings state's updateDownload). */
sealed class InstallingState : EmptyMarker
object UpdateUnavailable : EmptyMarker
data class UpdateProgress(val percent: Int?) : InstallingState()
data class UpdateFailed(val message: String) : EmptyMarker
object UpdateInstallStarted : EmptyMarker
