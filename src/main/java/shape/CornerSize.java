/*
 * Corner size kept as one float, turned into a float result through the density argument and
 * compared by that float.
 */
package shape;

import O0.b_2;
import O0.e_2;

/**
 * The [size] of the corner specified in [Dp] units.
 */
public final class CornerSize implements ShapeSize {
  public final float size;

  public CornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float toPx(long shapeSize, b_2 density) {
    // The result depends only on the stored size and density.O, not on shapeSize, so a given
    // instance returns the same value for every shape size.
    return density.O(size);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof CornerSize) {
      CornerSize otherSize = (CornerSize) other;
      if (e_2.a(size, otherSize.size)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(size);
  }

  @Override
  public final String toString() {
    // Appends ".dp" to the float's text, so a size of 4 prints as CornerSize(size = 4.0.dp).
    return "CornerSize(size = " + size + ".dp)";
  }
}
