/*
 * Tracks one selectable text item, identified by timelineId, through two providers. startBound
 * yields a layout handle that must be attached, and endBound yields the text layout result.
 * getPositionUs turns a selection range into a handle position. It clamps offsets to the last
 * visible character offset, which findIndex computes and caches per layout result.
 */
package app.core;

public final class TimelineCursor {
    public int cachedIndex;
    public LayoutResult cachedRun;
    /**
     * The object itself is the lock that guards cachedIndex and cachedRun in findIndex.
     */
    public final TimelineCursor self;
    public final long timelineId;
    public final ValueProvider startBound;
    public final ValueProvider endBound;

    public TimelineCursor(long timelineId, ValueProvider startBound, ValueProvider endBound) {
        this.timelineId = timelineId;
        this.startBound = startBound;
        this.endBound = endBound;
        this.self = this;
        // -1 together with a null cachedRun means nothing is cached yet. The first findIndex call
        // always computes a value.
        this.cachedIndex = -1;
    }

    public final LayoutHandle currentRun() {
        LayoutHandle handle = (LayoutHandle) this.startBound.get();
        // A missing handle and a detached handle are both reported as null.
        if (handle == null || !handle.isAttached()) {
            return null;
        }
        return handle;
    }

    public final AnnotatedString currentLocation() {
        LayoutResult layout = (LayoutResult) this.endBound.get();
        if (layout == null) {
            // Without a layout, an empty annotated string is returned instead of null.
            return new AnnotatedString("");
        }
        return layout.layoutInput.text;
    }

    public final long getPositionUs(SelectionRange range, boolean isStart) {
        long position;
        wa3 end = range.end;
        wa3 start = range.start;
        // The sentinel is returned when the requested end of the range belongs to another item or
        // the handle is not attached. A missing layout gives the same sentinel below.
        if ((isStart && start.selectableId != this.timelineId) || ((!isStart && end.selectableId != this.timelineId) || currentRun() == null)) {
            position = 9205357640488583168L;
        } else {
            LayoutResult layout = (LayoutResult) this.endBound.get();
            if (layout == null) {
                return 9205357640488583168L;
            }
            // The start or end offset is clamped to 0 through the last visible offset, so a handle
            // never lands in text that is cut off.
            return ComposeHelpers.handlePosition(layout, SeriesComposables.coerceInInt(isStart ? start.offset : end.offset, 0, findIndex(layout)), isStart, range.handlesCrossed);
        }
        return position;
    }

    public final int findIndex(LayoutResult layout) {
        int line;
        synchronized (this.self) {
            // The cache is keyed by the identity of the layout result. A new result object
            // recomputes the value even when its content is unchanged.
            if (this.cachedRun != layout) {
                int lastVisible = 0;
                if (layout.paragraphs.didExceedMaxLines || !(((int) (layout.size & 4294967295L)) < layout.paragraphs.height)) {
                    // When the text exceeded its line limit, or the layout height is not less than
                    // the paragraph height, the last line is used.
                    line = layout.paragraphs.lineCount - 1;
                } else {
                    // Walk up to the last line whose top lies above the layout height.
                    int min = Math.min(layout.paragraphs.lineForVerticalPosition((int) (4294967295L & layout.size)), layout.paragraphs.lineCount - 1);
                    while (true) {
                        if (min < 0) {
                            break;
                        } else if (layout.paragraphs.lineTop(min) < ((int) (layout.size & 4294967295L))) {
                            lastVisible = min;
                            break;
                        } else {
                            min--;
                        }
                    }
                    line = lastVisible;
                }
                // The cached value is the end offset of the chosen line, as returned by lineEnd
                // with the flag set to true.
                this.cachedIndex = layout.paragraphs.lineEnd(line, true);
                this.cachedRun = layout;
            }
            line = this.cachedIndex;
        }
        return line;
    }
}
