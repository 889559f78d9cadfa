/*
 * Reads encoder delay and padding from iTunSMPB gapless metadata. parseMetadata checks entries in
 * order, trying user-text frames described as iTunSMPB and com.apple.iTunes comment frames with
 * that description, and stops at the first one parseItunSmpb accepts. Both fields start at -1 and
 * are only written together, on success.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    public static final Pattern ITUNSMPB_PATTERN;
    public int encoderDelay;
    public int encoderPadding;

    static {
        // After a leading space, skips one eight-digit hex group and captures the next two, e.g. "
        // 00000000 00000210 00000A1C" yields delay 528 and padding 2588.
        ITUNSMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    }

    public GaplessInfoParser() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    public boolean parseItunSmpb(final String s) {
        final Matcher matcher = GaplessInfoParser.ITUNSMPB_PATTERN.matcher(s);
        if (matcher.find()) {
            try {
                final String delayHex = matcher.group(1);
                final int sdkInt = MediaUtil.sdkInt;
                final int parseInt = Integer.parseInt(delayHex, 16);
                final int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                // A zero pair counts as no data: the fields keep their values and returning false
                // lets the next entry be tried.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.encoderDelay = parseInt;
                    this.encoderPadding = parseInt2;
                    return true;
                }
            }
            catch (final NumberFormatException ex) {
                return false;
            }
        }
        return false;
    }

    public void parseMetadata(final TimedEntries timedEntries) {
        for (int i = 0; i < timedEntries.entries.length; ++i) {
            final MetadataEntry value = timedEntries.entries[i];
            if (value instanceof UserTextFrame) {
                final UserTextFrame userTextFrame = (UserTextFrame)value;
                if ("iTunSMPB".equals(userTextFrame.description) && this.parseItunSmpb(userTextFrame.value)) {
                    return;
                }
            }
            else if (value instanceof CommentFrame) {
                final CommentFrame commentFrame = (CommentFrame)value;
                if ("com.apple.iTunes".equals(commentFrame.domain) && "iTunSMPB".equals(commentFrame.description) && this.parseItunSmpb(commentFrame.text)) {
                    return;
                }
            }
        }
    }
}
