/*
 * Result of stream extraction. duration, viewCount and ageLimit start at -1 until the extractor
 * sets them, uploaderName stays null unless found, and streamType is fixed at construction.
 */
package app.stream;

import app.extractor.InfoItem;

public class VideoStreamInfo extends InfoItem {
    public long duration = -1;
    public long viewCount = -1;
    public int ageLimit = -1;
    public final StreamType streamType;
    public String uploaderName;

    public VideoStreamInfo(int serviceId, String url, String name, StreamType streamType) {
        super(InfoType.STREAM, serviceId, url, name);
        this.streamType = streamType;
    }

    @Override
    public String toString() {
        // Every instance prints as an empty string.
        return "";
    }
}
