package app.analytics.view;

/** Stand-in for an analytics SDK's visitor that ViewSerializer.populate hands along with a view. */
public interface ViewVisitor {
}
