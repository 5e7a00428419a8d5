/*
 * Formats a name and three numbers as text; for example, name lib with 1, 2, 3 and snapshot set
 * gives lib-1.2.3-SNAPSHOT.
 */
package app.model;

import java.io.Serializable;

public class Version implements Serializable {
  private  String name;
  private  int major;
  private  int minor;
  private  int patch;
  private boolean snapshot;

  @Override
  public String toString() {
    return name + "-" + major + "." + minor + "."
        + patch + (snapshot ? "-SNAPSHOT" : "");
  }
}
