/*
 * An address made of a namespace, a local part and a suffix, where only namespace and local part
 * take part in equality and hashing.
 */
package app.media;

import java.io.Serializable;

public class MailAddress implements Serializable {
  public String namespace;
  public String localPart;
  public String suffix;

  public MailAddress(String localPart) {
    this("", localPart);
  }

  public MailAddress(String namespace, String localPart) {
    this(namespace, localPart, "");
  }

  /**
   * A null local part is rejected; a null namespace or suffix becomes the empty string, so the
   * other methods never see null there.
   */
  public MailAddress(String namespace, String localPart, String suffix) {
    if (localPart == null) {
      throw new IllegalArgumentException("Local part not allowed to be null");
    }
    if (suffix == null) {
      suffix = "";
    }
    this.namespace = namespace == null ? "" : namespace;
    this.localPart = localPart;
    this.suffix = suffix;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getLocalPart() {
    return localPart;
  }

  public String getSuffix() {
    return suffix;
  }

  final public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (!(other instanceof MailAddress)) {
      return false;
    }
    MailAddress otherAddress = (MailAddress) other;
    // Suffix is ignored, so addresses that differ only in suffix are equal; hashCode below uses
    // the same two fields.
    return (localPart.equals(otherAddress.localPart) && namespace.equals(otherAddress.namespace));
  }

  final public int hashCode() {
    return namespace.hashCode() ^ localPart.hashCode();
  }

  public String toString() {
    // With a namespace the form is {namespace}localPart, for example {ns}box; with an empty
    // namespace only the local part is returned.
    if (namespace.equals("")) {
      return localPart;
    }
    return new StringBuffer().append("{").append(namespace).append("}").append(localPart).toString();
  }

}
