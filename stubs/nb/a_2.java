package nb;

import kotlinx.serialization.KSerializer;

/** Stand-in for a serialization library's triple serializer (RouteHandler builds its descriptor): its three element serializers. */
public final class a_2 {
    public KSerializer b;
    public Object d;
    public Object e;
}
