// Stand-in for iText 7 io's MessageFormatUtil (AGPL, not used), renamed: fills {0}-style placeholders.
package app.common;

import java.text.MessageFormat;
import java.util.Locale;

public final class MessageFormatter {

    public static String format(String pattern, Object... arguments) {
        return new MessageFormat(pattern.replace("'", "''"), Locale.ROOT).format(arguments);
    }
}
