/*
 * Declares no members; it only joins ImmutableSet, Collection and KMappedMarker under one type.
 */
package app.collections;

import b2.KMappedMarker;

import java.util.Collection;

public interface ImmutableCollection extends ImmutableSet, Collection, KMappedMarker {
}
