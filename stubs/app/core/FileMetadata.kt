// Stand-in for okio's FileMetadata: what a file system reports about one path.
package app.core

class FileMetadata(
    @JvmField val isRegularFile: Boolean,
    @JvmField val isDirectory: Boolean,
    @JvmField val symlinkTarget: FilePath?,
    @JvmField val size: Long?,
    @JvmField val createdAtMillis: Long?,
    @JvmField val lastModifiedAtMillis: Long?,
    @JvmField val lastAccessedAtMillis: Long?,
)
