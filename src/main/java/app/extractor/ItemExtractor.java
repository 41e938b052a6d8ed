package app.extractor;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one item T into an InfoItem I. Failures of optional fields are collected in errors while
 * extraction goes on.
 */
public abstract class ItemExtractor<I extends InfoItem, T extends ItemBase> {
    public final int serviceId;
    public final List<Throwable> errors = new ArrayList<>();

    public ItemExtractor(int serviceId) {
        this.serviceId = serviceId;
    }

    public abstract I extract(T item);
}
