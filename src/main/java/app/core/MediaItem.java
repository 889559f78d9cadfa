/*
 * Immutable value describing one media item: a uri, a label normalized by MimeTypes.m, entries,
 * tracks and the duration held in durationUs. equals and hashCode cover these fields.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

import java.util.List;

public final class MediaItem {
    public final Uri uri;
    public final String label;
    public final List entries;
    public final ImmutableList tracks;
    public final long durationUs;

    static {
        Messages.checkValues(0, 1, 2, 3, 4);
        Util.G(5);
        Util.G(6);
        Util.G(7);
    }

    public MediaItem(Uri uri, String label, FocusDirections drmConfiguration, List entries, ImmutableList tracks, long durationUs) {
      this.uri = uri;
      this.label = MimeTypes.m(label);
      this.entries = entries;
      this.tracks = tracks;
      ImmutableListBuilder builder = ImmutableList.n();
      for (int i = 0; i < tracks.size(); i++) {
          // Each element of tracks must be a non-null Track: a different type fails the cast, and
          // getClass() throws NullPointerException on null.
          Track track = (Track) tracks.get(i);
          track.getClass();
          builder.add(new Track());
      }
      builder.build();
      this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaItem)) {
                return false;
            }
            MediaItem other = (MediaItem) obj;
            // label may be null, so it is compared with Objects.equals, while uri, entries and
            // tracks are dereferenced directly.
            if (!this.uri.equals(other.uri) || !Objects.equals(this.label, other.label) || !Objects.equals((Object) null, (Object) null) || !this.entries.equals(other.entries) || !this.tracks.equals(other.tracks) || this.durationUs != other.durationUs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum is formed in long, because durationUs is long, and then truncated to int; a null
        // label adds 0.
        return (int) (((((((((this.uri.hashCode() * 31) + (this.label == null ? 0 : this.label.hashCode())) * 29791) + this.entries.hashCode()) * 961) + this.tracks.hashCode()) * 31 * 31L) + this.durationUs));
    }
}
