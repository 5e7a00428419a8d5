/*
 * Holds four strings (a group, artifact, version and classifier) set once in the constructor and
 * read through getters; all fields are final and the class is serializable.
 */
package app.model;

import java.io.Serializable;

public class Coordinates implements Serializable {
  private final String group;
  private final String artifact;
  private final String version;
  private final String classifier;

  public Coordinates(String group, String artifact, String version, String classifier) {
    this.group = group;
    this.artifact = artifact;
    this.version = version;
    this.classifier = classifier;
  }

  public String getClassifier() {
    return classifier;
  }

  public String getGroup() {
    return group;
  }

  public String getArtifact() {
    return artifact;
  }

  public String getVersion() {
    return version;
  }
}
