package app.extractor;

/**
 * What an extractor makes of one entry: its kind, service, URL and name.
 */
public abstract class InfoItem {
    public enum InfoType {
        STREAM,
        PLAYLIST,
        CHANNEL
    }

    public final InfoType infoType;
    public final int serviceId;
    public final String url;
    public final String name;

    public InfoItem(InfoType infoType, int serviceId, String url, String name) {
        this.infoType = infoType;
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }
}
