/*
 * Lists the stream kinds that VideoStreamInfo records: none, video and live.
 */
package app.stream;

public enum StreamType {
    NONE,
    VIDEO_STREAM,
    LIVE_STREAM
}
