/*
 * A Map type that adds one method, toMutable, which returns a MutableMap; it declares nothing
 * else.
 */
package app.collections;

import b2.KMutableMap;

import java.util.Map;

public interface ImmutableMap extends Map, KMutableMap {
    MutableMap toMutable();
}
