/*
 * Value pair of a resource theme and an int id, compared, hashed and printed by both fields.
 */
package cache;

import a2.i_2;

import android.content.res.Resources;

public final class Key {
  public final Resources.Theme theme;
  public final int id;

  public Key(Resources.Theme theme, int id) {
    this.theme = theme;
    this.id = id;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof Key)) {
      return false;
    } else {
      Key key = (Key)other;
      // The themes are compared through i_2.a and the ids by ==, and both must match.
      if(!i_2.a(this.theme, key.theme)) {
         return false;
      } else {
         return this.id == key.id;
      }
   }
  }

  @Override
  public final int hashCode() {
    // The hash is themeHash * 31 + id, so a theme hash of 1 with id 3 gives 34. A null theme
    // throws here.
    return this.id + this.theme.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Key(theme=");
    builder.append(this.theme);
    builder.append(", id=");
    builder.append(this.id);
    builder.append(')');
    return builder.toString();
  }
}
