/*
 * An empty interface that declares no methods, constants or behavior of its own.
 */
package app.cleaner.screens;

public interface EmptyMarker {
}
