package nb;

import kotlinx.serialization.KSerializer;

/**
 * Stand-in for kotlinx.serialization's ContextualSerializer and TripleSerializer as one class
 * (RouteHandler builds their descriptors): their element serializers, which are private fields in
 * the served library.
 */
public final class ElementSerializers {
    public KSerializer b;
    public Object d;
    public Object e;
}
