/*
 * Immutable value holding an OS release string, an OS code name and a rooted flag, read through
 * the OsInfo.Data getters. The constructor rejects null strings, so equals, hashCode and toString
 * can use both fields without null checks. Equality is by value against any OsInfo.Data, not just
 * this class.
 */
package app.osinfo;

final class OsData extends OsInfo.Data {
  private final String osRelease;

  private final String osCodeName;

  private final boolean rooted;

  OsData(String osRelease, String osCodeName, boolean rooted) {
    if (osRelease == null)
      throw new NullPointerException("Null osRelease");
    this.osRelease = osRelease;
    if (osCodeName == null)
      throw new NullPointerException("Null osCodeName");
    this.osCodeName = osCodeName;
    this.rooted = rooted;
  }

  @Override
  public String getOsRelease() {
    return this.osRelease;
  }

  @Override
  public String getOsCodeName() {
    return this.osCodeName;
  }

  @Override
  public boolean isRooted() {
    return this.rooted;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("OsData{osRelease=");
    stringBuilder.append(this.osRelease);
    stringBuilder.append(", osCodeName=");
    stringBuilder.append(this.osCodeName);
    stringBuilder.append(", isRooted=");
    stringBuilder.append(this.rooted);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;
    // Compares through the getters, so another OsInfo.Data implementation with the same three
    // values counts as equal to this one.
    if (other instanceof OsInfo.Data) {
      OsInfo.Data data = (OsInfo.Data) other;
      if (this.osRelease.equals(data.getOsRelease()) && this.osCodeName
        .equals(data.getOsCodeName()) && this.rooted == data.isRooted())
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = this.osRelease.hashCode();
    // Mixes the fields with the multiplier 1000003; 1231 and 1237 are the values Boolean.hashCode
    // gives for true and false.
    return ((i ^ 1000003) * 1000003 ^ this.osCodeName.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
  }
}
