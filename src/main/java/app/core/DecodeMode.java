/*
 * Lists the three decoder choices playback can use, in a fixed order.
 */
package app.core;

/**
 * Which decoders playback uses; stored under "decode_mode" and read before each play.
 */
public enum DecodeMode {
    AUTO,
    HARDWARE,
    SOFTWARE
}
