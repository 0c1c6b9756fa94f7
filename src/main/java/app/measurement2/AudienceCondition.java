package app.measurement2;

import app.server.auth.Preconditions;
import com.google.android.gms.internal.measurement.id;
import com.google.android.gms.internal.measurement.xb;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Abstract class used for evaluation of single condition within an audience filter.
 */
public abstract class AudienceCondition {
  public final String key;
  public final int type;
  public Boolean caseSensitive;
  public Boolean negated;
  public Long lowerBound;
  public Long upperBound;

  public AudienceCondition(String key, int type) {
    this.key = key;
    this.type = type;
  }

  public abstract boolean isEmpty();

  public abstract boolean isNegated();

  public abstract int getType();

  /**
   * A null result stays null so an undefined match is never turned into true or false by negation;
   * otherwise XOR flips the result only when negated.
   */
  public static Boolean negate(Boolean value, boolean isNegated) {
    if (value == null) {
      return null;
    } else {
      return value ^ isNegated;
    }
  }

  /**
   * Matches String value depending on the match type defined in the string filter.
   *
   * @param value string to match
   * @param matchType string filter holding the match type, the expression, the expression list
   *     and the case sensitivity flag
   * @param logger logger used to report an invalid regular expression
   * @return Null if resulted value is undefined, otherwise result of matching.
   */
  public static Boolean matchesString(
      String value,
      id matchType,
      Logger2 logger) {
    Preconditions.checkNotNull(matchType);
    if (value == null) {
      return null;
    }

    // Match types: 1 unknown, 2 regexp, 3 begins with, 4 ends with, 5 contains, 6 exact, 7 in list
    if (!matchType.package_() || matchType.private_() == 1) {
      return null;
    }

    // An in-list match needs a non-empty expression list; every other match type needs an
    // expression.
    if (matchType.private_() == 7 ? matchType.public_() == 0 : !matchType.finally_()) {
      return null;
    }

    final int matchTypeValue = matchType.private_();
    final boolean isCaseSensitive = matchType.default_();
    // When matching is case-insensitive, the expression is uppercased except for regexp, which
    // uses pattern flags, and in-list, whose entries are normalized separately.
    String expression =
        !isCaseSensitive && matchTypeValue != 2 && matchTypeValue != 7
            ? matchType.switch_().toUpperCase(Locale.ENGLISH)
            : matchType.switch_();

    List<String> expressionList =
        matchType.public_() == 0
            ? null
            : getNormalizedInList(
                matchType.throws_(),
                isCaseSensitive);
    String regex = matchTypeValue == 2 ? expression : null;

    if (matchTypeValue == 7
        ? expressionList == null || expressionList.isEmpty()
        : expression == null) {
      return null;
    }
    // The value gets the same uppercasing as the expression and list entries, so comparisons line
    // up; regexp keeps the original value.
    value = !isCaseSensitive && matchTypeValue != 2 ? value.toUpperCase(Locale.ENGLISH) : value;

    switch (matchTypeValue) {
      case 6: // exact
        return value.equals(expression);
      case 3: // begins with
        return value.startsWith(expression);
      case 4: // ends with
        return value.endsWith(expression);
      case 5: // contains
        return value.contains(expression);
      case 7: // in list
        return expressionList.contains(value);
      case 2: // regexp
        if (regex == null) {
          return null;
        }

        int flags = isCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        try {
          final Pattern pattern = Pattern.compile(regex, flags);
          return pattern.matcher(value).matches();
        } catch (PatternSyntaxException e) {
          // An invalid pattern yields null (undefined), not false.
          logger.warnLogger.warn(regex, "Invalid regular expression in REGEXP audience filter. expression");
          return null;
        }
      default:
        break;
    }
    return null;
  }

  /**
   * Matches numeric value by comparing with reference number value and {@code epsilon} value.
   *
   * <p>For the equal comparison type, a non-zero {@code epsilon} widens the match range.
   *
   * @param value to be matched to the condition ({@code referenceNumber}).
   * @param condition numeric filter holding the comparison type and the reference numbers
   * @param epsilon value used for the equal comparison type, ignored when it is zero.
   * @return Null if resulted value is undefined, otherwise result of matching.
   */
  public static Boolean matchesNumber(BigDecimal value, xb condition, double epsilon) {
    Preconditions.checkNotNull(condition);
    if (!condition.extends_()) {
      return null;
    }

    // Comparison types: 1 unknown, 2 less than, 3 greater than, 4 equal, 5 between
    if (condition.continue_() == 1) {
      return null;
    } else if (condition.continue_() == 5) {
      if (!condition.abstract_() || !condition.private_()) {
        return null;
      }
    } else {
      if (!condition.finally_()) {
        return null;
      }
    }

    final int matchType = condition.continue_();
    final BigDecimal referenceNumber;
    final BigDecimal betweenReferenceNumber1;
    final BigDecimal betweenReferenceNumber2;

    if (condition.continue_() == 5) {
      // Both bounds must pass the numeric check and also parse; a parse failure still yields null.
      if (!CompressionUtils.isNumeric(condition.throws_()) || !CompressionUtils.isNumeric(condition.switch_())) {
        return null;
      }
      try {
        betweenReferenceNumber1 = new BigDecimal(condition.throws_());
        betweenReferenceNumber2 = new BigDecimal(condition.switch_());
        referenceNumber = null;
      } catch (NumberFormatException e) {
        return null;
      }
    } else {
      if (!CompressionUtils.isNumeric(condition.static_())) {
        return null;
      }
      try {
        referenceNumber = new BigDecimal(condition.static_());
        betweenReferenceNumber1 = null;
        betweenReferenceNumber2 = null;
      } catch (NumberFormatException e) {
        return null;
      }
    }

    final BigDecimal referenceNum = matchType == 5 ? betweenReferenceNumber1 : referenceNumber;
    if (referenceNum == null) {
      return null;
    }

    switch (matchType) {
      case 2: // less than
        return value.compareTo(referenceNumber) < 0;
      case 3: // greater than
        return value.compareTo(referenceNumber) > 0;
      case 4: // equal
        if (epsilon != 0.0) {
          // Here we convert a double epsilon to a big decimal
          BigDecimal epsilonBigDeci = new BigDecimal(epsilon);
          // Matches only strictly inside reference ± 2·epsilon. Example: reference 10, epsilon 0.5
          // gives true for 9.5 or 10.9, false for 9 and 11. new BigDecimal(double) keeps the exact
          // binary value of epsilon.
          return value.compareTo(
              referenceNumber.subtract(epsilonBigDeci.multiply(new BigDecimal(2))))
              <= 0
              || value.compareTo(
                  referenceNumber.add(epsilonBigDeci.multiply(new BigDecimal(2))))
                  >= 0
              ? Boolean.FALSE
              : Boolean.TRUE;
        } else {
          // compareTo ignores scale, so 2.0 equals 2.00.
          return value.compareTo(referenceNumber) == 0 ? Boolean.TRUE : Boolean.FALSE;
        }
      case 5: // between
        // Both bounds are inclusive: with bounds 1 and 5, both 1 and 5 match. A first bound above
        // the second always gives false.
        return value.compareTo(betweenReferenceNumber1) < 0
            || value.compareTo(betweenReferenceNumber2) > 0
            ? Boolean.FALSE
            : Boolean.TRUE;
      default:
        break;
    }
    return null;
  }

  /**
   * Case-sensitive lists are returned as given; otherwise an unmodifiable uppercased copy is
   * returned.
   */
  private static List<String> getNormalizedInList(
      List<String> inList, boolean isCaseSensitive) {
    if (isCaseSensitive) {
      return inList;
    }

    List<String> caseInsensitiveInList = new ArrayList<>(inList.size());
    for (String elt : inList) {
      caseInsensitiveInList.add(elt.toUpperCase(Locale.ENGLISH));
    }
    return Collections.unmodifiableList(caseInsensitiveInList);
  }
}
