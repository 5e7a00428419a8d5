package app.model;

import app.common.MessageFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RuntimeException whose message can be filled in with extra arguments.
 */
public class MessageFormatException extends RuntimeException {

  /**
   * Stays null until withArgs is called.
   */
  private List<Object> messageArgs;

  public MessageFormatException(String message) {
    super(message);
  }

  /**
   * Replaces any earlier arguments instead of adding to them, and returns this so it can be
   * chained onto the constructor in a throw.
   */
  public MessageFormatException withArgs(Object... messageArgs) {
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
