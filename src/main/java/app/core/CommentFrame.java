/*
 * Immutable value holding the domain, description and text of a comment frame whose id is "----";
 * equality and hashing use those three fields and tolerate nulls.
 */
package app.core;

import java.util.Objects;

/**
 * Comment frame ("----").
 */
public final class CommentFrame extends BaseFrame {

  public final String domain;
  public final String description;
  public final String text;

  public CommentFrame(String domain, String description, String text) {
    super("----");
    this.domain = domain;
    this.description = description;
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CommentFrame other2 = (CommentFrame) other;
    return Objects.equals(description, other2.description)
        && Objects.equals(domain, other2.domain)
        && Objects.equals(text, other2.text);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal frames hash equally; a null field counts as 0.
    int result = 17;
    result = 31 * result + (domain != null ? domain.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // text is left out, so two unequal frames can print the same string.
    return id + ": domain=" + domain + ", description=" + description;
  }
}
