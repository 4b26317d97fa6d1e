/*
 * Value pair of an image vector and an int of config flags, with equality, hashing and text form
 * all built from both fields.
 */
package cache;

import a2.i_2;

import h0.e_2;

public final class ImageVectorEntry {
  public final e_2 imageVector;
  public final int configFlags;

  public ImageVectorEntry(e_2 imageVector, int configFlags) {
    this.imageVector = imageVector;
    this.configFlags = configFlags;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof ImageVectorEntry)) {
      return false;
    } else {
      ImageVectorEntry entry = (ImageVectorEntry)other;
      // Both fields must match: the vectors are compared through i_2.a, then the flags by ==.
      if(!i_2.a(this.imageVector, entry.imageVector)) {
         return false;
      } else {
         return this.configFlags == entry.configFlags;
      }
   }
  }

  @Override
  public final int hashCode() {
    // The hash is vectorHash * 31 + configFlags, so a vector hash of 2 with flags 5 gives 67. A
    // null imageVector throws here.
    return this.configFlags + this.imageVector.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ImageVectorEntry(imageVector=");
    builder.append(this.imageVector);
    builder.append(", configFlags=");
    builder.append(this.configFlags);
    builder.append(')');
    return builder.toString();
  }
}
