/*
 * Marker interface for stream entries; it adds nothing to ItemBase.
 */
package app.stream;

import app.extractor.ItemBase;

public interface StreamItem extends ItemBase {
}
