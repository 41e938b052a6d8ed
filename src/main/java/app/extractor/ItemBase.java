package app.extractor;

/**
 * Marker for one parsed entry of a results page, before an extractor turns it into an InfoItem.
 */
public interface ItemBase {
}
