/*
 * Empty final class that declares no fields or methods.
 */
package app.list;

public final class PlayerConstants {
}
