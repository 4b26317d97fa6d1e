/*
 * A Map type whose single added method, toImmutable, returns an ImmutableMap counterpart.
 */
package app.collections;

import b2.KMappedMarker;

import java.util.Map;

public interface MutableMap extends Map, KMappedMarker {
    ImmutableMap toImmutable();
}
