package app.location;

import java.util.regex.Pattern;

public final class PatternUtil {

   /**
    * Letters, digits, '+' and '-'; it also matches the empty string.
    */
   public static final Pattern TOKEN_PATTERN = Pattern.compile("[0-9a-zA-Z+-]*");
   public static final Pattern DEFAULT_PATTERN;
   public static final Pattern CODE_PATTERN;


   static {
      DEFAULT_PATTERN = TOKEN_PATTERN;
      // Exactly twelve uppercase letters or digits.
      CODE_PATTERN = Pattern.compile("[A-Z0-9]{12}");
   }

   // Returns the input when it fully matches the pattern, otherwise an empty string.
   public static String matchOrEmpty(String value, Pattern pattern) {
      // Needs a whole-string match; null returns "".
      return value == null?"":(!pattern.matcher(value).matches()?"":value);
   }
}
