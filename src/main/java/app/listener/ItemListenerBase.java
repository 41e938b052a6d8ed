/*
 * Marker interface extending BaseListener and adding no methods.
 */
package app.listener;

import app.ui.BaseListener;

public interface ItemListenerBase extends BaseListener{
}
