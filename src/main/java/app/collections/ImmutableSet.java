/*
 * Declares no members; it only joins Set, Collection and KMappedMarker under one type.
 */
package app.collections;

import b2.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
