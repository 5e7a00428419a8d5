package app.model;

import app.common.MessageFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RuntimeException with an optional payload whose message can be filled in with extra arguments.
 */
public class PdfException extends RuntimeException {
  /**
   * Null unless a payload constructor is used; protected, with no accessor here, so subclasses
   * read it directly.
   */
  protected Object payload;
  private List<Object> messageArgs;

  public PdfException(String message) {
    super(message);
  }

  public PdfException(String message, Object payload) {
    this(message);
    this.payload = payload;
  }

  public PdfException(Throwable cause) {
    // The cause's own message is not used; the text is always this fixed one.
    this("Unknown PdfException.", cause);
  }

  public PdfException(String message, Throwable cause, Object payload) {
    // Delegates first so the cause is set by the superclass, then attaches the payload.
    this(message, cause);
    this.payload = payload;
  }

  public PdfException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Replaces earlier arguments rather than appending, and returns this for chaining.
   */
  public PdfException withArgs(Object... messageArgs) {
    this.messageArgs = new ArrayList<>();
    Collections.addAll(this.messageArgs, messageArgs);
    return this;
  }

  @Override
  public String getMessage() {
    // Use formatting tags to fill in the string if arguments were added.
    if (messageArgs == null || messageArgs.size() == 0) {
      return super.getMessage();
    }
    return MessageFormatter.format(super.getMessage(), toArgArray());
  }

  /**
   * Copies the message arguments into an array.
   */
  protected Object[] toArgArray() {
    Object[] messageArgArray = new Object[messageArgs.size()];
    for (int i = 0; i < messageArgs.size(); i++) {
      messageArgArray[i] = messageArgs.get(i);
    }
    return messageArgArray;
  }
}
